/*
 * Holds one SKU record wrapped in a response envelope. A success flag, a code and a message sit
 * beside a single DataBean. That DataBean nests a GoodsStepPriceModelBean, which owns a list of
 * PriceListBean rows, and it also holds a list of MGoodsSkuDetailListBean rows. Every class is a
 * mutable holder with the implicit no-argument constructor and plain get/set pairs. A caller fills
 * an instance field by field and reads it back, and no method validates, converts or copies what
 * it is given. The nested classes are static, so each can be created on its own without an
 * enclosing instance.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean;

import java.util.List;

/**
 * An instance that has never been filled reads Result as false and Code, Message and Data as null.
 * Because Data can be null, a caller must check it before drilling in: getData().getStock() throws
 * NullPointerException when setData was never called.
 */
public class DefaultShoppingSKUBean {

        /**
         * A primitive boolean cannot express "absent", so a missing flag and an explicit false
         * look the same to every reader.
         */
        private boolean Result;
        private String Code;
        private String Message;
        /**
         * This is a single object, not a list; the sibling list envelope in this package types its
         * Data as List<DataBean> instead.
         */
        private DataBean Data;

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

        public DataBean getData() {
            return Data;
        }

        public void setData(DataBean Data) {
            this.Data = Data;
        }

        /**
         * Mixes scalar SKU fields with two nested structures. The GoodsSkuID and GoodsID held here
         * also appear on each detail row, and nothing in these setters keeps those copies equal.
         */
        public static class DataBean {

            /**
             * The int fields default to 0 until set, so an ID of 0 cannot be told apart from an ID
             * that was never assigned.
             */
            private int GoodsSkuID;
            private int GoodsID;
            private int UserID;
            private int PictureID;
            /**
             * OptIDStr is stored as a String, while each detail row carries OptID as an int. No
             * code here derives one from the other or keeps them aligned.
             */
            private String OptIDStr;
            /**
             * This String and the structured GoodsStepPriceModel below are stored independently.
             * Setting one leaves the other unchanged.
             */
            private String GoodsStepPrice;
            /**
             * All price fields are binary double values, so arithmetic on them can drift. For
             * example, 0.1 + 0.2 yields 0.30000000000000004, so sums or equality checks on prices
             * need rounding or a tolerance.
             */
            private double Price;
            /**
             * Stock defaults to 0, so "out of stock" and "never populated" read the same.
             */
            private int Stock;
            private String SkuNewName;
            private boolean IsDelete;
            private int SortID;
            private boolean IsUsed;
            /**
             * This stays null until setGoodsStepPriceModel is called, so reading
             * getGoodsStepPriceModel().getPriceList() on a fresh bean throws NullPointerException.
             */
            private GoodsStepPriceModelBean GoodsStepPriceModel;
            private int MinOrderQuantity;
            private double GoodsPrice;
            private double GoodsMaxPrice;
            private double GoodsPrice1;
            private double GoodsMaxPrice1;
            private double GoodsPrice2;
            private double GoodsMaxPrice2;
            /**
             * Unlike its capitalised siblings, this field starts with a lowercase m. Its accessors
             * are getMGoodsSkuDetailList and setMGoodsSkuDetailList, so code that expects a name
             * derived from the field must use those exact method names.
             */
            private List<MGoodsSkuDetailListBean> mGoodsSkuDetailList;

            public int getGoodsSkuID() {
                return GoodsSkuID;
            }

            public void setGoodsSkuID(int GoodsSkuID) {
                this.GoodsSkuID = GoodsSkuID;
            }

            public int getGoodsID() {
                return GoodsID;
            }

            public void setGoodsID(int GoodsID) {
                this.GoodsID = GoodsID;
            }

            public int getUserID() {
                return UserID;
            }

            public void setUserID(int UserID) {
                this.UserID = UserID;
            }

            public int getPictureID() {
                return PictureID;
            }

            public void setPictureID(int PictureID) {
                this.PictureID = PictureID;
            }

            public String getOptIDStr() {
                return OptIDStr;
            }

            public void setOptIDStr(String OptIDStr) {
                this.OptIDStr = OptIDStr;
            }

            public String getGoodsStepPrice() {
                return GoodsStepPrice;
            }

            public void setGoodsStepPrice(String GoodsStepPrice) {
                this.GoodsStepPrice = GoodsStepPrice;
            }

            public double getPrice() {
                return Price;
            }

            public void setPrice(double Price) {
                this.Price = Price;
            }

            public int getStock() {
                return Stock;
            }

