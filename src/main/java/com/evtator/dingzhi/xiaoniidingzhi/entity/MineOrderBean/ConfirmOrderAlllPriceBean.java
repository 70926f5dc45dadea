/*
 * Holds the response to an order-price request: a wrapper with a success flag, code, message,
 * count and one nested DataBean carrying the order's identifiers, quantities and money amounts.
 * Every member is a plain field with a getter and setter. An instance is filled through setters or
 * by a tool that writes fields or bean properties, then read back through the getters. No method
 * checks, converts or computes anything, so values come out exactly as they went in.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity.MineOrderBean;

/**
 * Fields keep capitalized names, and the accessors follow bean naming from them (isResult for the
 * boolean, getX and setX for the rest), so renaming a field or accessor changes the property names
 * that any name-based mapping sees.
 */
public class ConfirmOrderAlllPriceBean {

    /**
     * Defaults to false until set, so an instance that was never filled reads as unsuccessful.
     */
    private boolean Result;
    private String Code;
    private String Message;
    /**
     * Null until set, so callers of getData must handle a missing payload.
     */
    private DataBean Data;
    /**
     * Defaults to 0 when never set.
     */
    private int Total;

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

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    /**
     * Static, so it can be created on its own without an outer ConfirmOrderAlllPriceBean instance.
     */
    public static class DataBean {

        private int GoodsSkuID;
        private int Quantity;
        /**
         * Held as one String, and no splitting or parsing of it happens here.
         */
        private String ShoppingIDList;
        private int UserID;
        private int AddressID;
        private int SinceID;
        private int OrderType;
        private int InvoiceType;
        private int GradeType;
        private int OrderQuantity;
        /**
         * Each amount is stored as a double exactly as given, and none is summed or rounded in
         * this class.
         */
        private double MoneyOrderGoods;
        private double MoneyFreight;
        private double MoneyTax;
        private double MoneyPrint;
        private double MoneyPrintYz;
        /**
         * Not derived from the other Money fields: it keeps whatever value was set, so it can
         * differ from their sum.
         */
        private double MoneyOrder;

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

        public String getShoppingIDList() {
            return ShoppingIDList;
        }

        public void setShoppingIDList(String ShoppingIDList) {
            this.ShoppingIDList = ShoppingIDList;
        }

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public int getAddressID() {
            return AddressID;
        }

        public void setAddressID(int AddressID) {
            this.AddressID = AddressID;
        }

        public int getSinceID() {
            return SinceID;
        }

        public void setSinceID(int SinceID) {
            this.SinceID = SinceID;
        }

        public int getOrderType() {
            return OrderType;
        }

        public void setOrderType(int OrderType) {
            this.OrderType = OrderType;
        }

        public int getInvoiceType() {
            return InvoiceType;
        }

        public void setInvoiceType(int InvoiceType) {
            this.InvoiceType = InvoiceType;
        }

        public int getGradeType() {
            return GradeType;
        }

        public void setGradeType(int GradeType) {
            this.GradeType = GradeType;
        }

        public int getOrderQuantity() {
            return OrderQuantity;
        }

        public void setOrderQuantity(int OrderQuantity) {
            this.OrderQuantity = OrderQuantity;
        }

        public double getMoneyOrderGoods() {
            return MoneyOrderGoods;
        }

        public void setMoneyOrderGoods(double MoneyOrderGoods) {
            this.MoneyOrderGoods = MoneyOrderGoods;
        }

        public double getMoneyFreight() {
            return MoneyFreight;
        }

        public void setMoneyFreight(double MoneyFreight) {
            this.MoneyFreight = MoneyFreight;
        }

        public double getMoneyTax() {
            return MoneyTax;
        }

        public void setMoneyTax(double MoneyTax) {
            this.MoneyTax = MoneyTax;
        }

        public double getMoneyPrint() {
            return MoneyPrint;
        }

        public void setMoneyPrint(double MoneyPrint) {
            this.MoneyPrint = MoneyPrint;
        }

        public double getMoneyPrintYz() {
            return MoneyPrintYz;
        }

        public void setMoneyPrintYz(double MoneyPrintYz) {
            this.MoneyPrintYz = MoneyPrintYz;
        }

        public double getMoneyOrder() {
            return MoneyOrder;
        }

        public void setMoneyOrder(double MoneyOrder) {
            this.MoneyOrder = MoneyOrder;
        }
    }
}
