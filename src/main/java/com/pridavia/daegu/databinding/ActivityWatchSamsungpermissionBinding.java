/*
 * Holds the reference to the permission screen's toolbar and offers static inflate and bind entry
 * points for R.layout.activity_watch_samsungpermission. It has no view model field and no setter,
 * so callers only get views from it. The short inflate and bind forms add the default
 * DataBindingUtil component and call the deprecated forms, which end in inflateInternal or the
 * base bind lookup.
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

import com.pridavia.daegu.R;

/**
 * Base binding for R.layout.activity_watch_samsungpermission: a toolbar over a short notice
 * while Samsung Health connects and asks for its permissions.
 */
public abstract class ActivityWatchSamsungpermissionBinding extends ViewDataBinding {
  /**
   * The only view kept: set once by the subclass constructor and never null.
   */
  @NonNull
  public final Toolbar toolbar;

  protected ActivityWatchSamsungpermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityWatchSamsungpermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchSamsungpermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout params.
    return ViewDataBinding.<ActivityWatchSamsungpermissionBinding>inflateInternal(inflater, R.layout.activity_watch_samsungpermission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchSamsungpermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchSamsungpermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return a detached root the caller must add.
    return ViewDataBinding.<ActivityWatchSamsungpermissionBinding>inflateInternal(inflater, R.layout.activity_watch_samsungpermission, null, false, component);
  }

  public static ActivityWatchSamsungpermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchSamsungpermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type.
    return (ActivityWatchSamsungpermissionBinding)bind(component, view, R.layout.activity_watch_samsungpermission);
  }
}
