/*
 * Holds typed references to the views of the fragment_course layout, including a plain View named
 * line, a LinearLayout and a ProgressBar, plus a nullable CommonCourseViewModel. Static factories
 * inflate or bind the layout by passing R.layout.fragment_course to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The ten view fields are final and set once in the
 * constructor; mCourseViewModel changes only through the subclass's setCourseViewModel.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.commoncourse.CommonCourseViewModel;

/**
 * Abstract because the subclass supplies setCourseViewModel and the pending-rebind flags.
 */
public abstract class FragmentCourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final TextView endPoint;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView startPoint;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView time;

  @Bindable
  protected CommonCourseViewModel mCourseViewModel;

  /**
   * The subclass must pass the views in this exact order, which is alphabetical by field name
   * rather than by position in the layout; _localFieldCount is 0 because no fields are observed.
   */
  protected FragmentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distance, TextView distanceLabel, TextView endPoint, View line,
      LinearLayout linearLayout2, ProgressBar progressBar, TextView startPoint, TextView subTitle,
      TextView textView12, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.distanceLabel = distanceLabel;
    this.endPoint = endPoint;
    this.line = line;
    this.linearLayout2 = linearLayout2;
    this.progressBar = progressBar;
    this.startPoint = startPoint;
    this.subTitle = subTitle;
    this.textView12 = textView12;
    this.time = time;
  }

  /**
   * The subclass implements this by storing the model, so getCourseViewModel returns the last
   * value passed, including null.
   */
  public abstract void setCourseViewModel(@Nullable CommonCourseViewModel courseViewModel);

  @Nullable
  public CommonCourseViewModel getCourseViewModel() {
    return mCourseViewModel;
  }

  /**
   * Uses the default component; root, when given, supplies the layout params, and attachToRoot
   * true also adds the view to it.
   */
  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must place the returned root in a container.
   */
  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, null, false, component);
  }

  /**
   * Wraps a root view already inflated from fragment_course rather than inflating a new one.
   */
  public static FragmentCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCourseBinding)bind(component, view, R.layout.fragment_course);
  }
}
