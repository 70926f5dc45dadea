/*
 * Holds one parsed list response: a success flag, a code and a message, a total count and a list
 * of DataBean items. Each DataBean describes one posted entry with its author, counters,
 * categories, images and likes. The classes only store values and add no checks, so every field
 * keeps its Java default (false, 0 or null) until a setter or a direct assignment fills it.
 * DataBean and its three nested classes are Serializable, so a single item can be passed whole,
 * but HotBean itself does not implement Serializable. DataBean also implements MultiItemEntity,
 * and its getItemType reads the separate itemType field rather than Type.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity.HotFragmentBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level wrapper with only the default constructor. Getters and setters pass values straight
 * through, so a null Data stays null and callers must check it before iterating.
 */
public class HotBean {

    /**
     * A primitive boolean read through isResult; it stays false until setResult(true) is called.
     */
    private boolean Result;
    private String Code;
    private String Message;
    /**
     * Nothing ties Total to Data.size(): setTotal(57) alongside a 10-element Data list is accepted
     * as is.
     */
    private int Total;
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
     * Returns the stored list reference, so adding or removing items through it changes this
     * HotBean's Data.
     */
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list show
     * through getData.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One entry of the Data list. MultiItemEntity from the adapter library lets a multi-type list
     * choose a layout per item from getItemType.
     */
    public static class DataBean implements Serializable, MultiItemEntity {
        /**
         * Constant 1 for itemType. Since itemType starts at 0, an item reports FIRST_TYPE only
         * after setItemType(FIRST_TYPE) or a direct assignment of 1.
         */
        public static final int FIRST_TYPE = 1;
        /**
         * HomeFilePath, HomeImgWidth and HomeImgHeight are public, so they can be read or written
         * directly as well as through their getters and setters; both routes touch the same field.
         */
        public String HomeFilePath;
        public int HomeImgWidth;
        public int HomeImgHeight;
        private int FollowCount;
        /**
         * Accessed through isFollow and setFollow, so under JavaBean naming this pair forms a
         * property called follow, not IsFollow.
         */
        private boolean IsFollow;
        private String Motto;
        private int FindID;
        private int CategoryID;
        private String FindTitle;
        private String FindSubTitle;
        private String FindContent;
        private int LikeCount;
        private int EvaluateCount;
        /**
         * CreateTime and UpdateTime are kept as unparsed strings, so ordering or comparing them
         * needs parsing first.
         */
        private String CreateTime;
        private String UpdateTime;
        private int SortID;
        private boolean IsDelete;
        private int CheckState;
        /**
         * TagIDs and IndustryIDS are single strings, not lists; this class does no splitting into
         * separate IDs.
         */
        private String TagIDs;
        private int UserID;
        /**
         * An int rather than a boolean like IsFollow or IsLike, so any integer value is stored
         * exactly as given.
         */
        private int IsOfficial;
        private String IndustryIDS;
        private String UserName;
        private String CellPhone;
        private String UserImg;
        private boolean IsLike;
        /**
         * FindTagList and CategoryName are typed Object and hold whatever value is set. Java
         * serialization of this DataBean throws NotSerializableException if either holds a
         * non-serializable object.
         */
        private Object FindTagList;
        private String FindTagNames;
        private Object CategoryName;
        /**
         * FindCategory, FindImgs and FindLikeList are typed lists of the nested Serializable
         * classes below. The List implementation stored here must itself be serializable for the
         * DataBean to serialize.
         */
        private List<FindCategoryBean> FindCategory;
        /**
         * A plain stored value kept separate from itemType: setType(2) leaves getItemType()
         * unchanged.
         */
        private int Type;
        private List<FindImgsBean> FindImgs;
        /**
         * The element type is open, so non-serializable elements can be stored here, and
         * serializing the DataBean then fails at the first such element.
         */
        private List<?> FindCommentList;
        private List<FindLikeListBean> FindLikeList;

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

        public boolean isFollow() {
            return IsFollow;
        }

        public void setFollow(boolean follow) {
            IsFollow = follow;
        }

        public String getMotto() {
            return Motto;
        }

        public void setMotto(String motto) {
            Motto = motto;
        }

        /**
         * Returns Object, unlike FindCategoryBean.getCategoryName which returns String, so callers
         * must check the runtime type or cast.
         */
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
         * Named isIsLike and setIsLike, so the JavaBean property name is isLike, unlike the follow
         * property formed by isFollow and setFollow.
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

        public List<FindCategoryBean> getFindCategory() {
            return FindCategory;
        }

