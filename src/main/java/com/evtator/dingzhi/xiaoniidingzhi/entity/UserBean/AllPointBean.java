/*
 * Holds a response envelope made of a success flag, a code string, a message, a count and a list
 * of DataBean records, with no logic beyond plain getters and setters. No call order is enforced:
 * each getter returns whatever its setter last stored, or the Java default (false, 0 or null) if
 * it was never set.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean;

import java.util.List;

public class AllPointBean {

    private boolean Result;
    private String Code;
    private String Message;
    /**
     * Total is stored on its own and never computed from Data, so it can differ from Data.size();
     * nothing here keeps the two in step.
     */
    private int Total;
    /**
     * Stays null until setData is called, so callers must check for null before iterating.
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
     * Returns the stored list itself rather than a copy, so adding or removing entries through it
     * changes this bean.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One record of the list; every field is independent and changes only through its own setter.
     */
    public static class DataBean {

        private String AddTime;
        private int MoneyCategory;
        private String TradeName;
        private int TradeType;
        private int UserType;
        private int ID;
        private int UserID;
        private int ChildUserID;
        /**
         * A double, so amounts are binary floating point: 0.1 + 0.2 comes back as
         * 0.30000000000000004, which matters when comparing values for equality.
         */
        private double MoneyValue;
        private boolean IsAdd;
        private String Remark;
        /**
         * Typed as Object, so any value or null can be stored here; a caller must check its
         * runtime type before casting. The same holds for ChildUserName.
         */
        private Object UserName;
        private Object ChildUserName;
        private boolean IsDistribution;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getUserType() {
            return UserType;
        }

        public void setUserType(int UserType) {
            this.UserType = UserType;
        }

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public int getChildUserID() {
            return ChildUserID;
        }

        public void setChildUserID(int ChildUserID) {
            this.ChildUserID = ChildUserID;
        }

        public int getMoneyCategory() {
            return MoneyCategory;
        }

        public void setMoneyCategory(int MoneyCategory) {
            this.MoneyCategory = MoneyCategory;
        }

        public int getTradeType() {
            return TradeType;
        }

        public void setTradeType(int TradeType) {
            this.TradeType = TradeType;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public double getMoneyValue() {
            return MoneyValue;
        }

        public void setMoneyValue(double MoneyValue) {
            this.MoneyValue = MoneyValue;
        }

        /**
         * Under JavaBeans naming, isIsAdd together with setIsAdd exposes a boolean property named
         * isAdd.
         */
        public boolean isIsAdd() {
            return IsAdd;
        }

        public void setIsAdd(boolean IsAdd) {
            this.IsAdd = IsAdd;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getTradeName() {
            return TradeName;
        }

        public void setTradeName(String TradeName) {
            this.TradeName = TradeName;
        }

        public Object getUserName() {
            return UserName;
        }

        public void setUserName(Object UserName) {
            this.UserName = UserName;
        }

        public Object getChildUserName() {
            return ChildUserName;
        }

        public void setChildUserName(Object ChildUserName) {
            this.ChildUserName = ChildUserName;
        }

        public boolean isIsDistribution() {
            return IsDistribution;
        }

        public void setIsDistribution(boolean IsDistribution) {
            this.IsDistribution = IsDistribution;
        }
    }
}
