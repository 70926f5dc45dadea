package com.evtator.dingzhi.xiaoniidingzhi.entity.MineOrderBean;

/**
 * Reply of SUMBIT_ORDER_API: "提交订单成功" with the new order's id in Data.
 */
public class SumbitOrderBean {

    private String Message;
    private int Data;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getData() {
        return Data;
    }

    public void setData(int Data) {
        this.Data = Data;
    }
}
