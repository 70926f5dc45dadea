package com.evtator.dingzhi.xiaoniidingzhi.entity.UserLoginBean;

/**
 * Reply of USER_REGISTER_API: "用户注册成功" when the account was made.
 */
public class UserRegisterBean {

    private String Message;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
}
