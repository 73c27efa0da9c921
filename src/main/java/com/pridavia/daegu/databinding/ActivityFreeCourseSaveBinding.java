/*
 * Wraps the free-course save layout and exposes only its root ConstraintLayout, with no child
 * views looked up. inflate builds the tree and passes it to bind, which only checks for null and
 * casts the root.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pridavia.daegu.R;

public final class ActivityFreeCourseSaveBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityFreeCourseSaveBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFreeCourseSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFreeCourseSaveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so bind receives the layout's own root. With
        // attachToParent true and a null parent, addView throws.
        View root = inflater.inflate(R.layout.activity_free_course_save, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFreeCourseSaveBinding bind(@NonNull View rootView) {
        // The explicit check turns a null argument into a NullPointerException whose message is
        // "rootView", rather than failing at a later use.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires a ConstraintLayout root; any other view type throws
        // ClassCastException.
        return new ActivityFreeCourseSaveBinding((ConstraintLayout) rootView);
    }
}
