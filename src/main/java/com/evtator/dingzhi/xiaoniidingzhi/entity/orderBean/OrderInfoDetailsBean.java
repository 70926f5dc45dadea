/*
 * Holds one order record as plain mutable objects: an outer object with a result flag, a code, a
 * message, a total count and a single DataBean, which in turn carries an AddressModelBean and two
 * lists of line beans. Values enter only through setters and leave only through getters, and no
 * method computes, validates, parses or copies anything. Each read therefore returns exactly what
 * was last stored, or the Java default (0, 0.0, false or null) if nothing was. All four nested
 * classes are static, so each is built on its own and linked in with setData, setAddressModel,
 * setMGoodsList or setMDiyDetailList, and callers walking down the tree must check every reference
 * level for null.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity.orderBean;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field starts
 * at its default. No equals, hashCode or toString is overridden either. Two instances holding
 * identical values therefore compare unequal with equals, both stay in a HashSet, and printing one
 * shows only the class name and identity hash.
 */
public class OrderInfoDetailsBean {

    /**
     * Starts as false, so a freshly built instance reads as an unsuccessful result until
     * setResult(true) is called.
     */
    private boolean Result;
    private String Code;
    private String Message;
    /**
     * Null until setData is called, so getData().getOrderID() on a fresh instance throws
     * NullPointerException rather than returning 0.
     */
    private DataBean Data;
    /**
     * Stored independently of Data. Nothing here ties this count to the size of any list inside
     * DataBean, so a Total of 5 with a two-entry goods list is accepted as is.
     */
    private int Total;

    public boolean isResult() {
        return Result;
    }

    /**
     * Fields and parameters share the same capitalised names, so the this qualifier is what makes
     * the assignment reach the field. Without it the parameter would be assigned to itself and the
     * field would keep its old value; every setter in the outer class, DataBean, AddressModelBean
     * and MGoodsListBean relies on this.
     */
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
     * Returns the stored DataBean reference itself, so edits made through the returned object
     * change what this instance holds.
     */
    public DataBean getData() {
        return Data;
    }

