/*
 * Gives typed access to the item_course_list layout. Each inflate overload finishes in
 * inflateInternal with that layout id, and bind passes an existing view to the lookup for the same
 * id. The short overloads supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated Object forms, so one call does the work. No view fields live here, and
 * ItemCourseListBindingImpl provides the instance.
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
 * Binding for the item_course_list row. No code reads its views, so only the root is held.
 */
public abstract class ItemCourseListBinding extends ViewDataBinding {
  /**
   * The subclass passes the count of observed fields, and ItemCourseListBindingImpl passes 0.
   */
  protected ItemCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so inflation has a single code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters and the row
    // stays unattached.
    return ViewDataBinding.<ItemCourseListBinding>inflateInternal(inflater, com.pridavia.daegu.R.layout.item_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached row without parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemCourseListBinding>inflateInternal(inflater, com.pridavia.daegu.R.layout.item_course_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_course_list layout.
   */
  @NonNull
  public static ItemCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the lookup for item_course_list producing this type.
    return (ItemCourseListBinding)bind(component, view, com.pridavia.daegu.R.layout.item_course_list);
  }
}
