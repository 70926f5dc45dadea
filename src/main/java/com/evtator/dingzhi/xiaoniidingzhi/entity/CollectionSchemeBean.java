/*
 * Holds one response made of a result flag, code, message, total count and a list of entries. Each
 * entry carries texts, counters, user fields, a cover-image size and a nested list of image
 * records. Every member is a plain field with a getter and setter that store and return values as
 * given, with no checks, copies or derived values. Fields typed Object or List<?> keep whatever
 * value is set, so callers must check the type before casting. Unset ints and doubles read 0,
 * booleans false and references null, which matters for any field a response leaves out.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity;

import java.util.List;

public class CollectionSchemeBean {

    /**
     * Plain flag read by isResult; it starts false, so a bean whose flag was never set looks the
     * same as one set to false.
     */
    private boolean Result;
    private String Code;
    private String Message;
    /**
     * Total is kept apart from Data: nothing here sets it from Data.size(), so a page of 10
     * entries can carry a Total of 57, and a null Data can still carry a nonzero Total.
     */
    private int Total;
    /**
     * Null until setData is called; getData returns this same list object, so adding or removing
     * through the returned list changes the bean's contents.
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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One entry of Data; its FindImgs list holds the nested image records, and its many Object and
     * List<?> members stay untyped, so their contents are whatever the setter was given.
     */
    public static class DataBean {

        /**
         * FindID identifies the entry; FindImgsBean carries its own FindID, and nothing here
         * checks that the two match.
         */
        private int FindID;
        private int UserID;
        /**
         * IsOfficial is an int rather than a boolean, so any whole number can be stored; this
         * class gives no meaning to its values.
         */
        private int IsOfficial;
        /**
         * CategoryIDs, TagIDs and the later IndustryIDS, BrandIDS and LikeFindIDS are each one
         * String; nothing here splits them into separate ids.
         */
        private String CategoryIDs;
        private String TagIDs;
        private String FindTitle;
        private String FindSubTitle;
        private String FindContent;
        /**
         * CheckState is a bare int with no range check; any value set is returned as is.
         */
        private int CheckState;
        /**
         * IsDelete starts false and is only stored, so setting it does not remove the entry from
         * any list.
         */
        private boolean IsDelete;
        private int SortID;
        /**
         * Both times are kept as Strings with no parsing, so their format is whatever was set, and
         * any ordering done on them as Strings is by text, not by time.
         */
        private String UpdateTime;
        private String CreateTime;
        /**
         * The counters are plain ints with no lower bound, so nothing here stops a negative count
         * or keeps LikeCount in step with FindLikeList.
         */
        private int EvaluateCount;
        private int LikeCount;
        private int FollowCount;
        /**
         * Both dimensions read 0 until set, so a caller dividing by HomeImgWidth must check for 0
         * first; with width 600 and height 300, int division of height by width gives 0, not 0.5,
         * unless done in floating point.
         */
        private int HomeImgWidth;
        private int HomeImgHeight;
        private String HomeFilePath;
        /**
         * Typed Object, unlike the String LikeFindIDS, so whatever value is stored must be
         * type-checked before use.
         */
        private Object LikeFindList;
        private String UserName;
        private String UserMyName;
        /**
         * UserCellPhone, CustomerCellPhone and CellPhone are three separate Strings; none is
         * derived from another, so each must be set on its own.
         */
        private String UserCellPhone;
        private String CustomerCellPhone;
        private String CellPhone;
        /**
         * CustomerUserID is held apart from UserID, with no link between them enforced here.
         */
        private int CustomerUserID;
        private int Type;
        /**
         * IsScheme, IsLike and IsFollow start false and are only stored; setIsLike does not change
         * LikeCount, and setIsFollow does not change FollowCount.
         */
        private boolean IsScheme;
        private boolean IsLike;
        private String IndustryIDS;
        private String BrandIDS;
        private String Motto;
        private boolean IsFollow;
        private String UserImg;
        private String FindGUID;
        /**
         * SchemeType is an int and SchemeTypeName an Object; nothing here keeps the two in step.
         */
        private int SchemeType;
        /**
         * Held as a double with no rounding or currency scale applied here, so the value is
         * returned exactly as set.
         */
        private double PayableMoney;
        private int ClickCount;
        /**
         * Each Object-typed field from here on is untyped, so the caller must check and cast what
         * getFindTagList and the others return.
         */
        private Object FindTagList;
        private Object CategoryName;
        private Object IndustryList;
        private Object IndustryName;
        private Object FindCategory;
        private Object FindTagNames;
        private Object FindUser;
        private String LikeFindIDS;
        /**
         * Image records for this entry; null until setFindImgs is called, and getFindImgs returns
         * the same list object rather than a copy.
         */
        private List<FindImgsBean> FindImgs;
        /**
         * Wildcard lists: elements can be read only as Object, and nothing but null can be added
         * through these List<?> references.
         */
        private List<?> FindCommentList;
        private List<?> FindLikeList;
        private List<?> LinkGoodsEntities;
        private Object SchemeTypeName;
        //总价
        private double TotalMoney;


        /**
         * Returns TotalMoney as stored; nothing sums the images' GoodsPrice times Quantity into
         * it, so for two images at 5.0 x 2 and 3.0 x 1 it stays 0.0 unless set to 13.0.
         */
        public double getTotalMoney() {
            return TotalMoney;
        }

        /**
         * DataBean setters assign the bare field name without this, which works because each
         * parameter name differs in case from its field.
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
         * Boolean getters keep the field's Is prefix after is, giving isIsLike; renaming the field
         * or getter changes this public method name.
         */
        public boolean isIsLike() {
            return IsLike;
        }

        public void setIsLike(boolean isLike) {
            IsLike = isLike;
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

        /**
         * HomeFilePath is a String stored as given; nothing checks that it is a path or a URL.
         */
        public String getHomeFilePath() {
            return HomeFilePath;
        }

        public void setHomeFilePath(String homeFilePath) {
            HomeFilePath = homeFilePath;
        }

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

        public int getFollowCount() {
            return FollowCount;
        }

        public void setFollowCount(int followCount) {
            FollowCount = followCount;
        }

        public boolean isIsFollow() {
            return IsFollow;
        }

        public void setIsFollow(boolean isFollow) {
            IsFollow = isFollow;
        }

        public int getFindID() {
            return FindID;
        }

        public void setFindID(int findID) {
            FindID = findID;
        }

        public String getCategoryIDs() {
            return CategoryIDs;
        }

        public void setCategoryIDs(String categoryIDs) {
            CategoryIDs = categoryIDs;
        }

        public String getFindTitle() {
            return FindTitle;
        }

        public void setFindTitle(String findTitle) {
            FindTitle = findTitle;
        }

        public String getFindSubTitle() {
            return FindSubTitle;
        }

        public void setFindSubTitle(String findSubTitle) {
            FindSubTitle = findSubTitle;
        }

        public String getFindContent() {
            return FindContent;
        }

        public void setFindContent(String findContent) {
            FindContent = findContent;
        }

        public int getLikeCount() {
            return LikeCount;
        }

        public void setLikeCount(int likeCount) {
            LikeCount = likeCount;
        }

        public int getEvaluateCount() {
            return EvaluateCount;
        }

        public void setEvaluateCount(int evaluateCount) {
            EvaluateCount = evaluateCount;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }

        public int getSortID() {
            return SortID;
        }

        public void setSortID(int sortID) {
            SortID = sortID;
        }

        public boolean isIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(boolean isDelete) {
            IsDelete = isDelete;
        }

        public int getCheckState() {
            return CheckState;
        }

        public void setCheckState(int checkState) {
            CheckState = checkState;
        }

        public String getTagIDs() {
            return TagIDs;
        }

        public void setTagIDs(String tagIDs) {
            TagIDs = tagIDs;
        }

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int userID) {
            UserID = userID;
        }

        public int getIsOfficial() {
            return IsOfficial;
        }

        public void setIsOfficial(int isOfficial) {
            IsOfficial = isOfficial;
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

        public void setIsScheme(boolean isScheme) {
            IsScheme = isScheme;
        }

        public String getLikeFindIDS() {
            return LikeFindIDS;
        }

        public void setLikeFindIDS(String likeFindIDS) {
            LikeFindIDS = likeFindIDS;
        }

        public int getSchemeType() {
            return SchemeType;
        }

        public void setSchemeType(int schemeType) {
            SchemeType = schemeType;
        }

        public String getFindGUID() {
            return FindGUID;
        }

        public void setFindGUID(String findGUID) {
            FindGUID = findGUID;
        }

        public double getPayableMoney() {
            return PayableMoney;
        }

        public void setPayableMoney(double payableMoney) {
            PayableMoney = payableMoney;
        }

        public int getClickCount() {
            return ClickCount;
        }

        public void setClickCount(int clickCount) {
            ClickCount = clickCount;
        }

        public List<FindImgsBean> getFindImgs() {
            return FindImgs;
        }

        public void setFindImgs(List<FindImgsBean> findImgs) {
            FindImgs = findImgs;
        }

        /**
         * Returns the same wildcard list that was set, possibly null; its elements come out as
         * Object.
         */
        public List<?> getFindCommentList() {
            return FindCommentList;
        }

        public void setFindCommentList(List<?> findCommentList) {
            FindCommentList = findCommentList;
        }

        public List<?> getFindLikeList() {
            return FindLikeList;
        }

        public void setFindLikeList(List<?> findLikeList) {
            FindLikeList = findLikeList;
        }

        public List<?> getLinkGoodsEntities() {
            return LinkGoodsEntities;
        }

        public void setLinkGoodsEntities(List<?> linkGoodsEntities) {
            LinkGoodsEntities = linkGoodsEntities;
        }

        /**
         * One image inside an entry, with image size, several ids, a sort position, text and goods
         * fields.
         */
        public static class FindImgsBean {

            /**
             * ImgId, ID and PictureID are three separate ints; none is derived from another, and
             * each reads 0 until set.
             */
            private int ImgId;
            private String FilePath;
            /**
             * ImgWidth and ImgHeight read 0 until set, so the same zero check as for the entry's
             * cover size applies before dividing by either.
             */
            private int ImgWidth;
            private int ImgHeight;
            private int ID;
            private int FindID;
            private int PictureID;
            private boolean IsDelete;
            /**
             * SortID is only stored; this class does not sort FindImgs by it, so list order is the
             * order the list was built in.
             */
            private int SortID;
            private String Content;
            private int LinkGoodsId;
            /**
             * GoodsTitle is an Object while GoodsPrice is a double, so the title must be
             * type-checked before being shown as text.
             */
            private Object GoodsTitle;
            private double GoodsPrice;
            /**
             * Quantity is an int with no lower bound; a line total of GoodsPrice times Quantity,
             * such as 2.5 x 4 = 10.0, is not computed here.
             */
            private int Quantity;
            /**
             * IsHome and IsMade default to false and are independent; setting one does not clear
             * the other, and nothing here limits how many images in FindImgs have IsHome true.
             */
            private boolean IsHome;
            private boolean IsMade;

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

            /**
             * Uses this.ID because the parameter has the same name as the field; without this the
             * assignment would set the parameter to itself.
             */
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

            public void setContent(String content) {
                Content = content;
            }

            public int getLinkGoodsId() {
                return LinkGoodsId;
            }

            public void setLinkGoodsId(int linkGoodsId) {
                LinkGoodsId = linkGoodsId;
            }

            public Object getGoodsTitle() {
                return GoodsTitle;
            }

            public void setGoodsTitle(Object goodsTitle) {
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

            public boolean isIsHome() {
                return IsHome;
            }

            public void setIsHome(boolean isHome) {
                IsHome = isHome;
            }

            public boolean isIsMade() {
                return IsMade;
            }

            public void setIsMade(boolean isMade) {
                IsMade = isMade;
            }
        }
    }
}