        public void setFindCategory(List<FindCategoryBean> FindCategory) {
            this.FindCategory = FindCategory;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public int getFindID() {
            return FindID;
        }

        public void setFindID(int FindID) {
            this.FindID = FindID;
        }

        public int getCategoryID() {
            return CategoryID;
        }

        public void setCategoryID(int CategoryID) {
            this.CategoryID = CategoryID;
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

        /**
         * Returns the stored list itself. Elements are FindImgsBean, which is Serializable, so
         * the list can travel inside a serialized DataBean.
         */
        public List<FindImgsBean> getFindImgs() {
            return FindImgs;
        }

        public void setFindImgs(List<FindImgsBean> FindImgs) {
            this.FindImgs = FindImgs;
        }

        /**
         * Returns List<?>, so callers can read elements only as Object unless they make an
         * unchecked cast.
         */
        public List<?> getFindCommentList() {
            return FindCommentList;
        }

        public void setFindCommentList(List<?> FindCommentList) {
            this.FindCommentList = FindCommentList;
        }

        /**
         * Returns the stored list itself. FindLikeListBean is Serializable, so this list can
         * travel inside a serialized DataBean.
         */
        public List<FindLikeListBean> getFindLikeList() {
            return FindLikeList;
        }

        public void setFindLikeList(List<FindLikeListBean> FindLikeList) {
            this.FindLikeList = FindLikeList;
        }

        /**
         * The field behind getItemType. It is public and defaults to 0, and no other member here
         * derives it from Type or sets it.
         */
        public int itemType;

        /**
         * Call this, or assign itemType, before the item reaches a multi-type list whenever a type
         * other than 0 is wanted.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        /**
         * Serializable like the other nested classes, so it can travel inside a serialized
         * DataBean without extra handling.
         */
        public static class FindCategoryBean implements Serializable {

            /**
             * The category's own CategoryID sits alongside ParentID; nothing here checks either
             * value against the enclosing DataBean's CategoryID.
             */
            private int CategoryID;
            private String CategoryName;
            private int ParentID;
            private int IconID;
            private int SortID;
            private boolean IsDelete;
            private String CreateTime;
            private String Remark;
            /**
             * A lower-case field with isAttention and setAttention accessors, which gives a
             * JavaBean property named attention.
             */
            private boolean isAttention;
            private String IconFilePath;
            /**
             * Typed Object, so serializing an enclosing DataBean fails if Childs holds a
             * non-serializable value.
             */
            private Object Childs;

            public boolean isAttention() {
                return isAttention;
            }

            public void setAttention(boolean attention) {
                isAttention = attention;
            }

            public String getIconFilePath() {
                return IconFilePath;
            }

            public void setIconFilePath(String iconFilePath) {
                IconFilePath = iconFilePath;
            }

            public Object getChilds() {
                return Childs;
            }

            public void setChilds(Object childs) {
                Childs = childs;
            }

            public int getCategoryID() {
                return CategoryID;
            }

            public void setCategoryID(int CategoryID) {
                this.CategoryID = CategoryID;
            }

            public String getCategoryName() {
                return CategoryName;
            }

            public void setCategoryName(String CategoryName) {
                this.CategoryName = CategoryName;
            }

            public int getParentID() {
                return ParentID;
            }

            public void setParentID(int ParentID) {
                this.ParentID = ParentID;
            }

            public int getIconID() {
                return IconID;
            }

            public void setIconID(int IconID) {
                this.IconID = IconID;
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

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }
        }

        /**
         * Serializable, like the enclosing DataBean, so it can travel inside a serialized
         * DataBean.
         */
        public static class FindImgsBean implements Serializable {

            /**
             * ID, FindID, PictureID and ImgId are four independent ints. FindID is not checked
             * against the enclosing DataBean's FindID.
             */
            private int ID;
            private int FindID;
            private int PictureID;
            private boolean IsDelete;
            private int SortID;
            private String Content;
            private int ImgId;
            private String FilePath;
            /**
             * Per-image width and height, separate from the DataBean-level HomeImgWidth and
             * HomeImgHeight; nothing here keeps the two pairs in step.
             */
            private int ImgWidth;
            private int ImgHeight;
            private int LinkGoodsId;
            /**
             * Typed Object, so it holds whatever is set and must be serializable for the enclosing
             * DataBean to serialize.
             */
            private Object GoodsTitle;
            /**
             * Stored as a double, which holds binary approximations of decimal amounts (0.1, for
             * example, is not exact), so round before display or summing.
             */
            private double GoodsPrice;
            private int Quantity;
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

            public void setFilePath(String filePath) {
                FilePath = filePath;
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

            /**
             * Named isIsHome and setIsHome, so the JavaBean property is isHome; isIsMade and
             * setIsMade below follow the same pattern.
             */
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

        /**
         * Serializable, like the enclosing DataBean and FindImgsBean, so it can travel inside a
         * serialized DataBean.
         */
        public static class FindLikeListBean implements Serializable {

            /**
             * One like record. UserName, UserImg and CellPhone sit beside UserID as stored strings
             * and are not looked up from UserID here.
             */
            private int LikeID;
            private int FindID;
            private int UserID;
            private int SortID;
            private boolean IsDelete;
            private String UserName;
            private String UserImg;
            private String CellPhone;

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

            /**
             * Follows the isIsDelete naming used by the other nested classes, giving a JavaBean
             * property named isDelete.
             */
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
    }
}
