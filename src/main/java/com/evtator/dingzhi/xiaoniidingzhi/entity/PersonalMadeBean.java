/*
 * Holds a response made of a success flag, a code, a message, a total count and a list of DataBean
 * records, nested as a fixed three-level tree. Each DataBean holds a list of
 * DiyCategoryEntityBeanX, and each of those holds a list of DiyCategoryEntityBean, which has no
 * child list. All three record levels carry the same 23 scalar fields with the same names and
 * types. Every member is a private field behind a getter and setter with no checks, copying or
 * derived values, so the getters return exactly what the setters received. All four classes
 * implement Serializable, so serializing the top object writes the whole tree, provided each list
 * implementation is serializable too.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and older serialized bytes then fail to read
 * back with InvalidClassException.
 */
public class PersonalMadeBean implements Serializable {

    /**
     * Starts false, like every boolean field here, until setResult runs. Nothing ties it to Code
     * or Message, so each has to be read on its own.
     */
    private boolean Result;
    /**
     * Null until set. It is kept as text, so comparisons need equals rather than ==.
     */
    private String Code;
    private String Message;
    /**
     * Stored separately from Data and never computed from it, so Total and Data.size() can differ.
     * For example, Total may be 40 while Data holds 10 entries, and nothing here reconciles the
     * two.
     */
    private int Total;
    /**
     * Null until setData is called. An empty list and a null list are distinct states, and only
     * the empty list can be iterated without a null check.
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
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up in this object.
     */
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list are seen
     * here. Calling it again replaces the list rather than merging entries.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Static nested class, so it can be built without any PersonalMadeBean instance. It does not
     * override equals or hashCode, so two records with identical fields still compare unequal and
     * both stay in a HashSet.
     */
    public static class DataBean implements Serializable {

        /**
         * CategoryID and ParentID are plain ints that default to 0. Nothing checks that a child's
         * ParentID matches the CategoryID of the record whose list holds it, so the tree formed by
         * nested lists and the one implied by these ids can disagree.
         */
        private int CategoryID;
        private String CategoryTitle;
        private int ParentID;
        /**
         * Unlike the numeric ids, this is text, and it is kept exactly as given with no parsing.
         */
        private String CategoryList;
        /**
         * A free int that is not computed from the depth at which the record sits, so a DataBean
         * can carry any layer value.
         */
        private int CategoryLayer;
        /**
         * Only stored. The order of diyCategoryEntity is whatever order the setter received, not
         * sorted by this value.
         */
        private int SortID;
        private int PictureID;
        private String Content;
        /**
         * IsDelete and IsLeaf default to false. IsLeaf is independent of the child list, so a
         * record with IsLeaf true may still hold a non-empty diyCategoryEntity, and one with false
         * may hold none.
         */
        private boolean IsDelete;
        /**
         * Times are raw strings with no parsing or format check. Their string order matches time
         * order only if every value uses one fixed-width format.
         */
        private String CreateTime;
        private String UpdateTime;
        private boolean IsLeaf;
        /**
         * A binary double, so decimal amounts are approximate: 0.1 + 0.2 evaluates to
         * 0.30000000000000004, which matters when prices are summed or compared for equality.
         */
        private double Price;
        private int GoodsID;
        /**
         * The four edit-area values default to 0.0 and are not checked against ImgWidth and
         * ImgHeight, so the area can lie partly outside the image bounds.
         */
        private double EditAreaX;
        private double EditAreaY;
        private double EditAreaWidth;
        private double EditAreaHeight;
        private String GoodsName;
        private String GoodsImgPath;
        private String ImgPath;
        /**
         * ImgWidth and ImgHeight default to 0 when never set. A ratio computed from them must
         * check for zero first, since int division by 0 throws ArithmeticException and 0.0 / 0.0
         * gives NaN.
         */
        private int ImgWidth;
        private int ImgHeight;
        /**
         * Second level of the tree. It is null until set, and its element type is the next nested
         * class, not DataBean itself.
         */
        private List<DiyCategoryEntityBeanX> diyCategoryEntity;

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
         * The accessor keeps the field's capital prefix, giving isIsDelete. Renaming either the
         * field or this method changes the property name that reflection-based tools see.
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

        /**
         * Returns the live list, not a copy, with the same null rule as the top-level Data.
         */
        public List<DiyCategoryEntityBeanX> getDiyCategoryEntity() {
            return diyCategoryEntity;
        }

        public void setDiyCategoryEntity(List<DiyCategoryEntityBeanX> diyCategoryEntity) {
            this.diyCategoryEntity = diyCategoryEntity;
        }

        /**
         * Repeats DataBean's 23 scalar fields and accessors instead of inheriting them. A field
         * added at one level has to be added by hand to the other two to keep them in step.
         */
        public static class DiyCategoryEntityBeanX implements Serializable{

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
            private double Price;
            private int GoodsID;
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
             * Third and last level. Its element class has no list of its own, so nesting stops at
             * depth three however the data is shaped.
             */
            private List<DiyCategoryEntityBean> diyCategoryEntity;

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
             * As at the first level, this flag is not derived from whether diyCategoryEntity is
             * empty.
             */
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

            /**
             * Hands out the stored list reference directly. Edits through it change this record.
             */
            public List<DiyCategoryEntityBean> getDiyCategoryEntity() {
                return diyCategoryEntity;
            }

            /**
             * Stores the given reference without copying. A null argument leaves the level with no
             * children, the same as never calling it.
             */
            public void setDiyCategoryEntity(List<DiyCategoryEntityBean> diyCategoryEntity) {
                this.diyCategoryEntity = diyCategoryEntity;
            }

            /**
             * Leaf class of the tree. It carries the shared 23 fields but no child list, so
             * entries below this depth cannot be held anywhere.
             */
            public static class DiyCategoryEntityBean implements Serializable{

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
                 * Price at this depth is its own stored value. Nothing sums it up into parent
                 * records or inherits it from them.
                 */
                private double Price;
                private int GoodsID;
                private double EditAreaX;
                private double EditAreaY;
                private double EditAreaWidth;
                private double EditAreaHeight;
                private String GoodsName;
                private String GoodsImgPath;
                private String ImgPath;
                private int ImgWidth;
                private int ImgHeight;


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
                 * Reports only the stored flag. Records marked deleted stay in their parent's list
                 * and are not filtered out here.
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

                /**
                 * Like every other setter in the file, it assigns without range checks, so a
                 * negative or zero size is stored as given.
                 */
                public void setImgHeight(int ImgHeight) {
                    this.ImgHeight = ImgHeight;
                }

            }
        }
    }
}
