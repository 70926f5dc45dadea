/*
 * Wraps a response of a result flag, code, message, total and a list of goods entries, and makes
 * the wrapper Parcelable so it can travel in a Bundle or Intent. The Parcel constructor and
 * writeToParcel read and write the same four fields in the same order: Result, Code, Message,
 * Total. Data is not written, so a bean rebuilt through CREATOR has Data null until setData is
 * called. Goods entries and their description model are plain getter-and-setter holders with no
 * checks or derived values.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The only declared constructor takes a Parcel, so no no-argument constructor exists for this
 * class.
 */
public class ConversionBean implements Parcelable{

    private boolean Result;
    private String Code;
    private String Message;
    private int Total;
    /**
     * Data lives only in memory: writeToParcel skips it, so it is lost across a parcel round trip,
     * and DataBean does not implement Parcelable.
     */
    private List<DataBean> Data;

    /**
     * Reads must follow the write order in writeToParcel; swapping Code and Message here would
     * silently put each value in the other field, since both are Strings.
     */
    protected ConversionBean(Parcel in) {
        // The flag travels as one byte; any nonzero byte reads as true, so 1 gives true and 0
        // gives false.
        Result = in.readByte() != 0;
        Code = in.readString();
        Message = in.readString();
        // Total is restored as sent and is not checked against Data, which is still null at this
        // point.
        Total = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is packed into one byte, 1 for true and 0 for false, matching the != 0 test
        // in the constructor.
        dest.writeByte((byte) (Result ? 1 : 0));
        dest.writeString(Code);
        dest.writeString(Message);
        dest.writeInt(Total);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild the bean from a parcel and to make arrays of it;
     * it must stay public, static and named CREATOR.
     */
    public static final Creator<ConversionBean> CREATOR = new Creator<ConversionBean>() {
        @Override
        public ConversionBean createFromParcel(Parcel in) {
            return new ConversionBean(in);
        }

        @Override
        public ConversionBean[] newArray(int size) {
            // Returns an array of the given size whose slots are all null; the caller fills them.
            return new ConversionBean[size];
        }
    };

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
     * Returns the same list object that was set, or null on a bean rebuilt from a parcel.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One goods entry, a plain holder; it does not implement Parcelable, so it is not carried when
     * the wrapper is parcelled.
     */
    public static class DataBean {

        /**
         * GoodsID, GoodsCode and GoodsNo are separate fields; nothing here derives one from
         * another.
         */
        private int GoodsID;
        private String GoodsCode;
        private String GoodsName;
        private String GoodsTitle;
        private String GoodsDesc;
        private String GoodsNo;
        private int CategoryID;
        private String UploadTime;
        private int CheckState;
        /**
         * CheckTime and CheckRemark are Object-typed, so their values must be type-checked before
         * use; CheckState beside them is a bare int with no range check.
         */
        private Object CheckTime;
        private Object CheckRemark;
        /**
         * IsSale, IsDelete and IsExchange start false and are only stored; setting them changes no
         * other field.
         */
        private boolean IsSale;
        private boolean IsDelete;
        private int PictureID;
        /**
         * GoodsPrice is an int here, so a price such as 19.9 cannot be held; a setter caller must
         * pass a whole number.
         */
        private int GoodsPrice;
        /**
         * SaleCount, Month, GiftType and PointCount are plain ints with no range checks, each 0
         * until set.
         */
        private int SaleCount;
        private int SortID;
        private int Month;
        private boolean IsExchange;
        /**
         * PictureImg is one String, while PictureList is a wildcard list; neither is filled from
         * the other.
         */
        private String PictureImg;
        private int GiftType;
        private int PointCount;
        /**
         * Null until setGoodsDescModel is called, so callers must check it before reading any
         * description field.
         */
        private GoodsDescModelBean GoodsDescModel;
        /**
         * Elements of this wildcard list come out as Object, and nothing but null can be added
         * through the List<?> reference.
         */
        private List<?> PictureList;

        public GoodsDescModelBean getGoodsDescModel() {
            return GoodsDescModel;
        }

        public void setGoodsDescModel(GoodsDescModelBean goodsDescModel) {
            GoodsDescModel = goodsDescModel;
        }

        public String getPictureImg() {
            return PictureImg;
        }

        public void setPictureImg(String pictureImg) {
            PictureImg = pictureImg;
        }

        public boolean isIsExchange() {
            return IsExchange;
        }

        public void setIsExchange(boolean isExchange) {
            IsExchange = isExchange;
        }

        public int getGoodsID() {
            return GoodsID;
        }

        public void setGoodsID(int goodsID) {
            GoodsID = goodsID;
        }

        public String getGoodsCode() {
            return GoodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            GoodsCode = goodsCode;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public void setGoodsName(String goodsName) {
            GoodsName = goodsName;
        }

        public String getGoodsTitle() {
            return GoodsTitle;
        }

        public void setGoodsTitle(String goodsTitle) {
            GoodsTitle = goodsTitle;
        }

        public String getGoodsDesc() {
            return GoodsDesc;
        }

        public void setGoodsDesc(String goodsDesc) {
            GoodsDesc = goodsDesc;
        }

        public String getGoodsNo() {
            return GoodsNo;
        }

        public void setGoodsNo(String goodsNo) {
            GoodsNo = goodsNo;
        }

        public int getCategoryID() {
            return CategoryID;
        }

        public void setCategoryID(int categoryID) {
            CategoryID = categoryID;
        }

        public String getUploadTime() {
            return UploadTime;
        }

        public void setUploadTime(String uploadTime) {
            UploadTime = uploadTime;
        }

        public int getCheckState() {
            return CheckState;
        }

        public void setCheckState(int checkState) {
            CheckState = checkState;
        }

        public Object getCheckTime() {
            return CheckTime;
        }

        public void setCheckTime(Object checkTime) {
            CheckTime = checkTime;
        }

        public Object getCheckRemark() {
            return CheckRemark;
        }

        public void setCheckRemark(Object checkRemark) {
            CheckRemark = checkRemark;
        }

        public boolean isIsSale() {
            return IsSale;
        }

        public void setIsSale(boolean isSale) {
            IsSale = isSale;
        }

        public boolean isIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(boolean isDelete) {
            IsDelete = isDelete;
        }

        public int getPictureID() {
            return PictureID;
        }

        public void setPictureID(int pictureID) {
            PictureID = pictureID;
        }

        public int getGoodsPrice() {
            return GoodsPrice;
        }

        public void setGoodsPrice(int goodsPrice) {
            GoodsPrice = goodsPrice;
        }

        public int getSaleCount() {
            return SaleCount;
        }

        public void setSaleCount(int saleCount) {
            SaleCount = saleCount;
        }

        public int getSortID() {
            return SortID;
        }

        public void setSortID(int sortID) {
            SortID = sortID;
        }

        public int getMonth() {
            return Month;
        }

        public void setMonth(int month) {
            Month = month;
        }

        public int getGiftType() {
            return GiftType;
        }

        public void setGiftType(int giftType) {
            GiftType = giftType;
        }

        public int getPointCount() {
            return PointCount;
        }

        public void setPointCount(int pointCount) {
            PointCount = pointCount;
        }

        public List<?> getPictureList() {
            return PictureList;
        }

        public void setPictureList(List<?> pictureList) {
            PictureList = pictureList;
        }

        /**
         * Every field is typed Object with no checks, so each getter returns whatever its setter
         * was given, or null if never set, and callers cast after a type check.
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

            public Object getParameter() {
                return Parameter;
            }

            /**
             * Setters here use this because each parameter has the exact name of its field;
             * dropping this would assign each parameter to itself.
             */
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
