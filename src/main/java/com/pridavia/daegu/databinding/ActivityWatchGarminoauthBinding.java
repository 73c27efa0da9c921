/*
 * Holds typed references to the web sign-in screen's WebView and toolbar plus a view model, and
 * exposes static inflate and bind entry points for R.layout.activity_watch_garminoauth. The
 * subclass constructor sets the two views once. The view model changes only through setViewModel,
 * which the subclass implements. The shorter inflate and bind forms add the default
 * DataBindingUtil component and call the deprecated forms.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.setting.watch.GarminOauthViewModel;

/**
 * Base binding for R.layout.activity_watch_garminoauth: a toolbar over the WebView that shows
 * the Garmin sign-in page.
 */
public abstract class ActivityWatchGarminoauthBinding extends ViewDataBinding {
  /**
   * Non-null and final: the single WebView from the layout, never swapped for another.
   */
  @NonNull
  public final WebView garminWebview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until set.
   */
  @Bindable
  protected GarminOauthViewModel mViewModel;

  protected ActivityWatchGarminoauthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView garminWebview, Toolbar toolbar) {
    // _localFieldCount is the number of observable fields the base class watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.garminWebview = garminWebview;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable GarminOauthViewModel viewModel);

  @Nullable
  public GarminOauthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWatchGarminoauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchGarminoauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only uses root, if any, for layout
    // params.
    return ViewDataBinding.<ActivityWatchGarminoauthBinding>inflateInternal(inflater, R.layout.activity_watch_garminoauth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchGarminoauthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchGarminoauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached root that the caller must add itself.
    return ViewDataBinding.<ActivityWatchGarminoauthBinding>inflateInternal(inflater, R.layout.activity_watch_garminoauth, null, false, component);
  }

  public static ActivityWatchGarminoauthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchGarminoauthBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type.
    return (ActivityWatchGarminoauthBinding)bind(component, view, R.layout.activity_watch_garminoauth);
  }
}
