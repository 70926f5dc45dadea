/*
 * Holds one reply to a scheme lookup as plain mutable data: an outer envelope with a success flag,
 * a code and a message, a nested DataBean with the scheme's record, and inside that a list of
 * FindImgsBean entries that each pair a picture with a linked good, its price and quantity. No
 * method does more than read or write one field, so nothing is validated, derived or kept in step,
 * and whatever fills the object decides every value. Instances start with Java defaults of zero,
 * false or null. Each setter replaces its field outright, so the order in which setters run does
 * not change the result.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity;

import java.util.List;

/**
 * getData returns null until setData runs, so any caller walking from this envelope into the
 * payload needs a null check first.
 */
public class GetSchemeInfoBean {

    /**
     * Result is a primitive, so an instance whose setter never ran reports false, exactly like an
     * explicit failure; nothing here tells the two apart.
     */
    private boolean Result;
    private String Code;
    private String Message;
    private DataBean Data;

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

    /**
     * Returns the stored reference itself, not a copy, so changes made through it are visible
     * through this envelope too.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Mixes primitive counters and flags, which default to 0 or false, with String and Object
     * fields, which default to null, so an absent value reads differently depending on the field's
     * type.
     */
    public static class DataBean {

        private int FindID;
        /**
         * This and TagIDs, IndustryIDS and LikeFindIDS are each kept as a single string; no
         * splitting or parsing happens in this class, so handling any separator inside them is
         * left to whoever reads them.
         */
        private String CategoryIDs;
        private String FindTitle;
        private String FindSubTitle;
        private String FindContent;
        private int LikeCount;
        private int EvaluateCount;
        /**
         * Both timestamps stay as text and are never parsed here; comparing them as Strings orders
         * them correctly only if every value uses the same fixed-width layout.
         */
        private String CreateTime;
        private String UpdateTime;
        private int SortID;
        /**
         * The flag getters are named isIsDelete, isIsLike and isIsScheme; under JavaBeans naming
         * these, with their setters, form properties called isDelete, isLike and isScheme, so
         * property-based tools see those names rather than the capitalised field names.
         */
        private boolean IsDelete;
        private int CheckState;
        private String TagIDs;
        private int UserID;
        private String UserName;
        private String CellPhone;
        /**
         * Unlike the boolean flags around it, IsOfficial is an int; its setter takes any int and
         * no range is checked.
         */
        private int IsOfficial;
        private String UserImg;
        private String IndustryIDS;
        private boolean IsLike;
        private String UserMyName;
        private String UserCellPhone;
        private String CustomerCellPhone;
        private int CustomerUserID;
        private boolean IsScheme;
        private String LikeFindIDS;
        /**
         * SchemeType is a bare int code and SchemeTypeName a separate String; nothing here maps
         * one to the other, so setting one leaves the other unchanged.
         */
        private int SchemeType;
        private String FindGUID;
        /**
         * Money is held as double, so sums built from it carry binary rounding: 0.1 + 0.2 gives
         * 0.30000000000000004, which needs rounding to two places before display.
         */
        private double PayableMoney;
        private int Type;
        /**
         * These Object-typed fields hold whatever object was stored, or null; the class never
         * inspects them, so a reader has to check the runtime type before casting.
         */
        private Object CategoryName;
        private Object IndustryName;
        private String Motto;
        private Object FindTagList;
        private Object FindTagNames;
        private Object FindCategory;
        private Object FindLikeList;
        private Object FindCommentList;
        /**
         * The only typed collection in the payload; it stays null until setFindImgs runs, so
         * iterating needs a null check, and an empty list and null remain distinct states.
         */
        private List<FindImgsBean> FindImgs;
        private Object IndustryList;
        private Object LinkGoodsEntities;
        private Object LikeFindList;
        //合计
        private double TotalMoney;

        /**
         * Returns only what setTotalMoney stored; it is never computed from PayableMoney or from
         * the entries' GoodsPrice and Quantity, so two items at 9.5 show a total of 19.0 only if
         * whoever filled the object set that value.
         */
        public double getTotalMoney() {
            return TotalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            TotalMoney = totalMoney;
        }

