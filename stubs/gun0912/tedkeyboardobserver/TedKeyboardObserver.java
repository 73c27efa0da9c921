// Stand-in for TedKeyboardObserver (gun0912.tedkeyboardobserver), written from this app's calls; not the library's code.
package gun0912.tedkeyboardobserver;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells a listener when the soft keyboard opens or closes. After each layout it compares the
 * window's visible frame with the root view: a gap of more than 15% of the screen at the bottom
 * means the keyboard is showing.
 */
public class TedKeyboardObserver {

    /** Gets true when the keyboard opens and false when it closes. */
    public interface OnKeyboardListener {
        void onKeyboardChange(boolean isShow);
    }

    private final Activity activity;

    public TedKeyboardObserver(Activity activity) {
        this.activity = activity;
    }

    public void listen(OnKeyboardListener listener) {
        View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private Boolean shown = null;

            @Override
            public void onGlobalLayout() {
                Rect frame = new Rect();
                root.getWindowVisibleDisplayFrame(frame);
                int height = root.getRootView().getHeight();
                boolean isShow = height > 0 && height - frame.bottom > height * 0.15;
                if (shown == null || shown != isShow) {
                    boolean first = shown == null;
                    shown = isShow;
                    if (!first || isShow) {
                        listener.onKeyboardChange(isShow);
                    }
                }
            }
        });
    }
}
