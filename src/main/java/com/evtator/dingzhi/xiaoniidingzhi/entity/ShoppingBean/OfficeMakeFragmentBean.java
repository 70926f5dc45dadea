/*
 * Holds a list response for goods records. The same success flag, code and message as the
 * single-SKU envelope sit beside an int Total and a List of DataBean records. Each DataBean
 * carries scalar goods fields plus a list of PictureListBean rows, a list of TagListBean rows and
 * a LikeList with no element type. All classes are mutable holders whose getters return exactly
 * what the matching setters stored, with no validation, copying or derived values. The nested
 * classes are static, so a caller can build records and rows independently and attach them with
 * the list setters.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean;

import java.util.List;

/**
 * When unset, Result reads false, Total reads 0 and Code, Message and Data read null, so a caller
 * must null-check Data before iterating it.
 */
public class OfficeMakeFragmentBean {

    private boolean Result;
    private String Code;
    private String Message;
    /**
     * Total is stored apart from Data and nothing ties the two together. A response can report
     * Total 25 while Data holds 10 records, so use Data.size() for the rows actually present.
     */
    private int Total;
    /**
     * The getter hands back this exact list reference. Appending to it changes the bean's
     * contents, and setData keeps the caller's list without copying it.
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
     * Goods record whose fields are all independent. For example, setting PictureID does not
     * change PictureImg or PictureList, and setting TagIDs does not rebuild TagList. A caller that
     * changes one of these related fields must update the others itself.
     */
    public static class DataBean {

        private int GoodsID;
        private String GoodsCode;
        private String GoodsName;
        private String GoodsTitle;
        private String GoodsDesc;
        private String GoodsNo;
        private int CategoryID;
        /**
         * UploadTime is kept as a String with no parsing here, so any date handling and its format
         * errors fall to the reader.
         */
        private String UploadTime;
        private int CheckState;
        /**
         * CheckTime, CheckRemark, GoodsSample and CategoryModel are declared as Object. They
         * accept any value, and readers must test the runtime type with instanceof before casting.
         */
        private Object CheckTime;
        private Object CheckRemark;
        private boolean IsSale;
        private boolean IsDelete;
        private int PictureID;
        private int SupplierID;
        private String SupplierName;
        private Object GoodsSample;
        private int BrandID;
        /**
         * TagIDs is a single String, while TagList holds structured rows. No code here splits,
         * joins or checks one against the other.
         */
        private String TagIDs;
        /**
         * Prices are binary doubles, so totals can pick up rounding error. For example, 0.1 + 0.2
         * gives 0.30000000000000004, so sums shown to users need rounding.
         */
        private double GoodsPrice;
        private double GoodsMaxPrice;
        /**
         * MinOrderQuantity defaults to 0 when never set; nothing here enforces a lower bound or
         * checks it against Stock.
         */
        private int MinOrderQuantity;
        private String CustomHours;
        private String UnitName;
        private String PlaceOfOrigin;
        private double Weight;
        private double Volume;
        private int FreightID;
        /**
         * These counters are plain ints that readers can overwrite through their setters. Nothing
         * here increments them or prevents negative values.
         */
        private int SaleCount;
        private int AttentionCount;
        private int ClickCount;
        private int EvaluationCount;
        private int SortID;
        /**
         * PictureImg is a String held apart from PictureID and PictureList, so the three can
         * disagree if only one is updated.
         */
        private String PictureImg;
        private double GoodsPrice1;
        private double GoodsPrice2;
        private double GoodsMaxPrice1;
        private double GoodsMaxPrice2;
        private String CategoryName;
        private String BrandName;
        private String FreightName;
        private Object CategoryModel;
        private boolean IsIndependent;
        /**
         * Stock is 0 both when never set and when actually empty, so readers cannot tell the two
         * cases apart from this field alone.
         */
        private int Stock;
        private List<PictureListBean> PictureList;
        private List<TagListBean> TagList;
        /**
         * LikeList is typed List<?>, so its elements read as Object. Through this reference
         * nothing but null can be added, because the compiler does not know the element type.
         */
        private List<?> LikeList;

        public int getStock() {
            return Stock;
        }

        public void setStock(int Stock) {
            this.Stock = Stock;
        }

        public String getPictureImg() {
            return PictureImg;
        }

