/*
 * Holds one reply as plain mutable values: a success flag, a code, a message, an integer total and
 * one nested record, which in turn holds one nested address record and a list of items. All three
 * classes only store and return what is passed in. No getter computes anything, no setter checks
 * its input, and no field refers to another field. The outer class reaches the record through
 * Data, and the record reaches the address through AddressModel. Either link stays null until a
 * setter fills it, so callers must set or check each level before reading the next one down.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity.PayBean;

import java.util.List;

/**
 * Top-level holder. The only nested data it reaches is the DataBean stored in Data, so callers get
 * to the inner record with getData() and then that record's getters.
 */
public class AliPayBackBean {

    /**
     * Primitive boolean, so a new instance reads false until setResult is called. A reply never
     * filled in cannot be told apart from one that explicitly reported false.
     */
    private boolean Result;
    /**
     * Code and Message are references and start as null. They are stored exactly as given, with no
     * trimming or checks.
     */
    private String Code;
    private String Message;
    /**
     * Null until setData is called. A chain such as getData().getOrderID() throws
     * NullPointerException on an instance whose Data was never set.
     */
    private DataBean Data;
    /**
     * Primitive int, starting at 0. Nothing in this class ties Total to the single DataBean held
     * in Data or to the size of its item list.
     */
    private int Total;

    /**
     * Named with the "is" prefix because Result is a primitive boolean. Under JavaBeans naming,
     * isResult/setResult form the property "result".
     */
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

    /**
     * Returns the same DataBean object that was stored, not a copy. Changes made through the
     * returned object are seen by every later getData() caller.
     */
    public DataBean getData() {
        return Data;
    }

    /**
     * Replaces the reference outright. Passing null clears the nested record, and any previously
     * returned DataBean is no longer reachable from this instance.
     */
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
     * Static nested class, so a DataBean can be created and filled on its own, without an
     * AliPayBackBean around it. It holds order, money, invoice, status and date values as
     * independent fields; none of its methods derives one field from another.
     */
    public static class DataBean {

        /**
         * Integer identifiers in this class start at 0. A value of 0 therefore means either "never
         * set" or "set to 0", and the class keeps no flag to tell those apart.
         */
        private int OrderID;
        private String OrderCode;
        private int UserID;
        private String UserName;
        private int ChildUserID;
        private int PaymentTypeID;
        private String PaymentTypeName;
        private String RemarkOrder;
        private String RemarkHandle;
        /**
         * Stored as raw text, not a parsed date. Any format or ordering check must happen in the
         * caller, because setDateOrder accepts every string, including null and "".
         */
        private String DateOrder;
        /**
         * Typed as Object, as are the other date-like fields below except DateOrder. A reader must
         * test the runtime type before casting; casting to the wrong type throws
         * ClassCastException.
         */
        private Object DateFinishOrder;
        /**
         * The Money fields are independent doubles starting at 0.0. For example, setting
         * MoneyBalance to 5.0 and MoneyCoupon to 3.0 leaves MoneyPaid and MoneyPayable unchanged,
         * because no setter here touches another field.
         */
        private double MoneyBalance;
        private double MoneyCoupon;
        private double MoneyEb;
        private double MoneyCard;
        private double MoneyOnLine;
        private Object DatePayOrder;
        /**
         * Primitive flags, like IsInvoiced, IsPrint and the others below, start false. A record
         * built without them reads as not deleted, not invoiced and not printed.
         */
        private boolean IsDelete;
        private int OrderType;
        private int OrderStatusNew;
        private int OrderStatus;
        private String OrderAddress;
        private String OrderInvoice;
        private int InvoiceType;
        private boolean IsInvoiced;
        private Object InvoicedTime;
        private String InvoicedCode;
        private double MoneyTax;
        private int SupplierID;
        /**
         * MoneyPayable and MoneyPaid are stored separately. Any relation between them, or between
         * them and the Money fields above, has to be kept by whoever fills the record.
         */
        private double MoneyPayable;
        private double MoneyPaid;
        /**
         * The Pre fields and the Fact fields further down form two parallel sets with the same
         * suffixes (MoneyGoods, Deposit, Final, Fare, Print, PrintYz). Each is set and read on its
         * own, and nothing here copies or compares one set against the other.
         */
        private double PreMoneyGoods;
        private double PreDepositMoney;
        private double PreFinalMoney;
        private double PreFareMoney;
        private double PrePrintMoney;
        private double PrePrintYzMoney;
        private double FactMoneyGoods;
        private double FactDepositMoeny;
        private double FactFinalMoney;
        private double FactFareMoney;
        private double FactPrintMoney;
        private double FactPrintYzMoney;
        /**
         * Plain int code for payment state. No range is enforced, so negative or unexpected values
         * are stored as given.
         */
        private int PaymentStatus;
        private boolean IsPrint;
        private Object PrintTime;
        private int PidOrderID;
        private int ComboOrderID;
        private int ConvertID;
        private boolean IsReturn;
        private boolean IsSample;
        private int PurchaseID;
        private int DeliverID;
        private Object DateSend;
        private Object DateReview;
        private Object DateCancel;
        /**
         * CompanyName and CellPhone are held as Object rather than String. Callers wanting text
         * must check the type or call toString(), and guard against null first.
         */
        private Object CompanyName;
        private Object CellPhone;
        private boolean IsDistribution;
        private int GradeType;
        private int DisUserID;
        private Object DisUserCompanyName;
        private int GoodsSkuID;
        private int PurchaseCategoryID;
        private Object InvoiceModel;
        /**
         * Null until setAddressModel is called. Reading address fields through getAddressModel()
         * needs the same null check as getData() one level up.
         */
        private AddressModelBean AddressModel;
        /**
         * Wildcard list: elements can be read only as Object, and nothing but null can be added
         * through this reference. The setter keeps the caller's list itself, so later changes to
         * that list show up here.
         */
        private List<?> mGoodsList;

