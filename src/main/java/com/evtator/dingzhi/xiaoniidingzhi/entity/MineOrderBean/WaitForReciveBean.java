/*
 * Holds one response listing orders: a result flag, a code, a message and a count at the top, and
 * a list of order records below. Each DataBean order carries payment amounts, status numbers,
 * several dates, one nested AddressModelBean and a list of MGoodsListBean line items. Every method
 * here reads or writes exactly one field, so values come in through the setters (or through
 * anything that fills the private fields directly) and go out through the getters unchanged.
 * Nothing checks that the parts agree, such as Total against the list size or a line item's
 * OrderID against its order's OrderID.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity.MineOrderBean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level envelope; a new instance holds false, 0 and nulls until its setters are called, so
 * callers must handle a null Code, Message or Data when a field was never filled.
 */
public class WaitForReciveBean {

	/**
	 * Plain flag with no link to Code; the class never derives one from the other, so a caller
	 * reading both can see them disagree.
	 */
	private boolean Result;
	private String Code;
	private String Message;
	/**
	 * Stored separately from Data and never recomputed, so with three records in Data this can
	 * still read 0 or 50; use Data.size() for what is actually held.
	 */
	private int Total;
	/**
	 * Stays null until setData is called, so iterate only after a null check.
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
	 * Returns the stored list reference itself, so adding or removing items through it changes
	 * what later calls to getData see.
	 */
	public List<DataBean> getData() {
		return Data;
	}

	/**
	 * Keeps the caller's list as given, without copying it, so later edits to that list by the
	 * caller show up here too.
	 */
	public void setData(List<DataBean> Data) {
		this.Data = Data;
	}

	/**
	 * One order record; being a static nested class, it can be created without an outer
	 * WaitForReciveBean and holds no reference back to one.
	 */
	public static class DataBean {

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
		 * DateOrder is typed String while the other dates below are typed Object, so only this one
		 * can be used as text without a type check.
		 */
		private String DateOrder;
		/**
		 * Declared as Object, so a caller must check the runtime type (or null) before casting;
		 * this class puts no type on the value.
		 */
		private Object DateFinishOrder;
		/**
		 * All amounts are double, so sums are not exact in decimal: 0.1 + 0.2 gives
		 * 0.30000000000000004, which matters when comparing totals for equality.
		 */
		private double MoneyBalance;
		private double MoneyCoupon;
		private double MoneyEb;
		private double MoneyCard;
		private double MoneyOnLine;
		private Object DatePayOrder;
		/**
		 * Boolean flags default to false when never set, so an unset flag is indistinguishable
		 * from a false one.
		 */
		private boolean IsDelete;
		private int OrderType;
		/**
		 * Both OrderStatusNew and OrderStatus are kept as raw ints; the class maps neither to a
		 * meaning and keeps no relation between them.
		 */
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
		 * MoneyPayable and MoneyPaid are set independently; any outstanding balance must be
		 * computed by the caller, e.g. 120.0 payable and 80.0 paid leaves 40.0.
		 */
		private double MoneyPayable;
		private double MoneyPaid;
		/**
		 * The Pre* group and the Fact* group below are parallel sets of amounts; nothing copies
		 * one into the other or keeps them equal.
		 */
		private double PreMoneyGoods;
		private double PreDepositMoney;
		private double PreFinalMoney;
		private double PreFareMoney;
		private double PrePrintMoney;
		private double PrePrintYzMoney;
		private double FactMoneyGoods;
		/**
		 * The getter and setter for this field use the same spelling, so renaming it means
		 * changing all three names together.
		 */
		private double FactDepositMoeny;
		private double FactFinalMoney;
		private double FactFareMoney;
		private double FactPrintMoney;
		private double FactPrintYzMoney;
		private int PaymentStatus;
		private boolean IsPrint;
		private Object PrintTime;
		/**
		 * ID fields are ints that default to 0 when unset, so 0 here cannot be told apart from a
		 * value never filled in.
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
		private String CompanyName;
		/**
		 * Declared apart from the other fields and followed right away by its accessors, before
		 * the remaining fields.
		 */
		private boolean IsDIYOrder;

		/**
		 * Unlike the other flags, whose accessors are isIsX and setIsX, this pair drops the Is
		 * prefix, so tools deriving property names from accessors see DIYOrder rather than
		 * IsDIYOrder.
		 */
		public boolean isDIYOrder() {
			return IsDIYOrder;
		}

