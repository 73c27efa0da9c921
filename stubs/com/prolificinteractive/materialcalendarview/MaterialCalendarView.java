// Stand-in for material-calendarview 2.x (com.prolificinteractive.materialcalendarview), written from this app's calls; not the library's code.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * A month grid (weeks starting on Sunday) for the current date's month. Days that a decorator
 * accepts get that decorator's background; selected days get a circle. An optional top bar shows
 * the month.
 */
public class MaterialCalendarView extends View {

    public static final int SELECTION_MODE_NONE = 0;

    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final Set<CalendarDay> selected = new HashSet<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CalendarDay current = CalendarDay.today();
    private boolean topbarVisible = true;
    private boolean pagingEnabled = true;
    private int selectionMode = 1;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        selPaint.setColor(Color.argb(60, 0, 120, 215));
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        invalidate();
    }

    public void removeDecorators() {
        decorators.clear();
        invalidate();
    }

    /** Shows the month that holds day. */
    public void setCurrentDate(CalendarDay day, boolean useSmoothScroll) {
        // useSmoothScroll is ignored and the month switches at once, where the library scrolls its
        // pager to it.
        if (day != null) {
            current = day;
            invalidate();
        }
    }

    public CalendarDay getCurrentDate() {
        return current;
    }

    public void setDateSelected(CalendarDay day, boolean selected) {
        if (day == null) {
            return;
        }
        if (selected) {
            this.selected.add(day);
        } else {
            this.selected.remove(day);
        }
        invalidate();
    }

    /** SELECTION_MODE_NONE stops the user from selecting days; set dates stay selected. */
    public void setSelectionMode(int mode) {
        // The mode is only stored: this view handles no touches, so the user selects no day in any
        // mode, unlike the library.
        selectionMode = mode;
    }

    public void setPagingEnabled(boolean enabled) {
        // Stored only; one month is drawn with no pager, so there is no swiping between months as
        // in the library.
        pagingEnabled = enabled;
    }

    public void setTopbarVisible(boolean visible) {
        topbarVisible = visible;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int rows = 7 + (topbarVisible ? 1 : 0);
        int height = resolveSize(width / 7 * rows, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int rows = 7 + (topbarVisible ? 1 : 0);
        float cw = getWidth() / 7f, ch = getHeight() / (float) rows;
        float top = 0;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textOffset = -(fm.ascent + fm.descent) / 2;
        textPaint.setColor(Color.BLACK);
        if (topbarVisible) {
            // The title is the year and two-digit month, such as 2024.03, not the library's
            // localized month name.
            canvas.drawText(String.format(Locale.US, "%d.%02d", current.getYear(), current.getMonth()), getWidth() / 2f, ch / 2 + textOffset, textPaint);
            top += ch;
        }
        String[] week = {"S", "M", "T", "W", "T", "F", "S"};
        for (int i = 0; i < 7; i++) {
            textPaint.setColor(i == 0 ? Color.RED : Color.GRAY);
            canvas.drawText(week[i], cw * (i + 0.5f), top + ch / 2 + textOffset, textPaint);
        }
        top += ch;

        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(current.getYear(), current.getMonth() - 1, 1);
        int firstColumn = cal.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            int cell = firstColumn + d - 1;
            float left = cw * (cell % 7), cellTop = top + ch * (cell / 7);
            CalendarDay day = CalendarDay.from(current.getYear(), current.getMonth(), d);
            DayViewFacade facade = new DayViewFacade();
            for (DayViewDecorator decorator : decorators) {
                if (decorator.shouldDecorate(day)) {
                    decorator.decorate(facade);
                }
            }
            float size = Math.min(cw, ch);
            float cx = left + cw / 2, cy = cellTop + ch / 2;
            if (selected.contains(day)) {
                canvas.drawCircle(cx, cy, size / 2 - 2, selPaint);
            }
            Drawable bg = facade.getBackgroundDrawable();
            if (bg != null) {
                bg.setBounds((int) (cx - size / 2), (int) (cy - size / 2), (int) (cx + size / 2), (int) (cy + size / 2));
                bg.draw(canvas);
            }
            textPaint.setColor(cell % 7 == 0 ? Color.RED : Color.BLACK);
            canvas.drawText(String.valueOf(d), cx, cy + textOffset, textPaint);
        }
    }
}
