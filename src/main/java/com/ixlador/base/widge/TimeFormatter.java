/*
 * Formats a fixed instant, 86400000 ms after the epoch, as a 12-hour "hh:mm:ss" string in the
 * default time zone.
 */
package com.ixlador.base.widge;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeFormatter {
    public TimeFormatter() {
    }

    public String formatTime() {
        // hh is the 1-12 hour, so in a UTC zone the result is "12:00:00", not "00:00:00".
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss", Locale.CHINA);
        Date date = new Date();
        date.setTime(86400000L);   // 当不设置 setTime 时候，默认显示的是系统时间。
        return sdf.format(date);
    }
}
