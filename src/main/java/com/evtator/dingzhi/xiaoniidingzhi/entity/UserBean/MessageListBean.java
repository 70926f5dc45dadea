package com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean;

import java.util.List;

/**
 * Reply of MESSAGE_LIST: the message categories with their unread count and latest message.
 */
public class MessageListBean {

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

        private int CategoryID;
        private String CategoryName;
        private String PicturePath;
        private int MsgCount;
        private MessageModelBean MessageModel;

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

        public String getPicturePath() {
            return PicturePath;
        }

        public void setPicturePath(String PicturePath) {
            this.PicturePath = PicturePath;
        }

        public int getMsgCount() {
            return MsgCount;
        }

        public void setMsgCount(int MsgCount) {
            this.MsgCount = MsgCount;
        }

        public MessageModelBean getMessageModel() {
            return MessageModel;
        }

        public void setMessageModel(MessageModelBean MessageModel) {
            this.MessageModel = MessageModel;
        }

        /**
         * The latest message of the category.
         */
        public static class MessageModelBean {

            private String MessageBody;
            private String MessageTime;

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
        }
    }
}
