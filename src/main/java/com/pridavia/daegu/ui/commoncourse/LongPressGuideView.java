/*
 * Compound view that inflates its guide layout into itself as it is built. The one-argument
 * constructor goes through the two-argument one, so code and XML creation share the inflation.
 */
package com.pridavia.daegu.ui.commoncourse;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pridavia.daegu.databinding.ViewLongPressGuideBinding;

/**
 * Guide shown while the stop button is held down (view_long_press_guide), attached to this view.
 */
public class LongPressGuideView extends ConstraintLayout {
    public LongPressGuideView(Context context) {
        this(context, null);
    }

    public LongPressGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the inflated children straight into this ConstraintLayout; the
        // returned binding is not kept.
        ViewLongPressGuideBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