        public int getOrderID() {
            return OrderID;
        }

        public void setOrderID(int OrderID) {
            this.OrderID = OrderID;
        }

        public String getOrderCode() {
            return OrderCode;
        }

        public void setOrderCode(String OrderCode) {
            this.OrderCode = OrderCode;
        }

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public int getChildUserID() {
            return ChildUserID;
        }

        public void setChildUserID(int ChildUserID) {
            this.ChildUserID = ChildUserID;
        }

        public int getPaymentTypeID() {
            return PaymentTypeID;
        }

        public void setPaymentTypeID(int PaymentTypeID) {
            this.PaymentTypeID = PaymentTypeID;
        }

        public String getPaymentTypeName() {
            return PaymentTypeName;
        }

        public void setPaymentTypeName(String PaymentTypeName) {
            this.PaymentTypeName = PaymentTypeName;
        }

        public String getRemarkOrder() {
            return RemarkOrder;
        }

        public void setRemarkOrder(String RemarkOrder) {
            this.RemarkOrder = RemarkOrder;
        }

        public String getRemarkHandle() {
            return RemarkHandle;
        }

        public void setRemarkHandle(String RemarkHandle) {
            this.RemarkHandle = RemarkHandle;
        }

        public String getDateOrder() {
            return DateOrder;
        }

        public void setDateOrder(String DateOrder) {
            this.DateOrder = DateOrder;
        }

        public Object getDateFinishOrder() {
            return DateFinishOrder;
        }

        public void setDateFinishOrder(Object DateFinishOrder) {
            this.DateFinishOrder = DateFinishOrder;
        }

        public double getMoneyBalance() {
            return MoneyBalance;
        }

        public void setMoneyBalance(double MoneyBalance) {
            this.MoneyBalance = MoneyBalance;
        }

        public double getMoneyCoupon() {
            return MoneyCoupon;
        }

        public void setMoneyCoupon(double MoneyCoupon) {
            this.MoneyCoupon = MoneyCoupon;
        }

        public double getMoneyEb() {
            return MoneyEb;
        }

        public void setMoneyEb(double MoneyEb) {
            this.MoneyEb = MoneyEb;
        }

        public double getMoneyCard() {
            return MoneyCard;
        }

        public void setMoneyCard(double MoneyCard) {
            this.MoneyCard = MoneyCard;
        }

        public double getMoneyOnLine() {
            return MoneyOnLine;
        }

        public void setMoneyOnLine(double MoneyOnLine) {
            this.MoneyOnLine = MoneyOnLine;
        }

        public Object getDatePayOrder() {
            return DatePayOrder;
        }

        public void setDatePayOrder(Object DatePayOrder) {
            this.DatePayOrder = DatePayOrder;
        }

