/*
 * Holds the identifiers and text for one DIY request as a mutable bean, read and written only
 * through plain getters and setters. It implements Serializable so an instance can be passed
 * around in serialized form.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity;

import java.io.Serializable;

/**
 * There is no explicit serialVersionUID, so the JVM computes one from the class shape; adding,
 * removing or renaming a field changes it, and previously serialized instances then fail to load.
 */
public class CreateDIYModule implements Serializable
{
/**
 * 上传的作品ID
 */
private String DiyImgID;

private String CategoryID;
   //背景ID
   private String BackImgID;
   //特效ID
   private String EffectOfMapID;
   //文字信息
   private String DiyText;

    public String getDiyImgID() {
        return DiyImgID;
    }

    public void setDiyImgID(String diyImgID) {
        DiyImgID = diyImgID;
    }

    public String getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(String categoryID) {
        CategoryID = categoryID;
    }

    public String getBackImgID() {
        return BackImgID;
    }

    public void setBackImgID(String backImgID) {
        BackImgID = backImgID;
    }

    public String getEffectOfMapID() {
        return EffectOfMapID;
    }

    public void setEffectOfMapID(String effectOfMapID) {
        EffectOfMapID = effectOfMapID;
    }

    public String getDiyText() {
        return DiyText;
    }

    public void setDiyText(String diyText) {
        DiyText = diyText;
    }

    /**
     * Wraps each field in single quotes, so a null field prints as 'null' and an empty one as ''.
     * It is meant for logging, not as a format to parse back.
     */
    @Override
    public String toString() {
        return "CreateDIYModule{" +
                "DiyImgID='" + DiyImgID + '\'' +
                ", CategoryID='" + CategoryID + '\'' +
                ", BackImgID='" + BackImgID + '\'' +
                ", EffectOfMapID='" + EffectOfMapID + '\'' +
                ", DiyText='" + DiyText + '\'' +
                '}';
    }
}
