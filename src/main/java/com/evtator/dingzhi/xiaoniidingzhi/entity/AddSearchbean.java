package com.evtator.dingzhi.xiaoniidingzhi.entity;

/**
 * Reply of recording a search keyword (ADD_SEARCH_API): "添加成功" when it was stored.
 */
public class AddSearchbean {

    private String Message;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
}
