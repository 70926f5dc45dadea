/*
 * Holds a result envelope made of a success flag, a code, a message, a count and a list of
 * entries. Each entry carries titles, text, counters, id strings, money amounts, user details and
 * a list of image records. The three classes nest statically: the outer bean holds a List of
 * DataBean, and each DataBean holds a List of FindImgsBean. Every method is a plain accessor with
 * no checks or side effects, so calls need no order. Any field never set keeps its Java default:
 * false, 0, 0.0 or null.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity;

import java.util.List;

/**
 * <p>Description:微设计详情全局参数Bean</p>
 */

public class MadeSchemeUniversalBean {

    /**
     * Field names start with a capital letter, so the setters that reuse the exact name for their
     * parameter must write this.Name. A boolean defaults to false, so a bean that was never filled
     * reads as a failed result.
     */
    private boolean Result;
    private String Code;
    private String Message;
    /**
     * Total is stored apart from Data, and nothing here makes it equal Data.size(). For example,
     * Total 25 with a list of 10 entries is accepted as is.
     */
    private int Total;
    /**
     * Data stays null until setData is called, and no empty list is created in its place. A caller
     * that loops over getData() must first handle null.
     */
    private List<DataBean> Data;

    public boolean isResult() {
        return Result;
    }

    /**
     * The parameter has the same name as the field, so this.Result is needed. A bare Result =
     * Result would assign the parameter to itself and leave the field false.
     */
    public void setResult(boolean Result) {
        this.Result = Result;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    /**
     * Returns the stored list reference itself, so a caller that adds or removes entries changes
     * this bean's contents.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Static nested, so an entry can be built with new MadeSchemeUniversalBean.DataBean() without
     * an outer instance. Many entries can share no state through it.
     */
    public static class DataBean {

        private int FindID;
        private String FindGUID;
        private String FindTitle;
        private String FindSubTitle;
        private int Type;
        private String FindContent;
        /**
         * CategoryIDs and TagIDs hold id lists as plain text. No parsing or splitting happens in
         * this class, so any format is stored unchanged.
         */
        private String CategoryIDs;
        private String TagIDs;
        private String FindTagNames;
        private String HomeFilePath;
        private int HomeImgWidth;
        private int HomeImgHeight;
        private int LikeCount;
        private int EvaluateCount;
        private int ClickCount;
        private String CreateTime;
        private String UpdateTime;
        private int SortID;
        /**
         * IsDelete is a boolean here, while IsOfficial below is an int and accepts any integer
         * value, not only 0 or 1.
         */
        private boolean IsDelete;
        private int CheckState;
        private int UserID;
        private int IsOfficial;
        private boolean IsScheme;
        /**
         * PayableMoney and TotalMoney are doubles stored exactly as given, with no rounding. No
         * rule here requires PayableMoney to stay below TotalMoney.
         */
        private double PayableMoney;
        private double TotalMoney;
        /**
         * These Object fields are untyped. A reader must check with instanceof before casting,
         * since a wrong cast throws ClassCastException.
         */
        private Object FindUser;
        private Object FindCategory;
        private boolean IsLike;
        private Object FindTagList;
        private int SchemeType;
        private String LikeFindIDS;
        private List<FindImgsBean> FindImgs;
        /**
         * With List<?>, elements can be read only as Object, and nothing but null can be added
         * through these references.
         */
        private List<?> FindCommentList;
        private List<?> FindLikeList;
        private List<?> LinkGoodsEntities;
        private Object CategoryName;
        private Object SchemeTypeName;
        private Object LikeFindList;
        private Object IndustryList;
        private Object IndustryName;
        private String UserName;
        private String Motto;
        private String CellPhone;
        /**
         * UserName through UserImg, and the block after this one, are flat strings and ints that
         * sit beside FindUser. Nothing here keeps them consistent with each other.
         */
        private String UserImg;

        private String IndustryIDS;
        private String BrandIDS;
        private String UserMyName;
        private String UserCellPhone;
        private String CustomerCellPhone;
        private int CustomerUserID;

        public double getTotalMoney() {
            return TotalMoney;
        }

        /**
         * The parameter differs from the field by its first letter's case, so a bare assignment
         * reaches the field. If the parameter were renamed TotalMoney, it would shadow the field
         * and this line would set only itself.
         */
        public void setTotalMoney(double totalMoney) {
            TotalMoney = totalMoney;
        }

        public Object getSchemeTypeName() {
            return SchemeTypeName;
        }

        public void setSchemeTypeName(Object schemeTypeName) {
            SchemeTypeName = schemeTypeName;
        }

        public Object getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(Object categoryName) {
            CategoryName = categoryName;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getCellPhone() {
            return CellPhone;
        }

        public void setCellPhone(String cellPhone) {
            CellPhone = cellPhone;
        }

        public String getUserImg() {
            return UserImg;
        }

        public void setUserImg(String userImg) {
            UserImg = userImg;
        }

        /**
         * Under JavaBeans introspection, this getter and setIsLike form one boolean property named
         * isLike, because the leading "is" of the method name is stripped.
         */
        public boolean isIsLike() {
            return IsLike;
        }

        public void setIsLike(boolean like) {
            IsLike = like;
        }

        public Object getFindTagList() {
            return FindTagList;
        }

        public void setFindTagList(Object findTagList) {
            FindTagList = findTagList;
        }

        public String getFindTagNames() {
            return FindTagNames;
        }

        public void setFindTagNames(String findTagNames) {
            FindTagNames = findTagNames;
        }

        public Object getFindCategory() {
            return FindCategory;
        }

        public void setFindCategory(Object findCategory) {
            FindCategory = findCategory;
        }

        public Object getFindUser() {
            return FindUser;
        }

        public void setFindUser(Object findUser) {
            FindUser = findUser;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public Object getIndustryName() {
            return IndustryName;
        }

        public void setIndustryName(Object industryName) {
            IndustryName = industryName;
        }

        public Object getIndustryList() {
            return IndustryList;
        }

        public void setIndustryList(Object industryList) {
            IndustryList = industryList;
        }

        public String getMotto() {
            return Motto;
        }

        public void setMotto(String motto) {
            Motto = motto;
        }

        public Object getLikeFindList() {
            return LikeFindList;
        }

        public void setLikeFindList(Object likeFindList) {
            LikeFindList = likeFindList;
        }

        public String getHomeFilePath() {
            return HomeFilePath;
        }

        public void setHomeFilePath(String homeFilePath) {
            HomeFilePath = homeFilePath;
        }

        /**
         * Width and height default to 0 when unset. A caller computing an aspect ratio such as 800
         * / HomeImgHeight with int division gets an ArithmeticException when the height is 0.
         */
        public int getHomeImgWidth() {
            return HomeImgWidth;
        }

        public void setHomeImgWidth(int homeImgWidth) {
            HomeImgWidth = homeImgWidth;
        }

        public int getHomeImgHeight() {
            return HomeImgHeight;
        }

        public void setHomeImgHeight(int homeImgHeight) {
            HomeImgHeight = homeImgHeight;
        }

        public int getFindID() {
            return FindID;
        }

        /**
         * The parameter shadows the field, so the this. prefix is what makes the store happen. The
         * same holds for every setter whose parameter keeps the field's capitalised name.
         */
        public void setFindID(int FindID) {
            this.FindID = FindID;
        }

        public String getCategoryIDs() {
            return CategoryIDs;
        }

        public void setCategoryIDs(String CategoryIDs) {
            this.CategoryIDs = CategoryIDs;
        }

        public String getFindTitle() {
            return FindTitle;
        }

        public void setFindTitle(String FindTitle) {
            this.FindTitle = FindTitle;
        }

        public String getFindSubTitle() {
            return FindSubTitle;
        }

        public void setFindSubTitle(String FindSubTitle) {
            this.FindSubTitle = FindSubTitle;
        }

        public String getFindContent() {
            return FindContent;
        }

        public void setFindContent(String FindContent) {
            this.FindContent = FindContent;
        }

        public int getLikeCount() {
            return LikeCount;
        }

        public void setLikeCount(int LikeCount) {
            this.LikeCount = LikeCount;
        }

        public int getEvaluateCount() {
            return EvaluateCount;
        }

        public void setEvaluateCount(int EvaluateCount) {
            this.EvaluateCount = EvaluateCount;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public int getSortID() {
            return SortID;
        }

        public void setSortID(int SortID) {
            this.SortID = SortID;
        }

        /**
         * Like isIsLike, this getter pairs with setIsDelete to form a boolean property named
         * isDelete, not IsDelete.
         */
        public boolean isIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(boolean IsDelete) {
            this.IsDelete = IsDelete;
        }

        public int getCheckState() {
            return CheckState;
        }

        public void setCheckState(int CheckState) {
            this.CheckState = CheckState;
        }

        public String getTagIDs() {
            return TagIDs;
        }

        public void setTagIDs(String TagIDs) {
            this.TagIDs = TagIDs;
        }

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public int getIsOfficial() {
            return IsOfficial;
        }

        public void setIsOfficial(int IsOfficial) {
            this.IsOfficial = IsOfficial;
        }

        public String getIndustryIDS() {
            return IndustryIDS;
        }

        public void setIndustryIDS(String industryIDS) {
            IndustryIDS = industryIDS;
        }

        public String getBrandIDS() {
            return BrandIDS;
        }

        public void setBrandIDS(String brandIDS) {
            BrandIDS = brandIDS;
        }

        public String getUserMyName() {
            return UserMyName;
        }

        public void setUserMyName(String userMyName) {
            UserMyName = userMyName;
        }

        public String getUserCellPhone() {
            return UserCellPhone;
        }

        public void setUserCellPhone(String userCellPhone) {
            UserCellPhone = userCellPhone;
        }

        public String getCustomerCellPhone() {
            return CustomerCellPhone;
        }

        public void setCustomerCellPhone(String customerCellPhone) {
            CustomerCellPhone = customerCellPhone;
        }

        public int getCustomerUserID() {
            return CustomerUserID;
        }

        public void setCustomerUserID(int customerUserID) {
            CustomerUserID = customerUserID;
        }

        public boolean isIsScheme() {
            return IsScheme;
        }

        public void setIsScheme(boolean IsScheme) {
            this.IsScheme = IsScheme;
        }

        public String getLikeFindIDS() {
            return LikeFindIDS;
        }

        public void setLikeFindIDS(String likeFindIDS) {
            LikeFindIDS = likeFindIDS;
        }

        /**
         * SchemeType is an int with no range check. SchemeTypeName is a separate Object field, and
         * nothing derives one from the other.
         */
        public int getSchemeType() {
            return SchemeType;
        }

        public void setSchemeType(int schemeType) {
            SchemeType = schemeType;
        }

        public String getFindGUID() {
            return FindGUID;
        }

        public void setFindGUID(String FindGUID) {
            this.FindGUID = FindGUID;
        }

        public double getPayableMoney() {
            return PayableMoney;
        }

        public void setPayableMoney(double PayableMoney) {
            this.PayableMoney = PayableMoney;
        }

        public int getClickCount() {
            return ClickCount;
        }

        public void setClickCount(int ClickCount) {
            this.ClickCount = ClickCount;
        }

        public List<FindImgsBean> getFindImgs() {
            return FindImgs;
        }

        /**
         * Stores the caller's list reference. Later changes the caller makes to that list show
         * through getFindImgs.
         */
        public void setFindImgs(List<FindImgsBean> FindImgs) {
            this.FindImgs = FindImgs;
        }

        public List<?> getFindCommentList() {
            return FindCommentList;
        }

        public void setFindCommentList(List<?> FindCommentList) {
            this.FindCommentList = FindCommentList;
        }

        public List<?> getFindLikeList() {
            return FindLikeList;
        }

        public void setFindLikeList(List<?> FindLikeList) {
            this.FindLikeList = FindLikeList;
        }


        public List<?> getLinkGoodsEntities() {
            return LinkGoodsEntities;
        }

        /**
         * Accepts a list of any element type. The bean gives no typed access to the goods it
         * holds, so readers must cast each element themselves.
         */
        public void setLinkGoodsEntities(List<?> LinkGoodsEntities) {
            this.LinkGoodsEntities = LinkGoodsEntities;
        }

        /**
         * Static nested inside DataBean, so it is named
         * MadeSchemeUniversalBean.DataBean.FindImgsBean and needs no enclosing DataBean instance
         * to construct.
         */
        public static class FindImgsBean {

            /**
             * ID, ImgId and PictureID are three independent ints. None is derived from another,
             * and all default to 0 when absent.
             */
            private int ID;
            private int ImgId;
            private String FilePath;
            private int ImgWidth;
            private int ImgHeight;
            /**
             * This FindID is not linked to the parent DataBean's FindID. An image placed in an
             * entry's list can carry a different value, and nothing here rejects it.
             */
            private int FindID;
            private int PictureID;
            private boolean IsDelete;
            private int SortID;
            private String Content;
            private int LinkGoodsId;
            /**
             * GoodsTitle is an untyped Object, while GoodsPrice is a double and Quantity an int.
             * No line total is computed here: 2 at 9.5 would give 19.0 only if a caller multiplies
             * the two.
             */
            private Object GoodsTitle;
            private double GoodsPrice;
            private int Quantity;
            /**
             * IsHome is a plain flag per image. Nothing here limits how many images in one list
             * have it set, so zero, one or several can be true.
             */
            private boolean IsHome;

            public int getImgId() {
                return ImgId;
            }

            public void setImgId(int imgId) {
                ImgId = imgId;
            }

            public String getFilePath() {
                return FilePath;
            }

            public void setFilePath(String filePath) {
                FilePath = filePath;
            }

            public int getImgWidth() {
                return ImgWidth;
            }

            public void setImgWidth(int imgWidth) {
                ImgWidth = imgWidth;
            }

            public int getImgHeight() {
                return ImgHeight;
            }

            public void setImgHeight(int imgHeight) {
                ImgHeight = imgHeight;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public int getFindID() {
                return FindID;
            }

            public void setFindID(int FindID) {
                this.FindID = FindID;
            }

            public int getPictureID() {
                return PictureID;
            }

            public void setPictureID(int PictureID) {
                this.PictureID = PictureID;
            }

            public boolean isIsDelete() {
                return IsDelete;
            }

            public void setIsDelete(boolean IsDelete) {
                this.IsDelete = IsDelete;
            }

            public int getSortID() {
                return SortID;
            }

            /**
             * SortID is stored as given. The list returned by getFindImgs is not reordered by it,
             * so callers wanting sorted images must sort themselves.
             */
            public void setSortID(int SortID) {
                this.SortID = SortID;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public int getLinkGoodsId() {
                return LinkGoodsId;
            }

            public void setLinkGoodsId(int LinkGoodsId) {
                this.LinkGoodsId = LinkGoodsId;
            }

            public Object getGoodsTitle() {
                return GoodsTitle;
            }

            public void setGoodsTitle(Object GoodsTitle) {
                this.GoodsTitle = GoodsTitle;
            }

            public double getGoodsPrice() {
                return GoodsPrice;
            }

            public void setGoodsPrice(double GoodsPrice) {
                this.GoodsPrice = GoodsPrice;
            }

            public int getQuantity() {
                return Quantity;
            }

            public void setQuantity(int Quantity) {
                this.Quantity = Quantity;
            }

            /**
             * Pairs with setIsHome as a JavaBeans boolean property named isHome, following the
             * same naming pattern as isIsDelete in this class.
             */
            public boolean isIsHome() {
                return IsHome;
            }

            public void setIsHome(boolean IsHome) {
                this.IsHome = IsHome;
            }
        }
    }
}
