package com.evtator.dingzhi.xiaoniidingzhi.entity.UserLoginBean;

/**
 * Reply of ED_PASSWORD_API: "修改密码成功" when the password was changed.
 */
public class EdPassWordBean {

    private String Message;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
}