		public void setDIYOrder(boolean DIYOrder) {
			IsDIYOrder = DIYOrder;
		}

		/**
		 * Remaining fields continue here after the DIY accessors; field order has no effect on
		 * behaviour.
		 */
		private String CellPhone;
		private boolean IsDistribution;
		private int GradeType;
		private int DisUserID;
		/**
		 * Typed Object like the date fields, although a company name sits beside CompanyName,
		 * which is a String; check the type before treating it as text.
		 */
		private Object DisUserCompanyName;
		private int GoodsSkuID;
		private int PurchaseCategoryID;
		/**
		 * Untyped Object; no invoice class is referenced here, so its content is whatever was
		 * stored by the setter.
		 */
		private Object InvoiceModel;
		/**
		 * Single nested address; null until set, so getAddressModel().getReciever() needs a null
		 * check first.
		 */
		private AddressModelBean AddressModel;
		/**
		 * Field starts with a lower-case m, while its accessors are getMGoodsList and
		 * setMGoodsList; code that matches by field name must use mGoodsList.
		 */
		private List<MGoodsListBean> mGoodsList;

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

		public String getCompanyName() {
			return CompanyName;
		}

		public void setCompanyName(String CompanyName) {
			this.CompanyName = CompanyName;
		}

		public String getCellPhone() {
			return CellPhone;
		}

		public void setCellPhone(String CellPhone) {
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
		 * Returns the stored list itself, so changes made through the returned list affect this
		 * order.
		 */
		public List<MGoodsListBean> getMGoodsList() {
			return mGoodsList;
		}

		public void setMGoodsList(List<MGoodsListBean> mGoodsList) {
			this.mGoodsList = mGoodsList;
		}

		/**
		 * Delivery address for an order; static, so it can be built and filled on its own and then
		 * passed to setAddressModel.
		 */
		public static class AddressModelBean {

			private int ID;
			private int UserID;
			private String Reciever;
			private String RecieverAddress;
			/**
			 * Province, City and Country are int codes while ProvinceName, CityName and
			 * CountryName hold text; the class never converts between the two, so a caller can set
			 * them inconsistently.
			 */
			private int Province;
			private int City;
			private int Country;
			private String ZipCode;
			private String Phone;
			private String TelPhone;
			/**
			 * IsDefault and IsInvoice are independent flags; both can be true or both false at
			 * once.
			 */
			private boolean IsDefault;
			private boolean IsInvoice;
			/**
			 * Kept as a String, unlike most of the Object-typed dates in DataBean.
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
		 * One order line; it is the only class here that implements Serializable, so a line item
		 * can go through Java serialization on its own, while a DataBean holding it cannot,
		 * because DataBean and the outer class do not implement Serializable.
		 */
		public static class MGoodsListBean implements Serializable {

			/**
			 * No serialVersionUID is declared, so the runtime computes one from the class shape;
			 * adding, removing or retyping a field changes it and makes older serialized line
			 * items fail to read back.
			 */
			private int ID;
			/**
			 * Repeats the order's ID, but nothing ties it to the enclosing DataBean.OrderID; a
			 * line can sit in one order's list while naming another.
			 */
			private int OrderID;
			private int CategoryID;
			private int GoodsID;
			/**
			 * Also present on DataBean; the two are set separately and may differ.
			 */
			private int GoodsSkuID;
			private String GoodsCode;
			private String GoodsName;
			private String GoodsTitle;
			private String GoodsDesc;
			private String GoodsNo;
			/**
			 * Quantity and GoodsPrice are stored apart and never multiplied here, so a line total
			 * must be computed by the caller, e.g. 3 at 19.9 gives about 59.7 in double
			 * arithmetic.
			 */
			private int Quantity;
			private double GoodsPrice;
			private int PictureID;
			private String GoodsAttr;
			private int SupplierID;
			/**
			 * Weight and Volume are plain doubles; the class states no unit, and no per-order
			 * total is derived from them.
			 */
			private double Weight;
			private double Volume;
			private int FreightID;
			/**
			 * PictureID and PictureImg are set independently; neither is looked up from the other.
			 */
			private String PictureImg;
			/**
			 * Text form of the SKU, set alongside GoodsSkuID but never derived from it here.
			 */
			private String StrGoodsSkuName;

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
		}
	}
}
