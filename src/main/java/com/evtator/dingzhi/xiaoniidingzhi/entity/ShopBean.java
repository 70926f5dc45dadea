/*
 * Holds one response envelope: a success flag, a code string, a message string and a list of
 * DataBean records. Each DataBean can hold a nested ChildModelBean and two lists, one of
 * SharePictureListBean items and one of TagListBean items. Every class here is a plain mutable
 * holder with private fields and a matching getter and setter, and has no validation, conversion
 * or defaulting logic. Values go in through the setters, or through tools that write the fields by
 * reflection, and come out through the getters unchanged. No method depends on another, so setters
 * may be called in any order and any number of times, and the last write wins.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity;

import java.util.List;

/**
 * The fields have capitalized names, but accessor-derived property names are decapitalized
 * (getCode gives the property "code"). A mapping done by field name therefore sees "Code" while
 * one done by accessor sees "code", and renaming only a field or only an accessor changes just one
 * of those two names.
 */
public class ShopBean {

    /**
     * Result is a primitive boolean, so an envelope on which setResult was never called reads
     * false. That is the same value as an explicit failure, so callers cannot tell a missing flag
     * from a false one.
     */
    private boolean Result;
    private String Code;
    private String Message;
    /**
     * Data stays null until setData is called, because there is no empty-list default. Iterating
     * getData() on an unfilled envelope without a null check throws NullPointerException.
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

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the returned
     * reference changes this envelope's contents directly.
     */
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here. Passing null puts the envelope back in the unset state that getData callers must guard
     * against.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One record combining company, account and user-profile fields in a single flat object, plus
     * three nested structures. It is a static nested class, so new ShopBean.DataBean() works
     * without an enclosing ShopBean instance.
     */
    public static class DataBean {

        /**
         * Every int, double and boolean field below starts at 0, 0.0 or false, and every String,
         * Object and List field starts at null. A zero ID or count read from an unfilled record
         * therefore looks the same as a real zero.
         */
        private int ID;
        private int GradeID;
        /**
         * Stored as a plain String and returned by getTradePassword exactly as it was set. No
         * transformation of any kind happens in this class.
         */
        private String TradePassword;
        /**
         * Expenditure and Balance are binary doubles, so a value such as 0.1 is held as the
         * nearest double. Sums a caller computes from them carry that rounding, for example 0.1 +
         * 0.2 yields 0.30000000000000004, so display code needs its own rounding step.
         */
        private double Expenditure;
        private double Balance;
        private int Experience;
        private int Points;
        private String CompanyName;
        private String Cohr;
        private String CompanyTel;
        private int CompanyNature;
        private int CompanyStaff;
        private int CompanyIndustry;
        private String LinkMan;
        private int Position;
        private int Department;
        private int BusinessLicenseImgID;
        private int LegalIDCardID;
        private int LegalIDCardBackID;
        private String AccountHolder;
        private String OpenBank;
        private String BankAccount;
        /**
         * CheckState and ApproveState are bare ints with no constants or checks here, so any int
         * is accepted. An unset record reads 0 for both.
         */
        private int CheckState;
        private int CheckID;
        private String CheckTime;
        private String CheckRemark;
        private int ApproveState;
        private int ApproveID;
        private String ApproveTime;
        private String ApproveRemark;
        /**
         * The coordinates are Strings, so callers needing numbers must parse them. For example,
         * Double.parseDouble("31.2") gives 31.2, while a null value throws NullPointerException
         * and a non-numeric one throws NumberFormatException.
         */
        private String Longitude;
        private String Latitude;
        /**
         * Every date and time in this class is a String with no parsing. Its format is whatever
         * the setter received, and comparing two of them is a plain string comparison unless the
         * caller parses them first.
         */
        private String LastTradePasswordChangedDate;
        private boolean IsLocked;
        private boolean IsDistribution;
        private int GradeType;
        private int LogoID;
        private int WxImgID;
        private int WxPublicImgID;
        private String StartTime;
        private String EndTime;
        private int DisUserID;
        private String InterestedCase;
        /**
         * TagIDs (a String), TagID (an int) and TagList are three separate fields with no code
         * linking them. Setting one leaves the others as they were, so keeping them consistent is
         * up to whoever fills the record.
         */
        private String TagIDs;
        private int TagID;
        private int BackImgID;
        private int SafeValue;
        private int TrackCount;
        /**
         * ChildModel is null until setChildModel is called. A chained read such as
         * getChildModel().getUserID() throws NullPointerException on a record where it was never
         * set.
         */
        private ChildModelBean ChildModel;
        /**
         * BackImgFilePath is typed as Object, so it accepts any value and the getter returns it
         * uncast. LogoFilePath just below is a String, so code that handles both must check this
         * one's runtime type, for example with instanceof String, before treating it as text.
         */
        private Object BackImgFilePath;
        private String LogoFilePath;
        /**
         * The three image paths here are also Object, unlike WxImgFilePath and WxPublicImgFilePath
         * further down, which are Strings. Reading these three as text needs a type check or
         * String.valueOf.
         */
        private Object BusinessLicenseImgFilePath;
        private Object LegalIDCardImgFilePath;
        private Object LegalIDCardBackImgFilePath;
        private String IndustryName;
        private String DisUserName;
        private String DisUserCompanyName;
        private String WxImgFilePath;
        private String WxPublicImgFilePath;
        private int FollowGoodsCount;
        private int ShoppingCartCount;

