package com.evtator.dingzhi.xiaoniidingzhi.adapter.UserSettingAdapterPackage;

/**
 * Reply of adding or editing an address (ADD_ADDRESS_API, REVAMP_ADDRESS_API) or editing a VAT
 * invoice (EDIT_INVOICE). Adding an address checks Code against "Success"; the others use Result
 * and Message.
 */
public class OkEditBean {

    private boolean Result;
    private String Code;
    private String Message;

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
}
