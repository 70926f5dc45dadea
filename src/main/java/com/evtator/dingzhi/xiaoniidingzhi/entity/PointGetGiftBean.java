package com.evtator.dingzhi.xiaoniidingzhi.entity;

import java.util.List;

/**
 * Reply of GETGIFT_POINT: the user's points exchanges.
 */
public class PointGetGiftBean {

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
     * One exchanged gift: the points it cost, whether it was sent, when it was exchanged and where
     * it goes.
     */
    public static class DataBean {

        private int ID;
        private String GoodsName;
        private String PictureImg;
        private int PointCount;
        private boolean IsSend;
        private String AddTime;
        private AddressModelBean AddressModel;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public void setGoodsName(String GoodsName) {
            this.GoodsName = GoodsName;
        }

        public String getPictureImg() {
            return PictureImg;
        }

        public void setPictureImg(String PictureImg) {
            this.PictureImg = PictureImg;
        }

        public int getPointCount() {
            return PointCount;
        }

        public void setPointCount(int PointCount) {
            this.PointCount = PointCount;
        }

        public boolean isIsSend() {
            return IsSend;
        }

        public void setIsSend(boolean IsSend) {
            this.IsSend = IsSend;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public AddressModelBean getAddressModel() {
            return AddressModel;
        }

        public void setAddressModel(AddressModelBean AddressModel) {
            this.AddressModel = AddressModel;
        }

        public static class AddressModelBean {

            private String Reciever;
            private String Phone;
            private String ProvinceName;
            private String CityName;
            private String CountryName;
            private String RecieverAddress;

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
}
