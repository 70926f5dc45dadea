/*
 * A response envelope with a Result flag, Code, Message and Total around a list of DataBean
 * records. Each record holds an id, title and description, several time values kept as strings,
 * user ids and names, a handling status with remark and time, three boolean flags, and a
 * PictureList of PictureListBean entries. Every class is a plain mutable bean: getters return the
 * stored value or reference and setters overwrite it, with no validation and no cross-checks
 * between fields.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity;

import java.util.List;

public class DemandListBean {

    private boolean Result;
    private String Code;
    private String Message;
    /**
     * Total is kept apart from Data and never computed from it, so it may differ from Data.size()
     * without any error.
     */
    private int Total;
    private List<DataBean> Data;

    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean Result) {
        this.Result = Result;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    /**
     * Returns the stored list, not a copy, or null when none was set; edits made through the
     * returned list change this bean.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Static, so records can be built without an outer DemandListBean; unset int fields read as 0,
     * booleans as false, and Strings and lists as null.
     */
    public static class DataBean {

        private int NeedID;
        private String NeedTitle;
        private String NeedDesc;
        /**
         * The time fields are plain strings with no parsing or format check here; comparing them
         * as times requires the caller to parse them first.
         */
        private String PublishTime;
        private String QuoteEndTime;
        private String ReceiverEndTime;
        private int UserID;
        private int ChildUserID;
        /**
         * Any int is accepted and an unset status reads as 0; this class defines no set of allowed
         * values.
         */
        private int HandleStatus;
        private String HandleRemark;
        private String HandleTime;
        /**
         * These three flags default to false when never set, so false also means missing.
         */
        private boolean IsViewSample;
        private boolean IsSample;
        private boolean IsDelete;
        private String UserMyName;
        /**
         * Kept as an unchecked string; no format or length rule is applied.
         */
        private String UserCellPhone;
        private int FindID;
        private String UserName;
        private String ChildUserName;
        private String UserImg;
        /**
         * May be null when never set, and an empty list is kept as given; callers should check for
         * both before iterating.
         */
        private List<PictureListBean> PictureList;

        public int getNeedID() {
            return NeedID;
        }

        public void setNeedID(int NeedID) {
            this.NeedID = NeedID;
        }

        public String getNeedTitle() {
            return NeedTitle;
        }

        public void setNeedTitle(String NeedTitle) {
            this.NeedTitle = NeedTitle;
        }

        public String getNeedDesc() {
            return NeedDesc;
        }

        public void setNeedDesc(String NeedDesc) {
            this.NeedDesc = NeedDesc;
        }

        public String getPublishTime() {
            return PublishTime;
        }

        public void setPublishTime(String PublishTime) {
            this.PublishTime = PublishTime;
        }

        public String getQuoteEndTime() {
            return QuoteEndTime;
        }

        public void setQuoteEndTime(String QuoteEndTime) {
            this.QuoteEndTime = QuoteEndTime;
        }

        public String getReceiverEndTime() {
            return ReceiverEndTime;
        }

        public void setReceiverEndTime(String ReceiverEndTime) {
            this.ReceiverEndTime = ReceiverEndTime;
        }

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public int getChildUserID() {
            return ChildUserID;
        }

        public void setChildUserID(int ChildUserID) {
            this.ChildUserID = ChildUserID;
        }

        public int getHandleStatus() {
            return HandleStatus;
        }

        public void setHandleStatus(int HandleStatus) {
            this.HandleStatus = HandleStatus;
        }

        public String getHandleRemark() {
            return HandleRemark;
        }

        public void setHandleRemark(String HandleRemark) {
            this.HandleRemark = HandleRemark;
        }

        public String getHandleTime() {
            return HandleTime;
        }

        public void setHandleTime(String HandleTime) {
            this.HandleTime = HandleTime;
        }

        public boolean isIsViewSample() {
            return IsViewSample;
        }

        public void setIsViewSample(boolean IsViewSample) {
            this.IsViewSample = IsViewSample;
        }

        public boolean isIsSample() {
            return IsSample;
        }

        public void setIsSample(boolean IsSample) {
            this.IsSample = IsSample;
        }

        public boolean isIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(boolean IsDelete) {
            this.IsDelete = IsDelete;
        }

        public String getUserMyName() {
            return UserMyName;
        }

        public void setUserMyName(String UserMyName) {
            this.UserMyName = UserMyName;
        }

        public String getUserCellPhone() {
            return UserCellPhone;
        }

        public void setUserCellPhone(String UserCellPhone) {
            this.UserCellPhone = UserCellPhone;
        }

        public int getFindID() {
            return FindID;
        }

        public void setFindID(int FindID) {
            this.FindID = FindID;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getChildUserName() {
            return ChildUserName;
        }

        public void setChildUserName(String ChildUserName) {
            this.ChildUserName = ChildUserName;
        }

        public String getUserImg() {
            return UserImg;
        }

        public void setUserImg(String UserImg) {
            this.UserImg = UserImg;
        }

        /**
         * Returns the stored list itself, so a caller that sorts or filters it in place changes
         * this record's pictures.
         */
        public List<PictureListBean> getPictureList() {
            return PictureList;
        }

        public void setPictureList(List<PictureListBean> PictureList) {
            this.PictureList = PictureList;
        }

        /**
         * Each picture carries its own NeedID, which nothing here compares with the enclosing
         * DataBean's NeedID; a mismatch is kept as given.
         */
        public static class PictureListBean {

            private int ID;
            private int NeedID;
            private int PictureID;
            private String PictureImgPath;
            private boolean IsDelete;
            /**
             * SortID is only stored. The PictureList keeps whatever order it was given, and
             * nothing here sorts by this value.
             */
            private int SortID;
            /**
             * Width and height are ints that read as 0 when unset; a ratio such as ImgWidth /
             * ImgHeight then divides by zero and throws ArithmeticException.
             */
            private int ImgWidth;
            private int ImgHeight;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public int getNeedID() {
                return NeedID;
            }

            public void setNeedID(int NeedID) {
                this.NeedID = NeedID;
            }

            public int getPictureID() {
                return PictureID;
            }

            public void setPictureID(int PictureID) {
                this.PictureID = PictureID;
            }

            /**
             * The isX pattern on a field already named IsDelete gives isIsDelete, with isDelete as
             * the property name seen through the accessors.
             */
            public boolean isIsDelete() {
                return IsDelete;
            }

            public void setIsDelete(boolean IsDelete) {
                this.IsDelete = IsDelete;
            }

            public int getSortID() {
                return SortID;
            }

            public void setSortID(int SortID) {
                this.SortID = SortID;
            }

            public String getPictureImgPath() {
                return PictureImgPath;
            }

            public void setPictureImgPath(String PictureImgPath) {
                this.PictureImgPath = PictureImgPath;
            }

            public int getImgWidth() {
                return ImgWidth;
            }

            public void setImgWidth(int ImgWidth) {
                this.ImgWidth = ImgWidth;
            }

            public int getImgHeight() {
                return ImgHeight;
            }

            public void setImgHeight(int ImgHeight) {
                this.ImgHeight = ImgHeight;
            }
        }
    }
}
