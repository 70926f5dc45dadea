/*
 * Holds a response envelope with a success flag, code, message, count and a list of DataBean
 * records, each carrying amounts, ID strings, time strings and several boolean flags. The classes
 * only store and return values; no getter validates, parses or derives anything, so any filtering
 * by time, flag or amount happens in the code that reads these objects.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean;

import java.util.List;

public class GetDiscountListBean {

    private boolean Result;
    private String Code;
    private String Message;
    /**
     * Independent of Data: nothing here sets it from the list size, so looping up to Total over
     * Data can run past the end of the list if the two differ.
     */
    private int Total;
    /**
     * Null until setData is called; getData returns the stored list, not a copy.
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
     * One record; all fields are independent and mutable through their setters.
     */
    public static class DataBean {

        private int CouponID;
        private int CouponTypeID;
        private String CouponName;
        /**
         * A double, so amounts are binary floating point; 0.1 + 0.2 gives 0.30000000000000004,
         * which matters when amounts are compared for equality.
         */
        private double CouponMoney;
        private int UserType;
        /**
         * CategoryIDs and GradeIDs are each held as a single String; nothing here splits them into
         * separate IDs.
         */
        private String CategoryIDs;
        private String GradeIDs;
        /**
         * The three time fields are plain Strings, so no format or ordering is checked here;
         * comparing BeginTime with EndTime requires parsing them first.
         */
        private String CreateTime;
        private String BeginTime;
        private String EndTime;
        private boolean IsDelete;
        private String CallIndex;
        /**
         * Paired with GetToQuantity; the two are stored separately and neither limits the other in
         * this class.
         */
        private double GetToMeney;
        private int GetToQuantity;
        private int PlatformType;
        /**
         * IsUserGet and IsGet are two separate flags, and nothing here keeps them consistent.
         */
        private boolean IsUserGet;
        private String CouponTypeName;
        private boolean IsGet;

        public int getCouponID() {
            return CouponID;
        }

        public void setCouponID(int CouponID) {
            this.CouponID = CouponID;
        }

        public int getCouponTypeID() {
            return CouponTypeID;
        }

        public void setCouponTypeID(int CouponTypeID) {
            this.CouponTypeID = CouponTypeID;
        }

        public String getCouponName() {
            return CouponName;
        }

        public void setCouponName(String CouponName) {
            this.CouponName = CouponName;
        }

        public double getCouponMoney() {
            return CouponMoney;
        }

        public void setCouponMoney(double CouponMoney) {
            this.CouponMoney = CouponMoney;
        }

        public int getUserType() {
            return UserType;
        }

        public void setUserType(int UserType) {
            this.UserType = UserType;
        }

        public String getCategoryIDs() {
            return CategoryIDs;
        }

        public void setCategoryIDs(String CategoryIDs) {
            this.CategoryIDs = CategoryIDs;
        }

        public String getGradeIDs() {
            return GradeIDs;
        }

        public void setGradeIDs(String GradeIDs) {
            this.GradeIDs = GradeIDs;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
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

        /**
         * Under JavaBeans naming, isIsDelete with setIsDelete exposes a boolean property named
         * isDelete; the same pattern holds for isIsUserGet and isIsGet.
         */
        public boolean isIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(boolean IsDelete) {
            this.IsDelete = IsDelete;
        }

        public String getCallIndex() {
            return CallIndex;
        }

        public void setCallIndex(String CallIndex) {
            this.CallIndex = CallIndex;
        }

        public double getGetToMeney() {
            return GetToMeney;
        }

        public void setGetToMeney(double GetToMeney) {
            this.GetToMeney = GetToMeney;
        }

        public int getGetToQuantity() {
            return GetToQuantity;
        }

        public void setGetToQuantity(int GetToQuantity) {
            this.GetToQuantity = GetToQuantity;
        }

        public int getPlatformType() {
            return PlatformType;
        }

        public void setPlatformType(int PlatformType) {
            this.PlatformType = PlatformType;
        }

        public boolean isIsUserGet() {
            return IsUserGet;
        }

        public void setIsUserGet(boolean IsUserGet) {
            this.IsUserGet = IsUserGet;
        }

        public String getCouponTypeName() {
            return CouponTypeName;
        }

        public void setCouponTypeName(String CouponTypeName) {
            this.CouponTypeName = CouponTypeName;
        }

        public boolean isIsGet() {
            return IsGet;
        }

        public void setIsGet(boolean IsGet) {
            this.IsGet = IsGet;
        }
    }
}
