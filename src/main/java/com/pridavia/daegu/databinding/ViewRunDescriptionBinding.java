/*
 * Abstract data binding for the run description layout. It exposes the root ConstraintLayout and
 * seven TextViews as final fields, plus a bindable CommonCourseViewModel. Every factory method
 * routes through ViewDataBinding: the inflate overloads call inflateInternal with the layout id,
 * and the bind overloads call bind(component, view, layoutId). Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A subclass supplies setViewModel and the
 * dirty-flag logic.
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

public abstract class ViewRunDescriptionBinding extends ViewDataBinding {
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

  /**
   * Holds whatever was last passed to setViewModel and is returned unchanged by getViewModel; it
   * is null until a view model is set.
   */
  @Bindable
  protected CommonCourseViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks; the views arrive already cast by the subclass.
   */
  protected ViewRunDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout runDescriptionView, TextView textView20, TextView tvAvgPace,
      TextView tvAvgPaceTitle, TextView tvTotalDistance, TextView tvTotalDistanceTitle,
      TextView tvTotalTime, TextView tvTotalTimeTitle) {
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

  @NonNull
  public static ViewRunDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used when the caller supplies none; with attachToRoot true, root
    // must be the parent that receives the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRunDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRunDescriptionBinding>inflateInternal(inflater, R.layout.view_run_description, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRunDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRunDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag return the new view unattached, so the caller must add
    // it to a hierarchy itself.
    return ViewDataBinding.<ViewRunDescriptionBinding>inflateInternal(inflater, R.layout.view_run_description, null, false, component);
  }

  public static ViewRunDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRunDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_run_description, since bind chooses the
    // binding class registered for that layout id.
    return (ViewRunDescriptionBinding)bind(component, view, R.layout.view_run_description);
  }
}
