/*
 * Gives typed access to fragment_periodic: a bar chart, text views for the date and step count,
 * two image buttons and a few other views, plus three bindable view model slots for daily, weekly
 * and monthly. The inflate overloads supply the default DataBindingComponent and defer to
 * ViewDataBinding.inflateInternal. bind returns the binding already attached to an inflated root.
 * The view fields are set once by the subclass constructor, and the view model fields are written
 * only through the abstract setters.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.pedometer.daily.DailyViewModel;
import com.pridavia.daegu.ui.pedometer.monthly.MonthlyViewModel;
import com.pridavia.daegu.ui.pedometer.weekly.WeeklyViewModel;

/**
 * Holds the views of fragment_periodic, the layout shared by the daily, weekly and monthly
 * pedometer pages. Each page sets only its own view model; the other two stay null.
 */
public abstract class FragmentPeriodicBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton afterBtn;

  @NonNull
  public final ImageButton beforeBtn;

  /**
   * An MPAndroidChart BarChart. The binding only holds the reference, so data and styling go
   * through that library's API.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView steps;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView tvPedometerUsernm;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view9;

  /**
   * Each of the three view model fields has its own setter and getter. A getter returns whatever
   * was last set, and null until then.
   */
  @Bindable
  protected DailyViewModel mViewModel;

  @Bindable
  protected MonthlyViewModel mViewModelMonthly;

  @Bindable
  protected WeeklyViewModel mViewModelWeekly;

  /**
   * The subclass passes the views in this parameter order, which need not match their slot order
   * in the layout map.
   */
  protected FragmentPeriodicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton afterBtn, ImageButton beforeBtn, BarChart chart, TextView date, TextView steps,
      TextView textView22, TextView tvPedometerUsernm, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterBtn = afterBtn;
    this.beforeBtn = beforeBtn;
    this.chart = chart;
    this.date = date;
    this.steps = steps;
    this.textView22 = textView22;
    this.tvPedometerUsernm = tvPedometerUsernm;
    this.view9 = view9;
  }

  /**
   * The setters are abstract so the subclass can pair storing the value with its own dirty-flag
   * and rebind handling.
   */
  public abstract void setViewModel(@Nullable DailyViewModel viewModel);

  @Nullable
  public DailyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModelMonthly(@Nullable MonthlyViewModel viewModelMonthly);

  @Nullable
  public MonthlyViewModel getViewModelMonthly() {
    return mViewModelMonthly;
  }

  public abstract void setViewModelWeekly(@Nullable WeeklyViewModel viewModelWeekly);

  @Nullable
  public WeeklyViewModel getViewModelWeekly() {
    return mViewModelWeekly;
  }

  @NonNull
  public static FragmentPeriodicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeriodicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<FragmentPeriodicBinding>inflateInternal(inflater, R.layout.fragment_periodic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPeriodicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeriodicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentPeriodicBinding>inflateInternal(inflater, R.layout.fragment_periodic, null, false, component);
  }

  public static FragmentPeriodicBinding bind(@NonNull View view) {
    // Supplies the default component, then relies on the cast in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPeriodicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_periodic, or the cast fails.
    return (FragmentPeriodicBinding)bind(component, view, R.layout.fragment_periodic);
  }
}
