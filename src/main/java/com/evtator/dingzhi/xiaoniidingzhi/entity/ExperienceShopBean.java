/*
 * Holds one result envelope (a success flag, a code string and a message) wrapping a single
 * DataBean record. That record has flat fields named for company, bank, review, grade, location
 * and user-profile data, one nested ChildModelBean and a list of SharePictureListBean entries.
 * Every method is a plain getter or setter: none validates, converts or derives a value, so
 * whatever is assigned comes back unchanged. Callers reach nested data by chaining getData() with
 * getChildModel() or getSharePictureList(). Any of these links is null until set.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity;

import java.util.List;

/**
 * Nothing links Result to the other fields. A true Result does not guarantee that Data was set, so
 * callers still need a null check on getData() before chaining into it.
 */
public class ExperienceShopBean {

     /**
      * The fields keep their capitalized spelling. Any mapper that binds by field name reads and
      * writes exactly these spellings, so renaming a field changes the key it matches. Result
      * defaults to false when never assigned.
      */
     private boolean Result;
     private String Code;
     private String Message;
     /**
      * A single object rather than a list. It stays null until setData is called.
      */
     private DataBean Data;

    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean result) {
        Result = result;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    /**
     * Declared static, so it holds no reference to an outer ExperienceShopBean. It can be created
     * on its own, for example with new ExperienceShopBean.DataBean().
     */
    public static class DataBean {

        /**
         * Int fields such as ID, GradeID and the image IDs default to 0 when never set. A stored 0
         * therefore cannot be told apart from a value that was never assigned.
         */
        private int ID;
        private int GradeID;
        private String TradePassword;
        /**
         * Expenditure and Balance are binary doubles. For example, 0.1 + 0.2 yields
         * 0.30000000000000004, so sums need rounding before display, and equality tests on these
         * amounts can fail.
         */
        private double Expenditure;
        private double Balance;
        private int Experience;
        private int Points;
        private String CompanyName;
        private String Cohr;
        private String CompanyTel;
        /**
         * CompanyNature, CompanyStaff, CompanyIndustry, Position and Department are typed Object
         * and accept any runtime type. A caller must test with instanceof before casting, or a
         * ClassCastException is thrown.
         */
        private Object CompanyNature;
        private Object CompanyStaff;
        private Object CompanyIndustry;
        private String LinkMan;
        private Object Position;
        private Object Department;
        /**
         * These image IDs sit beside separate file-path fields further down, such as
         * BusinessLicenseImgFilePath. No code here keeps an ID and its path in step, so one can
         * change without the other.
         */
        private int BusinessLicenseImgID;
        private int LegalIDCardID;
        private int LegalIDCardBackID;
        private String AccountHolder;
        private String OpenBank;
        private String BankAccount;
        /**
         * CheckState and ApproveState are raw ints with no constants or range check in this class.
         * Any int, including negatives, is stored as given.
         */
        private int CheckState;
        private int CheckID;
        /**
         * Times and dates throughout this class are plain Strings, stored as given. No format is
         * checked, so parsing and any parse failure fall to the caller.
         */
        private String CheckTime;
        private String CheckRemark;
        private int ApproveState;
        private int ApproveID;
        private String ApproveTime;
        private String ApproveRemark;
        /**
         * Longitude and Latitude are Strings. Turning one into a number with Double.parseDouble
         * throws NumberFormatException for an empty or non-numeric string and NullPointerException
         * for null.
         */
        private String Longitude;
        private String Latitude;
        private String LastTradePasswordChangedDate;
        /**
         * IsLocked, IsDistribution, IsAdmin and IsFounder default to false when never assigned.
         */
        private boolean IsLocked;
        private boolean IsDistribution;
        private String GradeName;
        private int GradeType;
        private int LogoID;
        private int WxImgID;
        private int WxPublicImgID;
        private String StartTime;
        private String EndTime;
        private int DisUserID;
        private int SafeValue;
        /**
         * Null until setChildModel is called, so getChildModel().getUserID() throws
         * NullPointerException on a record without one.
         */
        private ChildModelBean ChildModel;
        private String LogoFilePath;
        private Object BusinessLicenseImgFilePath;
        private Object LegalIDCardImgFilePath;
        private Object LegalIDCardBackImgFilePath;
        private String IndustryName;
        private String DisUserName;
        private String DisUserCompanyName;
        private String WxImgFilePath;
        private String WxPublicImgFilePath;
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
         * A boolean holds only two states. Which state maps to which value is not defined in this
         * class, and an unset field reads as false.
         */
        private boolean UserSex;
        private String BirthDate;
        private String Motto;
        private String MySummary;
        /**
         * Province, City and Country are int codes kept alongside the separate ProvinceName,
         * CityName and CountryName strings. Setting one does not update the other.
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
        private String ImgFilePath;
        private String ProvinceName;
        private String CityName;
        private String CountryName;
        /**
         * Stored as given, not computed from BirthDate. For example, an age of 30 next to a birth
         * date two years ago is kept unchanged.
         */
        private int UserAge;
        private int UserType;
        /**
         * Null until set. The setter stores the caller's list reference rather than a copy.
         */
        private List<SharePictureListBean> SharePictureList;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getGradeID() {
            return GradeID;
        }

        public void setGradeID(int gradeID) {
            GradeID = gradeID;
        }

        public String getTradePassword() {
            return TradePassword;
        }

        public void setTradePassword(String tradePassword) {
            TradePassword = tradePassword;
        }

        public double getExpenditure() {
            return Expenditure;
        }

        public void setExpenditure(double expenditure) {
            Expenditure = expenditure;
        }

        public double getBalance() {
            return Balance;
        }

        public void setBalance(double balance) {
            Balance = balance;
        }

        public int getExperience() {
            return Experience;
        }

        public void setExperience(int experience) {
            Experience = experience;
        }

        public int getPoints() {
            return Points;
        }

        public void setPoints(int points) {
            Points = points;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
        }

        public String getCohr() {
            return Cohr;
        }

        public void setCohr(String cohr) {
            Cohr = cohr;
        }

        public String getCompanyTel() {
            return CompanyTel;
        }

        public void setCompanyTel(String companyTel) {
            CompanyTel = companyTel;
        }

        public Object getCompanyNature() {
            return CompanyNature;
        }

        public void setCompanyNature(Object companyNature) {
            CompanyNature = companyNature;
        }

        public Object getCompanyStaff() {
            return CompanyStaff;
        }

        public void setCompanyStaff(Object companyStaff) {
            CompanyStaff = companyStaff;
        }

        public Object getCompanyIndustry() {
            return CompanyIndustry;
        }

        public void setCompanyIndustry(Object companyIndustry) {
            CompanyIndustry = companyIndustry;
        }

        public String getLinkMan() {
            return LinkMan;
        }

        public void setLinkMan(String linkMan) {
            LinkMan = linkMan;
        }

        public Object getPosition() {
            return Position;
        }

        public void setPosition(Object position) {
            Position = position;
        }

        public Object getDepartment() {
            return Department;
        }

        public void setDepartment(Object department) {
            Department = department;
        }

        public int getBusinessLicenseImgID() {
            return BusinessLicenseImgID;
        }

        public void setBusinessLicenseImgID(int businessLicenseImgID) {
            BusinessLicenseImgID = businessLicenseImgID;
        }

        public int getLegalIDCardID() {
            return LegalIDCardID;
        }

        public void setLegalIDCardID(int legalIDCardID) {
            LegalIDCardID = legalIDCardID;
        }

        public int getLegalIDCardBackID() {
            return LegalIDCardBackID;
        }

        public void setLegalIDCardBackID(int legalIDCardBackID) {
            LegalIDCardBackID = legalIDCardBackID;
        }

        public String getAccountHolder() {
            return AccountHolder;
        }

        public void setAccountHolder(String accountHolder) {
            AccountHolder = accountHolder;
        }

        public String getOpenBank() {
            return OpenBank;
        }

        public void setOpenBank(String openBank) {
            OpenBank = openBank;
        }

        public String getBankAccount() {
            return BankAccount;
        }

        public void setBankAccount(String bankAccount) {
            BankAccount = bankAccount;
        }

        public int getCheckState() {
            return CheckState;
        }

        public void setCheckState(int checkState) {
            CheckState = checkState;
        }

        public int getCheckID() {
            return CheckID;
        }

        public void setCheckID(int checkID) {
            CheckID = checkID;
        }

        public String getCheckTime() {
            return CheckTime;
        }

        public void setCheckTime(String checkTime) {
            CheckTime = checkTime;
        }

        public String getCheckRemark() {
            return CheckRemark;
        }

        public void setCheckRemark(String checkRemark) {
            CheckRemark = checkRemark;
        }

        public int getApproveState() {
            return ApproveState;
        }

        public void setApproveState(int approveState) {
            ApproveState = approveState;
        }

        public int getApproveID() {
            return ApproveID;
        }

        public void setApproveID(int approveID) {
            ApproveID = approveID;
        }

        public String getApproveTime() {
            return ApproveTime;
        }

        public void setApproveTime(String approveTime) {
            ApproveTime = approveTime;
        }

        public String getApproveRemark() {
            return ApproveRemark;
        }

        public void setApproveRemark(String approveRemark) {
            ApproveRemark = approveRemark;
        }

        public String getLongitude() {
            return Longitude;
        }

        public void setLongitude(String longitude) {
            Longitude = longitude;
        }

        public String getLatitude() {
            return Latitude;
        }

        public void setLatitude(String latitude) {
            Latitude = latitude;
        }

        public String getLastTradePasswordChangedDate() {
            return LastTradePasswordChangedDate;
        }

        public void setLastTradePasswordChangedDate(String lastTradePasswordChangedDate) {
            LastTradePasswordChangedDate = lastTradePasswordChangedDate;
        }

        /**
         * The getter is named isIsLocked, so JavaBeans introspection strips "is" and reports the
         * property as "isLocked", while the field itself is IsLocked. Tools that bind by property
         * name and tools that bind by field name see different spellings.
         */
        public boolean isIsLocked() {
            return IsLocked;
        }

        public void setIsLocked(boolean isLocked) {
            IsLocked = isLocked;
        }

        public boolean isIsDistribution() {
            return IsDistribution;
        }

        public void setIsDistribution(boolean isDistribution) {
            IsDistribution = isDistribution;
        }

        public int getGradeType() {
            return GradeType;
        }

        public void setGradeType(int gradeType) {
            GradeType = gradeType;
        }

        public int getLogoID() {
            return LogoID;
        }

        public void setLogoID(int logoID) {
            LogoID = logoID;
        }

        public int getWxImgID() {
            return WxImgID;
        }

        public void setWxImgID(int wxImgID) {
            WxImgID = wxImgID;
        }

        public int getWxPublicImgID() {
            return WxPublicImgID;
        }

        public void setWxPublicImgID(int wxPublicImgID) {
            WxPublicImgID = wxPublicImgID;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public int getDisUserID() {
            return DisUserID;
        }

        public void setDisUserID(int disUserID) {
            DisUserID = disUserID;
        }

        public int getSafeValue() {
            return SafeValue;
        }

        public void setSafeValue(int safeValue) {
            SafeValue = safeValue;
        }

        public ChildModelBean getChildModel() {
            return ChildModel;
        }

        public void setChildModel(ChildModelBean childModel) {
            ChildModel = childModel;
        }

        public String getLogoFilePath() {
            return LogoFilePath;
        }

        public void setLogoFilePath(String logoFilePath) {
            LogoFilePath = logoFilePath;
        }

        public Object getBusinessLicenseImgFilePath() {
            return BusinessLicenseImgFilePath;
        }

        public void setBusinessLicenseImgFilePath(Object businessLicenseImgFilePath) {
            BusinessLicenseImgFilePath = businessLicenseImgFilePath;
        }

        public Object getLegalIDCardImgFilePath() {
            return LegalIDCardImgFilePath;
        }

        public void setLegalIDCardImgFilePath(Object legalIDCardImgFilePath) {
            LegalIDCardImgFilePath = legalIDCardImgFilePath;
        }

        public Object getLegalIDCardBackImgFilePath() {
            return LegalIDCardBackImgFilePath;
        }

        public void setLegalIDCardBackImgFilePath(Object legalIDCardBackImgFilePath) {
            LegalIDCardBackImgFilePath = legalIDCardBackImgFilePath;
        }

        public String getIndustryName() {
            return IndustryName;
        }

        public void setIndustryName(String industryName) {
            IndustryName = industryName;
        }

        public String getDisUserName() {
            return DisUserName;
        }

        public void setDisUserName(String disUserName) {
            DisUserName = disUserName;
        }

        public String getDisUserCompanyName() {
            return DisUserCompanyName;
        }

        public void setDisUserCompanyName(String disUserCompanyName) {
            DisUserCompanyName = disUserCompanyName;
        }

        public String getWxImgFilePath() {
            return WxImgFilePath;
        }

        public void setWxImgFilePath(String wxImgFilePath) {
            WxImgFilePath = wxImgFilePath;
        }

        public String getWxPublicImgFilePath() {
            return WxPublicImgFilePath;
        }

        public void setWxPublicImgFilePath(String wxPublicImgFilePath) {
            WxPublicImgFilePath = wxPublicImgFilePath;
        }

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int userID) {
            UserID = userID;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getPassword() {
            return Password;
        }

        public void setPassword(String password) {
            Password = password;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        public String getUserRealName() {
            return UserRealName;
        }

        public void setUserRealName(String userRealName) {
            UserRealName = userRealName;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String email) {
            Email = email;
        }

        public String getQQ() {
            return QQ;
        }

        /**
         * The parameter QQ shadows the field QQ. The this. prefix is what makes the assignment
         * reach the field; without it, QQ = QQ would assign the parameter to itself and leave the
         * field unchanged.
         */
        public void setQQ(String QQ) {
            this.QQ = QQ;
        }

        public String getCellPhone() {
            return CellPhone;
        }

        public void setCellPhone(String cellPhone) {
            CellPhone = cellPhone;
        }

        public int getImgID() {
            return ImgID;
        }

        public void setImgID(int imgID) {
            ImgID = imgID;
        }

        public boolean isUserSex() {
            return UserSex;
        }

        public void setUserSex(boolean userSex) {
            UserSex = userSex;
        }

        public String getBirthDate() {
            return BirthDate;
        }

        public void setBirthDate(String birthDate) {
            BirthDate = birthDate;
        }

        public String getMotto() {
            return Motto;
        }

        public void setMotto(String motto) {
            Motto = motto;
        }

        public String getMySummary() {
            return MySummary;
        }

        public void setMySummary(String mySummary) {
            MySummary = mySummary;
        }

        public int getProvince() {
            return Province;
        }

        public void setProvince(int province) {
            Province = province;
        }

        public int getCity() {
            return City;
        }

        public void setCity(int city) {
            City = city;
        }

        public int getCountry() {
            return Country;
        }

        public void setCountry(int country) {
            Country = country;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String createDate) {
            CreateDate = createDate;
        }

        public String getLastLoginDate() {
            return LastLoginDate;
        }

        public void setLastLoginDate(String lastLoginDate) {
            LastLoginDate = lastLoginDate;
        }

        public String getLastPasswordChangedDate() {
            return LastPasswordChangedDate;
        }

        public void setLastPasswordChangedDate(String lastPasswordChangedDate) {
            LastPasswordChangedDate = lastPasswordChangedDate;
        }

        public boolean isIsAdmin() {
            return IsAdmin;
        }

        public void setIsAdmin(boolean isAdmin) {
            IsAdmin = isAdmin;
        }

        public boolean isIsFounder() {
            return IsFounder;
        }

        public void setIsFounder(boolean isFounder) {
            IsFounder = isFounder;
        }

        public int getCreatePlatform() {
            return CreatePlatform;
        }

        public void setCreatePlatform(int createPlatform) {
            CreatePlatform = createPlatform;
        }

        public int getPID() {
            return PID;
        }

        /**
         * Same shadowing as setQQ: the parameter PID hides the field, so this. is required for the
         * store to take effect.
         */
        public void setPID(int PID) {
            this.PID = PID;
        }

        public String getGradeName() {
            return GradeName;
        }

        public void setGradeName(String gradeName) {
            GradeName = gradeName;
        }

        public String getImgFilePath() {
            return ImgFilePath;
        }

        public void setImgFilePath(String imgFilePath) {
            ImgFilePath = imgFilePath;
        }

        public String getProvinceName() {
            return ProvinceName;
        }

        public void setProvinceName(String provinceName) {
            ProvinceName = provinceName;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String cityName) {
            CityName = cityName;
        }

        public String getCountryName() {
            return CountryName;
        }

        public void setCountryName(String countryName) {
            CountryName = countryName;
        }

        public int getUserAge() {
            return UserAge;
        }

        public void setUserAge(int userAge) {
            UserAge = userAge;
        }

        public int getUserType() {
            return UserType;
        }

        public void setUserType(int userType) {
            UserType = userType;
        }

        /**
         * Returns the stored list itself, not a copy. Adding or removing through the returned list
         * changes this DataBean directly.
         */
        public List<SharePictureListBean> getSharePictureList() {
            return SharePictureList;
        }

        /**
         * Keeps the caller's reference, so later changes to that list show through this bean.
         * Passing null clears the list.
         */
        public void setSharePictureList(List<SharePictureListBean> sharePictureList) {
            SharePictureList = sharePictureList;
        }

        /**
         * Static nested type with its own UserID, PID and UserType. These are separate from the
         * DataBean fields of the same names, so setting one never changes the other. Most of its
         * identity fields are typed Object rather than String.
         */
        public static class ChildModelBean {

            private int UserID;
            /**
             * Unlike the String fields of the same names in DataBean, these are Object. Reading
             * one as text needs a type check, and calling toString() on an unset value throws
             * NullPointerException.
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

            public void setUserID(int userID) {
                UserID = userID;
            }

            public Object getUserName() {
                return UserName;
            }

            public void setUserName(Object userName) {
                UserName = userName;
            }

            public Object getPassword() {
                return Password;
            }

            public void setPassword(Object password) {
                Password = password;
            }

            public Object getNickName() {
                return NickName;
            }

            public void setNickName(Object nickName) {
                NickName = nickName;
            }

            public Object getEmail() {
                return Email;
            }

            public void setEmail(Object email) {
                Email = email;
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

            public void setCellPhone(Object cellPhone) {
                CellPhone = cellPhone;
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

            public void setUserType(int userType) {
                UserType = userType;
            }
        }

        /**
         * One entry of SharePictureList. Its IsDelete flag is only stored: nothing in this class
         * filters the list, so entries flagged as deleted stay in it unless a caller skips them.
         */
        public static class SharePictureListBean {

            private int Id;
            private int UserId;
            private int PictureId;
            private boolean IsDelete;
            /**
             * Stored as given, with no URL format check.
             */
            private String PicUrl;

            public int getId() {
                return Id;
            }

            public void setId(int id) {
                Id = id;
            }

            public int getUserId() {
                return UserId;
            }

            public void setUserId(int userId) {
                UserId = userId;
            }

            public int getPictureId() {
                return PictureId;
            }

            public void setPictureId(int pictureId) {
                PictureId = pictureId;
            }

            /**
             * Named isIsDelete, so introspection reports the property "isDelete", while the field
             * is IsDelete.
             */
            public boolean isIsDelete() {
                return IsDelete;
            }

            public void setIsDelete(boolean isDelete) {
                IsDelete = isDelete;
            }

            public String getPicUrl() {
                return PicUrl;
            }

            public void setPicUrl(String picUrl) {
                PicUrl = picUrl;
            }
        }
    }
}
