/*
 * Gives typed access to the two views of activity_map2, held in final fields that the constructor
 * sets once. The inflate overloads without a component pass DataBindingUtil's default component to
 * their deprecated counterparts, which call inflateInternal with R.layout.activity_map2. bind
 * casts the binding made from a view already inflated. There is no variable and no getter or
 * setter.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.ui.commoncourse.RunningMapView;

/**
 * Typed holder for the views of the activity_map2 layout: a full screen RunningMapView under the
 * toolbar. The layout declares no variables.
 */
public abstract class ActivityMap2Binding extends ViewDataBinding {
  /**
   * Typed as the app's RunningMapView.
   */
  @NonNull
  public final RunningMapView layoutMapBackground;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are taken by position; the subclass passes 0 for _localFieldCount because nothing is
   * observed.
   */
  protected ActivityMap2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RunningMapView layoutMapBackground, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMapBackground = layoutMapBackground;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMap2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityMap2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for that tree.
    return ViewDataBinding.<ActivityMap2Binding>inflateInternal(inflater, com.pridavia.daegu.R.layout.activity_map2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMap2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityMap2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false build a detached tree without parent layout parameters.
    return ViewDataBinding.<ActivityMap2Binding>inflateInternal(inflater, com.pridavia.daegu.R.layout.activity_map2, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_map2 layout.
   */
  @NonNull
  public static ActivityMap2Binding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityMap2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_map2.
    return (ActivityMap2Binding)bind(component, view, com.pridavia.daegu.R.layout.activity_map2);
  }
}
