package com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean;

/**
 * Reply of EDIET_NICK: "修改用户昵称成功" when the nickname was changed.
 */
public class EditNickNameBean {

    private String Message;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
}
