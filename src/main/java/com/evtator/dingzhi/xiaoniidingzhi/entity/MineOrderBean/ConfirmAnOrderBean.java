package com.evtator.dingzhi.xiaoniidingzhi.entity.MineOrderBean;

import java.util.List;

/**
 * Reply of CONFIRM_ORDER_API: the lines about to be ordered.
 */
public class ConfirmAnOrderBean {

    private String Message;
    private List<DataBean> Data;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String GoodsName;
        private double GoodsPrice;
        private String PictureImg;
        private int Quantity;
        private String StrGoodsSkuName;

        public String getGoodsName() {
            return GoodsName;
        }

        public void setGoodsName(String GoodsName) {
            this.GoodsName = GoodsName;
        }

        public double getGoodsPrice() {
            return GoodsPrice;
        }

        public void setGoodsPrice(double GoodsPrice) {
            this.GoodsPrice = GoodsPrice;
        }

        public String getPictureImg() {
            return PictureImg;
        }

        public void setPictureImg(String PictureImg) {
            this.PictureImg = PictureImg;
        }

        public int getQuantity() {
            return Quantity;
        }

        public void setQuantity(int Quantity) {
            this.Quantity = Quantity;
        }

        public String getStrGoodsSkuName() {
            return StrGoodsSkuName;
        }

        public void setStrGoodsSkuName(String StrGoodsSkuName) {
            this.StrGoodsSkuName = StrGoodsSkuName;
        }
    }
}
