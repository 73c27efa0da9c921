/*
 * Holds typed references to the views of the activity_pedometer layout and offers the ways to
 * create them. Each static inflate overload ends in the data binding library's inflateInternal
 * with R.layout.activity_pedometer. Each bind overload attaches to a view tree that is already
 * inflated. Both paths return the concrete binding the library builds for this layout. The
 * constructor only stores the views it receives, so every public field is set once and never
 * reassigned.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pridavia.daegu.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityPedometerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view18;

  /**
   * The views arrive already found by id in the inflated tree. _localFieldCount tells the base
   * class how many observable fields this binding watches.
   */
  protected ActivityPedometerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView10, ViewPager2 pager, TabLayout tabLayout, Toolbar toolbar,
      View view18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView10 = imageView10;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.view18 = view18;
  }

  @NonNull
  public static ActivityPedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, so callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPedometerBinding>inflateInternal(inflater, R.layout.activity_pedometer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPedometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root is inflated on its own and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityPedometerBinding>inflateInternal(inflater, R.layout.activity_pedometer, null, false, component);
  }

  @NonNull
  public static ActivityPedometerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPedometerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind applies the binding for this layout id to view, and the cast narrows its
    // ViewDataBinding result to this type.
    return (ActivityPedometerBinding)bind(component, view, R.layout.activity_pedometer);
  }
}
