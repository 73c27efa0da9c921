/*
 * Abstract data-binding class for the item_tab_bar layout. Its final fields hold two image
 * buttons, two image views and the root ConstraintLayout, and a subclass constructor supplies
 * them, as ItemTabBarBindingImpl does. The overloads without a component parameter add
 * DataBindingUtil's default component and call the deprecated overloads that take one. Those
 * overloads pass the layout id to the ViewDataBinding helpers, which create or reuse the concrete
 * binding.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;

public abstract class ItemTabBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageButton6;

  @NonNull
  public final ImageButton imageButton7;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  /**
   * The layout root; ItemTabBarBindingImpl passes bindings[0], the root slot, into this field.
   */
  @NonNull
  public final ConstraintLayout runDescriptionView;

  protected ItemTabBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageButton6, ImageButton imageButton7, ImageView imageView21,
      ImageView imageView22, ConstraintLayout runDescriptionView) {
    // _localFieldCount is how many observable fields the base class tracks; ItemTabBarBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton6 = imageButton6;
    this.imageButton7 = imageButton7;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.runDescriptionView = runDescriptionView;
  }

  @NonNull
  public static ItemTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set through DataBindingUtil.setDefaultComponent,
    // or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_tab_bar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_tab_bar through DataBindingUtil, which creates the
    // binding registered for that layout id.
    return ViewDataBinding.<ItemTabBarBinding>inflateInternal(inflater, R.layout.item_tab_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_tab_bar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTabBarBinding>inflateInternal(inflater, R.layout.item_tab_bar, null, false, component);
  }

  /**
   * For a view that has already been inflated from item_tab_bar; it is bound with the default
   * component.
   */
  public static ItemTabBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTabBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind looks up the binding for this layout id, and the cast assumes that
    // result is an ItemTabBarBinding.
    return (ItemTabBarBinding)bind(component, view, R.layout.item_tab_bar);
  }
}
