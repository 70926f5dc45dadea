/*
 * Holds a response envelope whose list entries each pair one GiftModelBean with a list of
 * GiftItemYearListBean groups, and each group holds a Year and its own list of GiftItemListBean
 * entries. Data therefore nests three levels deep: Data, then GiftItemYearList, then GiftItemList,
 * and any level may be null until its setter is called. All classes are plain holders with getters
 * and setters and no checks, so each getter returns the last value set or the Java default.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean;

import java.util.List;

public class GetGiftBean {

    private boolean Result;
    private String Code;
    private String Message;
    /**
     * Set separately from Data and not derived from it; it need not equal Data.size() or the
     * number of gift items across the nested lists.
     */
    private int Total;
    /**
     * Null until setData is called; getData hands back the stored list, so changes made through it
     * change this bean.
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
     * Pairs a single gift record with year-grouped records; the two parts are set independently,
     * and nothing here checks that they refer to the same user or goods.
     */
    public static class DataBean {

        private GiftModelBean GiftModel;
        /**
         * Reaching an item takes
         * getData().get(i).getGiftItemYearList().get(j).getGiftItemList().get(k); each of those
         * lists may be null, so every level needs its own null check.
         */
        private List<GiftItemYearListBean> GiftItemYearList;

        public GiftModelBean getGiftModel() {
            return GiftModel;
        }

        public void setGiftModel(GiftModelBean GiftModel) {
            this.GiftModel = GiftModel;
        }

        public List<GiftItemYearListBean> getGiftItemYearList() {
            return GiftItemYearList;
        }

        public void setGiftItemYearList(List<GiftItemYearListBean> GiftItemYearList) {
            this.GiftItemYearList = GiftItemYearList;
        }

        /**
         * Has the same field names as GiftItemListBean, but neither class extends the other, so
         * one cannot be assigned to the other and values must be copied field by field.
         */
        public static class GiftModelBean {

            private int ID;
            private int GoodsID;
            private int UserID;
            private boolean IsGet;
            private String AddTime;
            private boolean IsDelete;
            private String OrderAddress;
            private boolean IsSend;
            private String GoodsName;
            /**
             * An int here, while GiftItemListBean.GoodsPrice is a double; copying an item price of
             * 19.9 into this field needs a cast such as (int) 19.9, which gives 19.
             */
            private int GoodsPrice;
            /**
             * Stored as given; nothing here checks that it lies in any range.
             */
            private int Month;
            private String PictureImg;
            private boolean IsExpire;
            /**
             * AddressID, OrderAddress and AddressModel are three separate fields, and nothing here
             * keeps them consistent with one another.
             */
            private int AddressID;
            /**
             * Typed as Object, so any value or null can be stored; a reader must check its runtime
             * type before casting.
             */
            private Object AddressModel;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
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

            public boolean isIsGet() {
                return IsGet;
            }

            public void setIsGet(boolean IsGet) {
                this.IsGet = IsGet;
            }

            public String getAddTime() {
                return AddTime;
            }

            public void setAddTime(String AddTime) {
                this.AddTime = AddTime;
            }

            public boolean isIsDelete() {
                return IsDelete;
            }

            public void setIsDelete(boolean IsDelete) {
                this.IsDelete = IsDelete;
            }

            public String getOrderAddress() {
                return OrderAddress;
            }

            public void setOrderAddress(String OrderAddress) {
                this.OrderAddress = OrderAddress;
            }

            public boolean isIsSend() {
                return IsSend;
            }

            public void setIsSend(boolean IsSend) {
                this.IsSend = IsSend;
            }

            public String getGoodsName() {
                return GoodsName;
            }

            public void setGoodsName(String GoodsName) {
                this.GoodsName = GoodsName;
            }

            public int getGoodsPrice() {
                return GoodsPrice;
            }

            public void setGoodsPrice(int GoodsPrice) {
                this.GoodsPrice = GoodsPrice;
            }

            public int getMonth() {
                return Month;
            }

            public void setMonth(int Month) {
                this.Month = Month;
            }

            public String getPictureImg() {
                return PictureImg;
            }

            public void setPictureImg(String PictureImg) {
                this.PictureImg = PictureImg;
            }

            public boolean isIsExpire() {
                return IsExpire;
            }

            public void setIsExpire(boolean IsExpire) {
                this.IsExpire = IsExpire;
            }

            public int getAddressID() {
                return AddressID;
            }

            public void setAddressID(int AddressID) {
                this.AddressID = AddressID;
            }

            public Object getAddressModel() {
                return AddressModel;
            }

            public void setAddressModel(Object AddressModel) {
                this.AddressModel = AddressModel;
            }
        }

        /**
         * Groups gift items under one Year; nothing here checks that each item's AddTime or Month
         * agrees with that Year.
         */
        public static class GiftItemYearListBean {

            private int Year;
            /**
             * Null until setGiftItemList is called, and an empty list is allowed; getGiftItemList
             * returns the stored list, not a copy.
             */
            private List<GiftItemListBean> GiftItemList;

            public int getYear() {
                return Year;
            }

            public void setYear(int Year) {
                this.Year = Year;
            }

            public List<GiftItemListBean> getGiftItemList() {
                return GiftItemList;
            }

            public void setGiftItemList(List<GiftItemListBean> GiftItemList) {
                this.GiftItemList = GiftItemList;
            }

            /**
             * Mirrors GiftModelBean field for field, except that GoodsPrice is a double here.
             */
            public static class GiftItemListBean {

                private int ID;
                private int GoodsID;
                private int UserID;
                /**
                 * IsGet, IsDelete, IsSend and IsExpire are four independent flags; nothing here
                 * rules out combinations such as expired and sent together.
                 */
                private boolean IsGet;
                private String AddTime;
                private boolean IsDelete;
                private String OrderAddress;
                private boolean IsSend;
                private String GoodsName;
                /**
                 * A double, so a price such as 19.9 keeps its fraction here but loses it when
                 * copied into GiftModelBean.GoodsPrice.
                 */
                private double GoodsPrice;
                private int Month;
                private String PictureImg;
                private boolean IsExpire;
                private int AddressID;
                private Object AddressModel;

                public int getID() {
                    return ID;
                }

                public void setID(int ID) {
                    this.ID = ID;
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

                public boolean isIsGet() {
                    return IsGet;
                }

                public void setIsGet(boolean IsGet) {
                    this.IsGet = IsGet;
                }

                public String getAddTime() {
                    return AddTime;
                }

                public void setAddTime(String AddTime) {
                    this.AddTime = AddTime;
                }

                public boolean isIsDelete() {
                    return IsDelete;
                }

                public void setIsDelete(boolean IsDelete) {
                    this.IsDelete = IsDelete;
                }

                public String getOrderAddress() {
                    return OrderAddress;
                }

                public void setOrderAddress(String OrderAddress) {
                    this.OrderAddress = OrderAddress;
                }

                public boolean isIsSend() {
                    return IsSend;
                }

                public void setIsSend(boolean IsSend) {
                    this.IsSend = IsSend;
                }

                public String getGoodsName() {
                    return GoodsName;
                }

                public void setGoodsName(String GoodsName) {
                    this.GoodsName = GoodsName;
                }

                public double getGoodsPrice() {
                    return GoodsPrice;
                }

                public void setGoodsPrice(double GoodsPrice) {
                    this.GoodsPrice = GoodsPrice;
                }

                public int getMonth() {
                    return Month;
                }

                public void setMonth(int Month) {
                    this.Month = Month;
                }

                public String getPictureImg() {
                    return PictureImg;
                }

                public void setPictureImg(String PictureImg) {
                    this.PictureImg = PictureImg;
                }

                /**
                 * Under JavaBeans naming, isIsExpire with setIsExpire exposes a boolean property
                 * named isExpire.
                 */
                public boolean isIsExpire() {
                    return IsExpire;
                }

                public void setIsExpire(boolean IsExpire) {
                    this.IsExpire = IsExpire;
                }

                public int getAddressID() {
                    return AddressID;
                }

                public void setAddressID(int AddressID) {
                    this.AddressID = AddressID;
                }

                /**
                 * Returns whatever object was stored, possibly null; its type is not fixed here,
                 * so any cast must be guarded.
                 */
                public Object getAddressModel() {
                    return AddressModel;
                }

                public void setAddressModel(Object AddressModel) {
                    this.AddressModel = AddressModel;
                }
            }
        }
    }
}
