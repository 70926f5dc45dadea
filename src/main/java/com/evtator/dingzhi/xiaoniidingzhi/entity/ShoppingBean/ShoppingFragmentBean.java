/*
 * Holds one goods record wrapped in a response envelope: the outer class carries a success flag, a
 * code and a message alongside a single DataBean, and that DataBean carries the goods fields plus
 * a list of PictureListBean entries. No method computes anything. Each getter returns whatever its
 * setter last stored, and an unset field reads as the Java default (false, 0, 0.0 or null). Data
 * only goes in through setters and comes back out through getters, so no call order is required.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean;

import java.util.List;

public class ShoppingFragmentBean {

    /**
     * Result, Code and Message are stored independently, and nothing here ties Result being true
     * to any particular Code or Message, so callers must read each one themselves.
     */
    private boolean Result;
    private String Code;
    private String Message;
    /**
     * A single object, not a list as in StairClassifyBean. It stays null until setData is called,
     * so calling getData().getGoodsID() on an unfilled envelope throws a NullPointerException.
     */
    private DataBean Data;

    public boolean isResult() {
        return Result;
    }

    /**
     * The parameter has the same name as the field, so the this. qualifier is what makes the
     * assignment reach the field. Without it the parameter would be assigned to itself and the
     * field would keep its old value.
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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * A static nested class, so it can be created without an outer ShoppingFragmentBean instance.
     * A DataBean is attached to an envelope only through setData.
     */
    public static class DataBean {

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
         * CheckTime, CheckRemark and GoodsSample are typed Object, so they can hold a value of any
         * type. A caller must check the runtime type before casting, and each reads null until it
         * is set.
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
        private String TagIDs;
        /**
         * The three price pairs (GoodsPrice and GoodsMaxPrice, and the pairs suffixed 1 and 2) are
         * six separate doubles stored exactly as given. Any ordering between a price and its max
         * is left to whoever fills them.
         */
        private double GoodsPrice;
        private double GoodsMaxPrice;
        private double GoodsPrice1;
        private double GoodsMaxPrice1;
        private double GoodsPrice2;
        private double GoodsMaxPrice2;
        private int MinOrderQuantity;
        private String CustomHours;
        private String UnitName;
        private String PlaceOfOrigin;
        private double Weight;
        private double Volume;
        private int FreightID;
        private int SaleCount;
        private int AttentionCount;
        private int ClickCount;
        private int EvaluationCount;
        private int SortID;
        /**
         * A single string kept apart from PictureList and PictureID; setting one of the three does
         * not change the other two.
         */
        private String PictureImg;

        public String getPictureImg() {
            return PictureImg;
        }

        /**
         * Here the parameter name starts in lowercase, so the bare field name already refers to
         * the field and no this. qualifier is needed.
         */
        public void setPictureImg(String pictureImg) {
            PictureImg = pictureImg;
        }

        public double getGoodsPrice1() {
            return GoodsPrice1;
        }

        public void setGoodsPrice1(double goodsPrice1) {
            GoodsPrice1 = goodsPrice1;
        }

        public double getGoodsMaxPrice1() {
            return GoodsMaxPrice1;
        }

        public void setGoodsMaxPrice1(double goodsMaxPrice1) {
            GoodsMaxPrice1 = goodsMaxPrice1;
        }

        public double getGoodsPrice2() {
            return GoodsPrice2;
        }

        public void setGoodsPrice2(double goodsPrice2) {
            GoodsPrice2 = goodsPrice2;
        }

        public double getGoodsMaxPrice2() {
            return GoodsMaxPrice2;
        }

        public void setGoodsMaxPrice2(double goodsMaxPrice2) {
            GoodsMaxPrice2 = goodsMaxPrice2;
        }

        /**
         * Java allows this field to be declared among the methods. It is read and written only
         * through getPictureList and setPictureList further down.
         */
        private List<PictureListBean> PictureList;

        /**
         * For a DataBean that was never filled, this returns 0, getGoodsPrice returns 0.0 and
         * getGoodsName returns null. A returned 0 therefore cannot tell an unset ID from a stored
         * ID of 0.
         */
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

        /**
         * The boolean getter is formed by putting "is" in front of the property name IsSale, which
         * gives isIsSale. The same applies to isIsDelete.
         */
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
         * Returns the stored list reference itself, so any change a caller makes to the list is
         * seen by every later reader of this bean. It returns null until setPictureList is called.
         */
        public List<PictureListBean> getPictureList() {
            return PictureList;
        }

        /**
         * Keeps the reference passed in without copying it, so the caller and this bean share one
         * list.
         */
        public void setPictureList(List<PictureListBean> PictureList) {
            this.PictureList = PictureList;
        }

        /**
         * Repeats GoodsID, PictureID, IsDelete and SortID from DataBean, but each object holds its
         * own values. Nothing here checks that an entry's GoodsID matches the GoodsID of the
         * DataBean that lists it.
         */
        public static class PictureListBean {

            private String ImgFilePath;
            private int Id;
            private int PictureID;
            private int GoodsID;
            private int GoodsSkuID;
            private boolean IsDelete;
            private int SortID;

            /**
             * ImgFilePath is a plain string returned as stored. Nothing here checks it or builds a
             * path from it.
             */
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

            /**
             * This IsDelete belongs to the picture entry alone and is separate from the IsDelete
             * flag of the enclosing DataBean.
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
