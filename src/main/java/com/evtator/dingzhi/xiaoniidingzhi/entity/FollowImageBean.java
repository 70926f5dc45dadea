/*
 * Holds one result envelope: a success flag, a code, a message, a Total count and a list of
 * DataBean file records. Each record carries file metadata, image size, an optional nested
 * MFileLogsBean and an isFollowImage flag. All three classes implement Serializable, so a whole
 * instance, with its list and nested logs, can go through Java object serialization provided every
 * referenced value is itself serializable. Methods only store and return values; none derives or
 * validates anything.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or retyping a field changes that value, and bytes serialized before the change then
 * fail to read with InvalidClassException.
 */
public class FollowImageBean implements Serializable{

    private boolean Result;
    private String Code;
    private String Message;
    /**
     * Total is stored separately and is never computed from Data.size(). For example, Total may
     * read 40 while the list holds 10 entries.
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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean implements Serializable{

        private int FileID;
        private int PictureCategoryID;
        private String PictureCategoryName;
        private boolean IsDelete;
        private boolean IsPicture;
        private boolean IsMainOperation;
        private int UserID;
        /**
         * The field is mFileLogs, but the accessors getMFileLogs/setMFileLogs make introspection
         * report the property as "MFileLogs", since a name whose first two letters are capitals is
         * not decapitalized. Field-based and property-based binding therefore use different names.
         */
        private MFileLogsBean mFileLogs;
        private int FileBaseID;
        private String FileName;
        private String FileOldName;
        private String ExtFileName;
        private String FilePath;
        /**
         * FileSize is an int, so it holds at most 2147483647. A size of 3000000000 bytes cannot be
         * represented here.
         */
        private int FileSize;
        private String FileMD5;
        private String CreateTime;
        /**
         * ImgWidth and ImgHeight default to 0 when unset. Check for 0 before computing a ratio
         * such as ImgWidth / ImgHeight, or integer division throws ArithmeticException.
         */
        private int ImgWidth;
        private int ImgHeight;
        /**
         * The field is named isFollowImage, but its accessors isFollowImage/setFollowImage give
         * the bean property "followImage". A field-name mapper would use "isFollowImage" instead.
         */
        private boolean isFollowImage;

        public boolean isFollowImage() {
            return isFollowImage;
        }

        public void setFollowImage(boolean followImage) {
            isFollowImage = followImage;
        }

        public int getFileID() {
            return FileID;
        }

        public void setFileID(int FileID) {
            this.FileID = FileID;
        }

        public int getPictureCategoryID() {
            return PictureCategoryID;
        }

        public void setPictureCategoryID(int PictureCategoryID) {
            this.PictureCategoryID = PictureCategoryID;
        }

        public String getPictureCategoryName() {
            return PictureCategoryName;
        }

        public void setPictureCategoryName(String PictureCategoryName) {
            this.PictureCategoryName = PictureCategoryName;
        }

        public boolean isIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(boolean IsDelete) {
            this.IsDelete = IsDelete;
        }

        public boolean isIsPicture() {
            return IsPicture;
        }

        public void setIsPicture(boolean IsPicture) {
            this.IsPicture = IsPicture;
        }

        public boolean isIsMainOperation() {
            return IsMainOperation;
        }

        public void setIsMainOperation(boolean IsMainOperation) {
            this.IsMainOperation = IsMainOperation;
        }

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public MFileLogsBean getMFileLogs() {
            return mFileLogs;
        }

        public void setMFileLogs(MFileLogsBean mFileLogs) {
            this.mFileLogs = mFileLogs;
        }

        public int getFileBaseID() {
            return FileBaseID;
        }

        public void setFileBaseID(int FileBaseID) {
            this.FileBaseID = FileBaseID;
        }

        public String getFileName() {
            return FileName;
        }

        public void setFileName(String FileName) {
            this.FileName = FileName;
        }

        public String getFileOldName() {
            return FileOldName;
        }

        public void setFileOldName(String FileOldName) {
            this.FileOldName = FileOldName;
        }

        public String getExtFileName() {
            return ExtFileName;
        }

        public void setExtFileName(String ExtFileName) {
            this.ExtFileName = ExtFileName;
        }

        public String getFilePath() {
            return FilePath;
        }

        public void setFilePath(String FilePath) {
            this.FilePath = FilePath;
        }

        public int getFileSize() {
            return FileSize;
        }

        public void setFileSize(int FileSize) {
            this.FileSize = FileSize;
        }

        public String getFileMD5() {
            return FileMD5;
        }

        public void setFileMD5(String FileMD5) {
            this.FileMD5 = FileMD5;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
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


        public static class MFileLogsBean implements Serializable{

            private int LogID;
            private int FileID;
            private String OperationTime;
            /**
             * Typed Object. Serializing the enclosing bean succeeds only if the runtime value is
             * Serializable; otherwise NotSerializableException is thrown.
             */
            private Object OperationType;
            private int UserID;

            public int getLogID() {
                return LogID;
            }

            public void setLogID(int LogID) {
                this.LogID = LogID;
            }

            public int getFileID() {
                return FileID;
            }

            public void setFileID(int FileID) {
                this.FileID = FileID;
            }

            public String getOperationTime() {
                return OperationTime;
            }

            public void setOperationTime(String OperationTime) {
                this.OperationTime = OperationTime;
            }

            public Object getOperationType() {
                return OperationType;
            }

            public void setOperationType(Object OperationType) {
                this.OperationType = OperationType;
            }

            public int getUserID() {
                return UserID;
            }

            public void setUserID(int UserID) {
                this.UserID = UserID;
            }
        }
    }
}
