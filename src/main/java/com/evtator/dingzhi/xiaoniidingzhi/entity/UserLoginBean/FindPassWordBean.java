package com.evtator.dingzhi.xiaoniidingzhi.entity.UserLoginBean;

/**
 * Reply of FIND_PASSWORD_API: "找回密码成功" when the password was reset.
 */
public class FindPassWordBean {

    private String Message;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
}
