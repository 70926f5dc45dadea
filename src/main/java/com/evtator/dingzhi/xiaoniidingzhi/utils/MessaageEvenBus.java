package com.evtator.dingzhi.xiaoniidingzhi.utils;

/**
 * 功  能：EventBus 消息，订阅者用 equals("FIRST") 等直接和字符串比较
 */
public class MessaageEvenBus {

    private String message;

    public MessaageEvenBus(String message) {
        this.message = message;
    }

    /**
     * 和字符串比较时比较消息内容，和另一条消息比较时也比较消息内容
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof String) {
            return o.equals(message);
        }
        if (o instanceof MessaageEvenBus) {
            MessaageEvenBus other = (MessaageEvenBus) o;
            return message == null ? other.message == null : message.equals(other.message);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return message == null ? 0 : message.hashCode();
    }
}
