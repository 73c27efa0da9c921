/*
 * Holds typed references to the four text views of the fragment_body_size layout, plus a nullable
 * RunSettingsViewModel, and offers static factories that inflate or bind that layout. Every
 * factory passes R.layout.fragment_body_size to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which returns the concrete subclass, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The view fields are final and set once in the
 * constructor; mViewModel changes only through the subclass's setViewModel.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.setting.RunSettingsViewModel;

/**
 * Abstract because the subclass supplies setViewModel and tracks pending rebinds.
 */
public abstract class FragmentBodySizeBinding extends ViewDataBinding {
  @NonNull
  public final TextView etHeight;

  @NonNull
  public final TextView etWeight;

  @NonNull
  public final TextView tvHeightTitle;

  @NonNull
  public final TextView tvWeightTitle;

  @Bindable
  protected RunSettingsViewModel mViewModel;

  /**
   * The subclass passes the views in this exact order, etHeight first, and passes 0 as
   * _localFieldCount because it observes no fields.
   */
  protected FragmentBodySizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etHeight, TextView etWeight, TextView tvHeightTitle, TextView tvWeightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.tvHeightTitle = tvHeightTitle;
    this.tvWeightTitle = tvWeightTitle;
  }

  /**
   * The subclass implements this by storing the model, so getViewModel returns the last value
   * passed, including null.
   */
  public abstract void setViewModel(@Nullable RunSettingsViewModel viewModel);

  @Nullable
  public RunSettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; root, when given, supplies the layout params, and attachToRoot
   * true also adds the inflated view to it.
   */
  @NonNull
  public static FragmentBodySizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBodySizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBodySizeBinding>inflateInternal(inflater, R.layout.fragment_body_size, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static FragmentBodySizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBodySizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBodySizeBinding>inflateInternal(inflater, R.layout.fragment_body_size, null, false, component);
  }

  /**
   * Wraps a root view already inflated from fragment_body_size instead of inflating a new one.
   */
  public static FragmentBodySizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBodySizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBodySizeBinding)bind(component, view, R.layout.fragment_body_size);
  }
}
