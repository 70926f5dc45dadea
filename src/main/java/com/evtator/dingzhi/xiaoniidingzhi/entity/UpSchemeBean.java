/*
 * Holds six plain fields for one linked goods entry, with getters and setters that store and
 * return values unchanged and no validation.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity;

public class UpSchemeBean {

    /**
     * Unset fields read as 0 or 0.0 for the numbers and null for GoodsTitle and Content.
     * GoodsPrice is a double, so amounts are approximate.
     */
    private double GoodsPrice;
    private int ImgId;
    private String GoodsTitle;
    private int Quantity;
    private String Content;
    private int LinkGoodsId;

    public double getGoodsPrice() {
        return GoodsPrice;
    }

    public void setGoodsPrice(double GoodsPrice) {
        this.GoodsPrice = GoodsPrice;
    }

    public int getImgId() {
        return ImgId;
    }

    public void setImgId(int ImgId) {
        this.ImgId = ImgId;
    }

    public String getGoodsTitle() {
        return GoodsTitle;
    }

    public void setGoodsTitle(String GoodsTitle) {
        this.GoodsTitle = GoodsTitle;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int Quantity) {
        this.Quantity = Quantity;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public int getLinkGoodsId() {
        return LinkGoodsId;
    }

    public void setLinkGoodsId(int LinkGoodsId) {
        this.LinkGoodsId = LinkGoodsId;
    }
}
