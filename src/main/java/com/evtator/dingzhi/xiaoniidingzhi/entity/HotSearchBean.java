package com.evtator.dingzhi.xiaoniidingzhi.entity;

import java.util.List;

/**
 * Reply of HOT_SEARCH_API and HSITORY_SEARCH_API: search keywords.
 */
public class HotSearchBean {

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

        private String KeywordName;

        public String getKeywordName() {
            return KeywordName;
        }

        public void setKeywordName(String KeywordName) {
            this.KeywordName = KeywordName;
        }
    }
}
