package com.evtator.dingzhi.xiaoniidingzhi.entity.UserSettingBean;

import java.util.List;

/**
 * Reply of DELFULT_ADDRESS_API: the user's shipping addresses.
 */
public class AddressListViewBean {

    private boolean Result;
    private List<DataBean> Data;

    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean Result) {
        this.Result = Result;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One address; Province, City and Country are the area ids behind the three names.
     */
    public static class DataBean {

        private int ID;
        private String Reciever;
        private String Phone;
        private String ProvinceName;
        private String CityName;
        private String CountryName;
        private String RecieverAddress;
        private int Province;
        private int City;
        private int Country;
        private boolean IsDefault;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getReciever() {
            return Reciever;
        }

        public void setReciever(String Reciever) {
            this.Reciever = Reciever;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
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

        public boolean isIsDefault() {
            return IsDefault;
        }

        public void setIsDefault(boolean IsDefault) {
            this.IsDefault = IsDefault;
        }
    }
}
