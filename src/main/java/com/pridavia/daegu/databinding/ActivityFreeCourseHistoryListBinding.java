/*
 * Declares the typed binding for the free-course history list layout: public final fields for its
 * buttons, labels, lists and scroll views, a @Bindable CommonCourseHistoryViewModel slot, and
 * static inflate and bind factories. A concrete subclass calls the constructor with views pulled
 * from its bindings array and implements setViewModel. The factories that take no component use
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * call inflateInternal or bind with this layout's id.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.commoncourse.CommonCourseHistoryViewModel;

public abstract class ActivityFreeCourseHistoryListBinding extends ViewDataBinding {
  /**
   * Each public view field is assigned exactly once, in the constructor, from a value the subclass
   * casts out of its bindings array, and it never changes afterwards.
   */
  @NonNull
  public final Button btn1month;

  @NonNull
  public final Button btn1week;

  @NonNull
  public final Button btn6month;

  @NonNull
  public final Button btnAll;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnFree;

  @NonNull
  public final Button btnMeeting;

  @NonNull
  public final Button btnOrder;

  @NonNull
  public final Button btnRecently;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ImageButton btnSearchquiry;

  @NonNull
  public final Button btnUserinsert;

  @NonNull
  public final ImageButton btnWatch;

  @NonNull
  public final TextView emptyList;

  @NonNull
  public final TextView freeCourseHistory;

  @NonNull
  public final TextView freeCourseHistoryKind;

  @NonNull
  public final TextView freeCourseHistoryPeriod;

  @NonNull
  public final TextView freeCourseHistorySort;

  @NonNull
  public final TextView freeCourseTitle;

  @NonNull
  public final ScrollView inquirySetting;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final TextView recordDown;

  @NonNull
  public final RecyclerView runningList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topImageView;

  @NonNull
  public final TextView txtDateend;

  @NonNull
  public final TextView txtDatestart;

  @NonNull
  public final TextView txtEnd;

  @NonNull
  public final TextView txtStart;

  @Bindable
  protected CommonCourseHistoryViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * history list subclass passes 0. The remaining parameters are assigned to the fields of the
   * same name, one to one.
   */
  protected ActivityFreeCourseHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btn1month, Button btn1week, Button btn6month, Button btnAll,
      Button btnClose, Button btnFree, Button btnMeeting, Button btnOrder, Button btnRecently,
      Button btnSearch, ImageButton btnSearchquiry, Button btnUserinsert, ImageButton btnWatch,
      TextView emptyList, TextView freeCourseHistory, TextView freeCourseHistoryKind,
      TextView freeCourseHistoryPeriod, TextView freeCourseHistorySort, TextView freeCourseTitle,
      ScrollView inquirySetting, LinearLayout linearLayout10, LinearLayout linearLayout11,
      LinearLayout linearLayout12, TextView recordDown, RecyclerView runningList,
      NestedScrollView scrollView, TextView textView9, Toolbar toolbar, ImageView topImageView,
      TextView txtDateend, TextView txtDatestart, TextView txtEnd, TextView txtStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1month = btn1month;
    this.btn1week = btn1week;
    this.btn6month = btn6month;
    this.btnAll = btnAll;
    this.btnClose = btnClose;
    this.btnFree = btnFree;
    this.btnMeeting = btnMeeting;
    this.btnOrder = btnOrder;
    this.btnRecently = btnRecently;
    this.btnSearch = btnSearch;
    this.btnSearchquiry = btnSearchquiry;
    this.btnUserinsert = btnUserinsert;
    this.btnWatch = btnWatch;
    this.emptyList = emptyList;
    this.freeCourseHistory = freeCourseHistory;
    this.freeCourseHistoryKind = freeCourseHistoryKind;
    this.freeCourseHistoryPeriod = freeCourseHistoryPeriod;
    this.freeCourseHistorySort = freeCourseHistorySort;
    this.freeCourseTitle = freeCourseTitle;
    this.inquirySetting = inquirySetting;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.recordDown = recordDown;
    this.runningList = runningList;
    this.scrollView = scrollView;
    this.textView9 = textView9;
    this.toolbar = toolbar;
    this.topImageView = topImageView;
    this.txtDateend = txtDateend;
    this.txtDatestart = txtDatestart;
    this.txtEnd = txtEnd;
    this.txtStart = txtStart;
  }

  /**
   * The concrete subclass decides what storing a view model does; in the history list subclass it
   * only keeps the reference.
   */
  public abstract void setViewModel(@Nullable CommonCourseHistoryViewModel viewModel);

  /**
   * Returns the last stored view model, or null if setViewModel has not been called yet.
   */
  @Nullable
  public CommonCourseHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFreeCourseHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component means custom binding adapters registered through
    // DataBindingUtil apply without the caller supplying one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeCourseHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root and returns the binding created for it. The
    // cast to this type is unchecked, so it relies on the layout producing this binding class.
    return ViewDataBinding.<ActivityFreeCourseHistoryListBinding>inflateInternal(inflater, R.layout.activity_free_course_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreeCourseHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeCourseHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root's layout params from the XML are not applied
    // until the caller adds the view to a parent.
    return ViewDataBinding.<ActivityFreeCourseHistoryListBinding>inflateInternal(inflater, R.layout.activity_free_course_history_list, null, false, component);
  }

  public static ActivityFreeCourseHistoryListBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeCourseHistoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_free_course_history_list; a view from
    // another layout yields a binding of another type.
    return (ActivityFreeCourseHistoryListBinding)bind(component, view, R.layout.activity_free_course_history_list);
  }
}
