/*
 * Holds a list of SKU entries and, under each one, a list of option values, alongside the same
 * Result, Code, Message and Total fields as the other response beans in this package. It has only
 * getters and setters, so a caller fills it through the setters and walks it from getData() down
 * to getMSkuOptInfoList(). Fields that are never set keep their defaults of false, 0 or null.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean;

import java.util.List;

public class SKUListBean {

    private boolean Result;
    private String Code;
    private String Message;
    /**
     * Stored as given, independent of the size of Data.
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

    /**
     * Each entry pairs a SkuID and GoodsID with a display name, flags and a SortID. Its option
     * list is null until setMSkuOptInfoList is called.
     */
    public static class DataBean {
        private int SkuID;
        private int GoodsID;
        private String SkuName;
        private boolean IsImg;
        private boolean IsDelete;
        /**
         * Stored only; the bean never sorts Data by this value, so any ordering is up to the
         * caller.
         */
        private int SortID;

        private List<MSkuOptInfoListBean> mSkuOptInfoList;

        public int getSkuID() {
            return SkuID;
        }

        public void setSkuID(int SkuID) {
            this.SkuID = SkuID;
        }

        public int getGoodsID() {
            return GoodsID;
        }

        public void setGoodsID(int GoodsID) {
            this.GoodsID = GoodsID;
        }

        public String getSkuName() {
            return SkuName;
        }

        public void setSkuName(String SkuName) {
            this.SkuName = SkuName;
        }

        public boolean isIsImg() {
            return IsImg;
        }

        public void setIsImg(boolean IsImg) {
            this.IsImg = IsImg;
        }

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

        /**
         * Exposed as getMSkuOptInfoList, with a capital M, while the field starts with a lowercase
         * m; callers must use the method name as spelled. The stored list is returned itself, not
         * a copy.
         */
        public List<MSkuOptInfoListBean> getMSkuOptInfoList() {
            return mSkuOptInfoList;
        }

        public void setMSkuOptInfoList(List<MSkuOptInfoListBean> mSkuOptInfoList) {
            this.mSkuOptInfoList = mSkuOptInfoList;
        }

        /**
         * Each option repeats its parent's SkuID as an int. Nothing checks that it matches the
         * SkuID of the DataBean that holds it.
         */
        public static class MSkuOptInfoListBean {
            private int OptID;
            private int SkuID;
            private String OptValue;
            private boolean IsDelete;
            /**
             * Defaults to false, and a per-option flag like this is independent of its siblings,
             * so nothing stops several options under one SKU from being true at once.
             */
            private boolean IsChoose;
            private int SortID;

            public int getOptID() {
                return OptID;
            }

            public void setOptID(int OptID) {
                this.OptID = OptID;
            }

            public int getSkuID() {
                return SkuID;
            }

            public void setSkuID(int SkuID) {
                this.SkuID = SkuID;
            }

            public String getOptValue() {
                return OptValue;
            }

            public void setOptValue(String OptValue) {
                this.OptValue = OptValue;
            }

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

            public boolean isIsChoose() {
                return IsChoose;
            }

            public void setIsChoose(boolean IsChoose) {
                this.IsChoose = IsChoose;
            }
        }
    }
}
