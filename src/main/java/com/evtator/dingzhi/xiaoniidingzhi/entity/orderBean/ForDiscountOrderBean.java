package com.evtator.dingzhi.xiaoniidingzhi.entity.orderBean;

import java.util.List;

/**
 * Reply of MMEET_ORDER_DISCOUNT: the user's coupons that this order can use.
 */
public class ForDiscountOrderBean {

    private String Message;
    private List<DataBean> Data;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One coupon the user holds; CouponItemID is sent with the order.
     */
    public static class DataBean {

        private int CouponItemID;
        private BaseModelBean BaseModel;

        public int getCouponItemID() {
            return CouponItemID;
        }

        public void setCouponItemID(int CouponItemID) {
            this.CouponItemID = CouponItemID;
        }

        public BaseModelBean getBaseModel() {
            return BaseModel;
        }

        public void setBaseModel(BaseModelBean BaseModel) {
            this.BaseModel = BaseModel;
        }

        /**
         * The coupon itself: its amount, the order sum it needs, its validity and its type name.
         * The times are the server's date-time strings, e.g. 2017-07-29T21:02:07.
         */
        public static class BaseModelBean {

            private double CouponMoney;
            private double GetToMeney;
            private String BeginTime;
            private String EndTime;
            private String CouponTypeName;

            public double getCouponMoney() {
                return CouponMoney;
            }

            public void setCouponMoney(double CouponMoney) {
                this.CouponMoney = CouponMoney;
            }

            public double getGetToMeney() {
                return GetToMeney;
            }

            public void setGetToMeney(double GetToMeney) {
                this.GetToMeney = GetToMeney;
            }

            public String getBeginTime() {
                return BeginTime;
            }

            public void setBeginTime(String BeginTime) {
                this.BeginTime = BeginTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            public String getCouponTypeName() {
                return CouponTypeName;
            }

            public void setCouponTypeName(String CouponTypeName) {
                this.CouponTypeName = CouponTypeName;
            }
        }
    }
}
