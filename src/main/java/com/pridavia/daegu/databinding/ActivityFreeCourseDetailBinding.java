/*
 * Holds typed references to the free-course detail layout's root ConstraintLayout, an image button
 * and a toolbar. The inflate overloads build the view tree and then hand it to bind. bind looks up
 * each required child by id and throws if one is missing, so every public field is non-null once a
 * binding exists.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pridavia.daegu.R;

public final class ActivityFreeCourseDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton imageButton;

    @NonNull
    public final Toolbar toolbar;

    private ActivityFreeCourseDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton imageButton, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.imageButton = imageButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFreeCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFreeCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root for bind;
        // attaching happens by hand afterwards. If attachToParent is true while parent is null,
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_free_course_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFreeCourseDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labeled block while id still holds the id that was
        // missing, so a single error path can report whichever view failed first.
        missingId: {
            id = R.id.imageButton;
            ImageButton imageButton = rootView.findViewById(id);
            if (imageButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the given view to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new ActivityFreeCourseDetailBinding((ConstraintLayout) rootView, imageButton,
                    toolbar);
        }
        // The numeric id is turned into its resource name for the message, in the form
        // package:id/name, such as the entry for the toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
