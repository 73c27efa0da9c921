// Stand-in for material-calendarview 2.x (com.prolificinteractive.materialcalendarview), written from this app's calls; not the library's code.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

/** What a decorator may set on a day cell: the drawable drawn behind the day number. */
public class DayViewFacade {

    private Drawable backgroundDrawable;

    public void setBackgroundDrawable(Drawable drawable) {
        backgroundDrawable = drawable;
    }

    Drawable getBackgroundDrawable() {
        return backgroundDrawable;
    }
}
