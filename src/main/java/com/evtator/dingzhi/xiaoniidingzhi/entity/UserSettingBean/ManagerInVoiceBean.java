package com.evtator.dingzhi.xiaoniidingzhi.entity.UserSettingBean;

import java.util.List;

/**
 * Reply of AINVOICE_LISTVIEW_API: the user's invoices.
 */
public class ManagerInVoiceBean {

    private boolean Result;
    private List<DataBean> Data;

    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean Result) {
        this.Result = Result;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private int ID;
        /**
         * True for a VAT invoice, which carries the company fields below.
         */
        private boolean IsAppreciation;
        private boolean IsDefault;
        /**
         * True when a plain invoice is made out to a unit, false for a person.
         */
        private boolean InvoiceType;
        private String InvoiceTitle;
        private String InvoiceContent;
        private String CompanyName;
        private String TaxpayerNo;
        private String RegistrationPlace;
        private String RegistrationTel;
        private String OpenBankName;
        private String BankAccount;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public boolean isIsAppreciation() {
            return IsAppreciation;
        }

        public void setIsAppreciation(boolean IsAppreciation) {
            this.IsAppreciation = IsAppreciation;
        }

        public boolean isIsDefault() {
            return IsDefault;
        }

        public void setIsDefault(boolean IsDefault) {
            this.IsDefault = IsDefault;
        }

        public boolean isInvoiceType() {
            return InvoiceType;
        }

        public void setInvoiceType(boolean InvoiceType) {
            this.InvoiceType = InvoiceType;
        }

        public String getInvoiceTitle() {
            return InvoiceTitle;
        }

        public void setInvoiceTitle(String InvoiceTitle) {
            this.InvoiceTitle = InvoiceTitle;
        }

        public String getInvoiceContent() {
            return InvoiceContent;
        }

        public void setInvoiceContent(String InvoiceContent) {
            this.InvoiceContent = InvoiceContent;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getTaxpayerNo() {
            return TaxpayerNo;
        }

        public void setTaxpayerNo(String TaxpayerNo) {
            this.TaxpayerNo = TaxpayerNo;
        }

        public String getRegistrationPlace() {
            return RegistrationPlace;
        }

        public void setRegistrationPlace(String RegistrationPlace) {
            this.RegistrationPlace = RegistrationPlace;
        }

        public String getRegistrationTel() {
            return RegistrationTel;
        }

        public void setRegistrationTel(String RegistrationTel) {
            this.RegistrationTel = RegistrationTel;
        }

        public String getOpenBankName() {
            return OpenBankName;
        }

        public void setOpenBankName(String OpenBankName) {
            this.OpenBankName = OpenBankName;
        }

        public String getBankAccount() {
            return BankAccount;
        }

        public void setBankAccount(String BankAccount) {
            this.BankAccount = BankAccount;
        }
    }
}
