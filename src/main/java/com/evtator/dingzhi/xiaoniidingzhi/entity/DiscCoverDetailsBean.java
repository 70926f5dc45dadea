/*
 * Carries one response in plain mutable objects: a success flag, a code and a message at the top,
 * and a DataBean with one item's fields and five lists of nested records. Data goes in only
 * through the setters and comes back out through the getters. No method computes, validates or
 * links one field to another. Counts, flags and lists can therefore disagree unless the caller
 * keeps them in step. Every reference is stored and returned as the same object, so the outer
 * bean, the DataBean and the nested lists are all shared with whoever passed them in or read them
 * out.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes that value, and bytes written before the change will not read back into
 * the new shape. equals and hashCode are not overridden, so two instances with identical contents
 * are still unequal and both stay in a HashSet.
 */
public class DiscCoverDetailsBean implements Serializable {

    /**
     * Null until setData is called, so getData().getFindID() on a fresh instance throws
     * NullPointerException.
     */
    private DataBean Data;
    /**
     * A primitive boolean, so it reads false both when it was set to false and when it was never
     * set at all.
     */
    private boolean Result;
    /**
     * Code and Message start as null, and nothing ties them to Result, so a false Result may come
     * with a null Code.
     */
    private String Code;
    private String Message;

    /**
     * Uses the is-prefix form for the boolean, while the String and DataBean fields use get-prefix
     * accessors.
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

    /**
     * Hands back the same DataBean that is stored, so a setter called on the result changes this
     * bean's content too.
     */
    public DataBean getData() {
        return Data;
    }

    /**
     * Keeps the caller's object without copying it and accepts null, which restores the fresh
     * state.
     */
    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * The item itself, with its author, counters and the lists of images, comments, likes, tags
     * and linked goods. It is Serializable so it can travel whole, and that reaches its nested
     * types, which are all Serializable too.
     */
    public static class DataBean implements Serializable {

        /**
         * Stays 0 until it is set. The image, comment and like records each hold their own FindID,
         * and nothing here checks those against this value.
         */
        private int FindID;
        /**
         * Several IDs kept as one string; this class never splits, trims or validates it, so any
         * format the setter receives is stored as is.
         */
        private String CategoryIDs;
        /**
         * Typed as Object, so writing this bean with Java serialization succeeds only if the
         * runtime object placed here is itself Serializable; otherwise the write fails with
         * NotSerializableException. The same holds for every Object field in this file.
         */
        private Object CategoryName;
        private String FindTitle;
        private String FindSubTitle;
        private String FindContent;
        /**
         * A stored number only: it is not the size of FindLikeList, so a list of 3 likes can sit
         * beside a LikeCount of 10.
         */
        private int LikeCount;
        /**
         * Likewise independent of FindCommentList, whose size is never read here.
         */
        private int EvaluateCount;
        /**
         * CreateTime and UpdateTime are kept as raw strings; nothing parses them or checks that
         * the update is not earlier than the creation.
         */
        private String CreateTime;
        private String UpdateTime;
        private int SortID;
        /**
         * Only a flag; no getter filters the lists or hides this item when it is true.
         */
        private boolean IsDelete;
        /**
         * Any int is accepted; no range or set of allowed states is enforced.
         */
        private int CheckState;
        private String TagIDs;
        private int UserID;
        private String UserName;
        /**
         * Object here, while the comment and like records type their CellPhone as String, so code
         * reading both must handle different types.
         */
        private Object CellPhone;
        private String UserImg;
        /**
         * IsLike, IsFollow and IsFollowUser are separate booleans, each false until set, and none
         * of their setters changes LikeCount or FollowCount.
         */
        private boolean IsLike;
        private boolean IsFollow;
        private boolean IsFollowUser;
        private int FollowCount;
        private String Motto;
        private Object FindCategory;
        private String IndustryIDS;
        private int IsOfficial;
        private Object IndustryName;
        private Object IndustryList;
        private int Type;
        private String FindTagNames;
        /**
         * Each of these five lists is null until set, and null is a different state from an empty
         * list, so loops over them need a null check first. Java serialization of this bean also
         * needs the runtime List class to be Serializable, as ArrayList is.
         */
        private List<FindImgsBean> FindImgs;
        private List<FindCommentListBean> FindCommentList;
        private List<FindLikeListBean> FindLikeList;
        private List<FindTagListBean> FindTagList;
        private List<LinkGoodsEntitiesBean> LinkGoodsEntities;

