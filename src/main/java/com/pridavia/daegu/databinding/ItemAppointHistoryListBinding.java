/*
 * Declares the item_appoint_history_list binding. It has ten final view fields set once in the
 * constructor: the root ConstraintLayout, three images and six texts. Static inflate and bind
 * overloads all reach R.layout.item_appoint_history_list. No binding expression writes these
 * views, so any text or image on them is set through the fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;

/**
 * Holds the views of item_appoint_history_list, one run of the free or appointed course history.
 * The root is the holder view. The layout has no variables.
 */
public abstract class ItemAppointHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout holder;

  @NonNull
  public final ImageView imvAcFcUpload;

  @NonNull
  public final ImageView imvWatchIcon;

  @NonNull
  public final ImageView locationimg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFullDistance;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Views arrive in alphabetical field order, not layout order. The subclass maps each slot to its
   * parameter; for example, slot 9 goes to tvDate.
   */
  protected ItemAppointHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout holder, ImageView imvAcFcUpload,
      ImageView imvWatchIcon, ImageView locationimg, TextView tvDate, TextView tvDistance,
      TextView tvFullDistance, TextView tvLoc, TextView tvTitle, TextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holder = holder;
    this.imvAcFcUpload = imvAcFcUpload;
    this.imvWatchIcon = imvWatchIcon;
    this.locationimg = locationimg;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvFullDistance = tvFullDistance;
    this.tvLoc = tvLoc;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
  }

  @NonNull
  public static ItemAppointHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root gets layout parameters built for that parent
    // but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppointHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppointHistoryListBinding>inflateInternal(inflater, R.layout.item_appoint_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppointHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppointHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout attributes on the root's XML are dropped until the caller gives
    // the view its own parameters.
    return ViewDataBinding.<ItemAppointHistoryListBinding>inflateInternal(inflater, R.layout.item_appoint_history_list, null, false, component);
  }

  public static ItemAppointHistoryListBinding bind(@NonNull View view) {
    // If the view already carries a binding, that binding is returned rather than a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppointHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_appoint_history_list, or the cast fails.
    return (ItemAppointHistoryListBinding)bind(component, view, R.layout.item_appoint_history_list);
  }
}
