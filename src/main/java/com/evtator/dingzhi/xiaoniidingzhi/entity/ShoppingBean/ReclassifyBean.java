/*
 * Holds a three-level tree of category records and has no logic of its own. The outer object
 * carries a boolean Result, Code and Message strings, an int Total and a list of DataBean. Each
 * DataBean carries a list of DataListBean, and each DataListBean ends in a list with no declared
 * element type. Every member is a plain getter or setter over a private field, so values are read
 * back exactly as they were set. No call order is required; a field that was never set keeps its
 * Java default of false, 0 or null.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean;

import java.util.List;

/**
 * Top-level holder that the nested DataBean and DataListBean types hang from. Nothing in it ties
 * the status fields to the list contents, so a caller must check each one separately.
 */
public class ReclassifyBean {

    /**
     * Defaults to false until setResult is called, so a freshly constructed bean looks the same as
     * one whose Result was explicitly set to false.
     */
    private boolean Result;
    private String Code;
    private String Message;
    /**
     * Stored as given and never computed from Data. A Total of 25 with a Data list of 10 entries
     * is accepted as is, so code that pages or counts must decide which of the two it trusts.
     */
    private int Total;

    /**
     * Stays null until setData is called; there is no empty-list default, so iterating getData()
     * on an unfilled bean throws NullPointerException.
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
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean's Data.
     */
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here, and passing null clears Data.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Static, so it can be created without an outer ReclassifyBean instance. It holds one entry of
     * Data plus its own list of DataListBean children, which is the second level of the tree.
     */
    public static class DataBean {
        private int CategoryID;
        private String CategoryTitle;
        private int ParentID;
        /**
         * A String, not a List, despite the name. Any splitting or parsing of its contents is left
         * to callers, since no method here interprets it.
         */
        private String CategoryList;
        private int CategoryLayer;
        private int SortID;
        /**
         * Typed String here, while the field of the same name in DataListBean is Object, so the
         * same value cannot be copied between the two levels without a cast or a toString call.
         */
        private String OneAdvPictureFilePath;
        private String OneAdvUrl;
        private int OneLinkType;
        private String LinkUrl;
        private int LinkType;
        private int PictureID;
        private String PictureFilePath;
        private String Content;
        private boolean IsDelete;
        private String CreateTime;
        private String UpdateTime;
        private boolean IsLeaf;
        private String CallIndex;
        private String AdvPictureFilePath;
        private int AdvPictureID;
        /**
         * AllTemplateCount and the four Sale counts below are independent ints. Nothing here
         * checks that, for example, SelfSaleOnCount 3 plus SelfSaleOffCount 2 plus
         * OtherSaleOnCount 1 plus OtherSaleOffCount 0 equals an AllTemplateCount of 6.
         */
        private int AllTemplateCount;
        private int SelfSaleOnCount;
        private int SelfSaleOffCount;
        private int OtherSaleOnCount;
        private int OtherSaleOffCount;
        /**
         * A separate String that is never built from the int counts above, so it can disagree with
         * them.
         */
        private String CountStr;

        /**
         * Typed as a list of DataListBean, the third level of the tree; like Data, it is null
         * until setDataList is called.
         */
        private List<DataListBean> DataList;

        public String getPictureFilePath() {
            return PictureFilePath;
        }

        /**
         * The assignment works without "this." only because the parameter starts in lowercase and
         * so differs from the field. If the parameter were renamed to PictureFilePath, the line
         * would assign the parameter to itself and leave the field unchanged.
         */
        public void setPictureFilePath(String pictureFilePath) {
            PictureFilePath = pictureFilePath;
        }

        public String getAdvPictureFilePath() {
            return AdvPictureFilePath;
        }

        public void setAdvPictureFilePath(String advPictureFilePath) {
            AdvPictureFilePath = advPictureFilePath;
        }

        public int getAllTemplateCount() {
            return AllTemplateCount;
        }

        public void setAllTemplateCount(int allTemplateCount) {
            AllTemplateCount = allTemplateCount;
        }

        public int getSelfSaleOnCount() {
            return SelfSaleOnCount;
        }

        public void setSelfSaleOnCount(int selfSaleOnCount) {
            SelfSaleOnCount = selfSaleOnCount;
        }

        public int getSelfSaleOffCount() {
            return SelfSaleOffCount;
        }

        public void setSelfSaleOffCount(int selfSaleOffCount) {
            SelfSaleOffCount = selfSaleOffCount;
        }

        public int getOtherSaleOnCount() {
            return OtherSaleOnCount;
        }

        public void setOtherSaleOnCount(int otherSaleOnCount) {
            OtherSaleOnCount = otherSaleOnCount;
        }

