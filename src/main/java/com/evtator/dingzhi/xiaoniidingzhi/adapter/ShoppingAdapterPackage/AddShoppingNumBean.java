package com.evtator.dingzhi.xiaoniidingzhi.adapter.ShoppingAdapterPackage;

/**
 * Reply of a cart change (ADD_SHOPPING_API quantity update, DELE_SHOPPING_API delete): the result
 * flag and the server's message, "更新成功" after a quantity update.
 */
public class AddShoppingNumBean {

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
