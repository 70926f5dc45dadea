package com.evtator.dingzhi.xiaoniidingzhi.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of MORE_IMAGE: one entry per uploaded file, in upload order. Serializable because the
 * uploaded entries travel to the next screen in a Bundle.
 */
public class UpLoaderMoreBean implements Serializable {

    private boolean Result;
    private String Message;
    private List<DataBean> Data;

    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean Result) {
        this.Result = Result;
    }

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
     * One uploaded picture: its file id, its URL and its size in pixels.
     */
    public static class DataBean implements Serializable {

        private int Fileid;
        private String Filepath;
        private double Width;
        private double Height;

        public int getFileid() {
            return Fileid;
        }

        public void setFileid(int Fileid) {
            this.Fileid = Fileid;
        }

        public String getFilepath() {
            return Filepath;
        }

        public void setFilepath(String Filepath) {
            this.Filepath = Filepath;
        }

        public double getWidth() {
            return Width;
        }

        public void setWidth(double Width) {
            this.Width = Width;
        }

        public double getHeight() {
            return Height;
        }

        public void setHeight(double Height) {
            this.Height = Height;
        }
    }
}