        public int getOtherSaleOffCount() {
            return OtherSaleOffCount;
        }

        public void setOtherSaleOffCount(int otherSaleOffCount) {
            OtherSaleOffCount = otherSaleOffCount;
        }

        public String getCountStr() {
            return CountStr;
        }

        public void setCountStr(String countStr) {
            CountStr = countStr;
        }

        public String getOneAdvPictureFilePath() {
            return OneAdvPictureFilePath;
        }

        public void setOneAdvPictureFilePath(String OneAdvPictureFilePath) {
            this.OneAdvPictureFilePath = OneAdvPictureFilePath;
        }

        public String getOneAdvUrl() {
            return OneAdvUrl;
        }

        public void setOneAdvUrl(String OneAdvUrl) {
            this.OneAdvUrl = OneAdvUrl;
        }

        public int getOneLinkType() {
            return OneLinkType;
        }

        public void setOneLinkType(int OneLinkType) {
            this.OneLinkType = OneLinkType;
        }

        public int getCategoryID() {
            return CategoryID;
        }

        public void setCategoryID(int CategoryID) {
            this.CategoryID = CategoryID;
        }

        public String getCategoryTitle() {
            return CategoryTitle;
        }

        public void setCategoryTitle(String CategoryTitle) {
            this.CategoryTitle = CategoryTitle;
        }

        public int getParentID() {
            return ParentID;
        }

        public void setParentID(int ParentID) {
            this.ParentID = ParentID;
        }

        public String getCategoryList() {
            return CategoryList;
        }

        public void setCategoryList(String CategoryList) {
            this.CategoryList = CategoryList;
        }

        public int getCategoryLayer() {
            return CategoryLayer;
        }

        public void setCategoryLayer(int CategoryLayer) {
            this.CategoryLayer = CategoryLayer;
        }

        public int getSortID() {
            return SortID;
        }

        public void setSortID(int SortID) {
            this.SortID = SortID;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }

        public void setLinkUrl(String LinkUrl) {
            this.LinkUrl = LinkUrl;
        }

        public int getPictureID() {
            return PictureID;
        }

