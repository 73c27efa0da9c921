/*
 * Abstract data binding for the small run description layout. It exposes the root
 * ConstraintLayout, six TextViews and a plain View named view16, plus a bindable
 * CommonCourseViewModel. The inflate overloads call ViewDataBinding.inflateInternal with the
 * layout id, and the bind overloads call bind(component, view, layoutId). Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). A subclass implements
 * setViewModel and tracks pending rebinds.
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

public abstract class ViewRunSmallDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout runDescriptionView;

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

  @NonNull
  public final View view16;

  /**
   * Holds the value last given to setViewModel and is returned by getViewModel; it is null until
   * one is set.
   */
  @Bindable
  protected CommonCourseViewModel mViewModel;

  /**
   * The views arrive already cast, and _localFieldCount is forwarded to ViewDataBinding as the
   * number of observable fields the subclass watches.
   */
  protected ViewRunSmallDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout runDescriptionView, TextView tvAvgPace,
      TextView tvAvgPaceTitle, TextView tvTotalDistance, TextView tvTotalDistanceTitle,
      TextView tvTotalTime, TextView tvTotalTimeTitle, View view16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.runDescriptionView = runDescriptionView;
    this.tvAvgPace = tvAvgPace;
    this.tvAvgPaceTitle = tvAvgPaceTitle;
    this.tvTotalDistance = tvTotalDistance;
    this.tvTotalDistanceTitle = tvTotalDistanceTitle;
    this.tvTotalTime = tvTotalTime;
    this.tvTotalTimeTitle = tvTotalTimeTitle;
    this.view16 = view16;
  }

  public abstract void setViewModel(@Nullable CommonCourseViewModel viewModel);

  @Nullable
  public CommonCourseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewRunSmallDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, root must be the parent that receives
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRunSmallDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRunSmallDescriptionBinding>inflateInternal(inflater, R.layout.view_run_small_description, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRunSmallDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRunSmallDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the view comes back detached and the caller must
    // place it.
    return ViewDataBinding.<ViewRunSmallDescriptionBinding>inflateInternal(inflater, R.layout.view_run_small_description, null, false, component);
  }

  public static ViewRunSmallDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRunSmallDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from view_run_small_description, because bind selects
    // the binding class registered for that layout id.
    return (ViewRunSmallDescriptionBinding)bind(component, view, R.layout.view_run_small_description);
  }
}