        public boolean IsFollowUser() {
            return IsFollowUser;
        }

        /**
         * Writes the IsFollowUser field under the name followUser, so the setter and the field do
         * not share one name.
         */
        public void setFollowUser(boolean followUser) {
            IsFollowUser = followUser;
        }

        /**
         * Pairs with setFollow as the property follow even though the field is named IsFollow.
         */
        public boolean isFollow() {
            return IsFollow;
        }

        public void setFollow(boolean follow) {
            IsFollow = follow;
        }

        public int getFollowCount() {
            return FollowCount;
        }

        public void setFollowCount(int followCount) {
            FollowCount = followCount;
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

        public Object getCellPhone() {
            return CellPhone;
        }

        public void setCellPhone(Object CellPhone) {
            this.CellPhone = CellPhone;
        }

        public String getUserImg() {
            return UserImg;
        }

        public void setUserImg(String UserImg) {
            this.UserImg = UserImg;
        }

        /**
         * Reads the like flag alone; LikeCount must be read separately.
         */
        public boolean isIsLike() {
            return IsLike;
        }

        /**
         * Leaves LikeCount untouched. If LikeCount is 5 and a caller marks the item liked, it must
         * also call setLikeCount(6) itself, or the two values drift apart.
         */
        public void setIsLike(boolean IsLike) {
            this.IsLike = IsLike;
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

        /**
         * Stores any int as given, including negatives, and does no bounds check.
         */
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
         * Reports the flag only; the nested records carry IsDelete flags of their own that are not
         * tied to this one.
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

        /**
         * An int rather than a boolean, so any value can appear and the class defines no meaning
         * for 0 or 1.
         */
        public int getIsOfficial() {
            return IsOfficial;
        }

        public void setIsOfficial(int IsOfficial) {
            this.IsOfficial = IsOfficial;
        }

        /**
         * Another unsplit ID string, held the same way as CategoryIDs and TagIDs.
         */
        public String getIndustryIDS() {
            return IndustryIDS;
        }

        public void setIndustryIDS(String IndustryIDS) {
            this.IndustryIDS = IndustryIDS;
        }


        /**
         * Returns the stored list itself, so add or remove on the result changes what this bean
         * holds; the other four list getters behave the same.
         */
        public List<FindImgsBean> getFindImgs() {
            return FindImgs;
        }

        /**
         * Keeps the caller's list rather than a copy, so later changes the caller makes to that
         * list show up here as well.
         */
        public void setFindImgs(List<FindImgsBean> FindImgs) {
            this.FindImgs = FindImgs;
        }

        public List<FindCommentListBean> getFindCommentList() {
            return FindCommentList;
        }

        public void setFindCommentList(List<FindCommentListBean> FindCommentList) {
            this.FindCommentList = FindCommentList;
        }

        public List<FindLikeListBean> getFindLikeList() {
            return FindLikeList;
        }

        public void setFindLikeList(List<FindLikeListBean> FindLikeList) {
            this.FindLikeList = FindLikeList;
        }

        public List<FindTagListBean> getFindTagList() {
            return FindTagList;
        }

        public void setFindTagList(List<FindTagListBean> FindTagList) {
            this.FindTagList = FindTagList;
        }


        public List<LinkGoodsEntitiesBean> getLinkGoodsEntities() {
            return LinkGoodsEntities;
        }

        public void setLinkGoodsEntities(List<LinkGoodsEntitiesBean> LinkGoodsEntities) {
            this.LinkGoodsEntities = LinkGoodsEntities;
        }

        /**
         * Declared static, so each image record holds no hidden reference to an enclosing DataBean
         * and can be created and serialized alone.
         */
        public static class FindImgsBean implements Serializable{

            private int ImgId;
            private String FilePath;
            private int ID;
            /**
             * Set independently of DataBean's FindID; an image can be placed in the list of an
             * item with a different ID without any error.
             */
            private int FindID;
            private int PictureID;
            private String Content;
            private int LinkGoodsId;
            /**
             * Object here but String in LinkGoodsEntitiesBean, so the two GoodsTitle fields cannot
             * be assigned to each other without a cast or conversion.
             */
            private Object GoodsTitle;
            /**
             * Stored as a double, so sums follow binary rounding: 0.1 plus 0.2 gives
             * 0.30000000000000004, not 0.3.
             */
            private double GoodsPrice;
            private int Quantity;
            private boolean IsHome;
            private boolean IsMade;
            private boolean IsDelete;
            private int SortID;
            /**
             * ImgHeight and ImgWidth default to 0 when unset, so an aspect ratio built from them
             * must guard against a zero width. An int division by it throws ArithmeticException.
             */
            private int ImgHeight;
            private int ImgWidth;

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
         * One comment on the item. Serializable, so a DataBean holding these comments can be
         * Java-serialized.
         */
        public static class FindCommentListBean implements Serializable {

            /**
             * Defaults to 0, so a comment whose ID was never set looks the same as one whose ID
             * really is 0.
             */
            private int CommentID;
            private int FindID;
            private int UserID;
            private String UserName;
            private String CellPhone;
            private String UserImg;
            private String Comment;
            private String CreateTime;
            /**
             * ReplyID and ReplyName are set separately, and nothing checks that the name belongs
             * to the ID.
             */
            private int ReplyID;
            private String ReplyName;
            /**
             * An int flag beside a boolean IsDelete, so the two status fields are read in
             * different ways.
             */
            private int IsCheck;
            private boolean IsDelete;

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

            public String getReplyName() {
                return ReplyName;
            }

            public void setReplyName(String ReplyName) {
                this.ReplyName = ReplyName;
            }

            public int getCommentID() {
                return CommentID;
            }

            public void setCommentID(int CommentID) {
                this.CommentID = CommentID;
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

            public String getComment() {
                return Comment;
            }

            public void setComment(String Comment) {
                this.Comment = Comment;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getReplyID() {
                return ReplyID;
            }

            public void setReplyID(int ReplyID) {
                this.ReplyID = ReplyID;
            }

            public int getIsCheck() {
                return IsCheck;
            }

            public void setIsCheck(int IsCheck) {
                this.IsCheck = IsCheck;
            }

            public boolean isIsDelete() {
                return IsDelete;
            }

            public void setIsDelete(boolean IsDelete) {
                this.IsDelete = IsDelete;
            }
        }

        /**
         * One like on the item. Serializable like FindCommentListBean.
         */
        public static class FindLikeListBean implements Serializable {

            /**
             * Defaults to 0 like the other int IDs, and duplicates are allowed because the list
             * has no uniqueness check.
             */
            private int LikeID;
            private int FindID;
            private int UserID;
            private String UserName;
            private String CellPhone;
            private String UserImg;
            /**
             * Held only as data; no getter sorts the like list by it, so list order is whatever
             * the setter received.
             */
            private int SortID;
            private boolean IsDelete;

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
        }

        /**
         * One tag attached to the item. It is Serializable. FindTagNames on DataBean is a
         * separate string field and is not derived from this list.
         */
        public static class FindTagListBean implements Serializable {

            /**
             * A plain int with no uniqueness check, so the same tag may appear twice in
             * FindTagList.
             */
            private int TagID;
            private String TagName;
            /**
             * Kept as a raw string and never interpreted by this class.
             */
            private String CallIndex;
            private boolean IsDelete;
            private int SortID;

            public int getTagID() {
                return TagID;
            }

            public void setTagID(int TagID) {
                this.TagID = TagID;
            }

            public String getTagName() {
                return TagName;
            }

            public void setTagName(String TagName) {
                this.TagName = TagName;
            }

            public String getCallIndex() {
                return CallIndex;
            }

            public void setCallIndex(String CallIndex) {
                this.CallIndex = CallIndex;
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
        }

        /**
         * A goods record linked to the item. It is Serializable.
         */
        public static class LinkGoodsEntitiesBean implements Serializable {

            private int ID;
            private String PictureImg;
            private int GoodsID;
            private String GoodsCode;
            private String GoodsName;
            private String GoodsTitle;
            private String GoodsDesc;
            private String GoodsNo;
            private int CategoryID;
            private String UploadTime;
            private int CheckState;
            private String CheckTime;
            private String CheckRemark;
            private boolean IsSale;
            private boolean IsDelete;
            private int PictureID;
            private int SupplierID;
            private String SupplierName;
            private Object GoodsSample;
            private int BrandID;
            private String TagIDs;
            /**
             * GoodsPrice and GoodsMaxPrice are separate doubles. Nothing keeps GoodsPrice at or
             * below GoodsMaxPrice, so a record can hold 20.0 and 10.0 in that order.
             */
            private double GoodsPrice;
            private double GoodsMaxPrice;
            /**
             * Any int is stored, including 0 or a negative, and no minimum is applied.
             */
            private int MinOrderQuantity;
            private String CustomHours;
            private String UnitName;
            private String PlaceOfOrigin;
            /**
             * Weight and Volume are plain doubles; this class fixes no unit for either.
             */
            private double Weight;
            private double Volume;
            private int FreightID;
            /**
             * These counters are ints with no overflow guard. setSaleCount(getSaleCount() + 1) at
             * 2147483647 wraps around to -2147483648.
             */
            private int SaleCount;
            private int AttentionCount;
            private int ClickCount;
            private int EvaluationCount;
            private int SortID;
            private String Characteristic;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getPictureImg() {
                return PictureImg;
            }

            public void setPictureImg(String PictureImg) {
                this.PictureImg = PictureImg;
            }

            public int getGoodsID() {
                return GoodsID;
            }

            public void setGoodsID(int GoodsID) {
                this.GoodsID = GoodsID;
            }

            public String getGoodsCode() {
                return GoodsCode;
            }

            public void setGoodsCode(String GoodsCode) {
                this.GoodsCode = GoodsCode;
            }

            public String getGoodsName() {
                return GoodsName;
            }

            public void setGoodsName(String GoodsName) {
                this.GoodsName = GoodsName;
            }

            public String getGoodsTitle() {
                return GoodsTitle;
            }

            public void setGoodsTitle(String GoodsTitle) {
                this.GoodsTitle = GoodsTitle;
            }

            public String getGoodsDesc() {
                return GoodsDesc;
            }

            public void setGoodsDesc(String GoodsDesc) {
                this.GoodsDesc = GoodsDesc;
            }

            public String getGoodsNo() {
                return GoodsNo;
            }

            public void setGoodsNo(String GoodsNo) {
                this.GoodsNo = GoodsNo;
            }

            public int getCategoryID() {
                return CategoryID;
            }

            public void setCategoryID(int CategoryID) {
                this.CategoryID = CategoryID;
            }

            public String getUploadTime() {
                return UploadTime;
            }

            public void setUploadTime(String UploadTime) {
                this.UploadTime = UploadTime;
            }

            public int getCheckState() {
                return CheckState;
            }

            public void setCheckState(int CheckState) {
                this.CheckState = CheckState;
            }

            public String getCheckTime() {
                return CheckTime;
            }

            public void setCheckTime(String CheckTime) {
                this.CheckTime = CheckTime;
            }

            public String getCheckRemark() {
                return CheckRemark;
            }

            public void setCheckRemark(String CheckRemark) {
                this.CheckRemark = CheckRemark;
            }

            public boolean isIsSale() {
                return IsSale;
            }

            public void setIsSale(boolean IsSale) {
                this.IsSale = IsSale;
            }

            public boolean isIsDelete() {
                return IsDelete;
            }

            public void setIsDelete(boolean IsDelete) {
                this.IsDelete = IsDelete;
            }

            public int getPictureID() {
                return PictureID;
            }

            public void setPictureID(int PictureID) {
                this.PictureID = PictureID;
            }

            public int getSupplierID() {
                return SupplierID;
            }

            public void setSupplierID(int SupplierID) {
                this.SupplierID = SupplierID;
            }

            public String getSupplierName() {
                return SupplierName;
            }

            public void setSupplierName(String SupplierName) {
                this.SupplierName = SupplierName;
            }

            public Object getGoodsSample() {
                return GoodsSample;
            }

            public void setGoodsSample(Object GoodsSample) {
                this.GoodsSample = GoodsSample;
            }

            public int getBrandID() {
                return BrandID;
            }

            public void setBrandID(int BrandID) {
                this.BrandID = BrandID;
            }

            public String getTagIDs() {
                return TagIDs;
            }

            public void setTagIDs(String TagIDs) {
                this.TagIDs = TagIDs;
            }

            public double getGoodsPrice() {
                return GoodsPrice;
            }

            public void setGoodsPrice(double GoodsPrice) {
                this.GoodsPrice = GoodsPrice;
            }

            public double getGoodsMaxPrice() {
                return GoodsMaxPrice;
            }

            public void setGoodsMaxPrice(double GoodsMaxPrice) {
                this.GoodsMaxPrice = GoodsMaxPrice;
            }

            public int getMinOrderQuantity() {
                return MinOrderQuantity;
            }

            public void setMinOrderQuantity(int MinOrderQuantity) {
                this.MinOrderQuantity = MinOrderQuantity;
            }

            public String getCustomHours() {
                return CustomHours;
            }

            public void setCustomHours(String CustomHours) {
                this.CustomHours = CustomHours;
            }

            public String getUnitName() {
                return UnitName;
            }

            public void setUnitName(String UnitName) {
                this.UnitName = UnitName;
            }

            public String getPlaceOfOrigin() {
                return PlaceOfOrigin;
            }

            public void setPlaceOfOrigin(String PlaceOfOrigin) {
                this.PlaceOfOrigin = PlaceOfOrigin;
            }

            public double getWeight() {
                return Weight;
            }

            public void setWeight(double Weight) {
                this.Weight = Weight;
            }

            public double getVolume() {
                return Volume;
            }

            public void setVolume(double Volume) {
                this.Volume = Volume;
            }

            public int getFreightID() {
                return FreightID;
            }

            public void setFreightID(int FreightID) {
                this.FreightID = FreightID;
            }

            public int getSaleCount() {
                return SaleCount;
            }

            public void setSaleCount(int SaleCount) {
                this.SaleCount = SaleCount;
            }

            public int getAttentionCount() {
                return AttentionCount;
            }

            public void setAttentionCount(int AttentionCount) {
                this.AttentionCount = AttentionCount;
            }

            public int getClickCount() {
                return ClickCount;
            }

            public void setClickCount(int ClickCount) {
                this.ClickCount = ClickCount;
            }

            public int getEvaluationCount() {
                return EvaluationCount;
            }

            public void setEvaluationCount(int EvaluationCount) {
                this.EvaluationCount = EvaluationCount;
            }

            public int getSortID() {
                return SortID;
            }

            public void setSortID(int SortID) {
                this.SortID = SortID;
            }

            public String getCharacteristic() {
                return Characteristic;
            }

            /**
             * Accepts null or any string as given, like every String setter in this file.
             */
            public void setCharacteristic(String Characteristic) {
                this.Characteristic = Characteristic;
            }
        }
    }
}
