/*
 * Holds typed references to the watch data screen's views and its view model, with static inflate
 * and bind entry points for R.layout.activity_watch_data_list. The subclass constructor hands in
 * the calendar, date line, stepping buttons, reload button, list and empty notice once, and they
 * stay fixed. Only mViewmodel changes, through setViewmodel. The short inflate and bind forms pass
 * the default component from DataBindingUtil on to the deprecated component forms.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.watch.WatchDataListViewModel;

/**
 * Base binding for R.layout.activity_watch_data_list: the month calendar with its date line
 * and stepping buttons, and the list of watch workouts or its empty notice.
 */
public abstract class ActivityWatchDataListBinding extends ViewDataBinding {
  /**
   * All nine view fields are final and non-null, set once by the subclass from its mapped slots.
   */
  @NonNull
  public final Button afterBtn;

  @NonNull
  public final Button beforeBtn;

  @NonNull
  public final Button btnReload;

  @NonNull
  public final MaterialCalendarView cvCalendar;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView emptyList2;

  @NonNull
  public final RecyclerView rvSaveList2;

  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Spelled mViewmodel, matching setViewmodel and getViewmodel. The subclass overrides
   * setViewmodel by this exact name, so all three must change together.
   */
  @Bindable
  protected WatchDataListViewModel mViewmodel;

  protected ActivityWatchDataListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button afterBtn, Button beforeBtn, Button btnReload, MaterialCalendarView cvCalendar,
      TextView date, TextView emptyList2, RecyclerView rvSaveList2, NestedScrollView scrollView2,
      Toolbar toolbar) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.afterBtn = afterBtn;
    this.beforeBtn = beforeBtn;
    this.btnReload = btnReload;
    this.cvCalendar = cvCalendar;
    this.date = date;
    this.emptyList2 = emptyList2;
    this.rvSaveList2 = rvSaveList2;
    this.scrollView2 = scrollView2;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable WatchDataListViewModel viewmodel);

  @Nullable
  public WatchDataListViewModel getViewmodel() {
    // Returns null until setViewmodel has been called with a value.
    return mViewmodel;
  }

  @NonNull
  public static ActivityWatchDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityWatchDataListBinding>inflateInternal(inflater, R.layout.activity_watch_data_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root is detached and has no parent layout params.
    return ViewDataBinding.<ActivityWatchDataListBinding>inflateInternal(inflater, R.layout.activity_watch_data_list, null, false, component);
  }

  public static ActivityWatchDataListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchDataListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind lookup is cast to this type.
    return (ActivityWatchDataListBinding)bind(component, view, R.layout.activity_watch_data_list);
  }
}
