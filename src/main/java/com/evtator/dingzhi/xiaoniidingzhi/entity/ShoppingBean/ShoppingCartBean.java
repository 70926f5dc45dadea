/*
 * Holds a result envelope and its list of cart entries as plain mutable fields, with Java
 * serialization enabled on every class so whole objects can be written to and read from a byte
 * stream. Each DataBean is one entry with goods, supplier, quantity and price fields and a
 * GoodsStepPriceModelBean, which in turn holds a list of PriceListBean rows. Setters store values
 * as given and getters return them, lists included, without copying. Unset fields keep Java
 * defaults, so GoodsStepPriceModel and PriceList may be null.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field makes copies serialized earlier fail to read back with InvalidClassException.
 */
public class ShoppingCartBean implements Serializable {

    private boolean Result;
    private String Code;
    private String Message;
    /**
     * Total is stored as given and is not tied to Data.size(), so it reads 0 when unset even if
     * Data has entries.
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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * The setter and getter for isChoosed are declared around the fields rather than with the
     * other accessors, which changes nothing at run time.
     */
    public static class DataBean implements Serializable {
        public void setChoosed(boolean choosed) {
            isChoosed = choosed;
        }

        /**
         * The only field with an initializer; the explicit false matches the default a boolean
         * field gets anyway.
         */
        private boolean isChoosed = false;
        /**
         * ID is separate from GoodsID and GoodsSkuID, and nothing here enforces uniqueness of any
         * of them, so two entries can share a GoodsID and differ by GoodsSkuID.
         */
        private int ID;

        public boolean isChoosed() {
            return isChoosed;
        }

        private int UserID;
        /**
         * SeesionID keeps that spelling in the field and in getSeesionID and setSeesionID, so
         * renaming one means renaming all three.
         */
        private String SeesionID;
        private int GoodsID;
        private int GoodsSkuID;
        /**
         * Quantity takes any int and is never checked against MinOrderQuantity or Stock here, so a
         * Quantity of 5 beside a Stock of 2 is kept as given.
         */
        private int Quantity;
        private String CreateTime;
        private int SupplierID;
        private String SupplierName;
        private String GoodsTitle;
        private String GoodsName;
        private String GoodsCode;
        private String PictureImg;
        private String GoodsNo;
        private boolean IsSale;
        private boolean IsDelete;
        /**
         * GoodsPrice, GoodsMaxPrice and the 1 and 2 variants are independent doubles, and no
         * method here picks one of them from Quantity or from GoodsStepPriceModel.
         */
        private double GoodsPrice;
        private double GoodsMaxPrice;
        private int MinOrderQuantity;
        private int Stock;

        /**
         * Null until set, so code reading getGoodsStepPriceModel().getPriceList() needs a null
         * check at both steps.
         */
        private GoodsStepPriceModelBean GoodsStepPriceModel;
        private double GoodsPrice1;
        private double GoodsMaxPrice1;
        private double GoodsPrice2;
        private double GoodsMaxPrice2;
        /**
         * StrGoodsSkuName is a plain String stored apart from GoodsSkuID, and nothing keeps the
         * two consistent.
         */
        private String StrGoodsSkuName;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public String getSeesionID() {
            return SeesionID;
        }

