package com.evtator.dingzhi.xiaoniidingzhi.adapter.UserSettingAdapterPackage;

/**
 * Reply of setting a default address (DEFULT_API) or a default invoice
 * (SETTING_AINVOICE_DEFULT_API): the result flag and the message shown as a toast.
 */
public class DefultAddressBean {

    private boolean Result;
    private String Message;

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
}
