/*
 * Binds the item_watch_data_list_header_footer layout, which has no child views looked up by id,
 * so the binding only wraps its ConstraintLayout root. The inflate overloads inflate the layout,
 * attach it to a parent only on request, and pass the root to bind.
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

public final class ItemWatchDataListHeaderFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemWatchDataListHeaderFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchDataListHeaderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchDataListHeaderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself; attaching with a null
    // parent fails on the next line.
    View root = inflater.inflate(R.layout.item_watch_data_list_header_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchDataListHeaderFooterBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only thing that rejects a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout; anything else throws ClassCastException.
    return new ItemWatchDataListHeaderFooterBinding((ConstraintLayout) rootView);
  }
}
