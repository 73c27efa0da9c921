/*
 * Gives the fragment_slideshow binding its entry points. Every inflate overload ends in
 * inflateInternal with this layout id, and both bind overloads go through the base bind and cast
 * the result. The overloads without a component pass DataBindingUtil's default one. No view fields
 * are added, so the binding exposes only its root.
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
 * Base binding for R.layout.fragment_slideshow. No screen inflates it.
 */
public abstract class FragmentSlideshowBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the concrete binding watches; the
   * implementation passes 0.
   */
  protected FragmentSlideshowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSlideshowBinding>inflateInternal(inflater, R.layout.fragment_slideshow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater has nothing to build layout parameters from, so the layout
    // attributes on the root's XML are dropped.
    return ViewDataBinding.<FragmentSlideshowBinding>inflateInternal(inflater, R.layout.fragment_slideshow, null, false, component);
  }

  public static FragmentSlideshowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlideshowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSlideshowBinding)bind(component, view, R.layout.fragment_slideshow);
  }
}
