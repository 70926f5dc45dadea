package com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean;

import java.util.List;

/**
 * Reply of MESSAGE2_LIST: the messages of one category.
 */
public class Message2ListBean {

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

    /**
     * One message. LinkUrl holds what the message points at (for category 1, the id of a post); it
     * is empty when it points nowhere.
     */
    public static class DataBean {

        private int MessageID;
        private int MessageCategoryID;
        private String MessageSubject;
        private String MessageBody;
        private String MessageTime;
        private String PicturePath;
        private String LinkUrl;

        public int getMessageID() {
            return MessageID;
        }

        public int getMessageCategoryID() {
            return MessageCategoryID;
        }

        public void setMessageCategoryID(int MessageCategoryID) {
            this.MessageCategoryID = MessageCategoryID;
        }

        public String getMessageSubject() {
            return MessageSubject;
        }

        public void setMessageSubject(String MessageSubject) {
            this.MessageSubject = MessageSubject;
        }

        public String getMessageBody() {
            return MessageBody;
        }

        public void setMessageBody(String MessageBody) {
            this.MessageBody = MessageBody;
        }

        public String getMessageTime() {
            return MessageTime;
        }

        public void setMessageTime(String MessageTime) {
            this.MessageTime = MessageTime;
        }

        public String getPicturePath() {
            return PicturePath;
        }

        public void setPicturePath(String PicturePath) {
            this.PicturePath = PicturePath;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }

        public void setLinkUrl(String LinkUrl) {
            this.LinkUrl = LinkUrl;
        }
    }
}
