package com.evtator.dingzhi.xiaoniidingzhi.utils;

/**
 * 功  能：数字格式化
 */
public class TimeUtil {

    /**
     * 每三位加一个逗号，例如 "12000" 变成 "12,000"，"-1234567.5" 变成 "-1,234,567.5"
     */
    public static String addComma(String number) {
        String sign = "";
        if (number.startsWith("-")) {
            sign = "-";
            number = number.substring(1);
        }
        int dot = number.indexOf('.');
        String integer = dot < 0 ? number : number.substring(0, dot);
        String fraction = dot < 0 ? "" : number.substring(dot);
        StringBuilder sb = new StringBuilder(integer);
        for (int i = integer.length() - 3; i > 0; i -= 3) {
            sb.insert(i, ',');
        }
        return sign + sb.toString() + fraction;
    }
}
