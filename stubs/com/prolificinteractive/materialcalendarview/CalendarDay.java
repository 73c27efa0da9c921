// Stand-in for material-calendarview 2.x (com.prolificinteractive.materialcalendarview), written from this app's calls; not the library's code.
package com.prolificinteractive.materialcalendarview;

import java.util.Calendar;

/** A calendar date: year, month 1-12 and day of month. Equal dates are equal objects. */
public final class CalendarDay {

    private final int year;
    private final int month;
    private final int day;

    private CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** The date with month 1 (January) to 12 (December). */
    public static CalendarDay from(int year, int month, int day) {
        // Only the month is checked here, so a day past the month's end, such as day 31 of month
        // 2, is accepted, whereas the library builds a LocalDate and throws.
        if (month < 1 || month > 12) {
            throw new IllegalArgumentException("month must be 1-12: " + month);
        }
        return new CalendarDay(year, month, day);
    }

    /** Today's date in the device's time zone. */
    public static CalendarDay today() {
        Calendar c = Calendar.getInstance();
        return from(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CalendarDay)) {
            return false;
        }
        CalendarDay d = (CalendarDay) o;
        return year == d.year && month == d.month && day == d.day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    @Override
    public String toString() {
        return "CalendarDay{" + year + "-" + month + "-" + day + "}";
    }
}
