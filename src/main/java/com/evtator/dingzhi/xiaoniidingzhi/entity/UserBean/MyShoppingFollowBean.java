package com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean;

import java.util.List;

/**
 * Reply of FOLLOW_SHOPPING: the goods the user follows.
 */
public class MyShoppingFollowBean {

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

    public static class DataBean {

        private int GoodsID;
        private int GoodsSkuID;
        private String GoodsName;
        private String GoodsTitle;
        private double GoodsPrice;
        private String PictureImg;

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
    }
}
