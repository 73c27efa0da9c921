/*
 * Declares the view holder for the run description layout. It has eight public final view
 * references, filled once by the subclass constructor, and a bindable CommonCourseViewModel field
 * that only subclasses can set. The static inflate and bind overloads name the layout resource and
 * hand creation to the base class, which builds the concrete binding for that layout. The shorter
 * overloads supply the default binding component. getViewModel reads back whatever the last
 * setViewModel stored, or null before any call.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.commoncourse.CommonCourseViewModel;

public abstract class ItemRunDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout runDescriptionView;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView tvAvgPace;

  @NonNull
  public final TextView tvAvgPaceTitle;

  @NonNull
  public final TextView tvTotalDistance;

  @NonNull
  public final TextView tvTotalDistanceTitle;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvTotalTimeTitle;

  @Bindable
  protected CommonCourseViewModel mViewModel;

  protected ItemRunDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout runDescriptionView, TextView textView20, TextView tvAvgPace,
      TextView tvAvgPaceTitle, TextView tvTotalDistance, TextView tvTotalDistanceTitle,
      TextView tvTotalTime, TextView tvTotalTimeTitle) {
    // _localFieldCount tells the base class how many observables to track; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.runDescriptionView = runDescriptionView;
    this.textView20 = textView20;
    this.tvAvgPace = tvAvgPace;
    this.tvAvgPaceTitle = tvAvgPaceTitle;
    this.tvTotalDistance = tvTotalDistance;
    this.tvTotalDistanceTitle = tvTotalDistanceTitle;
    this.tvTotalTime = tvTotalTime;
    this.tvTotalTimeTitle = tvTotalTimeTitle;
  }

  public abstract void setViewModel(@Nullable CommonCourseViewModel viewModel);

  @Nullable
  public CommonCourseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout and attaches it to root when attachToRoot is true, using the default
   * component.
   */
  public static ItemRunDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRunDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_run_description and returns the binding the base
    // class creates for it, typed as this class.
    return ViewDataBinding.<ItemRunDescriptionBinding>inflateInternal(inflater, R.layout.item_run_description, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRunDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRunDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root that the caller adds to a parent itself.
    return ViewDataBinding.<ItemRunDescriptionBinding>inflateInternal(inflater, R.layout.item_run_description, null, false, component);
  }

  public static ItemRunDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRunDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree of this layout that is already inflated; the base bind result is cast to
    // this type.
    return (ItemRunDescriptionBinding)bind(component, view, R.layout.item_run_description);
  }
}
