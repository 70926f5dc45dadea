package com.evtator.dingzhi.xiaoniidingzhi.entity.ShoppingBean;

/**
 * Reply of FROM_SKU_ATONCE_API ("buy now"): Data is the id of the cart line made for the order.
 */
public class ProduceAtOnceOrderBean {

    private boolean Result;
    private int Data;

    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean Result) {
        this.Result = Result;
    }

    public int getData() {
        return Data;
    }

    public void setData(int Data) {
        this.Data = Data;
    }
}