    /**
     * Stores the reference without copying. One DataBean set on two outer objects is shared by
     * both, and passing null detaches any earlier data.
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
     * Static nested class, so it is created as new OrderInfoDetailsBean.DataBean() with no outer
     * instance and keeps no reference back to the object that owns it.
     */
    public static class DataBean {
        private int OrderID;
        private String OrderCode;
        private int UserID;
        /**
         * Fields typed Object accept any value. A reader has to test with instanceof or cast
         * before use, and a wrong cast fails with ClassCastException where it is read, not where
         * it was stored.
         */
        private Object UserName;
        private int ChildUserID;
        private int PaymentTypeID;
        private String PaymentTypeName;
        private String RemarkOrder;
        private Object RemarkHandle;
        /**
         * Dates are held as raw text or as Object and never parsed here, so an empty or malformed
         * date passes through untouched. Ordering two beans by DateOrder with compareTo compares
         * characters, which matches time order only when both strings share one fixed-width
         * format.
         */
        private String DateOrder;
        private Object DateFinishOrder;
        /**
         * Amounts are doubles, so binary rounding applies: adding 0.1 and 0.2 gives
         * 0.30000000000000004. Comparing a sum of these fields against another amount with == can
         * fail by a tiny margin even when the decimal figures agree.
         */
        private double MoneyBalance;
        private double MoneyCoupon;
        private double MoneyEb;
        private double MoneyCard;
        private double MoneyOnLine;
        private Object DatePayOrder;
        /**
         * Only a stored flag. Nothing in this class hides or skips a bean whose IsDelete is true,
         * so any filtering happens wherever the flag is read.
         */
        private boolean IsDelete;
        private int OrderType;
        /**
         * Two separate status ints are kept. Nothing here keeps OrderStatusNew and OrderStatus in
         * step, so each holds only what its own setter last received, and both read 0 when unset.
         */
        private int OrderStatusNew;
        private int OrderStatus;
        private String OrderAddress;
        private String OrderInvoice;
        private int InvoiceType;
        private boolean IsInvoiced;
        private Object InvoicedTime;
        private Object InvoicedCode;
        private double MoneyTax;
        private int SupplierID;
        /**
         * MoneyPayable and MoneyPaid are stored, not derived. Nothing subtracts one from the other
         * or checks either against the Pre or Fact amounts below.
         */
        private double MoneyPayable;
        private double MoneyPaid;
        /**
         * The Pre fields and the Fact fields below hold six parallel slots each: goods, deposit,
         * final, fare, print and PrintYz. No code here copies, compares or totals across the two
         * groups, so any difference between them is only what the setters were given.
         */
        private double PreMoneyGoods;
        private double PreDepositMoney;
        private double PreFinalMoney;
        private double PreFareMoney;
        private double PrePrintMoney;
        private double PrePrintYzMoney;
        private double FactMoneyGoods;
        /**
         * The field and both of its accessors are named FactDepositMoeny, so any code that reaches
         * this value by name must match that spelling exactly.
         */
        private double FactDepositMoeny;
        private double FactFinalMoney;
        private double FactFareMoney;
        private double FactPrintMoney;
        private double FactPrintYzMoney;
        /**
         * Any int is stored as given, negatives included, since no setter here checks a range.
         */
        private int PaymentStatus;
        private boolean IsPrint;
        private Object PrintTime;
        /**
         * These id fields are plain ints defaulting to 0, so an id that was never set cannot be
         * told apart from one stored as 0.
         */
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
        private Object CompanyName;
        private Object CellPhone;
        private boolean IsDistribution;
        private int GradeType;
        private int DisUserID;
        private Object DisUserCompanyName;
        private int GoodsSkuID;
        private int PurchaseCategoryID;
        /**
         * Typed Object even though the invoice type and flags beside it are concrete, so anything
         * a reader needs from it must come through a cast.
         */
        private Object InvoiceModel;
        /**
         * Null until setAddressModel is called, so a reader must check it before reaching any
         * nested address field.
         */
        private AddressModelBean AddressModel;
        /**
         * The field is spelled mGoodsList while its accessors use MGoodsList, so code that finds
         * it by field name and code that goes through the accessors see different spellings.
         */
        private List<MGoodsListBean> mGoodsList;
        /**
         * Same storage rule as mGoodsList: null by default and shared by reference. A for-each
         * over getMDiyDetailList() on an unset bean throws NullPointerException.
         */
        private List<MDiyDetailListBean> mDiyDetailList;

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

        public Object getUserName() {
            return UserName;
        }