        public void setSeesionID(String SeesionID) {
            this.SeesionID = SeesionID;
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

        public int getQuantity() {
            return Quantity;
        }

        public void setQuantity(int Quantity) {
            this.Quantity = Quantity;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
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

        public String getGoodsTitle() {
            return GoodsTitle;
        }

        public void setGoodsTitle(String GoodsTitle) {
            this.GoodsTitle = GoodsTitle;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public void setGoodsName(String GoodsName) {
            this.GoodsName = GoodsName;
        }

        public String getGoodsCode() {
            return GoodsCode;
        }

        public void setGoodsCode(String GoodsCode) {
            this.GoodsCode = GoodsCode;
        }

        public String getPictureImg() {
            return PictureImg;
        }

        public void setPictureImg(String PictureImg) {
            this.PictureImg = PictureImg;
        }

        public String getGoodsNo() {
            return GoodsNo;
        }

        public void setGoodsNo(String GoodsNo) {
            this.GoodsNo = GoodsNo;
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

        public int getStock() {
            return Stock;
        }

        public void setStock(int Stock) {
            this.Stock = Stock;
        }

        public GoodsStepPriceModelBean getGoodsStepPriceModel() {
            return GoodsStepPriceModel;
        }

        public void setGoodsStepPriceModel(GoodsStepPriceModelBean GoodsStepPriceModel) {
            this.GoodsStepPriceModel = GoodsStepPriceModel;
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

        public String getStrGoodsSkuName() {
            return StrGoodsSkuName;
        }

        public void setStrGoodsSkuName(String StrGoodsSkuName) {
            this.StrGoodsSkuName = StrGoodsSkuName;
        }

        /**
         * Each field is stored as given. Tax is an int while the other numeric fields are doubles,
         * so a fractional value cannot be held in Tax.
         */
        public static class GoodsStepPriceModelBean implements Serializable {
            private double ZBF;
            private double ZBF_JMS;
            private double ZBF_FXS;
            private int Tax;
            private double YZF;
            private double YZF_JMS;
            private double YZF_FXS;
            /**
             * R is typed Object, so writing this bean through Java serialization needs whatever R
             * holds to be Serializable; otherwise NotSerializableException is thrown.
             */
            private Object R;
            /**
             * Entries keep the order of the list passed to setPriceList, and nothing here sorts
             * them by Q or rejects duplicate Q values.
             */
            private List<PriceListBean> PriceList;

            public double getZBF() {
                return ZBF;
            }

            public void setZBF(double ZBF) {
                this.ZBF = ZBF;
            }

            public double getZBF_JMS() {
                return ZBF_JMS;
            }

            public void setZBF_JMS(double ZBF_JMS) {
                this.ZBF_JMS = ZBF_JMS;
            }

            public double getZBF_FXS() {
                return ZBF_FXS;
            }

            public void setZBF_FXS(double ZBF_FXS) {
                this.ZBF_FXS = ZBF_FXS;
            }

            public int getTax() {
                return Tax;
            }

            public void setTax(int Tax) {
                this.Tax = Tax;
            }

            public double getYZF() {
                return YZF;
            }

            public void setYZF(double YZF) {
                this.YZF = YZF;
            }

            public double getYZF_JMS() {
                return YZF_JMS;
            }

            public void setYZF_JMS(double YZF_JMS) {
                this.YZF_JMS = YZF_JMS;
            }

            public double getYZF_FXS() {
                return YZF_FXS;
            }

            public void setYZF_FXS(double YZF_FXS) {
                this.YZF_FXS = YZF_FXS;
            }

            public Object getR() {
                return R;
            }

            public void setR(Object R) {
                this.R = R;
            }

            public List<PriceListBean> getPriceList() {
                return PriceList;
            }

            public void setPriceList(List<PriceListBean> PriceList) {
                this.PriceList = PriceList;
            }

            /**
             * One row of PriceList: an int ID and Q and three doubles P, P1 and P2, each stored
             * and returned unchanged and each 0 until set.
             */
            public static class PriceListBean implements Serializable {

                private int ID;
                private int Q;
                private double P;
                private double P1;
                private double P2;

                public int getID() {
                    return ID;
                }

                public void setID(int ID) {
                    this.ID = ID;
                }

                public int getQ() {
                    return Q;
                }

                public void setQ(int Q) {
                    this.Q = Q;
                }

                public double getP() {
                    return P;
                }

                public void setP(double P) {
                    this.P = P;
                }

                public double getP1() {
                    return P1;
                }

                public void setP1(double P1) {
                    this.P1 = P1;
                }

                public double getP2() {
                    return P2;
                }

                public void setP2(double P2) {
                    this.P2 = P2;
                }
            }
        }
    }
}
