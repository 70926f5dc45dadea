package com.evtator.dingzhi.xiaoniidingzhi.entity.ImageBean;

/**
 * The plain reply of most write requests (certification, follow, like, comment, collect, delete,
 * issue...): the result flag and the server's message.
 */
public class SubApproveBean {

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
