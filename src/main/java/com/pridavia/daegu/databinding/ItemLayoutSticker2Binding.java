/*
 * Gives typed access to the item_layout_sticker2 layout. Every inflate overload ends in
 * inflateInternal with that layout id, and bind passes an existing view to the lookup for the same
 * id. The short overloads supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated Object versions, so one call does the work. No view fields are declared here, and
 * ItemLayoutSticker2BindingImpl is the concrete type.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the item_layout_sticker2 overlay. CourseSharedActitivity inflates it by resource id and
 * looks its views up by id, so no view is held here.
 */
public abstract class ItemLayoutSticker2Binding extends ViewDataBinding {
  /**
   * The observed-field count comes from the subclass, and ItemLayoutSticker2BindingImpl passes 0.
   */
  protected ItemLayoutSticker2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLayoutSticker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards, so inflation happens in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemLayoutSticker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root contributes only layout parameters and the inflated
    // view is not added to it.
    return ViewDataBinding.<ItemLayoutSticker2Binding>inflateInternal(inflater, com.pridavia.daegu.R.layout.item_layout_sticker2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutSticker2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemLayoutSticker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view with no layout parameters taken
    // from a parent.
    return ViewDataBinding.<ItemLayoutSticker2Binding>inflateInternal(inflater, com.pridavia.daegu.R.layout.item_layout_sticker2, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_layout_sticker2 layout.
   */
  @NonNull
  public static ItemLayoutSticker2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemLayoutSticker2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the lookup for item_layout_sticker2 to yield this type.
    return (ItemLayoutSticker2Binding)bind(component, view, com.pridavia.daegu.R.layout.item_layout_sticker2);
  }
}
