package com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean;

/**
 * Reply of CANCLE_COLLECT (unfollow a goods item).
 */
public class CancelCollectBean {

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
