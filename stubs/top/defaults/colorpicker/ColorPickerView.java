// Stand-in for colorpicker (top.defaults.colorpicker), written from this app's calls; not the library's code.
package top.defaults.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple colour picker: hue runs left to right and saturation from white at the top to the full
 * colour at the bottom. A touch picks the colour under the finger and tells every observer.
 */
public class ColorPickerView extends View {

    private final List<ColorObserver> observers = new ArrayList<>();
    private final Paint huePaint = new Paint();
    private final Paint whitePaint = new Paint();
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.WHITE;
    private float markX = -1, markY = -1;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        markPaint.setColor(Color.DKGRAY);
    }

    /** Sets the colour without a touch and tells the observers (fromUser false). */
    public void setInitialColor(int color) {
        this.color = color;
        markX = markY = -1;
        invalidate();
        notifyObservers(false);
    }

    public int getColor() {
        return color;
    }

    public void subscribe(ColorObserver observer) {
        observers.add(observer);
    }

    private void notifyObservers(boolean fromUser) {
        for (ColorObserver o : observers) {
            o.onColor(color, fromUser, true);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{i * 60f % 360f, 1f, 1f});
        }
        huePaint.setShader(new LinearGradient(0, 0, w, 0, hues, null, Shader.TileMode.CLAMP));
        whitePaint.setShader(new LinearGradient(0, 0, 0, h, Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), huePaint);
        canvas.drawRect(0, 0, getWidth(), getHeight(), whitePaint);
        if (markX >= 0) {
            canvas.drawCircle(markX, markY, 8 * getResources().getDisplayMetrics().density, markPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            getParent().requestDisallowInterceptTouchEvent(true);
            markX = Math.max(0, Math.min(getWidth(), event.getX()));
            markY = Math.max(0, Math.min(getHeight(), event.getY()));
            float hue = getWidth() > 0 ? markX / getWidth() * 360f % 360f : 0f;
            float sat = getHeight() > 0 ? markY / getHeight() : 1f;
            // Brightness is fixed at 1 here, so a touch never yields a dark colour, while the
            // library's picker offers a brightness slider to reach those.
            color = Color.HSVToColor(new float[]{hue, sat, 1f});
            invalidate();
            notifyObservers(true);
            if (action == MotionEvent.ACTION_UP) {
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
