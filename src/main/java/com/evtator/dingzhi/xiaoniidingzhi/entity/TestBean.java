/*
 * Holds a result envelope and its nested records as plain mutable objects with no behaviour beyond
 * field access. TestBean carries a success flag, a code, a message, a count and a list of DataBean
 * entries. Each DataBean holds text, counters, flags, money amounts, user details and four lists,
 * two of them typed with the nested FindImgsBean and FindLikeListBean. Every getter returns its
 * field and every setter overwrites it, so the objects can be filled by calls in any order.
 * Nothing is validated, derived or kept consistent between fields.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity;

import java.util.List;

/**
 * Fields start at Java defaults until set: Result false, Total 0, and Code, Message and Data null,
 * so a freshly built instance reads as an unsuccessful result with no list at all.
 */
public class TestBean {

    /**
     * Result is a primitive boolean, so a value that was never set cannot be told apart from an
     * explicit false.
     */
    private boolean Result;
    private String Code;
    private String Message;
    /**
     * Total is stored independently of Data, and nothing here makes it equal the list size; a
     * Total of 25 with a list of 10 entries is kept exactly as given.
     */
    private int Total;
    /**
     * Data holds the caller's list reference rather than a copy: setData stores it and getData
     * hands the same object back, so adding to the returned list changes what this bean holds.
     */
    private List<DataBean> Data;

    /**
     * The is prefix follows the JavaBean naming for a boolean property, which gives isResult
     * rather than getResult.
     */
    public boolean isResult() {
        return Result;
    }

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
     * Returns null, not an empty list, when setData has never been called, so callers that iterate
     * must check for null first.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Static nested class, so instances are created without an enclosing TestBean; one DataBean is
     * one element of the outer Data list and keeps no link back to it.
     */
    public static class DataBean {

        private int FindID;
        /**
         * CategoryIDs, TagIDs, IndustryIDS, BrandIDS and LikeFindIDS keep identifiers as single
         * strings; no code here splits or parses them into numbers.
         */
        private String CategoryIDs;
        private String FindTitle;
        private String FindSubTitle;
        private String FindContent;
        /**
         * The counters are plain ints that default to 0 and have no increment helpers, so a new
         * like or click must be written back through the setter, and values above
         * Integer.MAX_VALUE cannot be held.
         */
        private int LikeCount;
        private int EvaluateCount;
        private int ClickCount;
        /**
         * Times are kept as strings exactly as set; nothing here parses, formats or compares them,
         * so any ordering by CreateTime would compare text, not instants.
         */
        private String CreateTime;
        private String UpdateTime;
        private int SortID;
        private boolean IsDelete;
        private int CheckState;
        private String TagIDs;
        private int UserID;
        /**
         * IsOfficial is an int while IsScheme and IsDelete are booleans, so its getter uses the
         * get prefix and it can carry values other than 0 and 1.
         */
        private int IsOfficial;
        private String IndustryIDS;
        private String BrandIDS;
        /**
         * Fields typed Object accept any value, and null is their default. A reader must check the
         * runtime type before casting, since a wrong cast throws ClassCastException.
         */
        private Object IndustryName;
        private String UserMyName;
        /**
         * UserCellPhone, CustomerCellPhone and CellPhone are three separate string fields; setting
         * one leaves the others unchanged.
         */
        private String UserCellPhone;
        private String CustomerCellPhone;
        private int CustomerUserID;
        private boolean IsScheme;
        private String LikeFindIDS;
        private Object LikeFindList;
        private int SchemeType;
        private String FindGUID;
        /**
         * PayableMoney and TotalMoney are binary doubles, so decimal amounts are approximate: 0.1
         * plus 0.2 gives 0.30000000000000004. This matters if callers sum them or compare them
         * exactly, and nothing here relates the two amounts.
         */
        private double PayableMoney;
        private String Motto;
        private int Type;
        private Object IndustryList;
        private Object FindTagList;
        private Object FindCategory;
        private Object FindUser;
        private String FindTagNames;
        private double TotalMoney;
        private Object SchemeTypeName;
        private Object CategoryName;
        private String UserName;
        private String CellPhone;
        private String UserImg;
        private boolean IsLike;
        private boolean IsFollow;
        private boolean IsFollowUser;
        /**
         * FollowCount and the IsFollow and IsFollowUser flags are set independently, so toggling a
         * flag does not adjust the count.
         */
        private int FollowCount;
        private String HomeFilePath;
        /**
         * HomeImgWidth and HomeImgHeight default to 0. A caller that divides one by the other for
         * an aspect ratio must guard against a zero height, since int division by zero throws
         * ArithmeticException.
         */
        private int HomeImgWidth;
        private int HomeImgHeight;
        /**
         * FindImgs and FindLikeList are typed with the nested beans below. FindCommentList and
         * LinkGoodsEntities use List<?>, whose elements can only be read as Object, and through
         * that reference nothing but null can be added.
         */
        private List<FindImgsBean> FindImgs;
        private List<?> FindCommentList;
        private List<FindLikeListBean> FindLikeList;
        private List<?> LinkGoodsEntities;

