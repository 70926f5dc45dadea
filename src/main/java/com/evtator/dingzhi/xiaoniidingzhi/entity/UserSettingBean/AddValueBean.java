package com.evtator.dingzhi.xiaoniidingzhi.entity.UserSettingBean;

/**
 * Reply of ADD_VALUE (add an invoice) and EDIT_INVOICE for a plain invoice: "修改成功" after an edit.
 */
public class AddValueBean {

    private String Message;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
}