        public void setUserName(Object UserName) {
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

        public Object getRemarkHandle() {
            return RemarkHandle;
        }

        public void setRemarkHandle(Object RemarkHandle) {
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
         * Boolean accessors take the form isIsX because the field names themselves begin with Is.
         * A fresh bean reports false for every such flag.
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

        public Object getInvoicedCode() {
            return InvoicedCode;
        }

        public void setInvoicedCode(Object InvoicedCode) {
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

        /**
         * Returns the stored amount directly. 0.0 means either a real zero or a value never set,
         * and the bean keeps no marker to tell these apart.
         */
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

        /**
         * May return null, since no AddressModelBean is ever created inside this class.
         */
        public AddressModelBean getAddressModel() {
            return AddressModel;
        }

        public void setAddressModel(AddressModelBean AddressModel) {
            this.AddressModel = AddressModel;
        }

        /**
         * Returns the live stored list, not a copy, and may return null. An empty list and a null
         * list are distinct states that the bean does not normalise.
         */
        public List<MGoodsListBean> getMGoodsList() {
            return mGoodsList;
        }

        /**
         * Accepts null or an empty list without complaint, and a null argument drops any list set
         * earlier.
         */
        public void setMGoodsList(List<MGoodsListBean> mGoodsList) {
            this.mGoodsList = mGoodsList;
        }

        public List<MDiyDetailListBean> getMDiyDetailList() {
            return mDiyDetailList;
        }

        /**
         * Keeps the caller's list reference, so from here on adds or removals by the caller show
         * through getMDiyDetailList.
         */
        public void setMDiyDetailList(List<MDiyDetailListBean> mDiyDetailList) {
            this.mDiyDetailList = mDiyDetailList;
        }

        /**
         * Its UserID is held separately from DataBean's UserID, and nothing checks that the two
         * agree.
         */
        public static class AddressModelBean {

            private int ID;
            private int UserID;
            private String Reciever;
            private String RecieverAddress;
            /**
             * Province, City and Country are numeric ids while ProvinceName, CityName and
             * CountryName hold text. The two sets are stored separately, so nothing keeps a name
             * matching its id.
             */
            private int Province;
            private int City;
            private int Country;
            private String ZipCode;
            /**
             * Both phone values are plain strings with no format check, so any text, including an
             * empty string, is kept as given.
             */
            private String Phone;
            private String TelPhone;
            /**
             * IsDefault and IsInvoice start false. Nothing here stops several address beans from
             * all having IsDefault set to true.
             */
            private boolean IsDefault;
            private boolean IsInvoice;
            /**
             * Text rather than a parsed time, so it follows the same character-order caveat as the
             * order dates.
             */
            private String AddTime;
            private String ProvinceName;
            private String CityName;
            private String CountryName;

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

            public void setCountryName(String CountryName) {
                this.CountryName = CountryName;
            }
        }

        /**
         * Each instance is one entry of DataBean's mGoodsList. Its OrderID, GoodsSkuID and
         * SupplierID are held on their own, and nothing checks them against DataBean's fields of
         * the same names, so entries with differing OrderID values can sit in one list.
         */
        public static class MGoodsListBean {

            private int ID;
            private int OrderID;
            private int CategoryID;
            private int GoodsID;
            private int GoodsSkuID;
            private String GoodsCode;
            private String GoodsName;
            private String GoodsTitle;
            private String GoodsDesc;
            private String GoodsNo;
            /**
             * No line total is stored. A caller multiplying Quantity by GoodsPrice meets double
             * rounding: 3 * 19.9 yields 59.699999999999996, so rounding is needed before showing
             * or comparing such a product.
             */
            private int Quantity;
            private double GoodsPrice;
            private int PictureID;
            private String GoodsAttr;
            private int SupplierID;
            /**
             * Weight and Volume are doubles with no unit fixed by this code, and nothing here
             * totals them across the list.
             */
            private double Weight;
            private double Volume;
            private int FreightID;
            private String PictureImg;
            private String StrGoodsSkuName;
            /**
             * Stock and Quantity are independent ints. Nothing here rejects a Quantity above Stock
             * or a negative value in either.
             */
            private int Stock;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public int getOrderID() {
                return OrderID;
            }

            public void setOrderID(int OrderID) {
                this.OrderID = OrderID;
            }

            public int getCategoryID() {
                return CategoryID;
            }

            public void setCategoryID(int CategoryID) {
                this.CategoryID = CategoryID;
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

            public String getGoodsCode() {
                return GoodsCode;
            }

            public void setGoodsCode(String GoodsCode) {
                this.GoodsCode = GoodsCode;
            }

            public String getGoodsName() {
                return GoodsName;
            }

            public void setGoodsName(String GoodsName) {
                this.GoodsName = GoodsName;
            }

            public String getGoodsTitle() {
                return GoodsTitle;
            }

            public void setGoodsTitle(String GoodsTitle) {
                this.GoodsTitle = GoodsTitle;
            }

            public String getGoodsDesc() {
                return GoodsDesc;
            }

            public void setGoodsDesc(String GoodsDesc) {
                this.GoodsDesc = GoodsDesc;
            }

            public String getGoodsNo() {
                return GoodsNo;
            }

            public void setGoodsNo(String GoodsNo) {
                this.GoodsNo = GoodsNo;
            }

            public int getQuantity() {
                return Quantity;
            }

            public void setQuantity(int Quantity) {
                this.Quantity = Quantity;
            }

            public double getGoodsPrice() {
                return GoodsPrice;
            }

            public void setGoodsPrice(double GoodsPrice) {
                this.GoodsPrice = GoodsPrice;
            }

            public int getPictureID() {
                return PictureID;
            }

            public void setPictureID(int PictureID) {
                this.PictureID = PictureID;
            }

            public String getGoodsAttr() {
                return GoodsAttr;
            }

            public void setGoodsAttr(String GoodsAttr) {
                this.GoodsAttr = GoodsAttr;
            }

            public int getSupplierID() {
                return SupplierID;
            }

            public void setSupplierID(int SupplierID) {
                this.SupplierID = SupplierID;
            }

            public double getWeight() {
                return Weight;
            }

            public void setWeight(double Weight) {
                this.Weight = Weight;
            }

            public double getVolume() {
                return Volume;
            }

            public void setVolume(double Volume) {
                this.Volume = Volume;
            }

            public int getFreightID() {
                return FreightID;
            }

            public void setFreightID(int FreightID) {
                this.FreightID = FreightID;
            }

            public String getPictureImg() {
                return PictureImg;
            }

            public void setPictureImg(String PictureImg) {
                this.PictureImg = PictureImg;
            }

            public String getStrGoodsSkuName() {
                return StrGoodsSkuName;
            }

            public void setStrGoodsSkuName(String StrGoodsSkuName) {
                this.StrGoodsSkuName = StrGoodsSkuName;
            }

            public int getStock() {
                return Stock;
            }

            public void setStock(int Stock) {
                this.Stock = Stock;
            }
        }

        /**
         * Each instance is one entry of DataBean's mDiyDetailList.
         */
        public static class MDiyDetailListBean {

            /**
             * CategoryName, BackImgPath, DiyImgPath and EffectOfMapPath each sit beside an int id
             * below (CategoryID, BackImgID, DiyImgID, EffectOfMapID). Each half of a pair is set
             * on its own, so a path and its id can disagree, and an id of 0 reads the same as an
             * unset one.
             */
            private String CategoryName;
            private String BackImgPath;
            private String DiyImgPath;
            private String EffectOfMapPath;
            private int ID;
            private int CategoryID;
            private int DesignID;
            private int BackImgID;
            private int DiyImgID;
            private String DiyText;
            private int EffectOfMapID;
            /**
             * Like the DataBean amounts it is a double, and nothing here adds it into any DataBean
             * total.
             */
            private double Price;

            public String getCategoryName() {
                return CategoryName;
            }

            /**
             * The parameter is spelled in lower camel case, so the bare name CategoryName on the
             * left resolves to the field and no this qualifier is needed. Renaming the parameter
             * to CategoryName would make the line assign the parameter to itself and leave the
             * field null.
             */
            public void setCategoryName(String categoryName) {
                CategoryName = categoryName;
            }

            public String getBackImgPath() {
                return BackImgPath;
            }

            public void setBackImgPath(String BackImgPath) {
                this.BackImgPath = BackImgPath;
            }

            public String getDiyImgPath() {
                return DiyImgPath;
            }

            public void setDiyImgPath(String DiyImgPath) {
                this.DiyImgPath = DiyImgPath;
            }

            public String getEffectOfMapPath() {
                return EffectOfMapPath;
            }

            public void setEffectOfMapPath(String EffectOfMapPath) {
                this.EffectOfMapPath = EffectOfMapPath;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public int getCategoryID() {
                return CategoryID;
            }

            /**
             * Same pattern as setCategoryName: the lower-case parameter leaves the field name
             * unshadowed.
             */
            public void setCategoryID(int categoryID) {
                CategoryID = categoryID;
            }

            public double getPrice() {
                return Price;
            }

            /**
             * Same unshadowed pattern. A negative or NaN price is stored as given.
             */
            public void setPrice(double price) {
                Price = price;
            }

            public int getDesignID() {
                return DesignID;
            }

            public void setDesignID(int DesignID) {
                this.DesignID = DesignID;
            }

            public int getBackImgID() {
                return BackImgID;
            }

            public void setBackImgID(int BackImgID) {
                this.BackImgID = BackImgID;
            }

            public int getDiyImgID() {
                return DiyImgID;
            }

            public void setDiyImgID(int DiyImgID) {
                this.DiyImgID = DiyImgID;
            }

            public String getDiyText() {
                return DiyText;
            }

            /**
             * Stored unchanged, so null and an empty string remain distinct values for a reader to
             * handle.
             */
            public void setDiyText(String DiyText) {
                this.DiyText = DiyText;
            }

            public int getEffectOfMapID() {
                return EffectOfMapID;
            }

            public void setEffectOfMapID(int EffectOfMapID) {
                this.EffectOfMapID = EffectOfMapID;
            }
        }
    }
}
