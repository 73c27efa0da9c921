// Stand-in for PageIndicatorView (com.rd), written from this app's calls; not the library's code.
package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The page-dots view the home layout holds. The app sets nothing on it (the page number is shown
 * as text instead), so the stand-in is a plain view.
 */
public class PageIndicatorView extends View {

    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
