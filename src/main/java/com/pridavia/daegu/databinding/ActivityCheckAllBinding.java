/*
 * Gives typed access to the activity_check_all layout: it holds that layout's ImageView and a
 * bindable CheckAllViewModel slot, and offers static factories that inflate the layout or bind a
 * view that is already inflated. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Those
 * overloads reach inflateInternal or ViewDataBinding.bind with R.layout.activity_check_all. The
 * subclass implements setViewModel, so getViewModel returns whatever that method last stored.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.CheckAllViewModel;
import com.pridavia.daegu.R;

public abstract class ActivityCheckAllBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  /**
   * Holds the model most recently stored by the subclass's setViewModel; it is null until one is
   * set.
   */
  @Bindable
  protected CheckAllViewModel mViewModel;

  protected ActivityCheckAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
  }

  public abstract void setViewModel(@Nullable CheckAllViewModel viewModel);

  @Nullable
  public CheckAllViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCheckAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is
    // returned without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckAllBinding>inflateInternal(inflater, R.layout.activity_check_all, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityCheckAllBinding>inflateInternal(inflater, R.layout.activity_check_all, null, false, component);
  }

  public static ActivityCheckAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the view is expected to be
    // the root inflated from activity_check_all.
    return (ActivityCheckAllBinding)bind(component, view, R.layout.activity_check_all);
  }
}
