package com.evtator.dingzhi.xiaoniidingzhi.entity;

import java.util.List;

/**
 * Reply of ALLINDUSTRY: the filter values of the scheme list (categories, industries, brands) in
 * one object.
 */
public class AllIndustryBean {

    private boolean Result;
    private DataBean Data;

    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean Result) {
        this.Result = Result;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private List<FindCategoryListBean> FindCategoryList;
        private List<IndustryListBean> IndustryList;
        private List<BrandListBean> BrandList;

        public List<FindCategoryListBean> getFindCategoryList() {
            return FindCategoryList;
        }

        public void setFindCategoryList(List<FindCategoryListBean> FindCategoryList) {
            this.FindCategoryList = FindCategoryList;
        }

        public List<IndustryListBean> getIndustryList() {
            return IndustryList;
        }

        public void setIndustryList(List<IndustryListBean> IndustryList) {
            this.IndustryList = IndustryList;
        }

        public List<BrandListBean> getBrandList() {
            return BrandList;
        }

        public void setBrandList(List<BrandListBean> BrandList) {
            this.BrandList = BrandList;
        }

        public static class FindCategoryListBean {

            private int CategoryID;
            private String CategoryName;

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
        }

        public static class IndustryListBean {

            private int IndustryID;
            private String IndustryName;

            public int getIndustryID() {
                return IndustryID;
            }

            public void setIndustryID(int IndustryID) {
                this.IndustryID = IndustryID;
            }

            public String getIndustryName() {
                return IndustryName;
            }

            public void setIndustryName(String IndustryName) {
                this.IndustryName = IndustryName;
            }
        }

        /**
         * A brand; LogoImgPath is empty when the brand has no logo, and the name is shown instead.
         */
        public static class BrandListBean {

            private int BrandID;
            private String BrandName;
            private String LogoImgPath;

            public int getBrandID() {
                return BrandID;
            }

            public void setBrandID(int BrandID) {
                this.BrandID = BrandID;
            }

            public String getBrandName() {
                return BrandName;
            }

            public void setBrandName(String BrandName) {
                this.BrandName = BrandName;
            }

            public String getLogoImgPath() {
                return LogoImgPath;
            }

            public void setLogoImgPath(String LogoImgPath) {
                this.LogoImgPath = LogoImgPath;
            }
        }
    }
}
