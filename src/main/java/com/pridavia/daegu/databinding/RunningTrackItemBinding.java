/*
 * Wraps a running_track_item view tree in a ViewBinding with direct references to its four
 * children that have ids, without using the data binding runtime. inflate creates the tree and
 * passes it to bind. bind looks up each child by id once and stops at the first one it cannot
 * find, so a binding that is returned never holds a null view.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pridavia.daegu.R;

/**
 * View binding for running_track_item, the marathon track on the home screen: the runner (salvi)
 * moves from the start towards finishBackground, with the distance shown in total or tvTotalLeft.
 */
public final class RunningTrackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View finishBackground;

  @NonNull
  public final ImageView salvi;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvTotalLeft;

  private RunningTrackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View finishBackground, @NonNull ImageView salvi, @NonNull TextView total,
      @NonNull TextView tvTotalLeft) {
    this.rootView = rootView;
    this.finishBackground = finishBackground;
    this.salvi = salvi;
    this.total = total;
    this.tvTotalLeft = tvTotalLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunningTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunningTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout params, but the inflater returns the item's own root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.running_track_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunningTrackItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, and each one stores its id before searching. If both
    // finish_background and total are missing, only finish_background is reported.
    missingId: {
      id = R.id.finish_background;
      View finishBackground = rootView.findViewById(id);
      if (finishBackground == null) {
        break missingId;
      }

      id = R.id.salvi;
      ImageView salvi = rootView.findViewById(id);
      if (salvi == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_total_left;
      TextView tvTotalLeft = rootView.findViewById(id);
      if (tvTotalLeft == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new RunningTrackItemBinding((ConstraintLayout) rootView, finishBackground, salvi, total,
          tvTotalLeft);
    }
    // id holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/name form of the id. The failure surfaces as an
    // unchecked NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
