/*
 * Declares the data-binding base class for the activity_appoint_history_list layout, with final
 * references to the 29 views that have ids, a bindable CommonCourseHistoryViewModel slot and
 * static factories. Callers reach views through these fields rather than findViewById; the
 * factories delegate inflation or binding to ViewDataBinding, which creates the concrete subclass.
 * That subclass passes the views in through the protected constructor and provides setViewModel,
 * while getViewModel reads the shared field.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public abstract class ActivityAppointHistoryListBinding extends ViewDataBinding {
  /**
   * Fields are ordered alphabetically by name, not by position in the layout, and the constructor
   * takes them in that same order.
   */
  @NonNull
  public final TextView appointCourseTitle;

  @NonNull
  public final Button btn1month;

  @NonNull
  public final Button btn1week;

  @NonNull
  public final Button btn6month;

  @NonNull
  public final ImageButton btnClose;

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
  public final ScrollView inquirySetting;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final TextView recordDown;

  /**
   * runningList is the only RecyclerView, and nothing in the binding sets its adapter or layout
   * manager, so those come from the code using the binding.
   */
  @NonNull
  public final RecyclerView runningList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText searchView;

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

  /**
   * Stays null until setViewModel is called; the concrete subclass assigns it but binds nothing
   * from it to the views.
   */
  @Bindable
  protected CommonCourseHistoryViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name, so the 29 views must be passed in
   * this alphabetical order; the subclass supplies them from its bindings array by slot index.
   */
  protected ActivityAppointHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appointCourseTitle, Button btn1month, Button btn1week,
      Button btn6month, ImageButton btnClose, Button btnOrder, Button btnRecently, Button btnSearch,
      ImageButton btnSearchquiry, Button btnUserinsert, TextView emptyList,
      TextView freeCourseHistory, TextView freeCourseHistoryKind, TextView freeCourseHistoryPeriod,
      TextView freeCourseHistorySort, ScrollView inquirySetting, LinearLayout linearLayout11,
      LinearLayout linearLayout12, TextView recordDown, RecyclerView runningList,
      NestedScrollView scrollView, EditText searchView, TextView textView9, Toolbar toolbar,
      ImageView topImageView, TextView txtDateend, TextView txtDatestart, TextView txtEnd,
      TextView txtStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointCourseTitle = appointCourseTitle;
    this.btn1month = btn1month;
    this.btn1week = btn1week;
    this.btn6month = btn6month;
    this.btnClose = btnClose;
    this.btnOrder = btnOrder;
    this.btnRecently = btnRecently;
    this.btnSearch = btnSearch;
    this.btnSearchquiry = btnSearchquiry;
    this.btnUserinsert = btnUserinsert;
    this.emptyList = emptyList;
    this.freeCourseHistory = freeCourseHistory;
    this.freeCourseHistoryKind = freeCourseHistoryKind;
    this.freeCourseHistoryPeriod = freeCourseHistoryPeriod;
    this.freeCourseHistorySort = freeCourseHistorySort;
    this.inquirySetting = inquirySetting;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.recordDown = recordDown;
    this.runningList = runningList;
    this.scrollView = scrollView;
    this.searchView = searchView;
    this.textView9 = textView9;
    this.toolbar = toolbar;
    this.topImageView = topImageView;
    this.txtDateend = txtDateend;
    this.txtDatestart = txtDatestart;
    this.txtEnd = txtEnd;
    this.txtStart = txtStart;
  }

  /**
   * Implemented by the generated subclass, which only records the model, so passing null clears
   * it.
   */
  public abstract void setViewModel(@Nullable CommonCourseHistoryViewModel viewModel);

  @Nullable
  public CommonCourseHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAppointHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the root view takes layout
    // parameters from root but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_appoint_history_list and returns the binding
    // created for it, passing the given component through.
    return ViewDataBinding.<ActivityAppointHistoryListBinding>inflateInternal(inflater, R.layout.activity_appoint_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppointHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointHistoryListBinding>inflateInternal(inflater, R.layout.activity_appoint_history_list, null, false, component);
  }

  public static ActivityAppointHistoryListBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of creating new views, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_appoint_history_list.
    return (ActivityAppointHistoryListBinding)bind(component, view, R.layout.activity_appoint_history_list);
  }
}
