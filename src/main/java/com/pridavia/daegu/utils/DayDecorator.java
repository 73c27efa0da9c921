/*
 * Marks a fixed set of days in a MaterialCalendarView with a badge background. The calendar
 * library calls shouldDecorate for each day and applies decorate to the days that match. where
 * selects which of two badge drawables is used.
 */
package com.pridavia.daegu.utils;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.pridavia.daegu.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Collection;
import java.util.HashSet;

public class DayDecorator implements DayViewDecorator {
    private int where;
    private Context context;
    private HashSet<CalendarDay> dates;

    /**
     * The dates are copied into a HashSet, so membership checks are fast and later changes to the
     * caller's collection have no effect. Only the application context is held.
     */
    public DayDecorator(Application context, Collection<CalendarDay> dates, int d) {
        this.context = context.getApplicationContext();
        this.dates = new HashSet<>(dates);
        this.where = d;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        Drawable drawable;
        // Any value other than 0 selects the green badge.
        if (where == 0) {
            drawable = context.getResources().getDrawable(R.drawable.ic_salvi_badge_32dp);
        } else {
            drawable = context.getResources().getDrawable(R.drawable.ic_salvi_badge_green_32dp);
        }
        view.setBackgroundDrawable(drawable);
    }
}