        private int MessageCount;
        /**
         * Distance is only what setDistance stored, defaulting to 0.0. Nothing here computes it
         * from Longitude and Latitude, so changing the coordinates leaves it untouched.
         */
        private double Distance;
        private int CategoryCount;
        private int UserID;
        private String UserName;
        /**
         * Password is kept and returned exactly as given, like TradePassword above.
         */
        private String Password;
        private String NickName;
        private String UserRealName;
        private String Email;
        private String QQ;
        private String CellPhone;
        private int ImgID;
        /**
         * UserSex is a primitive boolean, so an unset record reads false and cannot be told apart
         * from one explicitly set false.
         */
        private boolean UserSex;
        private String BirthDate;
        private String Motto;
        private String MySummary;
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
        private int UserAge;
        private int UserType;
        /**
         * Both lists start null and, like Data in the envelope, are stored and returned by
         * reference without copying.
         */
        private List<SharePictureListBean> SharePictureList;
        private List<TagListBean> TagList;

        public String getStartTime() {
            return StartTime;
        }

        /**
         * The parameter is lower-camel here, unlike the other setters, so the bare assignment
         * reaches the field without this. If the parameter were renamed to StartTime, the line
         * would assign the parameter to itself and leave the field unchanged.
         */
        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        /**
         * Same naming pattern as setStartTime: the lower-camel parameter is what lets the
         * unqualified assignment write the EndTime field.
         */
        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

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

        public int getCompanyStaff() {
            return CompanyStaff;
        }

