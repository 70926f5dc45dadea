/*
 * Holds a result envelope (a success flag, code, message, total and a list of DataBean entries).
 * Each DataBean carries one record's text, counters, money amounts and a list of FindImgsBean
 * image rows. Every value moves in and out only through paired getters and setters, with no
 * validation, computation or cross-field checks, so any shape rules must be kept by whoever fills
 * the objects. The three classes nest as static types, so each can be built on its own and filled
 * in any order, and no state is shared between instances.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity;

import java.util.List;

public class MakeSchemeBean {

    /**
     * Starts false, as does every boolean field here, until setResult is called; no other member
     * reads or changes it.
     */
    private boolean Result;
    private String Code;
    private String Message;
    /**
     * Independent of Data: nothing ties Total to getData().size(), so a Total of 20 with a
     * 10-entry list is held exactly as given.
     */
    private int Total;
    /**
     * Null until setData is called; the setter stores the caller's list reference, so later
     * changes to that list show through getData.
     */
    private List<DataBean> Data;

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
     * Returns the stored reference itself, which may be null, so callers iterating it need their
     * own null check.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Static nested, so an instance needs no enclosing MakeSchemeBean, can be created alone and
     * holds no link back to the envelope.
     */
    public static class DataBean {
        /**
         * Held as a double; an amount such as 0.1 has no exact binary form, so display and
         * equality checks need rounding.
         */
        private double TotalMoney;

        public double getTotalMoney() {
            return TotalMoney;
        }

        /**
         * Assigns straight to the field; the lower-case parameter name does not shadow the field,
         * so no this prefix is needed.
         */
        public void setTotalMoney(double totalMoney) {
            TotalMoney = totalMoney;
        }

        /**
         * Typed Object, so it keeps whatever value of any type was set; readers must check or cast
         * before use.
         */
        private Object SchemeTypeName;

        public Object getSchemeTypeName() {
            return SchemeTypeName;
        }

        public void setSchemeTypeName(Object schemeTypeName) {
            SchemeTypeName = schemeTypeName;
        }

        /**
         * Object-typed like the other loosely typed fields below; the fields typed int, double or
         * boolean read 0, 0.0 or false rather than null when never set.
         */
        private Object CategoryName;
        private String UserName;
        private String CellPhone;
        private String UserImg;
        private boolean IsLike;
        private Object FindTagList;
        private Object FindTagNames;
        private Object FindCategory;
        /**
         * Plain int with no range check; it reads 0 both when unset and when 0 was set explicitly.
         */
        private int Type;
        private Object IndustryName;
        private Object IndustryList;
        private String Motto;
        private Object LinkGoodsEntities;
        private Object LikeFindList;
        /**
         * An int id that defaults to 0, so a 0 cannot be told apart from a value that was never
         * set.
         */
        private int FindID;
        private String CategoryIDs;
        private String FindTitle;
        private String FindSubTitle;
        private String FindContent;
        private int LikeCount;
        private int EvaluateCount;
        /**
         * Both times are kept as text exactly as set; nothing here parses or checks their format,
         * so callers that compare them must parse first.
         */
        private String CreateTime;
        private String UpdateTime;
        private int SortID;
        private boolean IsDelete;
        private int CheckState;
        private String TagIDs;
        private int UserID;
        /**
         * An int rather than a boolean, so any integer, not just 0 and 1, can be stored.
         */
        private int IsOfficial;
        private String IndustryIDS;
        private String UserMyName;
        private String UserCellPhone;
        private String CustomerCellPhone;
        private int CustomerUserID;
        private boolean IsScheme;
        private String LikeFindIDS;
        private int SchemeType;
        private String FindGUID;
        /**
         * Stored apart from TotalMoney; neither setter updates the other, and no sum is computed
         * from the image rows' prices.
         */
        private double PayableMoney;
        /**
         * The element type is the FindImgsBean nested below, a different class from the one with
         * the same simple name inside MyFollowingBean.
         */
        private List<FindImgsBean> FindImgs;
        /**
         * Wildcard lists: elements come out only as Object, and the setter accepts a list of any
         * element type.
         */
        private List<?> FindCommentList;
        private List<?> FindLikeList;


        public Object getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(Object categoryName) {
            CategoryName = categoryName;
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
         * The accessor prefix is prepended to the field name IsLike, giving isIsLike; isIsDelete
         * and isIsScheme follow the same pattern, so by JavaBeans rules their properties are
         * isLike, isDelete and isScheme.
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

        public Object getFindTagNames() {
            return FindTagNames;
        }

        public void setFindTagNames(Object FindTagNames) {
            this.FindTagNames = FindTagNames;
        }

        public Object getFindCategory() {
            return FindCategory;
        }

        public void setFindCategory(Object FindCategory) {
            this.FindCategory = FindCategory;
        }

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

        public Object getLinkGoodsEntities() {
            return LinkGoodsEntities;
        }

        public void setLinkGoodsEntities(Object LinkGoodsEntities) {
            this.LinkGoodsEntities = LinkGoodsEntities;
        }

        public Object getLikeFindList() {
            return LikeFindList;
        }

        public void setLikeFindList(Object LikeFindList) {
            this.LikeFindList = LikeFindList;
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
         * Returns the stored list reference unchanged, possibly null.
         */
        public List<FindImgsBean> getFindImgs() {
            return FindImgs;
        }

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

        /**
         * Static nested inside DataBean; each instance is one image row that carries both image
         * size fields and linked goods fields.
         */
        public static class FindImgsBean {

            /**
             * ImgId, ID and PictureID are three separate int fields, each with its own setter;
             * nothing here keeps them in step.
             */
            private int ImgId;
            private String FilePath;
            /**
             * Width and height are plain ints with no check, so zero or negative values are stored
             * as given.
             */
            private int ImgWidth;
            private int ImgHeight;
            private int ID;
            /**
             * Holds its own FindID, separate from the enclosing DataBean's FindID; nothing checks
             * that the two match, and a row holds no reference to its DataBean.
             */
            private int FindID;
            private int PictureID;
            private boolean IsDelete;
            private int SortID;
            private String Content;
            private int LinkGoodsId;
            private String GoodsTitle;
            /**
             * Price is a double stored without rounding; Quantity is kept separately, and no line
             * total is computed from the two.
             */
            private double GoodsPrice;
            private int Quantity;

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

            public String getGoodsTitle() {
                return GoodsTitle;
            }

            public void setGoodsTitle(String GoodsTitle) {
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
        }
    }
}
