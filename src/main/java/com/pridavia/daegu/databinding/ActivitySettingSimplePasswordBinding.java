/*
 * Holds typed references to the passcode screen's views and its view model, and offers static
 * entry points that turn the layout into a binding. Every inflate overload ends in inflateInternal
 * with R.layout.activity_setting_simple_password, and every bind overload ends in the base bind
 * lookup, whose result is cast to this type. The view fields are filled once by the subclass
 * constructor and never change. Only mViewModel varies, through setViewModel.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.nonmember.SettingSimplePasswordViewModel;

/**
 * Base binding for R.layout.activity_setting_simple_password: the six passcode dots, the
 * message line and the number pad with delete and cancel.
 */
public abstract class ActivitySettingSimplePasswordBinding extends ViewDataBinding {
  /**
   * The view fields are final and non-null; the subclass constructor supplies each one from its
   * mapped slot, so they are fixed for the life of the binding.
   */
  @NonNull
  public final Button cancel;

  @NonNull
  public final Button delete;

  @NonNull
  public final TextView message;

  /**
   * passcode0 to passcode9 are numbered by their names, not by the slot order the subclass reads
   * them from: passcode0 comes from slot 8.
   */
  @NonNull
  public final Button passcode0;

  @NonNull
  public final Button passcode1;

  @NonNull
  public final Button passcode2;

  @NonNull
  public final Button passcode3;

  @NonNull
  public final Button passcode4;

  @NonNull
  public final Button passcode5;

  @NonNull
  public final Button passcode6;

  @NonNull
  public final Button passcode7;

  @NonNull
  public final Button passcode8;

  @NonNull
  public final Button passcode9;

  /**
   * passcodeImg0 to passcodeImg5 are the six dots. This class only holds the references and never
   * changes their images.
   */
  @NonNull
  public final ImageView passcodeImg0;

  @NonNull
  public final ImageView passcodeImg1;

  @NonNull
  public final ImageView passcodeImg2;

  @NonNull
  public final ImageView passcodeImg3;

  @NonNull
  public final ImageView passcodeImg4;

  @NonNull
  public final ImageView passcodeImg5;

  @Bindable
  protected SettingSimplePasswordViewModel mViewModel;

  protected ActivitySettingSimplePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, Button delete, TextView message, Button passcode0, Button passcode1,
      Button passcode2, Button passcode3, Button passcode4, Button passcode5, Button passcode6,
      Button passcode7, Button passcode8, Button passcode9, ImageView passcodeImg0,
      ImageView passcodeImg1, ImageView passcodeImg2, ImageView passcodeImg3,
      ImageView passcodeImg4, ImageView passcodeImg5) {
    // _localFieldCount tells the base class how many observable fields it watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.delete = delete;
    this.message = message;
    this.passcode0 = passcode0;
    this.passcode1 = passcode1;
    this.passcode2 = passcode2;
    this.passcode3 = passcode3;
    this.passcode4 = passcode4;
    this.passcode5 = passcode5;
    this.passcode6 = passcode6;
    this.passcode7 = passcode7;
    this.passcode8 = passcode8;
    this.passcode9 = passcode9;
    this.passcodeImg0 = passcodeImg0;
    this.passcodeImg1 = passcodeImg1;
    this.passcodeImg2 = passcodeImg2;
    this.passcodeImg3 = passcodeImg3;
    this.passcodeImg4 = passcodeImg4;
    this.passcodeImg5 = passcodeImg5;
  }

  /**
   * Implemented by the subclass, which also reaches it from setVariable.
   */
  public abstract void setViewModel(@Nullable SettingSimplePasswordViewModel viewModel);

  @Nullable
  public SettingSimplePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingSimplePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingSimplePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params, and a null root supplies none.
    return ViewDataBinding.<ActivitySettingSimplePasswordBinding>inflateInternal(inflater, R.layout.activity_setting_simple_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingSimplePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingSimplePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it.
    return ViewDataBinding.<ActivitySettingSimplePasswordBinding>inflateInternal(inflater, R.layout.activity_setting_simple_password, null, false, component);
  }

  public static ActivitySettingSimplePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingSimplePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout, and casts the
    // result to this type.
    return (ActivitySettingSimplePasswordBinding)bind(component, view, R.layout.activity_setting_simple_password);
  }
}
