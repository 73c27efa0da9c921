/*
 * Holds typed references to the web sign-in screen's WebView and toolbar plus a view model, and
 * exposes static inflate and bind entry points for R.layout.activity_watch_suuntooauth. The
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
import com.pridavia.daegu.ui.setting.watch.SuuntoOauthViewModel;

/**
 * Base binding for R.layout.activity_watch_suuntooauth: a toolbar over the WebView that shows
 * the Suunto sign-in page.
 */
public abstract class ActivityWatchSuuntooauthBinding extends ViewDataBinding {
  /**
   * Non-null and final: the single WebView from the layout, never replaced.
   */
  @NonNull
  public final WebView suuntoWebview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until set.
   */
  @Bindable
  protected SuuntoOauthViewModel mViewModel;

  protected ActivityWatchSuuntooauthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView suuntoWebview, Toolbar toolbar) {
    // _localFieldCount is the number of observable fields the base class watches; the subclass
    // passes it in.
    super(_bindingComponent, _root, _localFieldCount);
    this.suuntoWebview = suuntoWebview;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SuuntoOauthViewModel viewModel);

  @Nullable
  public SuuntoOauthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWatchSuuntooauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchSuuntooauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only uses root, if any, for layout
    // params.
    return ViewDataBinding.<ActivityWatchSuuntooauthBinding>inflateInternal(inflater, R.layout.activity_watch_suuntooauth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchSuuntooauthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchSuuntooauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached root that the caller must add itself.
    return ViewDataBinding.<ActivityWatchSuuntooauthBinding>inflateInternal(inflater, R.layout.activity_watch_suuntooauth, null, false, component);
  }

  public static ActivityWatchSuuntooauthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchSuuntooauthBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind lookup to this type.
    return (ActivityWatchSuuntooauthBinding)bind(component, view, R.layout.activity_watch_suuntooauth);
  }
}
