/*
 * Holds a result envelope and a list of goods records as plain mutable fields with getters and
 * setters, and does no checking or computing of its own. The outer class carries a success flag, a
 * code, a message, a count and a list of DataBean entries. Each DataBean holds one goods record, a
 * list of TagListBean tags and a GoodsDescModelBean of untyped description parts. Every setter
 * stores exactly the value it is given. Fields that are never set keep Java defaults: false for
 * booleans, 0 for numbers and null for strings, lists and objects.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean;

import java.util.List;

/**
 * Accessor names follow the JavaBeans pattern from the capitalized field names, so the boolean
 * Result is read through isResult and the int Total through getTotal.
 */
public class SecondNewHomeBean {

    /**
     * Result, Code and Message are independent, and nothing here sets one from another, so a false
     * Result can arrive with any Code or with a null Message.
     */
    private boolean Result;
    private String Code;
    private String Message;
    /**
     * Total is kept as given and is not tied to Data.size(): a list of 10 entries can sit beside a
     * Total of 250, and a Total that was never set reads 0 even when Data has entries.
     */
    private int Total;

    /**
     * Null until setData is called, so callers iterating getData() need a null check first.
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
     * changes this bean's contents.
     */
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getData.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Declared static, so a DataBean can be created without an outer SecondNewHomeBean instance;
     * it only holds values and computes nothing.
     */
    public static class DataBean {
        /**
         * Numeric IDs default to 0 when unset, so a GoodsID, CategoryID, PictureID, SupplierID,
         * BrandID or FreightID of 0 cannot be told apart from a value that was never set.
         */
        private int GoodsID;
        private String GoodsCode;
        private String GoodsName;
        private String GoodsTitle;
        private String GoodsDesc;
        private String GoodsNo;
        private int CategoryID;
        /**
         * UploadTime is a String, so no date parsing or validation happens here, and its format is
         * whatever the caller stored.
         */
        private String UploadTime;
        private int CheckState;
        /**
         * CheckTime, CheckRemark and GoodsSample are typed Object and accept any value. Reading
         * them needs an instanceof check before a cast, or a ClassCastException follows.
         */
        private Object CheckTime;
        private Object CheckRemark;
        /**
         * IsSale and IsDelete are read through isIsSale and isIsDelete, because the getter name is
         * built from the field name with its leading Is kept.
         */
        private boolean IsSale;
        private boolean IsDelete;
        private int PictureID;
        private int SupplierID;
        private String SupplierName;
        private Object GoodsSample;
        private int BrandID;
        /**
         * TagIDs is one String kept apart from TagList, and no code here keeps the two in step.
         */
        private String TagIDs;
        /**
         * The three price pairs (GoodsPrice with GoodsMaxPrice, and the 1 and 2 variants) are
         * stored independently, and nothing requires a price to be at most its max, so 12.5 and
         * 9.0 are kept as given. Being doubles, sums carry binary rounding: 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double GoodsPrice;
        private double GoodsMaxPrice;
        private double GoodsPrice1;
        private double GoodsMaxPrice1;
        private double GoodsPrice2;
        private double GoodsMaxPrice2;
        /**
         * MinOrderQuantity and Stock take any int, including 0 and negatives, and nothing here
         * compares one with the other.
         */
        private int MinOrderQuantity;
        private int Stock;
        private String CustomHours;
        private String UnitName;
        private String PlaceOfOrigin;
        /**
         * Weight and Volume are plain doubles with no unit fixed in code, and they read 0.0 when
         * unset.
         */
        private double Weight;
        private double Volume;
        private int FreightID;
        /**
         * The counters default to 0 and are replaced whole by their setters; there is no increment
         * here, so a count changes only when setX is called with a new total.
         */
        private int SaleCount;
        private int AttentionCount;
        private int ClickCount;
        private int EvaluationCount;
        /**
         * SortID is stored as given, and no comparator or ordering in this class reads it.
         */
        private int SortID;
        private String Characteristic;
        private boolean IsIndependent;
        /**
         * PictureList and LikeList are List<?>, so elements come back as Object and nothing except
         * null can be added through that type; callers cast each element to what they expect.
         */
        private List<?> PictureList;
        private List<?> LikeList;
        /**
         * TagList uses the typed TagListBean, unlike the wildcard lists above, and stays null
         * until setTagList is called.
         */
        private List<TagListBean> TagList;
        /**
         * CategoryModel is Object while CategoryName is a separate String, and neither is filled
         * from the other.
         */
        private Object CategoryModel;
        private String CategoryName;
        private String BrandName;
        private String FreightName;

        /**
         * Stays null until setGoodsDescModel is called, so a chained read such as
         * getGoodsDescModel().getDetails() throws NullPointerException on a record where it was
         * never set.
         */
        private GoodsDescModelBean GoodsDescModel;
        /**
         * PictureImg is a String kept apart from PictureID and PictureList, and nothing here
         * derives one from the others.
         */
        private String PictureImg;
        /**
         * Unlike the capitalized fields, isSelect starts lowercase and is reached through isSelect
         * and setSelect. It starts false, and no other member here reads or writes it.
         */
        private boolean isSelect;

        public int getStock() {
            return Stock;
        }

