package com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean;

/**
 * Reply of MESSAGE_ISREAD (mark a message category read).
 */
public class SettingMessageIsReadBean {

    private String Message;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
}
