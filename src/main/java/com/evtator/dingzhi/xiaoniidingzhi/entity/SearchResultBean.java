/*
 * Holds one search response as plain data: a success flag, a code, a message, a total count and a
 * list of goods records. Each record, a DataBean, carries identifiers, several prices, check
 * fields, counters, supplier and category details, and a nested GoodsDescModelBean whose eighteen
 * description sections are all typed as Object. None of the types has logic beyond getters and
 * setters, so no call order is needed and no state is shared between them. Every field keeps its
 * Java default (null, 0, 0.0 or false) until something sets it.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity;

import java.util.List;

/**
 * Field names begin with a capital letter and are used as they stand. Any code that fills this
 * class by field name depends on that exact spelling, so renaming a field changes that mapping
 * even if its getter and setter keep their names.
 */
public class SearchResultBean {


    /**
     * Read through isResult rather than a get method, the bean form for a boolean. It is false
     * until setResult is called.
     */
    private boolean Result;
    private String Code;
    private String Message;
    /**
     * Kept apart from Data, and nothing here ties the two together. A Total of 50 with a Data list
     * of 10 entries is a state this class accepts as it is.
     */
    private int Total;
    /**
     * Null until setData is called. getData returns the same list reference that was stored, so a
     * caller that changes that list changes what every later reader of this bean sees.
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
     * One goods record inside Data. As a static nested class it can be created on its own, without
     * an enclosing SearchResultBean instance.
     */
    public static class DataBean {

        /**
         * Null until set; holds the nested description sections for this record.
         */
        private GoodsDescModelBean GoodsDescModel;
        /**
         * A plain int, so a record whose stock was never set reads as 0 rather than as missing.
         */
        private int Stock;
        private String PictureImg;

        /**
         * The accessors for CategoryName, BrandName and FreightName come before the fields they
         * use. Java lets a member refer to a field declared later in the class, so this order has
         * no effect.
         */
        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String categoryName) {
            CategoryName = categoryName;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String brandName) {
            BrandName = brandName;
        }

        /**
         * Declared as Object, so any kind of value may be stored here. A caller must check its
         * type before casting, and a wrong cast fails at run time with ClassCastException.
         */
        public Object getFreightName() {
            return FreightName;
        }

        public void setFreightName(Object freightName) {
            FreightName = freightName;
        }

        private String CategoryName;
        private String BrandName;
        private Object FreightName;

        /**
         * The doubled "is" comes from applying the bean prefix for boolean getters to a field
         * whose own name already starts with Is.
         */
        public boolean isIsIndependent() {
            return IsIndependent;
        }

        public void setIsIndependent(boolean isIndependent) {
            IsIndependent = isIndependent;
        }

        private boolean IsIndependent;

        /**
         * Typed as Object like FreightName, so nothing at compile time limits what is stored here.
         */
        public Object getCategoryModel() {
            return CategoryModel;
        }

        public void setCategoryModel(Object categoryModel) {
            CategoryModel = categoryModel;
        }

        private Object CategoryModel;
        /**
         * These four prices are stored as double, but each is written through a setter that takes
         * an int.
         */
        private double GoodsPrice1;
        private double GoodsMaxPrice1;
        private double GoodsPrice2;
        private double GoodsMaxPrice2;
        /**
         * GoodsID and the other int identifiers below read as 0 until they are set, so an unset id
         * cannot be told apart from an id whose value is 0.
         */
        private int GoodsID;
        private String GoodsCode;
        private String GoodsName;
        private String GoodsTitle;
        private String GoodsDesc;
        private String GoodsNo;
        private int CategoryID;
        /**
         * UploadTime and CheckTime are plain strings. Nothing in this class parses them or checks
         * their format.
         */
        private String UploadTime;
        /**
         * This class gives no meaning to CheckState values. A record whose state was never set
         * reads 0.
         */
        private int CheckState;
        private String CheckTime;
        private String CheckRemark;
        private boolean IsSale;
        private boolean IsDelete;
        private int PictureID;
        private int SupplierID;
        private String SupplierName;
        private String GoodsSample;
        private int BrandID;
        /**
         * TagIDs is one string, held separately from TagList, and nothing here keeps the two
         * consistent.
         */
        private String TagIDs;
        private double GoodsPrice;
        private double GoodsMaxPrice;
        private int MinOrderQuantity;
        private String CustomHours;
        private String UnitName;
        private String PlaceOfOrigin;
        /**
         * Weight and Volume are stored as double, but their setters take an int, as with the price
         * setters.
         */
        private double Weight;
        private double Volume;
        private int FreightID;
        private int SaleCount;
        private int AttentionCount;
        private int ClickCount;
        private int EvaluationCount;
        private int SortID;
        /**
         * With the wildcard type, elements come back as Object, and nothing but null can be added
         * through this reference. Each of the three lists is null until its setter runs.
         */
        private List<?> PictureList;
        private List<?> LikeList;
        private List<?> TagList;

        public GoodsDescModelBean getGoodsDescModel() {
            return GoodsDescModel;
        }

