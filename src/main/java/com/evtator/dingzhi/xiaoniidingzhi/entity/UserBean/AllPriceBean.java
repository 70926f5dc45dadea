/*
 * Holds a response envelope whose Data is a single DataBean rather than a list, beside a success
 * flag, code, message and count. All members are plain getters and setters with no checks, so each
 * getter returns the last value set or the Java default (false, 0 or null).
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean;

public class AllPriceBean {

    private boolean Result;
    private String Code;
    private String Message;
    /**
     * Data here is one object, not a list; it stays null until setData is called, so readers must
     * check it before using its getters.
     */
    private DataBean Data;
    /**
     * Kept apart from Data and never derived from it; with a single Data object there is no list
     * size for it to match.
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
     * Groups order-level numbers; nothing here checks or computes any of them, so relationships
     * among the Money fields are not enforced.
     */
    public static class DataBean {

        private int GoodsSkuID;
        private int Quantity;
        /**
         * Held as one String; nothing here splits or parses it into separate IDs.
         */
        private String ShoppingIDList;
        private int UserID;
        private int AddressID;
        private int SinceID;
        private int OrderType;
        private int InvoiceType;
        private int GradeType;
        /**
         * OrderQuantity and Quantity are separate fields, and nothing here links one to the other.
         */
        private int OrderQuantity;
        /**
         * Every Money field is an int, so only whole numbers can be stored; a fractional amount
         * must be converted before the setter is called, and (int) 12.5 gives 12.
         */
        private int MoneyOrderGoods;
        private int MoneyFreight;
        private int MoneyTax;
        private int MoneyPrint;
        private int MoneyPrintYz;
        /**
         * Not computed from the other Money fields: with MoneyOrderGoods 100, MoneyFreight 10 and
         * MoneyTax 5, MoneyOrder is still whatever was last set, not 115, unless the caller sets
         * it to that.
         */
        private int MoneyOrder;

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

        public int getMoneyOrderGoods() {
            return MoneyOrderGoods;
        }

        public void setMoneyOrderGoods(int MoneyOrderGoods) {
            this.MoneyOrderGoods = MoneyOrderGoods;
        }

        public int getMoneyFreight() {
            return MoneyFreight;
        }

        public void setMoneyFreight(int MoneyFreight) {
            this.MoneyFreight = MoneyFreight;
        }

        public int getMoneyTax() {
            return MoneyTax;
        }

        public void setMoneyTax(int MoneyTax) {
            this.MoneyTax = MoneyTax;
        }

        public int getMoneyPrint() {
            return MoneyPrint;
        }

        public void setMoneyPrint(int MoneyPrint) {
            this.MoneyPrint = MoneyPrint;
        }

        public int getMoneyPrintYz() {
            return MoneyPrintYz;
        }

        public void setMoneyPrintYz(int MoneyPrintYz) {
            this.MoneyPrintYz = MoneyPrintYz;
        }

        public int getMoneyOrder() {
            return MoneyOrder;
        }

        public void setMoneyOrder(int MoneyOrder) {
            this.MoneyOrder = MoneyOrder;
        }
    }
}
