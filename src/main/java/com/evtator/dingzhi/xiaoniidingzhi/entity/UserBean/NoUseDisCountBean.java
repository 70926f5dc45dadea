package com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean;

import java.util.List;

/**
 * Reply of DISCOUNT_LIST: the user's coupons of one state (unused, used or expired); Total is the
 * number of such coupons.
 */
public class NoUseDisCountBean {

    private boolean Result;
    private String Message;
    private int Total;
    private List<DataBean> Data;

    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean Result) {
        this.Result = Result;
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
     * One coupon the user holds.
     */
    public static class DataBean {

        private int CouponID;
        private BaseModelBean BaseModel;

        public int getCouponID() {
            return CouponID;
        }

        public void setCouponID(int CouponID) {
            this.CouponID = CouponID;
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
