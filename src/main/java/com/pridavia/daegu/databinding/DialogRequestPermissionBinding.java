/*
 * Gives typed access to dialog_request_permission and the ways to create it. The inflate overloads
 * fill in the default DataBindingComponent before deferring to ViewDataBinding.inflateInternal.
 * bind returns the binding already attached to an inflated root. The single view field is set once
 * by the subclass constructor.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;

/**
 * Base binding for R.layout.dialog_request_permission: the explanation of the permissions
 * the run screens need, closed by its confirm button.
 */
public abstract class DialogRequestPermissionBinding extends ViewDataBinding {
  /**
   * Assigned once from the mapped slot and never reassigned, so a listener set on it stays with
   * this binding's view.
   */
  @NonNull
  public final Button confirmButton;

  protected DialogRequestPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRequestPermissionBinding>inflateInternal(inflater, R.layout.dialog_request_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root to a window or hierarchy.
    return ViewDataBinding.<DialogRequestPermissionBinding>inflateInternal(inflater, R.layout.dialog_request_permission, null, false, component);
  }

  public static DialogRequestPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRequestPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout; otherwise it throws.
    return (DialogRequestPermissionBinding)bind(component, view, R.layout.dialog_request_permission);
  }
}
