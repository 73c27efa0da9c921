/*
 * Wraps the status view layout, whose root is a ConstraintLayout, with no child view references.
 * inflate creates the tree and bind casts its root into a new instance.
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

import java.util.Objects;

public final class ItemStatusViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemStatusViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root still gets the parent's layout
    // params. It is added to parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatusViewBinding bind(@NonNull View rootView) {
    // A null view fails here with a message naming rootView; a root that is not a ConstraintLayout
    // fails the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemStatusViewBinding((ConstraintLayout) rootView);
  }
}