        public void setGoodsDescModel(GoodsDescModelBean goodsDescModel) {
            GoodsDescModel = goodsDescModel;
        }

        public int getStock() {
            return Stock;
        }

        public void setStock(int stock) {
            Stock = stock;
        }

        public String getPictureImg() {
            return PictureImg;
        }

        public void setPictureImg(String pictureImg) {
            PictureImg = pictureImg;
        }



        public double getGoodsPrice1() {
            return GoodsPrice1;
        }

        /**
         * The int parameter is widened to double on assignment. For example, setGoodsPrice1(12)
         * stores 12.0, and getGoodsPrice1 then returns 12.0. A fractional amount cannot be passed
         * to this setter without an explicit cast.
         */
        public void setGoodsPrice1(int goodsPrice1) {
            GoodsPrice1 = goodsPrice1;
        }

        public double getGoodsMaxPrice1() {
            return GoodsMaxPrice1;
        }

        /**
         * Takes an int that is widened to double, as setGoodsPrice1 does.
         */
        public void setGoodsMaxPrice1(int goodsMaxPrice1) {
            GoodsMaxPrice1 = goodsMaxPrice1;
        }

        public double getGoodsPrice2() {
            return GoodsPrice2;
        }

        /**
         * Takes an int that is widened to double, as setGoodsPrice1 does.
         */
        public void setGoodsPrice2(int goodsPrice2) {
            GoodsPrice2 = goodsPrice2;
        }

        public double getGoodsMaxPrice2() {
            return GoodsMaxPrice2;
        }

        /**
         * Takes an int that is widened to double, as setGoodsPrice1 does.
         */
        public void setGoodsMaxPrice2(int goodsMaxPrice2) {
            GoodsMaxPrice2 = goodsMaxPrice2;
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

        /**
         * Paired with isIsSale under the same doubled-prefix naming as isIsIndependent.
         */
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

        public String getGoodsSample() {
            return GoodsSample;
        }

        public void setGoodsSample(String GoodsSample) {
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

        /**
         * Takes an int that is widened to double, so setGoodsPrice(30) makes getGoodsPrice return
         * 30.0. setGoodsMaxPrice below works the same way.
         */
        public void setGoodsPrice(int GoodsPrice) {
            this.GoodsPrice = GoodsPrice;
        }

        public double getGoodsMaxPrice() {
            return GoodsMaxPrice;
        }

        public void setGoodsMaxPrice(int GoodsMaxPrice) {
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

        /**
         * Takes an int that is widened to double: setWeight(3) stores 3.0. setVolume below works
         * the same way.
         */
        public void setWeight(int Weight) {
            this.Weight = Weight;
        }

        public double getVolume() {
            return Volume;
        }

        public void setVolume(int Volume) {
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
         * Returns the stored reference itself, not a copy, so a change made through it shows in
         * this record. getLikeList and getTagList behave the same.
         */
        public List<?> getPictureList() {
            return PictureList;
        }

        /**
         * Stores the given reference as it is; passing null makes getPictureList return null.
         */
        public void setPictureList(List<?> PictureList) {
            this.PictureList = PictureList;
        }

        public List<?> getLikeList() {
            return LikeList;
        }

        public void setLikeList(List<?> LikeList) {
            this.LikeList = LikeList;
        }

        public List<?> getTagList() {
            return TagList;
        }

        public void setTagList(List<?> TagList) {
            this.TagList = TagList;
        }

        /**
         * Holds the eighteen description sections of one record, each typed as Object so it can
         * hold any value. As a static nested class it is created without a DataBean instance, and
         * each section is null until its setter runs.
         */
        public static class GoodsDescModelBean {

            private Object Parameter;
            private Object Kind;
            private Object Brand;
            private Object Configure;
            private Object Material;
            private Object Size;
            private Object Show;
            private Object Details;
            private Object Scene;
            private Object Feature;
            private Object SizeContrast;
            private Object MaterialContrast;
            private Object CustomDesc;
            private Object DesignService;
            private Object UseDesc;
            private Object CompanyProfile;
            private Object CustomerService;
            private Object OtherDesc;

            /**
             * Returns the stored object unchanged. Because the type is Object, a caller must
             * inspect or cast it before use, and this applies to every getter in this class.
             */
            public Object getParameter() {
                return Parameter;
            }

            public void setParameter(Object Parameter) {
                this.Parameter = Parameter;
            }

            public Object getKind() {
                return Kind;
            }

            public void setKind(Object Kind) {
                this.Kind = Kind;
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

            /**
             * getSize returns this record's Size section. It has nothing to do with the size of
             * any collection.
             */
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

            /**
             * SizeContrast and MaterialContrast are separate fields from Size and Material.
             * Setting one of them leaves the other untouched.
             */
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

            /**
             * Stores the reference itself, so later changes to a mutable object passed in show up
             * through getOtherDesc. The same holds for every setter in this class.
             */
            public void setOtherDesc(Object OtherDesc) {
                this.OtherDesc = OtherDesc;
            }
        }
    }
}
