/*
 * Gives typed access to three views of activity_map, held in final fields that the constructor
 * sets once. The inflate overloads without a component pass DataBindingUtil's default component to
 * their deprecated counterparts, which call inflateInternal with R.layout.activity_map. bind casts
 * the binding made from a view already inflated. There is no variable and no getter or setter.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for the views of the activity_map layout. The map itself is a SupportMapFragment
 * found by R.id.map, not a field here. The layout declares no variables.
 */
public abstract class ActivityMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnMyLocation;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed only as View, so no widget methods are reachable without a cast.
   */
  @NonNull
  public final View view22;

  /**
   * Arguments are taken by position; the subclass passes 0 for _localFieldCount because nothing is
   * observed.
   */
  protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnMyLocation, Toolbar toolbar, View view22) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyLocation = btnMyLocation;
    this.toolbar = toolbar;
    this.view22 = view22;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for that tree.
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, com.pridavia.daegu.R.layout.activity_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false build a detached tree without parent layout parameters.
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, com.pridavia.daegu.R.layout.activity_map, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_map layout.
   */
  @NonNull
  public static ActivityMapBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_map.
    return (ActivityMapBinding)bind(component, view, com.pridavia.daegu.R.layout.activity_map);
  }
}