        /**
         * Accessors appear in a different order than the fields, but each getter and setter pair
         * touches only its own same-named field.
         */
        public double getTotalMoney() {
            return TotalMoney;
        }

        public void setTotalMoney(double TotalMoney) {
            this.TotalMoney = TotalMoney;
        }

        public Object getSchemeTypeName() {
            return SchemeTypeName;
        }

        public void setSchemeTypeName(Object SchemeTypeName) {
            this.SchemeTypeName = SchemeTypeName;
        }

        public Object getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(Object CategoryName) {
            this.CategoryName = CategoryName;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getCellPhone() {
            return CellPhone;
        }

        public void setCellPhone(String CellPhone) {
            this.CellPhone = CellPhone;
        }

        public String getUserImg() {
            return UserImg;
        }

        public void setUserImg(String UserImg) {
            this.UserImg = UserImg;
        }

        /**
         * For boolean properties whose names already start with Is, the JavaBean rule yields
         * doubled prefixes such as isIsLike. Renaming these methods would change the property name
         * seen by any code that finds accessors by naming convention.
         */
        public boolean isIsLike() {
            return IsLike;
        }

        public void setIsLike(boolean IsLike) {
            this.IsLike = IsLike;
        }

        public Object getFindTagList() {
            return FindTagList;
        }

        public void setFindTagList(Object FindTagList) {
            this.FindTagList = FindTagList;
        }

        public String getFindTagNames() {
            return FindTagNames;
        }

        public void setFindTagNames(String FindTagNames) {
            this.FindTagNames = FindTagNames;
        }

        public Object getFindCategory() {
            return FindCategory;
        }

        public void setFindCategory(Object FindCategory) {
            this.FindCategory = FindCategory;
        }

        public Object getFindUser() {
            return FindUser;
        }

        public void setFindUser(Object FindUser) {
            this.FindUser = FindUser;
        }

        /**
         * Type is a bare int with default 0; no constants or checks here restrict its range, and
         * the same holds for SchemeType and CheckState.
         */
        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public Object getIndustryName() {
            return IndustryName;
        }

        public void setIndustryName(Object IndustryName) {
            this.IndustryName = IndustryName;
        }

        public Object getIndustryList() {
            return IndustryList;
        }

        public void setIndustryList(Object IndustryList) {
            this.IndustryList = IndustryList;
        }

        public String getMotto() {
            return Motto;
        }

        public void setMotto(String Motto) {
            this.Motto = Motto;
        }

        public Object getLikeFindList() {
            return LikeFindList;
        }

        public void setLikeFindList(Object LikeFindList) {
            this.LikeFindList = LikeFindList;
        }

        public String getHomeFilePath() {
            return HomeFilePath;
        }

        public void setHomeFilePath(String HomeFilePath) {
            this.HomeFilePath = HomeFilePath;
        }

        public int getHomeImgWidth() {
            return HomeImgWidth;
        }

        public void setHomeImgWidth(int HomeImgWidth) {
            this.HomeImgWidth = HomeImgWidth;
        }

        public int getHomeImgHeight() {
            return HomeImgHeight;
        }

        public void setHomeImgHeight(int HomeImgHeight) {
            this.HomeImgHeight = HomeImgHeight;
        }

        public int getFollowCount() {
            return FollowCount;
        }

        public void setFollowCount(int FollowCount) {
            this.FollowCount = FollowCount;
        }

        public boolean isIsFollow() {
            return IsFollow;
        }

        public void setIsFollow(boolean IsFollow) {
            this.IsFollow = IsFollow;
        }

        public boolean isIsFollowUser() {
            return IsFollowUser;
        }

        public void setIsFollowUser(boolean IsFollowUser) {
            this.IsFollowUser = IsFollowUser;
        }

        public int getFindID() {
            return FindID;
        }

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

        public int getClickCount() {
            return ClickCount;
        }

        public void setClickCount(int ClickCount) {
            this.ClickCount = ClickCount;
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

        public void setIndustryIDS(String IndustryIDS) {
            this.IndustryIDS = IndustryIDS;
        }

        public String getBrandIDS() {
            return BrandIDS;
        }

        public void setBrandIDS(String BrandIDS) {
            this.BrandIDS = BrandIDS;
        }

        public String getUserMyName() {
            return UserMyName;
        }

        public void setUserMyName(String UserMyName) {
            this.UserMyName = UserMyName;
        }

        public String getUserCellPhone() {
            return UserCellPhone;
        }

        public void setUserCellPhone(String UserCellPhone) {
            this.UserCellPhone = UserCellPhone;
        }

        public String getCustomerCellPhone() {
            return CustomerCellPhone;
        }

        public void setCustomerCellPhone(String CustomerCellPhone) {
            this.CustomerCellPhone = CustomerCellPhone;
        }

        public int getCustomerUserID() {
            return CustomerUserID;
        }

        public void setCustomerUserID(int CustomerUserID) {
            this.CustomerUserID = CustomerUserID;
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

        public void setLikeFindIDS(String LikeFindIDS) {
            this.LikeFindIDS = LikeFindIDS;
        }

        public int getSchemeType() {
            return SchemeType;
        }

        public void setSchemeType(int SchemeType) {
            this.SchemeType = SchemeType;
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

        /**
         * Returns the stored list itself, or null if never set, so to callers an empty list and an
         * unset field are different states.
         */
        public List<FindImgsBean> getFindImgs() {
            return FindImgs;
        }

        public void setFindImgs(List<FindImgsBean> FindImgs) {
            this.FindImgs = FindImgs;
        }

        /**
         * Because of the wildcard, the setter accepts a list of any element type, for example a
         * List<String> or a List<Integer>, and the getter cannot tell which was stored.
         */
        public List<?> getFindCommentList() {
            return FindCommentList;
        }

        public void setFindCommentList(List<?> FindCommentList) {
            this.FindCommentList = FindCommentList;
        }

        public List<FindLikeListBean> getFindLikeList() {
            return FindLikeList;
        }

        public void setFindLikeList(List<FindLikeListBean> FindLikeList) {
            this.FindLikeList = FindLikeList;
        }

        public List<?> getLinkGoodsEntities() {
            return LinkGoodsEntities;
        }

        public void setLinkGoodsEntities(List<?> LinkGoodsEntities) {
            this.LinkGoodsEntities = LinkGoodsEntities;
        }

        /**
         * Static nested type for one element of FindImgs. Its FindID, SortID and IsDelete are
         * stored separately from the enclosing DataBean's fields of the same names and are not
         * kept in step with them.
         */
        public static class FindImgsBean {

            /**
             * ImgId, ID and PictureID are three independent int fields, all 0 until set; none is
             * filled from another.
             */
            private int ImgId;
            private String FilePath;
            private int ImgWidth;
            private int ImgHeight;
            private int ID;
            private int FindID;
            private int PictureID;
            private boolean IsDelete;
            private int SortID;
            private String Content;
            private int LinkGoodsId;
            /**
             * GoodsTitle is typed Object here, unlike the String of the same name in UpSchemeBean,
             * so copying one into the other needs a cast or a conversion.
             */
            private Object GoodsTitle;
            /**
             * GoodsPrice and Quantity are stored separately and no total is computed: a price of
             * 12.5 and a quantity of 3 never become 37.5 anywhere in this class.
             */
            private double GoodsPrice;
            private int Quantity;
            /**
             * IsHome and IsMade default to false, and their accessors use the same doubled-prefix
             * naming as the other Is booleans.
             */
            private boolean IsHome;
            private boolean IsMade;

            public int getImgId() {
                return ImgId;
            }

            public void setImgId(int ImgId) {
                this.ImgId = ImgId;
            }

            public String getFilePath() {
                return FilePath;
            }

            public void setFilePath(String FilePath) {
                this.FilePath = FilePath;
            }

            public int getImgWidth() {
                return ImgWidth;
            }

            public void setImgWidth(int ImgWidth) {
                this.ImgWidth = ImgWidth;
            }

            public int getImgHeight() {
                return ImgHeight;
            }

            public void setImgHeight(int ImgHeight) {
                this.ImgHeight = ImgHeight;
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

            public boolean isIsHome() {
                return IsHome;
            }

            public void setIsHome(boolean IsHome) {
                this.IsHome = IsHome;
            }

            public boolean isIsMade() {
                return IsMade;
            }

            public void setIsMade(boolean IsMade) {
                this.IsMade = IsMade;
            }
        }

        /**
         * Static nested type for one element of FindLikeList, pairing a like record with user
         * display fields. Its FindID and UserID are independent values that nothing checks against
         * the enclosing DataBean.
         */
        public static class FindLikeListBean {

            private int LikeID;
            private int FindID;
            private int UserID;
            private boolean IsDelete;
            private int SortID;
            private int Type;
            private String UserName;
            private String CellPhone;
            private String UserImg;

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getCellPhone() {
                return CellPhone;
            }

            public void setCellPhone(String CellPhone) {
                this.CellPhone = CellPhone;
            }

            public String getUserImg() {
                return UserImg;
            }

            public void setUserImg(String UserImg) {
                this.UserImg = UserImg;
            }

            public int getLikeID() {
                return LikeID;
            }

            public void setLikeID(int LikeID) {
                this.LikeID = LikeID;
            }

            public int getFindID() {
                return FindID;
            }

            public void setFindID(int FindID) {
                this.FindID = FindID;
            }

            public int getUserID() {
                return UserID;
            }

            public void setUserID(int UserID) {
                this.UserID = UserID;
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

            public void setSortID(int SortID) {
                this.SortID = SortID;
            }

            /**
             * This Type belongs to the like record and is separate from DataBean's Type, though
             * both are ints that default to 0.
             */
            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

        }
    }
}
