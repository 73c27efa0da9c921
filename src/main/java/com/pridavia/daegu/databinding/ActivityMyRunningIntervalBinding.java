/*
 * Gives typed access to the toolbar, run date text and interval list of the
 * activity_my_running_interval layout, and supplies the static ways to obtain a binding for it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and both
 * bind overloads end in the library's bind lookup, so callers never construct the binding
 * directly. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed holder for the views of the activity_my_running_interval layout: the run date and the
 * list of interval records. The layout declares no variables.
 */
public abstract class ActivityMyRunningIntervalBinding extends ViewDataBinding {
  /**
   * The three view fields are set once in the constructor from the views the library found by id,
   * and they are final, so they stay the same for the life of the binding.
   */
  @NonNull
  public final RecyclerView intervalList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRunningDate;

  /**
   * Reached only through a subclass; _localFieldCount is how many observable slots that subclass
   * tracks, which is zero for ActivityMyRunningIntervalBindingImpl.
   */
  protected ActivityMyRunningIntervalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView intervalList, Toolbar toolbar, TextView tvRunningDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.intervalList = intervalList;
    this.toolbar = toolbar;
    this.tvRunningDate = tvRunningDate;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the returned binding's root
   * view is not yet added to it.
   */
  @NonNull
  public static ActivityMyRunningIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityMyRunningIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyRunningIntervalBinding>inflateInternal(inflater, com.pridavia.daegu.R.layout.activity_my_running_interval, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a window or
   * container itself.
   */
  @NonNull
  public static ActivityMyRunningIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityMyRunningIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyRunningIntervalBinding>inflateInternal(inflater, com.pridavia.daegu.R.layout.activity_my_running_interval, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_my_running_interval layout.
   */
  @NonNull
  public static ActivityMyRunningIntervalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityMyRunningIntervalBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for the layout id; the cast holds as long as
    // view really is this layout's root.
    return (ActivityMyRunningIntervalBinding)bind(component, view, com.pridavia.daegu.R.layout.activity_my_running_interval);
  }
}
