/*
 * Holds a typed reference to each listed view of the contest course history list layout, plus a
 * bindable view model slot, so an activity can reach its widgets without looking them up by id.
 * The static inflate overloads build a binding by inflating
 * R.layout.activity_contest_course_history_list through ViewDataBinding.inflateInternal, while the
 * bind overloads wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views, hands them to the
 * protected constructor and supplies setViewmodel, which is how texts get refreshed.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.contestcourse.list.ContestCourseHistoryListViewModel;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class ActivityContestCourseHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton afterBtn;

  @NonNull
  public final ImageButton beforeBtn;

  @NonNull
  public final Button btnCategory;

  @NonNull
  public final ImageButton btnWatch;

  /**
   * Month calendar widget from the prolificinteractive material calendar library, not a platform
   * view.
   */
  @NonNull
  public final MaterialCalendarView cvCalendar;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView emptyList;

  @NonNull
  public final ImageView imvCategorySelectChevron;

  @NonNull
  public final ImageView imvHistoryTopBg;

  @NonNull
  public final ConstraintLayout layoutCategory;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final TextView recordDown;

  @NonNull
  public final RecyclerView rvSaveList;

  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final TextView searchCount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCategoryValue;

  @NonNull
  public final TextView tvListAvgPace;

  @NonNull
  public final TextView tvListAvgPaceTitle;

  @NonNull
  public final TextView tvListCalorie;

  @NonNull
  public final TextView tvListCalorieTitle;

  @NonNull
  public final TextView tvListTotalDistances;

  @NonNull
  public final TextView tvListTotalDistancesTitle;

  @NonNull
  public final TextView tvListTotalTime;

  @NonNull
  public final TextView tvListTotalTimeTitle;

  @NonNull
  public final TextView tvSearchResultTxt;

  @NonNull
  public final View view11;

  @NonNull
  public final View view19;

  @NonNull
  public final View view30;

  /**
   * Last view model given to setViewmodel; null until one is set, and read by the subclass each
   * time it rebinds.
   */
  @Bindable
  protected ContestCourseHistoryListViewModel mViewmodel;

  /**
   * Stores each view the subclass already located; the fields are final, so they are assigned once
   * here and never change. _localFieldCount tells the base class how many observable objects it
   * may track at once, and the subclass passes 6.
   */
  protected ActivityContestCourseHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton afterBtn, ImageButton beforeBtn, Button btnCategory,
      ImageButton btnWatch, MaterialCalendarView cvCalendar, TextView date, TextView emptyList,
      ImageView imvCategorySelectChevron, ImageView imvHistoryTopBg,
      ConstraintLayout layoutCategory, LinearLayout linearLayout, LinearLayout linearLayout14,
      TextView recordDown, RecyclerView rvSaveList, NestedScrollView scrollView2,
      TextView searchCount, Toolbar toolbar, TextView tvCategoryValue, TextView tvListAvgPace,
      TextView tvListAvgPaceTitle, TextView tvListCalorie, TextView tvListCalorieTitle,
      TextView tvListTotalDistances, TextView tvListTotalDistancesTitle, TextView tvListTotalTime,
      TextView tvListTotalTimeTitle, TextView tvSearchResultTxt, View view11, View view19,
      View view30) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterBtn = afterBtn;
    this.beforeBtn = beforeBtn;
    this.btnCategory = btnCategory;
    this.btnWatch = btnWatch;
    this.cvCalendar = cvCalendar;
    this.date = date;
    this.emptyList = emptyList;
    this.imvCategorySelectChevron = imvCategorySelectChevron;
    this.imvHistoryTopBg = imvHistoryTopBg;
    this.layoutCategory = layoutCategory;
    this.linearLayout = linearLayout;
    this.linearLayout14 = linearLayout14;
    this.recordDown = recordDown;
    this.rvSaveList = rvSaveList;
    this.scrollView2 = scrollView2;
    this.searchCount = searchCount;
    this.toolbar = toolbar;
    this.tvCategoryValue = tvCategoryValue;
    this.tvListAvgPace = tvListAvgPace;
    this.tvListAvgPaceTitle = tvListAvgPaceTitle;
    this.tvListCalorie = tvListCalorie;
    this.tvListCalorieTitle = tvListCalorieTitle;
    this.tvListTotalDistances = tvListTotalDistances;
    this.tvListTotalDistancesTitle = tvListTotalDistancesTitle;
    this.tvListTotalTime = tvListTotalTime;
    this.tvListTotalTimeTitle = tvListTotalTimeTitle;
    this.tvSearchResultTxt = tvSearchResultTxt;
    this.view11 = view11;
    this.view19 = view19;
    this.view30 = view30;
  }

  /**
   * The subclass stores the view model, marks it changed and requests a rebind, so all view model
   * driven texts are reread.
   */
  public abstract void setViewmodel(@Nullable ContestCourseHistoryListViewModel viewmodel);

  /**
   * Returns null before setViewmodel has been called or after it was called with null.
   */
  @Nullable
  public ContestCourseHistoryListViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * When attachToRoot is true the inflated hierarchy is added to root; root may be null, and then
   * no parent layout parameters are applied to the new root view.
   */
  @NonNull
  public static ActivityContestCourseHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContestCourseHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for this layout id in one step.
    return ViewDataBinding.<ActivityContestCourseHistoryListBinding>inflateInternal(inflater, R.layout.activity_contest_course_history_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is never attached and the caller must place it,
   * for example with setContentView.
   */
  @NonNull
  public static ActivityContestCourseHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContestCourseHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContestCourseHistoryListBinding>inflateInternal(inflater, R.layout.activity_contest_course_history_list, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from this layout, since the base bind selects the
   * binding by the layout id.
   */
  public static ActivityContestCourseHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContestCourseHistoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the layout id passed matches this binding class.
    return (ActivityContestCourseHistoryListBinding)bind(component, view, R.layout.activity_contest_course_history_list);
  }
}
