package com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean;

/**
 * Reply of IS_COLLECTION: the message is "已关注" when the user follows the goods item.
 */
public class ShoppingHaveCollectionBean {

    private String Message;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
}
