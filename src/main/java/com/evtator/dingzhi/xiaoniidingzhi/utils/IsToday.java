package com.evtator.dingzhi.xiaoniidingzhi.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 功  能：判断服务器时间（如 "2017-07-29T21:02:07"）是不是今天、昨天
 */
public class IsToday {

    /**
     * 把 "yyyy-MM-ddTHH:mm:ss" 或 "yyyy-MM-dd HH:mm:ss" 转成 Date，秒后面的毫秒部分忽略
     */
    public static Date ConverToDate(String time) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return format.parse(time.replace("T", " "));
    }

    /**
     * 是否是今天
     */
    public static boolean Istoday(String time) throws ParseException {
        Calendar today = Calendar.getInstance();
        return isSameDay(ConverToDate(time), today);
    }

    /**
     * 是否是昨天
     */
    public static boolean IsYesterday(String time) throws ParseException {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        return isSameDay(ConverToDate(time), yesterday);
    }

    private static boolean isSameDay(Date date, Calendar day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                && calendar.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR);
    }
}
