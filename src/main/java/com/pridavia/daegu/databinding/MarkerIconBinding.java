/*
 * View binding for the marker_icon layout, which holds a LinearLayout root and one ImageView with
 * id marker. The inflate methods inflate the layout, attach it if asked, and pass the result to
 * bind. bind looks up the child and builds the instance, or throws naming the missing id.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pridavia.daegu.R;

public final class MarkerIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView marker;

  private MarkerIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView marker) {
    this.rootView = rootView;
    this.marker = marker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout's own root rather than the parent.
    // If attachToParent is true and the parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.marker_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerIconBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and reaches the throw, with id still
    // holding the view that was missing.
    missingId: {
      id = R.id.marker;
      ImageView marker = rootView.findViewById(id);
      if (marker == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new MarkerIconBinding((LinearLayout) rootView, marker);
    }
    // The message shows the resource name of the id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
