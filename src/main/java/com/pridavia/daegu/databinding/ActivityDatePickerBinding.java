/*
 * Holds the confirm button and date picker of the activity_date_picker layout and offers static
 * inflate and bind methods that create the binding through ViewDataBinding. No view model field is
 * declared, so the two view references set in the constructor are the whole state.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;

public abstract class ActivityDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final DatePicker picker;

  /**
   * Parameters follow field order, confirmBtn before picker; because the types differ, a swap
   * fails to compile.
   */
  protected ActivityDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmBtn, DatePicker picker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.picker = picker;
  }

  @NonNull
  public static ActivityDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the deprecated overload, which takes an explicit
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDatePickerBinding>inflateInternal(inflater, R.layout.activity_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout parameters and is attached
    // nowhere.
    return ViewDataBinding.<ActivityDatePickerBinding>inflateInternal(inflater, R.layout.activity_date_picker, null, false, component);
  }

  public static ActivityDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's bind with activity_date_picker and casts the result, which assumes
    // the view came from that layout.
    return (ActivityDatePickerBinding)bind(component, view, R.layout.activity_date_picker);
  }
}