        public void setPictureID(int PictureID) {
            this.PictureID = PictureID;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        /**
         * The getter name is built by putting "is" in front of the boolean field name IsDelete,
         * which gives the doubled prefix. Callers and any name-based lookup must use this exact
         * spelling.
         */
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

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public boolean isIsLeaf() {
            return IsLeaf;
        }

        public void setIsLeaf(boolean IsLeaf) {
            this.IsLeaf = IsLeaf;
        }

        public String getCallIndex() {
            return CallIndex;
        }

        public void setCallIndex(String CallIndex) {
            this.CallIndex = CallIndex;
        }

        public int getAdvPictureID() {
            return AdvPictureID;
        }

        public void setAdvPictureID(int AdvPictureID) {
            this.AdvPictureID = AdvPictureID;
        }

        public int getLinkType() {
            return LinkType;
        }

        public void setLinkType(int LinkType) {
            this.LinkType = LinkType;
        }

        /**
         * Returns the live child list, so callers that edit it edit this entry's children
         * directly.
         */
        public List<DataListBean> getDataList() {
            return DataList;
        }

        public void setDataList(List<DataListBean> DataList) {
            this.DataList = DataList;
        }

        /**
         * Repeats every field of DataBean, with three differences: OneAdvPictureFilePath and
         * OneAdvUrl are typed Object, and DataList has no element type. Values from a DataBean
         * therefore cannot be assigned field by field without casts.
         */
        public static class DataListBean {
            private int CategoryID;
            private String CategoryTitle;
            private int ParentID;
            private String CategoryList;
            private int CategoryLayer;
            private int SortID;
            /**
             * Declared as Object, so it can hold a String or any other value, and
             * getOneAdvPictureFilePath gives callers no type guarantee.
             */
            private Object OneAdvPictureFilePath;
            private Object OneAdvUrl;
            private int OneLinkType;
            private String LinkUrl;
            private int LinkType;
            private int PictureID;
            private String PictureFilePath;
            private String Content;
            private boolean IsDelete;
            private String CreateTime;
            private String UpdateTime;
            private boolean IsLeaf;
            private String CallIndex;
            private String AdvPictureFilePath;
            private int AdvPictureID;
            private int AllTemplateCount;
            private int SelfSaleOnCount;
            private int SelfSaleOffCount;
            private int OtherSaleOnCount;
            private int OtherSaleOffCount;
            private String CountStr;
            /**
             * Its element type is unknown. Reading gives Object, and through this type only null
             * can be added, so the tree has no typed fourth level.
             */
            private List<?> DataList;

            public String getPictureFilePath() {
                return PictureFilePath;
            }

            public void setPictureFilePath(String pictureFilePath) {
                PictureFilePath = pictureFilePath;
            }

            public String getAdvPictureFilePath() {
                return AdvPictureFilePath;
            }

            public void setAdvPictureFilePath(String advPictureFilePath) {
                AdvPictureFilePath = advPictureFilePath;
            }

            public int getAllTemplateCount() {
                return AllTemplateCount;
            }

            public void setAllTemplateCount(int allTemplateCount) {
                AllTemplateCount = allTemplateCount;
            }

            public int getSelfSaleOnCount() {
                return SelfSaleOnCount;
            }

            public void setSelfSaleOnCount(int selfSaleOnCount) {
                SelfSaleOnCount = selfSaleOnCount;
            }

            public int getSelfSaleOffCount() {
                return SelfSaleOffCount;
            }

            public void setSelfSaleOffCount(int selfSaleOffCount) {
                SelfSaleOffCount = selfSaleOffCount;
            }

            public int getOtherSaleOnCount() {
                return OtherSaleOnCount;
            }

            public void setOtherSaleOnCount(int otherSaleOnCount) {
                OtherSaleOnCount = otherSaleOnCount;
            }

            public int getOtherSaleOffCount() {
                return OtherSaleOffCount;
            }

            public void setOtherSaleOffCount(int otherSaleOffCount) {
                OtherSaleOffCount = otherSaleOffCount;
            }

            public String getCountStr() {
                return CountStr;
            }

            public void setCountStr(String countStr) {
                CountStr = countStr;
            }

            /**
             * Returns Object, so a caller expecting a path string must test or cast it, for
             * instance with instanceof String, before using it as text.
             */
            public Object getOneAdvPictureFilePath() {
                return OneAdvPictureFilePath;
            }

            public void setOneAdvPictureFilePath(Object OneAdvPictureFilePath) {
                this.OneAdvPictureFilePath = OneAdvPictureFilePath;
            }

            public Object getOneAdvUrl() {
                return OneAdvUrl;
            }

            public void setOneAdvUrl(Object OneAdvUrl) {
                this.OneAdvUrl = OneAdvUrl;
            }

            public int getOneLinkType() {
                return OneLinkType;
            }

            public void setOneLinkType(int OneLinkType) {
                this.OneLinkType = OneLinkType;
            }

            public int getCategoryID() {
                return CategoryID;
            }

            public void setCategoryID(int CategoryID) {
                this.CategoryID = CategoryID;
            }

            public String getCategoryTitle() {
                return CategoryTitle;
            }

            public void setCategoryTitle(String CategoryTitle) {
                this.CategoryTitle = CategoryTitle;
            }

            public int getParentID() {
                return ParentID;
            }

            public void setParentID(int ParentID) {
                this.ParentID = ParentID;
            }

            public String getCategoryList() {
                return CategoryList;
            }

            public void setCategoryList(String CategoryList) {
                this.CategoryList = CategoryList;
            }

            public int getCategoryLayer() {
                return CategoryLayer;
            }

            public void setCategoryLayer(int CategoryLayer) {
                this.CategoryLayer = CategoryLayer;
            }

            public int getSortID() {
                return SortID;
            }

            public void setSortID(int SortID) {
                this.SortID = SortID;
            }

            public String getLinkUrl() {
                return LinkUrl;
            }

            public void setLinkUrl(String LinkUrl) {
                this.LinkUrl = LinkUrl;
            }

            public int getPictureID() {
                return PictureID;
            }

            public void setPictureID(int PictureID) {
                this.PictureID = PictureID;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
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

            public String getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(String UpdateTime) {
                this.UpdateTime = UpdateTime;
            }

            public boolean isIsLeaf() {
                return IsLeaf;
            }

            public void setIsLeaf(boolean IsLeaf) {
                this.IsLeaf = IsLeaf;
            }

            public String getCallIndex() {
                return CallIndex;
            }

            public void setCallIndex(String CallIndex) {
                this.CallIndex = CallIndex;
            }

            public int getAdvPictureID() {
                return AdvPictureID;
            }

            public void setAdvPictureID(int AdvPictureID) {
                this.AdvPictureID = AdvPictureID;
            }

            public int getLinkType() {
                return LinkType;
            }

            public void setLinkType(int LinkType) {
                this.LinkType = LinkType;
            }

            /**
             * Yields elements only as Object; a caller that knows the real element type must cast
             * each element itself.
             */
            public List<?> getDataList() {
                return DataList;
            }

            /**
             * Accepts a list of any element type, so nothing at compile time stops a list of
             * unrelated objects from being stored here.
             */
            public void setDataList(List<?> DataList) {
                this.DataList = DataList;
            }
        }
    }
}
