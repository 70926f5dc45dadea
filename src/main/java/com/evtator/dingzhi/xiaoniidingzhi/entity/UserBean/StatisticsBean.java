package com.evtator.dingzhi.xiaoniidingzhi.entity.UserBean;

import java.util.List;

/**
 * Reply of DISCOUNT_STATISTICS: Data holds three counts, the unused, used and expired coupons.
 */
public class StatisticsBean {

    private boolean Result;
    private List<Integer> Data;

    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean Result) {
        this.Result = Result;
    }

    public List<Integer> getData() {
        return Data;
    }

    public void setData(List<Integer> Data) {
        this.Data = Data;
    }
}
