package com.evtator.dingzhi.xiaoniidingzhi.entity.MineOrderBean;

/**
 * Reply of CANCEOL_ORDER: "取消成功" when the order was cancelled.
 */
public class CancleOrderBean {

    private boolean Result;
    private String Message;

    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean Result) {
        this.Result = Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
}