        public void setStock(int Stock) {
            this.Stock = Stock;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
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

        public void setCharacteristic(String Characteristic) {
            this.Characteristic = Characteristic;
        }

        public boolean isIsIndependent() {
            return IsIndependent;
        }

        public void setIsIndependent(boolean IsIndependent) {
            this.IsIndependent = IsIndependent;
        }

        public List<?> getPictureList() {
            return PictureList;
        }

        public void setPictureList(List<?> PictureList) {
            this.PictureList = PictureList;
        }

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

        public Object getCategoryModel() {
            return CategoryModel;
        }

        public void setCategoryModel(Object CategoryModel) {
            this.CategoryModel = CategoryModel;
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

        public GoodsDescModelBean getGoodsDescModel() {
            return GoodsDescModel;
        }

        public void setGoodsDescModel(GoodsDescModelBean GoodsDescModel) {
            this.GoodsDescModel = GoodsDescModel;
        }

        public String getPictureImg() {
            return PictureImg;
        }

        public void setPictureImg(String PictureImg) {
            this.PictureImg = PictureImg;
        }

        /**
         * A tag entry held in DataBean.TagList. Its IsDelete and SortID are separate from the
         * goods record's fields of the same names, so changing one never touches the other.
         */
        public static class TagListBean {

            private int TagID;
            private String TagName;
            private String CallIndex;
            private int ImgID;
            private boolean IsDelete;
            private int SortID;
            /**
             * PictureFilePath is Object and may hold a String or any other value, so check its
             * type before use.
             */
            private Object PictureFilePath;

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

            public int getImgID() {
                return ImgID;
            }

            public void setImgID(int ImgID) {
                this.ImgID = ImgID;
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

            public Object getPictureFilePath() {
                return PictureFilePath;
            }

            public void setPictureFilePath(Object PictureFilePath) {
                this.PictureFilePath = PictureFilePath;
            }
        }

        /**
         * Holds eighteen description parts, all typed Object and all null until set. Nothing here
         * converts them, so each read needs a null check and a type check.
         */
        public static class GoodsDescModelBean {
            private Object Details;
            private Object Scene;
            private Object Feature;
            private Object CompanyProfile;
            private Object CustomerService;
            private Object DesignService;
            private Object OtherDesc;
            private Object Parameter;
            private Object Kind;
            private Object Brand;
            private Object Configure;
            private Object Material;
            private Object Size;
            private Object Show;
            private Object SizeContrast;
            private Object MaterialContrast;
            private Object CustomDesc;
            private Object UseDesc;

            public Object getParameter() {
                return Parameter;
            }

            /**
             * setParameter and setKind assign without this because their lowercase parameters do
             * not shadow the capitalized fields; the effect is the same as in the other setters.
             */
            public void setParameter(Object parameter) {
                Parameter = parameter;
            }

            public Object getKind() {
                return Kind;
            }

            public void setKind(Object kind) {
                Kind = kind;
            }

            public Object getBrand() {
                return Brand;
            }

            public void setBrand(Object Brand) {
                this.Brand = Brand;
            }

            public Object getConfigure() {
                return Configure;
            }

            public void setConfigure(Object Configure) {
                this.Configure = Configure;
            }

            public Object getMaterial() {
                return Material;
            }

            public void setMaterial(Object Material) {
                this.Material = Material;
            }

            public Object getSize() {
                return Size;
            }

            public void setSize(Object Size) {
                this.Size = Size;
            }

            public Object getShow() {
                return Show;
            }

            public void setShow(Object Show) {
                this.Show = Show;
            }

            public Object getDetails() {
                return Details;
            }

            public void setDetails(Object Details) {
                this.Details = Details;
            }

            public Object getScene() {
                return Scene;
            }

            public void setScene(Object Scene) {
                this.Scene = Scene;
            }

            public Object getFeature() {
                return Feature;
            }

            public void setFeature(Object Feature) {
                this.Feature = Feature;
            }

            public Object getSizeContrast() {
                return SizeContrast;
            }

            public void setSizeContrast(Object SizeContrast) {
                this.SizeContrast = SizeContrast;
            }

            public Object getMaterialContrast() {
                return MaterialContrast;
            }

            public void setMaterialContrast(Object MaterialContrast) {
                this.MaterialContrast = MaterialContrast;
            }

            public Object getCustomDesc() {
                return CustomDesc;
            }

            public void setCustomDesc(Object CustomDesc) {
                this.CustomDesc = CustomDesc;
            }

            public Object getDesignService() {
                return DesignService;
            }

            public void setDesignService(Object DesignService) {
                this.DesignService = DesignService;
            }

            public Object getUseDesc() {
                return UseDesc;
            }

            public void setUseDesc(Object UseDesc) {
                this.UseDesc = UseDesc;
            }

            public Object getCompanyProfile() {
                return CompanyProfile;
            }

            public void setCompanyProfile(Object CompanyProfile) {
                this.CompanyProfile = CompanyProfile;
            }

            public Object getCustomerService() {
                return CustomerService;
            }

            public void setCustomerService(Object CustomerService) {
                this.CustomerService = CustomerService;
            }

            public Object getOtherDesc() {
                return OtherDesc;
            }

            public void setOtherDesc(Object OtherDesc) {
                this.OtherDesc = OtherDesc;
            }
        }
    }
}
