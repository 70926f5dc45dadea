package com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean;

/**
 * Reply of ADD_SHOPPING_CART.
 */
public class AddShoppingCartBean {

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
