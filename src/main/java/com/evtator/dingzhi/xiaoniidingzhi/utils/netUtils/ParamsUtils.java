package com.evtator.dingzhi.xiaoniidingzhi.utils.netUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 功  能：每个请求都带的公共参数
 */
public class ParamsUtils {

    /**
     * 返回一个新的参数表，已放入公共参数（请求时间戳），调用者再放入各自的参数
     */
    public static Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        return params;
    }
}
