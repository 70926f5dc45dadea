package com.evtator.dingzhi.xiaoniidingzhi.adapter.UserSettingAdapterPackage;

/**
 * Reply of deleting an address (DELE_ADDRESS_API); a true result reloads the address list.
 */
public class DeletAddressbean {

    private boolean Result;

    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean Result) {
        this.Result = Result;
    }
}
