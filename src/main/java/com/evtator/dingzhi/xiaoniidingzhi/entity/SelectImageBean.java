/*
 * Carries one selected image along with the goods it links to: an image id, a URL, a title, text
 * content, a price, a quantity and a linked goods id. All seven values are supplied together
 * through the only constructor, and each can be changed later through its setter.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, both of which are serializable, so standard Java
 * serialization can write and read back a whole instance.
 */
public class SelectImageBean implements Serializable{
    private int ImgId;
    private String pcUrl;
    private String GoodsTitle;
    private String Content;
    private double GoodsPrice;
    private int Quantity;
    private int LinkGoodsId;

    public int getImgId() {
        return ImgId;
    }

    public void setImgId(int imgId) {
        ImgId = imgId;
    }

    public String getPcUrl() {
        return pcUrl;
    }

    public void setPcUrl(String pcUrl) {
        this.pcUrl = pcUrl;
    }

    public String getGoodsTitle() {
        return GoodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        GoodsTitle = goodsTitle;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public double getGoodsPrice() {
        return GoodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        GoodsPrice = goodsPrice;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public int getLinkGoodsId() {
        return LinkGoodsId;
    }

    public void setLinkGoodsId(int linkGoodsId) {
        LinkGoodsId = linkGoodsId;
    }

    /**
     * Declaring this constructor means the class has no no-argument constructor, so every instance
     * needs all seven values. Arguments are assigned in the order they are listed. For example,
     * new SelectImageBean(1, url, title, text, 9.5, 2, 40) gives ImgId 1, GoodsPrice 9.5, Quantity
     * 2 and LinkGoodsId 40.
     */
    public SelectImageBean(int imgId, String pcUrl, String goodsTitle, String content, double goodsPrice, int quantity, int linkGoodsId) {
        ImgId = imgId;
        this.pcUrl = pcUrl;
        GoodsTitle = goodsTitle;
        Content = content;
        GoodsPrice = goodsPrice;
        Quantity = quantity;
        LinkGoodsId = linkGoodsId;
    }
}