            public void setStock(int Stock) {
                this.Stock = Stock;
            }

            public String getSkuNewName() {
                return SkuNewName;
            }

            /**
             * The parameter is named skuNewName, distinct from the field SkuNewName, which is why
             * the assignment works without this. If the parameter were renamed to SkuNewName, the
             * line would assign the parameter to itself and the field would never change.
             */
            public void setSkuNewName(String skuNewName) {
                SkuNewName = skuNewName;
            }

            /**
             * The getter names keep the stored name whole, giving isIsDelete and isIsUsed rather
             * than isDelete or isUsed.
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

            public boolean isIsUsed() {
                return IsUsed;
            }

            public void setIsUsed(boolean IsUsed) {
                this.IsUsed = IsUsed;
            }

            public GoodsStepPriceModelBean getGoodsStepPriceModel() {
                return GoodsStepPriceModel;
            }

            public void setGoodsStepPriceModel(GoodsStepPriceModelBean GoodsStepPriceModel) {
                this.GoodsStepPriceModel = GoodsStepPriceModel;
            }

            public int getMinOrderQuantity() {
                return MinOrderQuantity;
            }

            public void setMinOrderQuantity(int MinOrderQuantity) {
                this.MinOrderQuantity = MinOrderQuantity;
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

            /**
             * Returns the stored list reference itself. Adding or removing rows through the result
             * changes what this bean holds, and the setter likewise keeps the caller's list rather
             * than a copy.
             */
            public List<MGoodsSkuDetailListBean> getMGoodsSkuDetailList() {
                return mGoodsSkuDetailList;
            }

            public void setMGoodsSkuDetailList(List<MGoodsSkuDetailListBean> mGoodsSkuDetailList) {
                this.mGoodsSkuDetailList = mGoodsSkuDetailList;
            }

            /**
             * Groups a tax int, an untyped R value, six doubles and a PriceList. None of its
             * methods computes anything from these values; each getter returns exactly what the
             * matching setter last stored, or 0, null or false before that.
             */
            public static class GoodsStepPriceModelBean {

                private int Tax;
                /**
                 * R is declared as Object, so any value fits, and readers must check its runtime
                 * type with instanceof before casting to avoid a ClassCastException.
                 */
                private Object R;
                private double ZBF;
                private double ZBF_JMS;
                private double ZBF_FXS;
                private double YZF;
                private double YZF_JMS;
                private double YZF_FXS;
                /**
                 * Null until setPriceList runs, so callers iterating it must guard against null as
                 * well as against an empty list.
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

                public int getTax() {
                    return Tax;
                }

                public void setTax(int Tax) {
                    this.Tax = Tax;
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
                 * Each row stores an int ID, an int Q and three doubles. No ordering, uniqueness
                 * of ID or relation between Q values across rows is enforced by this class.
                 */
                public static class PriceListBean {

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

            /**
             * Each detail row repeats GoodsSkuID and GoodsID alongside its own ID, SkuID and
             * OptID. Rows are only linked to the enclosing DataBean by sitting in its list, not by
             * any check on those IDs.
             */
            public static class MGoodsSkuDetailListBean {

                private int ID;
                private int GoodsSkuID;
                private int GoodsID;
                private int SkuID;
                private String SkuName;
                private int OptID;
                private String OptValue;
                /**
                 * IsDelete is a plain flag. Rows with it set still stay in mGoodsSkuDetailList, so
                 * any filtering of deleted rows is left to readers.
                 */
                private boolean IsDelete;
                private int SortID;

                public int getID() {
                    return ID;
                }

                public void setID(int ID) {
                    this.ID = ID;
                }

                public int getGoodsSkuID() {
                    return GoodsSkuID;
                }

                public void setGoodsSkuID(int GoodsSkuID) {
                    this.GoodsSkuID = GoodsSkuID;
                }

                public int getGoodsID() {
                    return GoodsID;
                }

                public void setGoodsID(int GoodsID) {
                    this.GoodsID = GoodsID;
                }

                public int getSkuID() {
                    return SkuID;
                }

                public void setSkuID(int SkuID) {
                    this.SkuID = SkuID;
                }

                public String getSkuName() {
                    return SkuName;
                }

                public void setSkuName(String SkuName) {
                    this.SkuName = SkuName;
                }

                public int getOptID() {
                    return OptID;
                }

                public void setOptID(int OptID) {
                    this.OptID = OptID;
                }

                public String getOptValue() {
                    return OptValue;
                }

                public void setOptValue(String OptValue) {
                    this.OptValue = OptValue;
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
