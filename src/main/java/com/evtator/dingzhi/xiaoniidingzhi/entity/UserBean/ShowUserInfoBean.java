/*
 * Holds one response carrying a user's profile: an outer envelope with a success flag, code and
 * message, a DataBean with account, company, verification, location and counter fields, and inside
 * that a list of SharePictureListBean entries. Every member is a private field with a plain getter
 * and setter, so values get in only by being set from outside and are read back unchanged; no
 * method computes, validates or converts anything. All three classes implement Serializable, so an
 * instance with its nested beans and lists can be written and restored as a whole, provided every
 * object reachable from it is serializable too.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean;

import java.io.Serializable;
import java.util.List;

/**
 * After a no-argument construction, isResult() is false and getCode(), getMessage() and getData()
 * are null, so a bean that was never filled in looks the same as one set to false with no payload.
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping a field changes it, and instances serialized before such a change then fail to
 * deserialize with InvalidClassException.
 */
public class ShowUserInfoBean implements Serializable {

    /**
     * A primitive boolean, so it can never be null; if it is never set it stays false rather than
     * signalling that the outcome is unknown.
     */
    private boolean Result;
    private String Code;
    private String Message;
    /**
     * The only link to the payload; nothing here creates a DataBean, so code that reads
     * getData().getX() must check for null first.
     */
    private DataBean Data;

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
     * Returns the same DataBean object that was set, not a copy, so changes made through it are
     * seen by every holder of this envelope.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * A static nested class keeps no reference to an enclosing ShowUserInfoBean, so it can be
     * created on its own with new ShowUserInfoBean.DataBean(), and serializing it writes only its
     * own fields and what they reach, not the envelope.
     */
    public static class DataBean implements Serializable {

        /**
         * Identifiers such as ID, GradeID and the various image IDs are primitive ints, so a field
         * that is never set reads 0, and code cannot tell a deliberate 0 from no assignment.
         */
        private int ID;
        private int GradeID;
        private String TradePassword;
        /**
         * Expenditure and Balance are doubles with no rounding in this class; binary floating
         * point cannot hold many decimals exactly, e.g. 0.1 + 0.2 evaluates to
         * 0.30000000000000004, so callers that add these values or compare them for equality must
         * round themselves.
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
         * The check and approve states are plain ints with no allowed range enforced; whatever
         * integer is set is returned unchanged.
         */
        private int CheckState;
        private int CheckID;
        /**
         * Times and dates throughout this class are kept as Strings, so no format is checked or
         * parsed here; sorting or comparing them needs parsing by the caller, and a null or empty
         * string is stored as is.
         */
        private String CheckTime;
        private String CheckRemark;
        private int ApproveState;
        private int ApproveID;
        private String ApproveTime;
        private String ApproveRemark;
        /**
         * The coordinates are Strings while Distance is a double; nothing here converts between
         * them or recomputes Distance when they change, so Distance holds only what was last set.
         */
        private String Longitude;
        private String Latitude;
        private String LastTradePasswordChangedDate;
        /**
         * Boolean flags default to false. Because the field name already starts with Is, the
         * accessor becomes isIsLocked(), and the same pattern gives isIsDistribution(),
         * isIsAdmin(), isIsFounder() and isIsDelete().
         */
        private boolean IsLocked;
        private boolean IsDistribution;
        private int GradeType;
        private int LogoID;
        private int WxImgID;
        private int WxPublicImgID;
        private String StartTime;
        private String EndTime;
        /**
         * DisUserID, DisUserName and DisUserCompanyName are set independently; changing the id
         * does not update either name.
         */
        private int DisUserID;
        private String InterestedCase;
        /**
         * TagIDs is a single String, TagID a single int and TagList a list; the class keeps no
         * link between them, so each must be set on its own.
         */
        private String TagIDs;
        private int TagID;
        private int BackImgID;
        private int SafeValue;
        private int TrackCount;
        /**
         * Typed as Object, so any value can be stored; if it is set to something that is not
         * Serializable, serializing the enclosing bean throws java.io.NotSerializableException.
         */
        private Object ChildModel;
        private String BackImgFilePath;
        private String LogoFilePath;
        private String BusinessLicenseImgFilePath;
        private String LegalIDCardImgFilePath;
        private String LegalIDCardBackImgFilePath;
        /**
         * IndustryName is an Object while CompanyIndustry is an int; the name is not looked up
         * from the number here, and callers must check the runtime type before casting.
         */
        private Object IndustryName;
        private String DisUserName;
        private String DisUserCompanyName;
        private String WxImgFilePath;
        private String WxPublicImgFilePath;
        /**
         * These counters are ints with no lower bound or overflow check; the setters accept
         * negative values, and no count is computed from the lists this bean holds.
         */
        private int FollowGoodsCount;
        private int ShoppingCartCount;
        private int MessageCount;
        private double Distance;
        private int CategoryCount;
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
         * Has only two states and defaults to false when never set, so a missing value cannot be
         * told apart from one of the two real values.
         */
        private boolean UserSex;
        /**
         * BirthDate is a String and UserAge a separate int; UserAge is not computed from
         * BirthDate, so the two can disagree unless the code filling the bean keeps them in step.
         */
        private String BirthDate;
        private String Motto;
        private String MySummary;
        /**
         * Province, City and Country are int codes, and ProvinceName, CityName and CountryName are
         * stored separately; setting a code does not change the matching name.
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
        private int UserAge;
        private int UserType;
        private int FollowUserCount;

        /**
         * The FollowUserCount and FindCount accessors take lower-case parameters, so their setters
         * assign the field without this.
         */
        public int getFollowUserCount() {
            return FollowUserCount;
        }

