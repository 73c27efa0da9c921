/*
 * Exposes the views of the appointed-course list layout as typed, non-null fields, plus one
 * nullable view model slot, and offers static entry points that either inflate that layout or
 * attach to a view already inflated from it. Every inflate and bind overload ends in the library's
 * inflateInternal or bind call with R.layout.activity_appointed_course_list. The result is cast to
 * this type, and its concrete subclass fills the fields from the mapped view array in its
 * constructor. setViewmodel is abstract, so how the view model is kept is up to that subclass.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.appointedcourse.list.AppointedCourseListViewModel;

public abstract class ActivityAppointedCourseListBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor from the view that carries the
   * matching id; for example, appointCardview is filled from slot 10 of the mapped array, the slot
   * assigned to R.id.appoint_cardview.
   */
  @NonNull
  public final CardView appointCardview;

  @NonNull
  public final TextView appointCourseTitle;

  @NonNull
  public final RecyclerView appointSaveList;

  @NonNull
  public final RecyclerView citydisRecyclerView;

  @NonNull
  public final TextView emptyList;

  @NonNull
  public final LinearLayout historyButton;

  @NonNull
  public final ImageButton historyButtonIc;

  @NonNull
  public final TextView historyTxt;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final TextView searchCount;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topImageView;

  @NonNull
  public final TextView tvSearchResultTxt;

  @Bindable
  protected AppointedCourseListViewModel mViewmodel;

  protected ActivityAppointedCourseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView appointCardview, TextView appointCourseTitle,
      RecyclerView appointSaveList, RecyclerView citydisRecyclerView, TextView emptyList,
      LinearLayout historyButton, ImageButton historyButtonIc, TextView historyTxt,
      LinearLayout linearLayout7, ProgressBar progressBar, NestedScrollView scrollView,
      Button searchButton, TextView searchCount, ImageView searchImg, TextView searchTv,
      Toolbar toolbar, ImageView topImageView, TextView tvSearchResultTxt) {
    // The subclass passes 0 as the local field count, since it tracks no observable fields of the
    // view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.appointCardview = appointCardview;
    this.appointCourseTitle = appointCourseTitle;
    this.appointSaveList = appointSaveList;
    this.citydisRecyclerView = citydisRecyclerView;
    this.emptyList = emptyList;
    this.historyButton = historyButton;
    this.historyButtonIc = historyButtonIc;
    this.historyTxt = historyTxt;
    this.linearLayout7 = linearLayout7;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.searchButton = searchButton;
    this.searchCount = searchCount;
    this.searchImg = searchImg;
    this.searchTv = searchTv;
    this.toolbar = toolbar;
    this.topImageView = topImageView;
    this.tvSearchResultTxt = tvSearchResultTxt;
  }

  /**
   * In the subclass this only stores the reference; it neither marks bindings dirty nor requests a
   * rebind, so no view changes because of this call.
   */
  public abstract void setViewmodel(@Nullable AppointedCourseListViewModel viewmodel);

  @Nullable
  public AppointedCourseListViewModel getViewmodel() {
    // Returns whatever was last set, or null if setViewmodel has not been called.
    return mViewmodel;
  }

  @NonNull
  public static ActivityAppointedCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; when attachToRoot is false, root only
    // supplies layout parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointedCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the list layout and returns the binding for its root; component is passed through
    // and may be null.
    return ViewDataBinding.<ActivityAppointedCourseListBinding>inflateInternal(inflater, R.layout.activity_appointed_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppointedCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached and parent-dependent layout
    // attributes wait until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointedCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointedCourseListBinding>inflateInternal(inflater, R.layout.activity_appointed_course_list, null, false, component);
  }

  public static ActivityAppointedCourseListBinding bind(@NonNull View view) {
    // For a view that is already the root of this layout, such as one inflated by plain
    // LayoutInflater; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointedCourseListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id restricts the lookup to this layout, which is why the cast to this type is
    // expected to hold.
    return (ActivityAppointedCourseListBinding)bind(component, view, R.layout.activity_appointed_course_list);
  }
}
