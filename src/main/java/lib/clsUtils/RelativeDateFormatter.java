/*
 * Parses the date at midnight, compares it with today's midnight and turns the difference in days
 * into a Chinese label. For example, a date two days ago gives 2天前, and a null or unparsable date
 * gives "".
 */
package lib.clsUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Tells a yyyy-MM-dd date against today: 今天, 昨天, 明天, N天前 or N天后; "" for a date it can't read.
 */
public class RelativeDateFormatter {
    public static String format(String date) {
        Date day;
        try {
            day = new SimpleDateFormat("yyyy-MM-dd").parse(date);
        } catch (ParseException | NullPointerException e) {
            return "";
        }
        // Rounding the millisecond gap, rather than truncating it, still counts a 23-hour or
        // 25-hour day around a daylight-saving change as one day.
        long days = Math.round((startOfDay(day).getTimeInMillis() - startOfDay(new Date()).getTimeInMillis()) / 86400000.0);
        if (days == 0) return "今天";
        if (days == -1) return "昨天";
        if (days == 1) return "明天";
        return days < 0 ? -days + "天前" : days + "天后";
    }

    private static Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
