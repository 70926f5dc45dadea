package com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean;

/**
 * Reply of USER_GET_DISCOUNT (claim a coupon).
 */
public class UserGetDiscountBean {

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
