/*
 * Wraps the long-press guide layout, whose root is a ConstraintLayout holding one required
 * TextView. inflate builds the view unattached, adds it to the parent only when asked, and hands
 * it to bind. bind looks up textView4 and throws if it is absent. The rootView and layout fields
 * refer to the same root object.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pridavia.daegu.R;

public final class ViewLongPressGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView textView4;

  private ViewLongPressGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.layout = layout;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLongPressGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLongPressGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated view itself rather than the parent,
    // so bind receives the layout's own root. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.view_long_press_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLongPressGuideBinding bind(@NonNull View rootView) {
    // This cast throws ClassCastException if the root of the bound view is not a ConstraintLayout.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    TextView textView4 = rootView.findViewById(R.id.textView4);
    if (textView4 == null) {
      // getResourceName turns the numeric id into its resource name, so the exception message
      // names the missing view.
      String missingId = rootView.getResources().getResourceName(R.id.textView4);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewLongPressGuideBinding((ConstraintLayout) rootView, layout, textView4);
  }
}