        public void setPictureImg(String PictureImg) {
            this.PictureImg = PictureImg;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String CategoryName) {
            this.CategoryName = CategoryName;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public String getFreightName() {
            return FreightName;
        }

        public void setFreightName(String FreightName) {
            this.FreightName = FreightName;
        }

        /**
         * The getter prefixes "is" to the whole stored name, giving isIsIndependent, as with
         * isIsSale and isIsDelete.
         */
        public boolean isIsIndependent() {
            return IsIndependent;
        }

        public void setIsIndependent(boolean IsIndependent) {
            this.IsIndependent = IsIndependent;
        }

        public Object getCategoryModel() {
            return CategoryModel;
        }

        public void setCategoryModel(Object CategoryModel) {
            this.CategoryModel = CategoryModel;
        }

        public double getGoodsPrice1() {
            return GoodsPrice1;
        }

        public void setGoodsPrice1(double GoodsPrice1) {
            this.GoodsPrice1 = GoodsPrice1;
        }

        public double getGoodsMaxPrice1() {
            return GoodsMaxPrice1;
        }

        public void setGoodsMaxPrice1(double GoodsMaxPrice1) {
            this.GoodsMaxPrice1 = GoodsMaxPrice1;
        }

        public double getGoodsPrice2() {
            return GoodsPrice2;
        }

        public void setGoodsPrice2(double GoodsPrice2) {
            this.GoodsPrice2 = GoodsPrice2;
        }

        public double getGoodsMaxPrice2() {
            return GoodsMaxPrice2;
        }

        public void setGoodsMaxPrice2(double GoodsMaxPrice2) {
            this.GoodsMaxPrice2 = GoodsMaxPrice2;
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

        public Object getCheckTime() {
            return CheckTime;
        }

        public void setCheckTime(Object CheckTime) {
            this.CheckTime = CheckTime;
        }

        public Object getCheckRemark() {
            return CheckRemark;
        }

        public void setCheckRemark(Object CheckRemark) {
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

        /**
         * Returns the stored list reference, so changes made through it affect this record
         * directly. The list is null until setPictureList is called.
         */
        public List<PictureListBean> getPictureList() {
            return PictureList;
        }

        public void setPictureList(List<PictureListBean> PictureList) {
            this.PictureList = PictureList;
        }

        /**
         * Both the setter and the getter use the wildcard type List<?>, so any list can be stored
         * here. The caller, not this class, is responsible for knowing what the elements are.
         */
        public List<?> getLikeList() {
            return LikeList;
        }

        public void setLikeList(List<?> LikeList) {
            this.LikeList = LikeList;
        }

        public List<TagListBean> getTagList() {
            return TagList;
        }

        public void setTagList(List<TagListBean> TagList) {
            this.TagList = TagList;
        }


        /**
         * Each picture row repeats GoodsID and GoodsSkuID next to its own Id and PictureID.
         * Nothing checks that GoodsID matches the GoodsID of the record whose PictureList contains
         * the row.
         */
        public static class PictureListBean {

            private int Id;
            private int PictureID;
            /**
             * ImgFilePath is stored verbatim as given, with no joining to a base path or check
             * that the file exists.
             */
            private String ImgFilePath;
            private int GoodsID;
            private int GoodsSkuID;
            /**
             * IsDelete only records a flag; rows with it set stay in PictureList, so readers that
             * should skip deleted pictures must test isIsDelete themselves.
             */
            private boolean IsDelete;
            /**
             * SortID is stored but the list is never sorted by it here. Readers wanting that order
             * must sort the rows themselves, for example by comparing getSortID values.
             */
            private int SortID;

            public String getImgFilePath() {
                return ImgFilePath;
            }

            public void setImgFilePath(String ImgFilePath) {
                this.ImgFilePath = ImgFilePath;
            }

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getPictureID() {
                return PictureID;
            }

            public void setPictureID(int PictureID) {
                this.PictureID = PictureID;
            }

            public int getGoodsID() {
                return GoodsID;
            }

            public void setGoodsID(int GoodsID) {
                this.GoodsID = GoodsID;
            }

            public int getGoodsSkuID() {
                return GoodsSkuID;
            }

            public void setGoodsSkuID(int GoodsSkuID) {
                this.GoodsSkuID = GoodsSkuID;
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
         * Tag row with an ID, a display name, a CallIndex string, a delete flag and a sort value.
         * As with pictures, rows are neither filtered by IsDelete nor ordered by SortID within
         * TagList.
         */
        public static class TagListBean {

            private int TagID;
            private String TagName;
            /**
             * CallIndex is kept as an unparsed String and no method here reads or checks its
             * contents.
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
    }
}
