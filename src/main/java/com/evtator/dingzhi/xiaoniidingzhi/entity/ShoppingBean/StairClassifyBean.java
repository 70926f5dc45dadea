/*
 * Holds a category listing wrapped in a response envelope: the outer class adds a Total count to
 * the success flag, code and message, and carries a list of DataBean categories. Each DataBean
 * owns a DataList of DataListBean children with nearly the same fields. Each DataListBean in turn
 * has its own DataList typed List<?>, so the nesting is typed for two levels and untyped below
 * that. No method computes anything. Getters return what setters stored, or false, 0 or null when
 * unset, and no call order is required.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean;

import java.util.List;

public class StairClassifyBean {

    private boolean Result;
    private String Code;
    private String Message;
    /**
     * Total is a separate int with no link to Data, so it can differ from getData().size(). For
     * example, after setTotal(40) and a setData call with 10 entries, the two still read 40 and
     * 10.
     */
    private int Total;
    /**
     * Unlike ShoppingFragmentBean, Data here is a list. It is null until setData is called, so
     * iterating getData() on an unfilled bean throws a NullPointerException instead of looping
     * zero times.
     */
    private List<DataBean> Data;

    public boolean isResult() {
        return Result;
    }

    /**
     * As in the other setters whose parameter has the field's own name, the this. qualifier is
     * required. A bare Result = Result would leave the field unchanged.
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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One category entry. ParentID, CategoryLayer and CategoryList are stored as given, so this
     * class does not check that a child in DataList names this entry's CategoryID as its parent.
     */
    public static class DataBean {

        private int CategoryID;
        private String CategoryTitle;
        private int ParentID;
        private String CategoryList;
        private int CategoryLayer;
        private int SortID;
        private String LinkUrl;
        /**
         * PictureID is typed Object at this level but int in DataListBean. An unset ID therefore
         * reads as null here and as 0 at the child level, and callers must cast the value at this
         * level.
         */
        private Object PictureID;
        private String Content;
        private boolean IsDelete;
        private String CreateTime;
        private String UpdateTime;
        private boolean IsLeaf;
        private String CallIndex;
        private int AdvPictureID;
        private String AdvPictureFilePath;
        private int LinkType;
        /**
         * AllTemplateCount and the four sale counts are separate ints set one by one. Nothing here
         * derives any of them from the others.
         */
        private int AllTemplateCount;
        private int SelfSaleOnCount;
        private int SelfSaleOffCount;
        private int OtherSaleOnCount;
        private int OtherSaleOffCount;
        /**
         * CountStr is a string stored apart from the int counts; setting a count does not update
         * it.
         */
        private String CountStr;
        /**
         * OneAdvPictureFilePath and OneAdvUrl are typed Object, so they accept any type and read
         * null until set. This differs from the String-typed AdvPictureFilePath and LinkUrl beside
         * them.
         */
        private Object OneAdvPictureFilePath;
        private Object OneAdvUrl;
        private int OneLinkType;
        private String PictureFilePath;
        /**
         * A typed list of child categories. Each element is a DataListBean, not another DataBean,
         * so each child exposes an int PictureID and an untyped DataList of its own.
         */
        private List<DataListBean> DataList;

        public String getPictureFilePath() {
            return PictureFilePath;
        }

        /**
         * The parameter name is lowercase, so the unqualified field name already refers to the
         * field.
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

        public Object getOneAdvPictureFilePath() {
            return OneAdvPictureFilePath;
        }

        public void setOneAdvPictureFilePath(Object oneAdvPictureFilePath) {
            OneAdvPictureFilePath = oneAdvPictureFilePath;
        }

        public Object getOneAdvUrl() {
            return OneAdvUrl;
        }

        public void setOneAdvUrl(Object oneAdvUrl) {
            OneAdvUrl = oneAdvUrl;
        }

        public int getOneLinkType() {
            return OneLinkType;
        }

        public void setOneLinkType(int oneLinkType) {
            OneLinkType = oneLinkType;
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

        public Object getPictureID() {
            return PictureID;
        }

        public void setPictureID(Object PictureID) {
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

        /**
         * IsLeaf is stored as given. Nothing checks it against whether DataList is empty or null.
         */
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
         * Returns the stored reference, so callers see, and can change, the same list this bean
         * holds. It returns null until setDataList runs.
         */
        public List<DataListBean> getDataList() {
            return DataList;
        }

        public void setDataList(List<DataListBean> DataList) {
            this.DataList = DataList;
        }

        /**
         * Has the same fields as DataBean except PictureID, which is an int, and DataList, which
         * is a List<?>. Because it is a separate class, a DataBean cannot be placed in a parent's
         * DataList.
         */
        public static class DataListBean {

            private int CategoryID;
            private String CategoryTitle;
            private int ParentID;
            private String CategoryList;
            private int CategoryLayer;
            private int SortID;
            private String LinkUrl;
            private int PictureID;
            private String Content;
            private boolean IsDelete;
            private String CreateTime;
            private String UpdateTime;
            private boolean IsLeaf;
            private String CallIndex;
            private int AdvPictureID;
            private String AdvPictureFilePath;
            private int LinkType;
            private int AllTemplateCount;
            private int SelfSaleOnCount;
            private int SelfSaleOffCount;
            private int OtherSaleOnCount;
            private int OtherSaleOffCount;
            private String CountStr;
            private Object OneAdvPictureFilePath;
            private Object OneAdvUrl;
            private int OneLinkType;
            private String PictureFilePath;
            /**
             * List<?> fixes no element type, so elements come out only as Object and must be cast.
             * Through this reference, nothing except null can be added to the list.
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

            public Object getOneAdvPictureFilePath() {
                return OneAdvPictureFilePath;
            }

            public void setOneAdvPictureFilePath(Object oneAdvPictureFilePath) {
                OneAdvPictureFilePath = oneAdvPictureFilePath;
            }

            public Object getOneAdvUrl() {
                return OneAdvUrl;
            }

            public void setOneAdvUrl(Object oneAdvUrl) {
                OneAdvUrl = oneAdvUrl;
            }

            public int getOneLinkType() {
                return OneLinkType;
            }

            public void setOneLinkType(int oneLinkType) {
                OneLinkType = oneLinkType;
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

            /**
             * Returns 0 when unset, so an unset picture ID here cannot be told apart from a stored
             * 0, whereas the parent level returns null for an unset ID.
             */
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
             * Returns the untyped list as stored, so a caller reading this third level must check
             * each element's runtime type before using it.
             */
            public List<?> getDataList() {
                return DataList;
            }

            /**
             * Stores the reference passed in without copying it. Replacing it detaches the old
             * list from this bean but leaves that list unchanged for anyone else holding it.
             */
            public void setDataList(List<?> DataList) {
                this.DataList = DataList;
            }
        }
    }
}
