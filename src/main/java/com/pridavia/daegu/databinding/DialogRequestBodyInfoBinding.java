/*
 * Provides the entry points for the dialog_request_body_info layout. The inflate overloads fill in
 * the default DataBindingComponent and defer to ViewDataBinding.inflateInternal, while bind looks
 * up the binding for an already inflated root. The layout exposes no view fields and no variables,
 * so the returned binding only gives access to its root.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;

/**
 * Base binding for R.layout.dialog_request_body_info. No screen inflates it; the body info
 * request reuses dialog_request_permission.
 */
public abstract class DialogRequestBodyInfoBinding extends ViewDataBinding {
  /**
   * The subclass passes a field count of 0, because nothing is observed.
   */
  protected DialogRequestBodyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRequestBodyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRequestBodyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogRequestBodyInfoBinding>inflateInternal(inflater, R.layout.dialog_request_body_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRequestBodyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRequestBodyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must add it to a hierarchy or dialog.
    return ViewDataBinding.<DialogRequestBodyInfoBinding>inflateInternal(inflater, R.layout.dialog_request_body_info, null, false, component);
  }

  public static DialogRequestBodyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRequestBodyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if view is the root of some other layout's binding.
    return (DialogRequestBodyInfoBinding)bind(component, view, R.layout.dialog_request_body_info);
  }
}