        /**
         * Like every "isIs" getter in this class, the extra "Is" is part of the field name.
         * JavaBeans naming therefore gives the property "isDelete", not "delete".
         */
        public boolean isIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(boolean IsDelete) {
            this.IsDelete = IsDelete;
        }

        public int getOrderType() {
            return OrderType;
        }

        public void setOrderType(int OrderType) {
            this.OrderType = OrderType;
        }

        public int getOrderStatusNew() {
            return OrderStatusNew;
        }

        public void setOrderStatusNew(int OrderStatusNew) {
            this.OrderStatusNew = OrderStatusNew;
        }

        public int getOrderStatus() {
            return OrderStatus;
        }

        public void setOrderStatus(int OrderStatus) {
            this.OrderStatus = OrderStatus;
        }

        public String getOrderAddress() {
            return OrderAddress;
        }

        public void setOrderAddress(String OrderAddress) {
            this.OrderAddress = OrderAddress;
        }

        public String getOrderInvoice() {
            return OrderInvoice;
        }

        public void setOrderInvoice(String OrderInvoice) {
            this.OrderInvoice = OrderInvoice;
        }

        public int getInvoiceType() {
            return InvoiceType;
        }

        public void setInvoiceType(int InvoiceType) {
            this.InvoiceType = InvoiceType;
        }

        public boolean isIsInvoiced() {
            return IsInvoiced;
        }

        public void setIsInvoiced(boolean IsInvoiced) {
            this.IsInvoiced = IsInvoiced;
        }

        public Object getInvoicedTime() {
            return InvoicedTime;
        }

        public void setInvoicedTime(Object InvoicedTime) {
            this.InvoicedTime = InvoicedTime;
        }

        public String getInvoicedCode() {
            return InvoicedCode;
        }

        public void setInvoicedCode(String InvoicedCode) {
            this.InvoicedCode = InvoicedCode;
        }

        public double getMoneyTax() {
            return MoneyTax;
        }

        public void setMoneyTax(double MoneyTax) {
            this.MoneyTax = MoneyTax;
        }

        public int getSupplierID() {
            return SupplierID;
        }

        public void setSupplierID(int SupplierID) {
            this.SupplierID = SupplierID;
        }

        public double getMoneyPayable() {
            return MoneyPayable;
        }

        public void setMoneyPayable(double MoneyPayable) {
            this.MoneyPayable = MoneyPayable;
        }

        public double getMoneyPaid() {
            return MoneyPaid;
        }

        public void setMoneyPaid(double MoneyPaid) {
            this.MoneyPaid = MoneyPaid;
        }

        public double getPreMoneyGoods() {
            return PreMoneyGoods;
        }

        public void setPreMoneyGoods(double PreMoneyGoods) {
            this.PreMoneyGoods = PreMoneyGoods;
        }

        public double getPreDepositMoney() {
            return PreDepositMoney;
        }

        public void setPreDepositMoney(double PreDepositMoney) {
            this.PreDepositMoney = PreDepositMoney;
        }

        public double getPreFinalMoney() {
            return PreFinalMoney;
        }

        public void setPreFinalMoney(double PreFinalMoney) {
            this.PreFinalMoney = PreFinalMoney;
        }

        public double getPreFareMoney() {
            return PreFareMoney;
        }

        public void setPreFareMoney(double PreFareMoney) {
            this.PreFareMoney = PreFareMoney;
        }

        public double getPrePrintMoney() {
            return PrePrintMoney;
        }

        public void setPrePrintMoney(double PrePrintMoney) {
            this.PrePrintMoney = PrePrintMoney;
        }

        public double getPrePrintYzMoney() {
            return PrePrintYzMoney;
        }

        public void setPrePrintYzMoney(double PrePrintYzMoney) {
            this.PrePrintYzMoney = PrePrintYzMoney;
        }

        public double getFactMoneyGoods() {
            return FactMoneyGoods;
        }

        public void setFactMoneyGoods(double FactMoneyGoods) {
            this.FactMoneyGoods = FactMoneyGoods;
        }

        /**
         * The getter and setter use the same spelling as the field FactDepositMoeny. The bean
         * property derived from them is "factDepositMoeny", and any external name matching must
         * use that exact spelling.
         */
        public double getFactDepositMoeny() {
            return FactDepositMoeny;
        }

        public void setFactDepositMoeny(double FactDepositMoeny) {
            this.FactDepositMoeny = FactDepositMoeny;
        }

