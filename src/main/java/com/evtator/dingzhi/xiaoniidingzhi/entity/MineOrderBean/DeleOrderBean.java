package com.evtator.dingzhi.xiaoniidingzhi.entity.MineOrderBean;

/**
 * Reply of DELE_ORDER: "删除成功" when the order was deleted.
 */
public class DeleOrderBean {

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
