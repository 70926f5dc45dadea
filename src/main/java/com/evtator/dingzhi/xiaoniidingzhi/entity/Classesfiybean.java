package com.evtator.dingzhi.xiaoniidingzhi.entity;

import java.util.List;

/**
 * A list of categories to pick from.
 */
public class Classesfiybean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String CategoryName;
        /**
         * Set on the phone when the category is picked; the server does not send it.
         */
        private boolean isSelect;

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String CategoryName) {
            this.CategoryName = CategoryName;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