        public void setCompanyStaff(int CompanyStaff) {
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

        public int getPosition() {
            return Position;
        }

        public void setPosition(int Position) {
            this.Position = Position;
        }

        public int getDepartment() {
            return Department;
        }

        public void setDepartment(int Department) {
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

        public String getCheckTime() {
            return CheckTime;
        }

        public void setCheckTime(String CheckTime) {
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

        public String getApproveTime() {
            return ApproveTime;
        }

        public void setApproveTime(String ApproveTime) {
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
         * The accessor is isIsLocked because the field itself is named IsLocked. Bean
         * introspection strips "is" and decapitalizes, deriving the property "isLocked", which
         * differs from the field name IsLocked.
         */
        public boolean isIsLocked() {
            return IsLocked;
        }

        public void setIsLocked(boolean IsLocked) {
            this.IsLocked = IsLocked;
        }

        /**
         * Like isIsLocked, this derives the property name "isDistribution" from the accessor,
         * while the field is IsDistribution.
         */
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

        public int getDisUserID() {
            return DisUserID;
        }

        public void setDisUserID(int DisUserID) {
            this.DisUserID = DisUserID;
        }

        public String getInterestedCase() {
            return InterestedCase;
        }

        public void setInterestedCase(String InterestedCase) {
            this.InterestedCase = InterestedCase;
        }

        public String getTagIDs() {
            return TagIDs;
        }

        public void setTagIDs(String TagIDs) {
            this.TagIDs = TagIDs;
        }

        public int getTagID() {
            return TagID;
        }

        public void setTagID(int TagID) {
            this.TagID = TagID;
        }

        public int getBackImgID() {
            return BackImgID;
        }

        public void setBackImgID(int BackImgID) {
            this.BackImgID = BackImgID;
        }

        public int getSafeValue() {
            return SafeValue;
        }

        public void setSafeValue(int SafeValue) {
            this.SafeValue = SafeValue;
        }

        public int getTrackCount() {
            return TrackCount;
        }

        public void setTrackCount(int TrackCount) {
            this.TrackCount = TrackCount;
        }

        /**
         * Returns the nested object itself, so setting its fields through the returned reference
         * changes this record's ChildModel as well.
         */
        public ChildModelBean getChildModel() {
            return ChildModel;
        }

        /**
         * Stores the given reference; passing null puts ChildModel back into the state that
         * chained reads must guard against.
         */
        public void setChildModel(ChildModelBean ChildModel) {
            this.ChildModel = ChildModel;
        }

        public Object getBackImgFilePath() {
            return BackImgFilePath;
        }

        public void setBackImgFilePath(Object BackImgFilePath) {
            this.BackImgFilePath = BackImgFilePath;
        }

        public String getLogoFilePath() {
            return LogoFilePath;
        }

        public void setLogoFilePath(String LogoFilePath) {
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

        public String getIndustryName() {
            return IndustryName;
        }

        public void setIndustryName(String IndustryName) {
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

        public String getWxImgFilePath() {
            return WxImgFilePath;
        }

        public void setWxImgFilePath(String WxImgFilePath) {
            this.WxImgFilePath = WxImgFilePath;
        }

        public String getWxPublicImgFilePath() {
            return WxPublicImgFilePath;
        }

        public void setWxPublicImgFilePath(String WxPublicImgFilePath) {
            this.WxPublicImgFilePath = WxPublicImgFilePath;
        }

        public int getFollowGoodsCount() {
            return FollowGoodsCount;
        }

        public void setFollowGoodsCount(int FollowGoodsCount) {
            this.FollowGoodsCount = FollowGoodsCount;
        }

        public int getShoppingCartCount() {
            return ShoppingCartCount;
        }

        public void setShoppingCartCount(int ShoppingCartCount) {
            this.ShoppingCartCount = ShoppingCartCount;
        }

        public int getMessageCount() {
            return MessageCount;
        }

        public void setMessageCount(int MessageCount) {
            this.MessageCount = MessageCount;
        }

        /**
         * Returns the stored double as is. An unset record gives 0.0, which a caller cannot tell
         * apart from a real distance of zero.
         */
        public double getDistance() {
            return Distance;
        }

        public void setDistance(double Distance) {
            this.Distance = Distance;
        }

        public int getCategoryCount() {
            return CategoryCount;
        }

        public void setCategoryCount(int CategoryCount) {
            this.CategoryCount = CategoryCount;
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

        /**
         * isIsAdmin and isIsFounder follow the same doubled "is" pattern, giving the properties
         * "isAdmin" and "isFounder".
         */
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

        public int getUserAge() {
            return UserAge;
        }

        public void setUserAge(int UserAge) {
            this.UserAge = UserAge;
        }

        public int getUserType() {
            return UserType;
        }

        public void setUserType(int UserType) {
            this.UserType = UserType;
        }

        /**
         * Returns the stored list reference, or null if none was set, so callers must null-check
         * before iterating.
         */
        public List<SharePictureListBean> getSharePictureList() {
            return SharePictureList;
        }

        /**
         * Keeps the caller's list, so the caller and this record share one list and later edits on
         * either side are seen by both.
         */
        public void setSharePictureList(List<SharePictureListBean> SharePictureList) {
            this.SharePictureList = SharePictureList;
        }

        public List<TagListBean> getTagList() {
            return TagList;
        }

        public void setTagList(List<TagListBean> TagList) {
            this.TagList = TagList;
        }

        /**
         * A smaller nested user record held by DataBean.ChildModel. Its UserName, Password,
         * NickName, Email, QQ and CellPhone are Object rather than String, so copying them into
         * DataBean's String fields needs a cast or String.valueOf. Note that String.valueOf on a
         * null Object returns the four-letter text "null", not a null reference.
         */
        public static class ChildModelBean {

            /**
             * UserID, PID and UserType are primitives here too and read 0 when unset.
             */
            private int UserID;
            /**
             * Object-typed, so the getter returns whatever was stored without conversion, and a
             * cast to String fails with ClassCastException if a non-String value was set.
             */
            private Object UserName;
            private Object Password;
            private Object NickName;
            private Object Email;
            private Object QQ;
            private Object CellPhone;
            private int PID;
            private int UserType;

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

            public Object getPassword() {
                return Password;
            }

            public void setPassword(Object Password) {
                this.Password = Password;
            }

            public Object getNickName() {
                return NickName;
            }

            public void setNickName(Object NickName) {
                this.NickName = NickName;
            }

            public Object getEmail() {
                return Email;
            }

            public void setEmail(Object Email) {
                this.Email = Email;
            }

            public Object getQQ() {
                return QQ;
            }

            public void setQQ(Object QQ) {
                this.QQ = QQ;
            }

            public Object getCellPhone() {
                return CellPhone;
            }

            public void setCellPhone(Object CellPhone) {
                this.CellPhone = CellPhone;
            }

            public int getPID() {
                return PID;
            }

            public void setPID(int PID) {
                this.PID = PID;
            }

            public int getUserType() {
                return UserType;
            }

            public void setUserType(int UserType) {
                this.UserType = UserType;
            }
        }

        /**
         * One picture entry held in DataBean's SharePictureList. It is static, so it can be
         * created as new ShopBean.DataBean.SharePictureListBean() with no outer instances.
         */
        public static class SharePictureListBean {

            private int Id;
            private int UserId;
            private int PictureId;
            /**
             * IsDelete is only stored here. Nothing in these classes drops entries whose flag is
             * true, so a list keeps every entry it was given, and any filtering has to happen
             * where the list is used.
             */
            private boolean IsDelete;
            /**
             * PicUrl and PictureId are independent fields with no code deriving one from the
             * other. Changing one leaves the other as it was.
             */
            private String PicUrl;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getUserId() {
                return UserId;
            }

            public void setUserId(int UserId) {
                this.UserId = UserId;
            }

            public int getPictureId() {
                return PictureId;
            }

            public void setPictureId(int PictureId) {
                this.PictureId = PictureId;
            }

            /**
             * The accessor name yields the property "isDelete", while the field is named IsDelete.
             */
            public boolean isIsDelete() {
                return IsDelete;
            }

            public void setIsDelete(boolean IsDelete) {
                this.IsDelete = IsDelete;
            }

            public String getPicUrl() {
                return PicUrl;
            }

            public void setPicUrl(String PicUrl) {
                this.PicUrl = PicUrl;
            }
        }

        /**
         * One category entry held in DataBean's TagList. SortID and ParentID are only stored:
         * nothing here sorts by SortID or resolves ParentID into a parent entry, so TagList keeps
         * the order of the list that was set.
         */
        public static class TagListBean {

            private int CategoryID;
            private String CategoryName;
            private int ParentID;
            private int IconID;
            private String Remark;
            private int SortID;
            private boolean IsDelete;
            private String CreateTime;
            /**
             * Childs is an Object with no element type, so callers must check its runtime type
             * before use, for example with instanceof java.util.List. It is null until set.
             */
            private Object Childs;
            private String IconFilePath;

            /**
             * The IconFilePath and Childs accessors come before the others, but method order has
             * no effect on behaviour or on bean introspection.
             */
            public String getIconFilePath() {
                return IconFilePath;
            }

            public void setIconFilePath(String IconFilePath) {
                this.IconFilePath = IconFilePath;
            }

            public Object getChilds() {
                return Childs;
            }

            public void setChilds(Object Childs) {
                this.Childs = Childs;
            }

            public int getCategoryID() {
                return CategoryID;
            }

            public void setCategoryID(int CategoryID) {
                this.CategoryID = CategoryID;
            }

            public String getCategoryName() {
                return CategoryName;
            }

            public void setCategoryName(String CategoryName) {
                this.CategoryName = CategoryName;
            }

            public int getParentID() {
                return ParentID;
            }

            public void setParentID(int ParentID) {
                this.ParentID = ParentID;
            }

            public int getIconID() {
                return IconID;
            }

            public void setIconID(int IconID) {
                this.IconID = IconID;
            }

            public int getSortID() {
                return SortID;
            }

            public void setSortID(int SortID) {
                this.SortID = SortID;
            }

            /**
             * As in SharePictureListBean, this exposes the property "isDelete", and nothing here
             * excludes entries flagged true.
             */
            public boolean isIsDelete() {
                return IsDelete;
            }

            public void setIsDelete(boolean IsDelete) {
                this.IsDelete = IsDelete;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            /**
             * Remark is a free String returned as set and is null on an unfilled entry.
             */
            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }
        }
    }
}