        /**
         * Declared between accessors, but it is an ordinary instance field like the ones above and
         * defaults to null.
         */
        private String SchemeTypeName;

        public String getSchemeTypeName() {
            return SchemeTypeName;
        }

        public void setSchemeTypeName(String schemeTypeName) {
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

        public boolean isIsLike() {
            return IsLike;
        }

        public void setIsLike(boolean isLike) {
            IsLike = isLike;
        }

        public Object getFindCommentList() {
            return FindCommentList;
        }

        public void setFindCommentList(Object findCommentList) {
            FindCommentList = findCommentList;
        }

        public Object getFindLikeList() {
            return FindLikeList;
        }

        public void setFindLikeList(Object findLikeList) {
            FindLikeList = findLikeList;
        }

        public Object getFindTagList() {
            return FindTagList;
        }

        public void setFindTagList(Object findTagList) {
            FindTagList = findTagList;
        }

        public Object getFindTagNames() {
            return FindTagNames;
        }

        public void setFindTagNames(Object findTagNames) {
            FindTagNames = findTagNames;
        }

        public Object getFindCategory() {
            return FindCategory;
        }

        public void setFindCategory(Object findCategory) {
            FindCategory = findCategory;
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

        public Object getLinkGoodsEntities() {
            return LinkGoodsEntities;
        }

        public void setLinkGoodsEntities(Object linkGoodsEntities) {
            LinkGoodsEntities = linkGoodsEntities;
        }

        public Object getLikeFindList() {
            return LikeFindList;
        }

        public void setLikeFindList(Object likeFindList) {
            LikeFindList = likeFindList;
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
         * Hands out the live list, so adding or removing entries through it changes this record,
         * and two records given the same list through setFindImgs share every change.
         */
        public List<FindImgsBean> getFindImgs() {
            return FindImgs;
        }

        /**
         * Stores the caller's list as is, with no copy and no null check; passing null returns the
         * images to the unset state.
         */
        public void setFindImgs(List<FindImgsBean> FindImgs) {
            this.FindImgs = FindImgs;
        }

        /**
         * ID, ImgId and PictureID are three separate ints with no link enforced between them, and
         * this FindID is independent of the enclosing record's FindID, so matching an entry to its
         * record depends entirely on the values supplied.
         */
        public static class FindImgsBean {

            private int ImgId;
            private String FilePath;
            private String Content;
            private int ID;
            private int FindID;
            private int PictureID;
            private boolean IsDelete;
            private int SortID;
            private int LinkGoodsId;
            private String GoodsTitle;
            /**
             * Price and Quantity are stored apart; a line total such as 3 × 12.5 = 37.5 has to be
             * computed by the reader, since no method here multiplies them.
             */
            private double GoodsPrice;
            /**
             * Width and height stay 0 until set, so anything dividing by them, such as an
             * aspect-ratio calculation, has to handle zero first.
             */
            private int ImgWidth;
            private int ImgHeight;
            private int Quantity;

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

            public void setFindID(int findID) {
                FindID = findID;
            }

            public int getPictureID() {
                return PictureID;
            }

            public void setPictureID(int pictureID) {
                PictureID = pictureID;
            }

            public boolean isIsDelete() {
                return IsDelete;
            }

            public void setIsDelete(boolean isDelete) {
                IsDelete = isDelete;
            }

            public int getSortID() {
                return SortID;
            }

            public void setSortID(int sortID) {
                SortID = sortID;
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

            public void setLinkGoodsId(int linkGoodsId) {
                LinkGoodsId = linkGoodsId;
            }

            public String getGoodsTitle() {
                return GoodsTitle;
            }

            public void setGoodsTitle(String goodsTitle) {
                GoodsTitle = goodsTitle;
            }

            public double getGoodsPrice() {
                return GoodsPrice;
            }

            public void setGoodsPrice(double goodsPrice) {
                GoodsPrice = goodsPrice;
            }

            public int getQuantity() {
                return Quantity;
            }

            public void setQuantity(int quantity) {
                Quantity = quantity;
            }
        }
    }
}