        public double getFactFinalMoney() {
            return FactFinalMoney;
        }

        public void setFactFinalMoney(double FactFinalMoney) {
            this.FactFinalMoney = FactFinalMoney;
        }

        public double getFactFareMoney() {
            return FactFareMoney;
        }

        public void setFactFareMoney(double FactFareMoney) {
            this.FactFareMoney = FactFareMoney;
        }

        public double getFactPrintMoney() {
            return FactPrintMoney;
        }

        public void setFactPrintMoney(double FactPrintMoney) {
            this.FactPrintMoney = FactPrintMoney;
        }

        public double getFactPrintYzMoney() {
            return FactPrintYzMoney;
        }

        public void setFactPrintYzMoney(double FactPrintYzMoney) {
            this.FactPrintYzMoney = FactPrintYzMoney;
        }

        /**
         * Returns whatever int was last stored, with no mapping to names. Interpreting the codes
         * is left to the caller.
         */
        public int getPaymentStatus() {
            return PaymentStatus;
        }

        public void setPaymentStatus(int PaymentStatus) {
            this.PaymentStatus = PaymentStatus;
        }

        public boolean isIsPrint() {
            return IsPrint;
        }

        public void setIsPrint(boolean IsPrint) {
            this.IsPrint = IsPrint;
        }

        public Object getPrintTime() {
            return PrintTime;
        }

        public void setPrintTime(Object PrintTime) {
            this.PrintTime = PrintTime;
        }

        public int getPidOrderID() {
            return PidOrderID;
        }

        public void setPidOrderID(int PidOrderID) {
            this.PidOrderID = PidOrderID;
        }

        public int getComboOrderID() {
            return ComboOrderID;
        }

        public void setComboOrderID(int ComboOrderID) {
            this.ComboOrderID = ComboOrderID;
        }

        public int getConvertID() {
            return ConvertID;
        }

        public void setConvertID(int ConvertID) {
            this.ConvertID = ConvertID;
        }

        public boolean isIsReturn() {
            return IsReturn;
        }

        public void setIsReturn(boolean IsReturn) {
            this.IsReturn = IsReturn;
        }

        public boolean isIsSample() {
            return IsSample;
        }

        public void setIsSample(boolean IsSample) {
            this.IsSample = IsSample;
        }

        public int getPurchaseID() {
            return PurchaseID;
        }

        public void setPurchaseID(int PurchaseID) {
            this.PurchaseID = PurchaseID;
        }

        public int getDeliverID() {
            return DeliverID;
        }

        public void setDeliverID(int DeliverID) {
            this.DeliverID = DeliverID;
        }

        public Object getDateSend() {
            return DateSend;
        }

        public void setDateSend(Object DateSend) {
            this.DateSend = DateSend;
        }

        public Object getDateReview() {
            return DateReview;
        }

        public void setDateReview(Object DateReview) {
            this.DateReview = DateReview;
        }

        public Object getDateCancel() {
            return DateCancel;
        }

        public void setDateCancel(Object DateCancel) {
            this.DateCancel = DateCancel;
        }

        public Object getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(Object CompanyName) {
            this.CompanyName = CompanyName;
        }

        public Object getCellPhone() {
            return CellPhone;
        }

        public void setCellPhone(Object CellPhone) {
            this.CellPhone = CellPhone;
        }

        public boolean isIsDistribution() {
            return IsDistribution;
        }

        public void setIsDistribution(boolean IsDistribution) {
            this.IsDistribution = IsDistribution;
        }

        public int getGradeType() {
            return GradeType;
        }

        public void setGradeType(int GradeType) {
            this.GradeType = GradeType;
        }

        public int getDisUserID() {
            return DisUserID;
        }

        public void setDisUserID(int DisUserID) {
            this.DisUserID = DisUserID;
        }

        public Object getDisUserCompanyName() {
            return DisUserCompanyName;
        }

        public void setDisUserCompanyName(Object DisUserCompanyName) {
            this.DisUserCompanyName = DisUserCompanyName;
        }

        public int getGoodsSkuID() {
            return GoodsSkuID;
        }

        public void setGoodsSkuID(int GoodsSkuID) {
            this.GoodsSkuID = GoodsSkuID;
        }

        public int getPurchaseCategoryID() {
            return PurchaseCategoryID;
        }

        public void setPurchaseCategoryID(int PurchaseCategoryID) {
            this.PurchaseCategoryID = PurchaseCategoryID;
        }

