package com.evtator.dingzhi.xiaoniidingzhi.entity.ImageBean;

/**
 * Reply of UP_IMAGE: the message ("上传图片成功" on success) and the id of the stored file.
 */
public class UpDataImageBean {

    private String Message;
    private DataBean Data;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private int Fileid;

        public int getFileid() {
            return Fileid;
        }

        public void setFileid(int Fileid) {
            this.Fileid = Fileid;
        }
    }
}
