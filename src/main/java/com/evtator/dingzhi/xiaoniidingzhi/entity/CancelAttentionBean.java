package com.evtator.dingzhi.xiaoniidingzhi.entity;

import java.util.List;

/**
 * Reply of ATTEBTIONLIST: the interest categories the user follows.
 */
public class CancelAttentionBean {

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
        private String IconFilePath;
        private String Remark;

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

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }
    }
}
