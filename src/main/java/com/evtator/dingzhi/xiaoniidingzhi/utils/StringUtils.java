package com.evtator.dingzhi.xiaoniidingzhi.utils;

/**
 * 功  能：字符串工具
 */
public class StringUtils {

    /**
     * null 或 "" 时为 true
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
