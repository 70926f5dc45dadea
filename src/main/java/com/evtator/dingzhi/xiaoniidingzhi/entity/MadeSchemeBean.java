package com.evtator.dingzhi.xiaoniidingzhi.entity;

import java.util.List;

/**
 * Reply of MADWITEMSCHEME: the scheme categories shown as icons on the customisation tab.
 */
public class MadeSchemeBean {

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

        private int CategoryID;
        private String CategoryName;
        /**
         * URL of the category icon.
         */
        private String IconFilePath;

        public int getCategoryID() {
            return CategoryID;
        }

        public void setCategoryID(int CategoryID) {
            this.CategoryID = CategoryID;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String CategoryName) {
            this.CategoryName = CategoryName;
        }

        public String getIconFilePath() {
            return IconFilePath;
        }

        public void setIconFilePath(String IconFilePath) {
            this.IconFilePath = IconFilePath;
        }
    }
}
