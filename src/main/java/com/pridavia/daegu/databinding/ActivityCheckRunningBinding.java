/*
 * Typed binding for the activity_check_running layout, which exposes no child views and only a
 * bindable CheckRunningViewModel slot. Static inflate and bind factories substitute
 * DataBindingUtil.getDefaultComponent() when no component is given. They then delegate to
 * inflateInternal or ViewDataBinding.bind with R.layout.activity_check_running. The subclass
 * implements setViewModel, which stores the value getViewModel returns.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.main.CheckRunningViewModel;

public abstract class ActivityCheckRunningBinding extends ViewDataBinding {
  @Bindable
  protected CheckRunningViewModel mViewModel;

  protected ActivityCheckRunningBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observed objects the base tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CheckRunningViewModel viewModel);

  @Nullable
  public CheckRunningViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static ActivityCheckRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckRunningBinding>inflateInternal(inflater, R.layout.activity_check_running, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckRunningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root view is detached from any container.
    return ViewDataBinding.<ActivityCheckRunningBinding>inflateInternal(inflater, R.layout.activity_check_running, null, false, component);
  }

  public static ActivityCheckRunningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckRunningBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from activity_check_running; the base bind
    // returns ViewDataBinding, hence the cast.
    return (ActivityCheckRunningBinding)bind(component, view, R.layout.activity_check_running);
  }
}
