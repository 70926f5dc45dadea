/*
 * Holds the outcome of a login-style response: a success flag, a code string, a message and a
 * nested DataBean carrying one user's account, company, verification, location and profile values.
 * getInstance lazily creates one shared UserBean under a lock on the class and hands that same
 * object to every later caller. A value set through any setter on it is then visible to all code
 * that reads through getInstance. The constructor is also public, so separate instances can exist
 * beside the shared one. Both classes are Serializable, and each accessor only reads or writes its
 * own field, with no checks, copying or derived values.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity.UserLoginBean;

import java.io.Serializable;

/**
 * Outer envelope: Result, Code and Message describe the call as a whole, while Data carries the
 * user record. All four start as false or null until they are set.
 */
public class UserBean implements Serializable {
    /**
     * Shared instance behind getInstance. It is static, so it belongs to the class rather than to
     * any object and is not part of the serialized state of a UserBean.
     */
    private static UserBean mInstance = null;

    /**
     * Returns the one lazily built shared object. The first caller creates it and later callers
     * get the same reference; nothing in this class ever sets it back to null.
     */
    public static UserBean getInstance() {
        // The unlocked check lets every call after the first return without taking the class lock.
        if (mInstance == null) {
            synchronized (UserBean.class) {
                // Checked again inside the lock because a second thread may have passed the first
                // check while another thread was creating the object. Without this, two instances
                // could be built and one caller would hold a different object from the rest.
                if (mInstance == null) {
                    mInstance = new UserBean();
                }
            }
        }
        return mInstance;
    }
    /**
     * Public and empty, so code may build its own UserBean. Such an object is separate from the
     * shared one, and changes to it are not seen through getInstance.
     */
    public UserBean() {
    }
    /**
     * Defaults to false, so a freshly built bean reads as not successful until setResult is
     * called.
     */
    private boolean Result;
    private String Code;
    private String Message;
    /**
     * Null until setData is called, so a chained read such as getData().getUserID() throws
     * NullPointerException on a bean whose data was never set.
     */
    private DataBean Data;


    public boolean isResult() {
        return Result;
    }

    /**
     * Overwrites the flag directly; on the shared instance this changes what every reader of
     * getInstance sees.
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
     * Returns the stored reference itself, not a copy. Changing the returned DataBean therefore
     * changes the data seen by every holder of this UserBean.
     */
    public DataBean getData() {
        return Data;
    }

    /**
     * Stores the given reference as is; passing null clears the user record for all holders.
     */
    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Static nested class, so a DataBean needs no enclosing UserBean and can be built, serialized
     * and passed around on its own.
     */
    public static class DataBean implements Serializable {
        /**
         * Numeric and boolean fields default to 0 or false, so a stored 0 here cannot be told
         * apart from a value that was never set.
         */
        private int ID;
        private int GradeID;
        /**
         * Kept as an ordinary String like the other text fields, and its getter returns it exactly
         * as stored.
         */
        private String TradePassword;
        /**
         * Amounts are plain doubles kept exactly as set. Nothing here rounds them, checks their
         * sign or ties Balance to Expenditure.
         */
        private double Expenditure;
        private double Balance;
        private int Experience;
        private int Points;
        private String CompanyName;
        private String Cohr;
        private String CompanyTel;
        private int CompanyNature;
        /**
         * Fields typed Object accept any value at all. Code reading them must check the runtime
         * type before casting, or a ClassCastException follows.
         */
        private Object CompanyStaff;
        private int CompanyIndustry;
        private String LinkMan;
        private Object Position;
        private Object Department;
        private int BusinessLicenseImgID;
        private int LegalIDCardID;
        private int LegalIDCardBackID;
        private String AccountHolder;
        private String OpenBank;
        private String BankAccount;
        /**
         * CheckState and ApproveState are bare ints. This class defines no allowed values and no
         * order between the check and approval steps.
         */
        private int CheckState;
        private int CheckID;
        /**
         * Times in this class are typed Object, while the date fields further down are Strings.
         * The two groups therefore need different handling before they can be compared or parsed.
         */
        private Object CheckTime;
        private String CheckRemark;
        private int ApproveState;
        private int ApproveID;
        private Object ApproveTime;
        private String ApproveRemark;
        /**
         * Coordinates are stored as text, so any numeric use must parse them first;
         * Double.parseDouble throws on text that is not a number.
         */
        private String Longitude;
        private String Latitude;
        private String LastTradePasswordChangedDate;
        /**
         * Boolean flags default to false. Their getters add the is prefix on top of the Is already
         * in the field name, giving names such as isIsLocked.
         */
        private boolean IsLocked;
        private boolean IsDistribution;
        private int GradeType;
        private int LogoID;
        private int WxImgID;
        private int WxPublicImgID;
        /**
         * StartTime and EndTime are also Object, and nothing here keeps StartTime before EndTime.
         */
        private Object StartTime;
        private Object EndTime;
        private int DisUserID;
        private int SafeValue;
        private Object ChildModel;
        /**
         * File-path fields for the logo, license and ID card images are Object, while ImgFilePath
         * further down is a String. Callers must handle the two kinds differently.
         */
        private Object LogoFilePath;
        private Object BusinessLicenseImgFilePath;
        private Object LegalIDCardImgFilePath;
        private Object LegalIDCardBackImgFilePath;
        private Object IndustryName;
        private String DisUserName;
        private String DisUserCompanyName;
        private Object WxImgFilePath;
        private Object WxPublicImgFilePath;
        /**
         * UserID is a separate field from ID above, and nothing in this class links the two or
         * keeps them in step.
         */
        private int UserID;
        private String UserName;
        private String Password;
        private String NickName;
        private String UserRealName;
        private String Email;
        private String QQ;
        private String CellPhone;
        private int ImgID;
        /**
         * UserSex is a boolean, so it can hold only two states and reads as false when never set.
         */
        private boolean UserSex;
        private String BirthDate;
        private String Motto;
        private String MySummary;
        /**
         * Province, City and Country hold numbers, while ProvinceName, CityName and CountryName
         * hold text. Each setter changes only its own field, so a number and its name can
         * disagree.
         */
        private int Province;
        private int City;
        private int Country;
        private String Address;
        private String CreateDate;
        private String LastLoginDate;
        private String LastPasswordChangedDate;
        private boolean IsAdmin;
        private boolean IsFounder;
        private int CreatePlatform;
        private int PID;
        private String GradeName;
        private String ImgFilePath;
        private String ProvinceName;
        private String CityName;
        private String CountryName;
        /**
         * UserAge is a stored int, not computed from BirthDate. The two change only through their
         * separate setters.
         */
        private int UserAge;
        private int UserType;

