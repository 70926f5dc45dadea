/*
 * A response envelope: a Result flag, Code, Message and Total sit beside a list of DataBean
 * records. Each record carries category, goods, edit-area and image fields plus a nested list of
 * TypeModelListBean entries. All three classes are plain mutable beans with no logic: every getter
 * returns the stored value or reference as it is, and every setter overwrites it. Nothing here
 * checks the fields against one another.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity;

import java.util.List;

public class CreativityFontBean {

    /**
     * Fields keep capitalised names while the bean property names taken from the accessors are
     * lower-case (Code becomes code, Result becomes result via isResult). Code that maps by field
     * name and code that maps by property therefore see different names, so check both before
     * renaming anything.
     */
    private boolean Result;
    private String Code;
    private String Message;
    /**
     * Total is stored on its own and never derived from Data. A Total of 0 with a non-empty Data,
     * or the reverse, is accepted unchanged.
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
     * Returns the list itself rather than a copy, and null if setData was never called; a caller
     * that adds or removes items changes this bean's contents.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Declared static, so records can be created without an enclosing CreativityFontBean instance.
     */
    public static class DataBean {

        /**
         * The int, double and boolean fields default to 0, 0.0 and false when never set, so an
         * absent value cannot be told apart from a real zero or false. String and List fields
         * default to null.
         */
        private int CategoryID;
        private String CategoryTitle;
        private int ParentID;
        private String CategoryList;
        private int CategoryLayer;
        private int SortID;
        private int PictureID;
        private String Content;
        private boolean IsDelete;
        private String CreateTime;
        private String UpdateTime;
        private boolean IsLeaf;
        /**
         * Price is a double, so sums of prices carry binary rounding; for example, 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double Price;
        private int GoodsID;
        /**
         * The four edit-area values are independent doubles. Nothing ties them to ImgWidth or
         * ImgHeight, or checks that width and height are positive.
         */
        private double EditAreaX;
        private double EditAreaY;
        private double EditAreaWidth;
        private double EditAreaHeight;
        private String GoodsName;
        private String GoodsImgPath;
        private String ImgPath;
        private int ImgWidth;
        private int ImgHeight;
        /**
         * The wildcard type lets the setter accept a list of any element type, but elements can
         * only be read back as Object, and nothing except null can be added through this
         * reference.
         */
        private List<?> diyCategoryEntity;
        private List<TypeModelListBean> TypeModelList;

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
         * The isX accessor pattern applied to a field already named IsDelete yields isIsDelete;
         * the property seen through the accessors is isDelete.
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

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public int getGoodsID() {
            return GoodsID;
        }

        public void setGoodsID(int GoodsID) {
            this.GoodsID = GoodsID;
        }

        public double getEditAreaX() {
            return EditAreaX;
        }

        public void setEditAreaX(double EditAreaX) {
            this.EditAreaX = EditAreaX;
        }

        public double getEditAreaY() {
            return EditAreaY;
        }

        public void setEditAreaY(double EditAreaY) {
            this.EditAreaY = EditAreaY;
        }

        public double getEditAreaWidth() {
            return EditAreaWidth;
        }

        public void setEditAreaWidth(double EditAreaWidth) {
            this.EditAreaWidth = EditAreaWidth;
        }

        public double getEditAreaHeight() {
            return EditAreaHeight;
        }

        public void setEditAreaHeight(double EditAreaHeight) {
            this.EditAreaHeight = EditAreaHeight;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public void setGoodsName(String GoodsName) {
            this.GoodsName = GoodsName;
        }

        public String getGoodsImgPath() {
            return GoodsImgPath;
        }

        public void setGoodsImgPath(String GoodsImgPath) {
            this.GoodsImgPath = GoodsImgPath;
        }

        public String getImgPath() {
            return ImgPath;
        }

        public void setImgPath(String ImgPath) {
            this.ImgPath = ImgPath;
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

        public List<?> getDiyCategoryEntity() {
            return diyCategoryEntity;
        }

        public void setDiyCategoryEntity(List<?> diyCategoryEntity) {
            this.diyCategoryEntity = diyCategoryEntity;
        }

        /**
         * Hands out the stored list itself, so changes by the caller are visible here; null until
         * setTypeModelList is called.
         */
        public List<TypeModelListBean> getTypeModelList() {
            return TypeModelList;
        }

        public void setTypeModelList(List<TypeModelListBean> TypeModelList) {
            this.TypeModelList = TypeModelList;
        }

        /**
         * Pairs an int TypeID with a TypeName. An unset TypeID reads as 0, so 0 cannot be told
         * apart from a missing id.
         */
        public static class TypeModelListBean {
            private int TypeID;
            private String TypeName;

            public int getTypeID() {
                return TypeID;
            }

            public void setTypeID(int TypeID) {
                this.TypeID = TypeID;
            }

            public String getTypeName() {
                return TypeName;
            }

            public void setTypeName(String TypeName) {
                this.TypeName = TypeName;
            }
        }
    }
}
