package com.evtator.dingzhi.xiaoniidingzhi.adapter.UserSettingAdapterPackage;

/**
 * Reply of deleting an invoice (DELE_AINVOICE); a true result reloads the invoice list.
 */
public class DeleteInvoiceBean {

    private boolean Result;

    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean Result) {
        this.Result = Result;
    }
}