        public Object getInvoiceModel() {
            return InvoiceModel;
        }

        public void setInvoiceModel(Object InvoiceModel) {
            this.InvoiceModel = InvoiceModel;
        }

        public AddressModelBean getAddressModel() {
            return AddressModel;
        }

        public void setAddressModel(AddressModelBean AddressModel) {
            this.AddressModel = AddressModel;
        }

        /**
         * Under JavaBeans naming, getMGoodsList yields the property "MGoodsList". That is because
         * decapitalizing leaves a name alone when its first two letters are both upper case, so it
         * differs from the field name mGoodsList.
         */
        public List<?> getMGoodsList() {
            return mGoodsList;
        }

        /**
         * Stores the given list reference without copying. Null is accepted and makes
         * getMGoodsList return null.
         */
        public void setMGoodsList(List<?> mGoodsList) {
            this.mGoodsList = mGoodsList;
        }

        /**
         * Static nested address record, creatable without a DataBean. Its numeric region codes and
         * text region names are separate fields that no method keeps in step.
         */
        public static class AddressModelBean {

            /**
             * Starts at 0 like the other int fields. This ID is independent of DataBean's OrderID
             * and UserID, and no code here compares its UserID with the owning record's UserID.
             */
            private int ID;
            private int UserID;
            private String Reciever;
            private String RecieverAddress;
            /**
             * Province, City and Country are int codes stored apart from ProvinceName, CityName
             * and CountryName. Setting Province to 5, for example, leaves ProvinceName exactly as
             * it was.
             */
            private int Province;
            private int City;
            private int Country;
            private String ZipCode;
            /**
             * Phone and TelPhone are free text. No format, length or digit check is applied, so
             * empty and null values are stored unchanged.
             */
            private String Phone;
            private String TelPhone;
            private boolean IsDefault;
            private boolean IsInvoice;
            /**
             * Kept as text, matching DateOrder in DataBean rather than the Object-typed date
             * fields. Callers parse it themselves if they need a date.
             */
            private String AddTime;
            private String ProvinceName;
            private String CityName;
            private String CountryName;

            /**
             * Under JavaBeans naming the property from getID/setID stays "ID", because both
             * leading letters are upper case.
             */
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

            public String getReciever() {
                return Reciever;
            }

            public void setReciever(String Reciever) {
                this.Reciever = Reciever;
            }

            public String getRecieverAddress() {
                return RecieverAddress;
            }

            public void setRecieverAddress(String RecieverAddress) {
                this.RecieverAddress = RecieverAddress;
            }

            public int getProvince() {
                return Province;
            }

            public void setProvince(int Province) {
                this.Province = Province;
            }

            public int getCity() {
                return City;
            }

            public void setCity(int City) {
                this.City = City;
            }

            public int getCountry() {
                return Country;
            }

            public void setCountry(int Country) {
                this.Country = Country;
            }

            public String getZipCode() {
                return ZipCode;
            }

            public void setZipCode(String ZipCode) {
                this.ZipCode = ZipCode;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
            }

            public String getTelPhone() {
                return TelPhone;
            }

            public void setTelPhone(String TelPhone) {
                this.TelPhone = TelPhone;
            }

            /**
             * IsDefault and IsInvoice start false. A freshly created address therefore reports
             * neither default nor invoice use until the setters are called.
             */
            public boolean isIsDefault() {
                return IsDefault;
            }

            public void setIsDefault(boolean IsDefault) {
                this.IsDefault = IsDefault;
            }

            public boolean isIsInvoice() {
                return IsInvoice;
            }

            public void setIsInvoice(boolean IsInvoice) {
                this.IsInvoice = IsInvoice;
            }

            public String getAddTime() {
                return AddTime;
            }

            public void setAddTime(String AddTime) {
                this.AddTime = AddTime;
            }

            public String getProvinceName() {
                return ProvinceName;
            }

            public void setProvinceName(String ProvinceName) {
                this.ProvinceName = ProvinceName;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String CityName) {
                this.CityName = CityName;
            }

            public String getCountryName() {
                return CountryName;
            }

            /**
             * The last setter in the address record. Like every setter in these three classes, it
             * overwrites the field with the argument and returns nothing, so the most recent call
             * wins.
             */
            public void setCountryName(String CountryName) {
                this.CountryName = CountryName;
            }
        }
    }
}
