package com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean;

/**
 * Reply of ADD_COLLECTION (follow a goods item).
 */
public class ShoppingAddCollectBean {

    private String Message;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
}
