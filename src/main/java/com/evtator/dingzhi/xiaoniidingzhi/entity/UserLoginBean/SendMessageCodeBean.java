package com.evtator.dingzhi.xiaoniidingzhi.entity.UserLoginBean;

/**
 * Reply of SENF_MEAAAGW_API: "发送成功" when the SMS code was sent; Data is the id of that code, sent
 * back as codeid with the code the user types.
 */
public class SendMessageCodeBean {

    private String Message;
    private String Data;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
