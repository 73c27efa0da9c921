/*
 * Gives typed access to the countdown layout and the entry points that create it. Each inflate
 * overload and bind fills in the default DataBindingComponent when none is given, then defers to
 * ViewDataBinding. ViewDataBinding either inflates R.layout.countdown or looks up the binding
 * already attached to a view, and returns the concrete subclass. The two public fields are fixed
 * at construction and never reassigned.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for the countdown overlay. countdownView is the root, shown while the start
 * countdown runs; textView5 shows the number. The layout declares no variables.
 */
public abstract class CountdownBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout countdownView;

  @NonNull
  public final TextView textView5;

  /**
   * Called only from the subclass, which passes the views it found in the inflated tree.
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected CountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout countdownView, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownView = countdownView;
    this.textView5 = textView5;
  }

  @NonNull
  public static CountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static CountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding, so the object returned is the
    // subclass made for this layout.
    return ViewDataBinding.<CountdownBinding>inflateInternal(inflater, com.pridavia.daegu.R.layout.countdown, root, attachToRoot, component);
  }

  @NonNull
  public static CountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static CountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and the view is not attached, so the caller must add the binding's root
    // to a hierarchy itself.
    return ViewDataBinding.<CountdownBinding>inflateInternal(inflater, com.pridavia.daegu.R.layout.countdown, null, false, component);
  }

  /**
   * The view must be the root of an inflated countdown layout.
   */
  @NonNull
  public static CountdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static CountdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is countdown. A root of another layout yields a different
    // binding type, and the cast then throws.
    return (CountdownBinding)bind(component, view, com.pridavia.daegu.R.layout.countdown);
  }
}
