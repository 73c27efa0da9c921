// Stand-in for material-calendarview 2.x (com.prolificinteractive.materialcalendarview), written from this app's calls; not the library's code.
package com.prolificinteractive.materialcalendarview;

/** Decides which days get a decoration and applies it to their facade. */
public interface DayViewDecorator {

    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
