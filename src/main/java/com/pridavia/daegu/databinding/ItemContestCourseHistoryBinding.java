/*
 * Exposes the seven views of item_contest_course_history as public final fields and offers the
 * inflate and bind paths that create a binding for that layout. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated Object variants, which call
 * inflateInternal with the layout id. The fields are set once by the constructor.
 * ItemContestCourseHistoryBindingImpl calls that constructor with views taken from its mapped
 * array, so callers can read the fields right after inflate without findViewById.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;

/**
 * Holds the views of item_contest_course_history, one contest run in the contest history list.
 * The layout has no variables.
 */
public abstract class ItemContestCourseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvCcInfoIcon;

  @NonNull
  public final ImageView imvCcNewIcon;

  @NonNull
  public final ImageView imvCcWatchIcon;

  @NonNull
  public final TextView tvCcDay;

  @NonNull
  public final TextView tvCcDayText;

  @NonNull
  public final TextView tvCcDescription;

  @NonNull
  public final TextView tvCcTitle;

  /**
   * Parameters follow the field order here, not the slot numbers. For example, imvCcInfoIcon
   * arrives from slot 6 and tvCcDay arrives from slot 1.
   */
  protected ItemContestCourseHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imvCcInfoIcon, ImageView imvCcNewIcon,
      ImageView imvCcWatchIcon, TextView tvCcDay, TextView tvCcDayText, TextView tvCcDescription,
      TextView tvCcTitle) {
    // The base class receives the count of observed fields before the views are stored, and the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imvCcInfoIcon = imvCcInfoIcon;
    this.imvCcNewIcon = imvCcNewIcon;
    this.imvCcWatchIcon = imvCcWatchIcon;
    this.tvCcDay = tvCcDay;
    this.tvCcDayText = tvCcDayText;
    this.tvCcDescription = tvCcDescription;
    this.tvCcTitle = tvCcTitle;
  }

  @NonNull
  public static ItemContestCourseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards, so both public inflate paths share one
    // implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContestCourseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only shapes layout parameters and the
    // row is not added to it.
    return ViewDataBinding.<ItemContestCourseHistoryBinding>inflateInternal(inflater, R.layout.item_contest_course_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContestCourseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContestCourseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the result stands alone until a caller
    // adds it.
    return ViewDataBinding.<ItemContestCourseHistoryBinding>inflateInternal(inflater, R.layout.item_contest_course_history, null, false, component);
  }

  public static ItemContestCourseHistoryBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContestCourseHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_contest_course_history, or the cast fails.
    return (ItemContestCourseHistoryBinding)bind(component, view, R.layout.item_contest_course_history);
  }
}
