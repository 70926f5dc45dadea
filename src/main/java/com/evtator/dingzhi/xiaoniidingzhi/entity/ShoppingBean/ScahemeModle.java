/*
 * Bundles seven strings describing a parent entry and a child entry, with an image path, a URL and
 * a LinkType. Values are set together through the constructor and can later be changed one at a
 * time through the setters.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean;

public class ScahemeModle {
    /**
     * These fields have no access modifier, so other classes in this package can read and write
     * them directly, bypassing the setters.
     */
    String parentidName;
    String sonParentid;
    String sonName;
    String parentid;
    String PictureFilePath;
    String OneAdvUrl;

    public String getLinkType() {
        return LinkType;
    }

    public void setLinkType(String linkType) {
        LinkType = linkType;
    }

    String LinkType;
    /**
     * The only constructor, so no no-argument instance exists. All seven parameters are Strings,
     * so arguments passed in the wrong order still compile.
     */
    public ScahemeModle(String parentidName, String sonParentid, String sonName, String parentid,String PictureFilePath,String OneAdvUrl,String LinkType) {
        this.parentidName = parentidName;
        this.sonParentid = sonParentid;
        this.sonName = sonName;
        this.parentid = parentid;
        this.PictureFilePath = PictureFilePath;
        this.OneAdvUrl = OneAdvUrl;
        this.LinkType = LinkType;
    }

    public String getParentidName() {
        return parentidName;
    }

    public String getSonParentid() {
        return sonParentid;
    }

    public String getSonName() {
        return sonName;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentidName(String parentidName) {
        this.parentidName = parentidName;
    }

    public void setSonParentid(String sonParentid) {
        this.sonParentid = sonParentid;
    }

    public void setSonName(String sonName) {
        this.sonName = sonName;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public String getPictureFilePath() {
        return PictureFilePath;
    }

    public void setPictureFilePath(String pictureFilePath) {
        PictureFilePath = pictureFilePath;
    }

    public String getOneAdvUrl() {
        return OneAdvUrl;
    }

    public void setOneAdvUrl(String oneAdvUrl) {
        this.OneAdvUrl = oneAdvUrl;
    }
}
