package com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean;

/**
 * Reply of GET_GIFT: "领取成功" when the monthly gift was claimed.
 */
public class GitBean {

    private String Message;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
}
