package com.evtator.dingzhi.xiaoniidingzhi.entity.UserSettingBean;

/**
 * Reply of DELFULT: the user's default shipping address, one object.
 */
public class ManageShoppingAddress {

    private String Message;
    private DataBean Data;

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

    public static class DataBean {

        private int ID;
        private String Reciever;
        private String Phone;
        private String ProvinceName;
        private String CityName;
        private String CountryName;
        private String RecieverAddress;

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
    }
}