        /**
         * Each accessor pair from here on reads or writes one field directly, with no validation,
         * conversion or side effects.
         */
        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getGradeID() {
            return GradeID;
        }

        public void setGradeID(int GradeID) {
            this.GradeID = GradeID;
        }

        public String getTradePassword() {
            return TradePassword;
        }

        public void setTradePassword(String TradePassword) {
            this.TradePassword = TradePassword;
        }

        public double getExpenditure() {
            return Expenditure;
        }

        public void setExpenditure(double Expenditure) {
            this.Expenditure = Expenditure;
        }

        public double getBalance() {
            return Balance;
        }

        public void setBalance(double Balance) {
            this.Balance = Balance;
        }

        public int getExperience() {
            return Experience;
        }

        public void setExperience(int Experience) {
            this.Experience = Experience;
        }

        public int getPoints() {
            return Points;
        }

        public void setPoints(int Points) {
            this.Points = Points;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getCohr() {
            return Cohr;
        }

        public void setCohr(String Cohr) {
            this.Cohr = Cohr;
        }

        public String getCompanyTel() {
            return CompanyTel;
        }

        public void setCompanyTel(String CompanyTel) {
            this.CompanyTel = CompanyTel;
        }

        public int getCompanyNature() {
            return CompanyNature;
        }

        public void setCompanyNature(int CompanyNature) {
            this.CompanyNature = CompanyNature;
        }

        public Object getCompanyStaff() {
            return CompanyStaff;
        }

        public void setCompanyStaff(Object CompanyStaff) {
            this.CompanyStaff = CompanyStaff;
        }

        public int getCompanyIndustry() {
            return CompanyIndustry;
        }

        public void setCompanyIndustry(int CompanyIndustry) {
            this.CompanyIndustry = CompanyIndustry;
        }

        public String getLinkMan() {
            return LinkMan;
        }

        public void setLinkMan(String LinkMan) {
            this.LinkMan = LinkMan;
        }

        public Object getPosition() {
            return Position;
        }

        public void setPosition(Object Position) {
            this.Position = Position;
        }

        public Object getDepartment() {
            return Department;
        }

        public void setDepartment(Object Department) {
            this.Department = Department;
        }

        public int getBusinessLicenseImgID() {
            return BusinessLicenseImgID;
        }

        public void setBusinessLicenseImgID(int BusinessLicenseImgID) {
            this.BusinessLicenseImgID = BusinessLicenseImgID;
        }

        public int getLegalIDCardID() {
            return LegalIDCardID;
        }

        public void setLegalIDCardID(int LegalIDCardID) {
            this.LegalIDCardID = LegalIDCardID;
        }

        public int getLegalIDCardBackID() {
            return LegalIDCardBackID;
        }

        public void setLegalIDCardBackID(int LegalIDCardBackID) {
            this.LegalIDCardBackID = LegalIDCardBackID;
        }

        public String getAccountHolder() {
            return AccountHolder;
        }

        public void setAccountHolder(String AccountHolder) {
            this.AccountHolder = AccountHolder;
        }

        public String getOpenBank() {
            return OpenBank;
        }

        public void setOpenBank(String OpenBank) {
            this.OpenBank = OpenBank;
        }

        public String getBankAccount() {
            return BankAccount;
        }

        public void setBankAccount(String BankAccount) {
            this.BankAccount = BankAccount;
        }

        public int getCheckState() {
            return CheckState;
        }

        public void setCheckState(int CheckState) {
            this.CheckState = CheckState;
        }

        public int getCheckID() {
            return CheckID;
        }

        public void setCheckID(int CheckID) {
            this.CheckID = CheckID;
        }

        public Object getCheckTime() {
            return CheckTime;
        }

        public void setCheckTime(Object CheckTime) {
            this.CheckTime = CheckTime;
        }

        public String getCheckRemark() {
            return CheckRemark;
        }

        public void setCheckRemark(String CheckRemark) {
            this.CheckRemark = CheckRemark;
        }

        public int getApproveState() {
            return ApproveState;
        }

        public void setApproveState(int ApproveState) {
            this.ApproveState = ApproveState;
        }

        public int getApproveID() {
            return ApproveID;
        }

        public void setApproveID(int ApproveID) {
            this.ApproveID = ApproveID;
        }

        public Object getApproveTime() {
            return ApproveTime;
        }

        public void setApproveTime(Object ApproveTime) {
            this.ApproveTime = ApproveTime;
        }

        public String getApproveRemark() {
            return ApproveRemark;
        }

        public void setApproveRemark(String ApproveRemark) {
            this.ApproveRemark = ApproveRemark;
        }

        public String getLongitude() {
            return Longitude;
        }

        public void setLongitude(String Longitude) {
            this.Longitude = Longitude;
        }

        public String getLatitude() {
            return Latitude;
        }

        public void setLatitude(String Latitude) {
            this.Latitude = Latitude;
        }

        public String getLastTradePasswordChangedDate() {
            return LastTradePasswordChangedDate;
        }

        public void setLastTradePasswordChangedDate(String LastTradePasswordChangedDate) {
            this.LastTradePasswordChangedDate = LastTradePasswordChangedDate;
        }

        /**
         * Named isIsLocked to pair with the field IsLocked; callers must use this exact name.
         */
        public boolean isIsLocked() {
            return IsLocked;
        }

        public void setIsLocked(boolean IsLocked) {
            this.IsLocked = IsLocked;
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

        public int getLogoID() {
            return LogoID;
        }

        public void setLogoID(int LogoID) {
            this.LogoID = LogoID;
        }

        public int getWxImgID() {
            return WxImgID;
        }

        public void setWxImgID(int WxImgID) {
            this.WxImgID = WxImgID;
        }

        public int getWxPublicImgID() {
            return WxPublicImgID;
        }

        public void setWxPublicImgID(int WxPublicImgID) {
            this.WxPublicImgID = WxPublicImgID;
        }

        public Object getStartTime() {
            return StartTime;
        }

        public void setStartTime(Object StartTime) {
            this.StartTime = StartTime;
        }

        public Object getEndTime() {
            return EndTime;
        }

        public void setEndTime(Object EndTime) {
            this.EndTime = EndTime;
        }

        public int getDisUserID() {
            return DisUserID;
        }

        public void setDisUserID(int DisUserID) {
            this.DisUserID = DisUserID;
        }

        public int getSafeValue() {
            return SafeValue;
        }

        public void setSafeValue(int SafeValue) {
            this.SafeValue = SafeValue;
        }

        /**
         * Returns whatever object was last stored, as the same reference rather than a copy.
         */
        public Object getChildModel() {
            return ChildModel;
        }

        public void setChildModel(Object ChildModel) {
            this.ChildModel = ChildModel;
        }

        public Object getLogoFilePath() {
            return LogoFilePath;
        }

        public void setLogoFilePath(Object LogoFilePath) {
            this.LogoFilePath = LogoFilePath;
        }

        public Object getBusinessLicenseImgFilePath() {
            return BusinessLicenseImgFilePath;
        }

        public void setBusinessLicenseImgFilePath(Object BusinessLicenseImgFilePath) {
            this.BusinessLicenseImgFilePath = BusinessLicenseImgFilePath;
        }

        public Object getLegalIDCardImgFilePath() {
            return LegalIDCardImgFilePath;
        }

        public void setLegalIDCardImgFilePath(Object LegalIDCardImgFilePath) {
            this.LegalIDCardImgFilePath = LegalIDCardImgFilePath;
        }

        public Object getLegalIDCardBackImgFilePath() {
            return LegalIDCardBackImgFilePath;
        }

        public void setLegalIDCardBackImgFilePath(Object LegalIDCardBackImgFilePath) {
            this.LegalIDCardBackImgFilePath = LegalIDCardBackImgFilePath;
        }

        public Object getIndustryName() {
            return IndustryName;
        }

        public void setIndustryName(Object IndustryName) {
            this.IndustryName = IndustryName;
        }

        public String getDisUserName() {
            return DisUserName;
        }

        public void setDisUserName(String DisUserName) {
            this.DisUserName = DisUserName;
        }

        public String getDisUserCompanyName() {
            return DisUserCompanyName;
        }

        public void setDisUserCompanyName(String DisUserCompanyName) {
            this.DisUserCompanyName = DisUserCompanyName;
        }

        public Object getWxImgFilePath() {
            return WxImgFilePath;
        }

        public void setWxImgFilePath(Object WxImgFilePath) {
            this.WxImgFilePath = WxImgFilePath;
        }

        public Object getWxPublicImgFilePath() {
            return WxPublicImgFilePath;
        }

        public void setWxPublicImgFilePath(Object WxPublicImgFilePath) {
            this.WxPublicImgFilePath = WxPublicImgFilePath;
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

        /**
         * Gives back the String exactly as it was set. Strings are immutable, so callers cannot
         * alter the stored value through the returned reference.
         */
        public String getPassword() {
            return Password;
        }

        public void setPassword(String Password) {
            this.Password = Password;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getUserRealName() {
            return UserRealName;
        }

        public void setUserRealName(String UserRealName) {
            this.UserRealName = UserRealName;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public String getQQ() {
            return QQ;
        }

        public void setQQ(String QQ) {
            this.QQ = QQ;
        }

        public String getCellPhone() {
            return CellPhone;
        }

        public void setCellPhone(String CellPhone) {
            this.CellPhone = CellPhone;
        }

        public int getImgID() {
            return ImgID;
        }

        public void setImgID(int ImgID) {
            this.ImgID = ImgID;
        }

        public boolean isUserSex() {
            return UserSex;
        }

        public void setUserSex(boolean UserSex) {
            this.UserSex = UserSex;
        }

        public String getBirthDate() {
            return BirthDate;
        }

        public void setBirthDate(String BirthDate) {
            this.BirthDate = BirthDate;
        }

        public String getMotto() {
            return Motto;
        }

        public void setMotto(String Motto) {
            this.Motto = Motto;
        }

        public String getMySummary() {
            return MySummary;
        }

        public void setMySummary(String MySummary) {
            this.MySummary = MySummary;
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

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getLastLoginDate() {
            return LastLoginDate;
        }

        public void setLastLoginDate(String LastLoginDate) {
            this.LastLoginDate = LastLoginDate;
        }

        public String getLastPasswordChangedDate() {
            return LastPasswordChangedDate;
        }

        public void setLastPasswordChangedDate(String LastPasswordChangedDate) {
            this.LastPasswordChangedDate = LastPasswordChangedDate;
        }

        public boolean isIsAdmin() {
            return IsAdmin;
        }

        public void setIsAdmin(boolean IsAdmin) {
            this.IsAdmin = IsAdmin;
        }

        public boolean isIsFounder() {
            return IsFounder;
        }

        public void setIsFounder(boolean IsFounder) {
            this.IsFounder = IsFounder;
        }

        public int getCreatePlatform() {
            return CreatePlatform;
        }

        public void setCreatePlatform(int CreatePlatform) {
            this.CreatePlatform = CreatePlatform;
        }

        public int getPID() {
            return PID;
        }

        public void setPID(int PID) {
            this.PID = PID;
        }

        public String getGradeName() {
            return GradeName;
        }

        public void setGradeName(String GradeName) {
            this.GradeName = GradeName;
        }

        public String getImgFilePath() {
            return ImgFilePath;
        }

        public void setImgFilePath(String ImgFilePath) {
            this.ImgFilePath = ImgFilePath;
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

        /**
         * Returns the stored age, which is 0 if it was never set, regardless of BirthDate.
         */
        public int getUserAge() {
            return UserAge;
        }

        public void setUserAge(int UserAge) {
            this.UserAge = UserAge;
        }

        public int getUserType() {
            return UserType;
        }

        /**
         * Like every other setter here, it overwrites the field with no range check, so any int
         * value is accepted.
         */
        public void setUserType(int UserType) {
            this.UserType = UserType;
        }
    }
}
