/*
 * Classifies a stored Calendar against the device's current date as same year, today or yesterday.
 * The day checks format both dates as "MMM dd, yyyy" and compare the strings, so time of day is
 * ignored. The time field is stored but not read by any method here.
 */
package ai.chat.bot.assistant.chatterbot.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateTimeUtil {

    private Calendar calendar;
    private long time;

    public DateTimeUtil(Calendar calendar, long time) {
        this.calendar = calendar;
        this.time = time;
    }

    public boolean isCurrentYear() {
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        return calendar.get(Calendar.YEAR) == currentYear;
    }

    public boolean isToday() {
        Calendar now = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
        String calString = sdf.format(calendar.getTime());
        String nowString = sdf.format(now.getTime());
        return nowString.equals(calString);
    }

    public boolean isYesterday() {
        Calendar yesterday = Calendar.getInstance();
        // add rolls across month and year bounds, so on March 1 this yields the last day of
        // February.
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
        String calString = sdf.format(calendar.getTime());
        String yesterdayString = sdf.format(yesterday.getTime());
        return yesterdayString.equals(calString);
    }

}