        /**
         * If the parameter were renamed to FollowUserCount, this line would assign the parameter
         * to itself and leave the field unchanged; it would then need this. in front.
         */
        public void setFollowUserCount(int followUserCount) {
            FollowUserCount = followUserCount;
        }

        /**
         * Reads FindCount, which is declared further down; Java lets methods refer to fields
         * declared later in the class body, so this order has no effect on behaviour.
         */
        public int getFindCount() {
            return FindCount;
        }

        public void setFindCount(int findCount) {
            FindCount = findCount;
        }

        /**
         * Declared after its accessors; its place in the source does not affect access, and like
         * the other ints it starts at 0.
         */
        private int FindCount;

        /**
         * Null until set, so callers must check for null before iterating or calling size().
         */
        private List<SharePictureListBean> SharePictureList;
        /**
         * The wildcard leaves the element type open; readers get elements as Object and must check
         * or cast them, and the only value that can be added through this type is null.
         */
        private List<?> TagList;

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

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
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

        public Object getChildModel() {
            return ChildModel;
        }

        public void setChildModel(Object ChildModel) {
            this.ChildModel = ChildModel;
        }

        public String getBackImgFilePath() {
            return BackImgFilePath;
        }

        public void setBackImgFilePath(String BackImgFilePath) {
            this.BackImgFilePath = BackImgFilePath;
        }

        public String getLogoFilePath() {
            return LogoFilePath;
        }

        public void setLogoFilePath(String LogoFilePath) {
            this.LogoFilePath = LogoFilePath;
        }

        public String getBusinessLicenseImgFilePath() {
            return BusinessLicenseImgFilePath;
        }

        public void setBusinessLicenseImgFilePath(String BusinessLicenseImgFilePath) {
            this.BusinessLicenseImgFilePath = BusinessLicenseImgFilePath;
        }

        public String getLegalIDCardImgFilePath() {
            return LegalIDCardImgFilePath;
        }

        public void setLegalIDCardImgFilePath(String LegalIDCardImgFilePath) {
            this.LegalIDCardImgFilePath = LegalIDCardImgFilePath;
        }

        public String getLegalIDCardBackImgFilePath() {
            return LegalIDCardBackImgFilePath;
        }

        public void setLegalIDCardBackImgFilePath(String LegalIDCardBackImgFilePath) {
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

        /**
         * UserID is a field separate from ID; the class stores both and does not relate or sync
         * them.
         */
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
         * Returns the stored list itself, so adding or removing entries through the result changes
         * this bean's contents.
         */
        public List<SharePictureListBean> getSharePictureList() {
            return SharePictureList;
        }

        /**
         * Stores the given list reference without copying; later changes the caller makes to that
         * list show up here, and passing null clears the field.
         */
        public void setSharePictureList(List<SharePictureListBean> SharePictureList) {
            this.SharePictureList = SharePictureList;
        }

        public List<?> getTagList() {
            return TagList;
        }

        /**
         * Any List is accepted; serializing the bean succeeds only if the list implementation and
         * every element in it are Serializable.
         */
        public void setTagList(List<?> TagList) {
            this.TagList = TagList;
        }

        /**
         * A static nested, serializable entry for one shared picture; like DataBean it can be
         * created without an outer instance and carries no reference back to the bean that lists
         * it.
         */
        public static class SharePictureListBean implements Serializable {
            /**
             * Id, UserId and PictureId are separate ints; nothing here checks that UserId matches
             * the owning DataBean's UserID or ID.
             */
            private int Id;
            private int UserId;
            private int PictureId;
            /**
             * Only a stored flag: entries marked true stay in SharePictureList and are still
             * returned by its getter, so any filtering of deleted pictures happens outside this
             * class.
             */
            private boolean IsDelete;
            /**
             * Returned exactly as set, with no check that it is non-empty or well formed.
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
    }
}
