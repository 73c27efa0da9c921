/*
 * Declares the fragment_smartwatch binding. It has three Switch fields filled once by the
 * constructor, a bindable SmartwatchViewModel field, and static inflate and bind entry points that
 * all resolve through R.layout.fragment_smartwatch. The concrete class decides which mapped view
 * goes into each switch and implements setViewModel. getViewModel returns whatever was stored
 * last.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.setting.watch.SmartwatchViewModel;

/**
 * Base binding for R.layout.fragment_smartwatch: one switch per supported watch, at most one
 * of them on.
 */
public abstract class FragmentSmartwatchBinding extends ViewDataBinding {
  @NonNull
  public final Switch garminSwitch;

  @NonNull
  public final Switch samsungSwitch;

  @NonNull
  public final Switch suuntoSwitch;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it is null until a model is
   * set.
   */
  @Bindable
  protected SmartwatchViewModel mViewModel;

  /**
   * Parameters come in alphabetical field order (garmin, samsung, suunto) rather than layout
   * order, so the subclass must pass the matching view to each.
   */
  protected FragmentSmartwatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch garminSwitch, Switch samsungSwitch, Switch suuntoSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.garminSwitch = garminSwitch;
    this.samsungSwitch = samsungSwitch;
    this.suuntoSwitch = suuntoSwitch;
  }

  public abstract void setViewModel(@Nullable SmartwatchViewModel viewModel);

  @Nullable
  public SmartwatchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSmartwatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass the default component, so a component set through
    // DataBindingUtil.setDefaultComponent reaches this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartwatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmartwatchBinding>inflateInternal(inflater, R.layout.fragment_smartwatch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartwatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartwatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmartwatchBinding>inflateInternal(inflater, R.layout.fragment_smartwatch, null, false, component);
  }

  public static FragmentSmartwatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartwatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the plain ViewDataBinding that the base bind returns.
    return (FragmentSmartwatchBinding)bind(component, view, R.layout.fragment_smartwatch);
  }
}
