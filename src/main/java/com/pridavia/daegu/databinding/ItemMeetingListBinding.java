/*
 * Holds typed references to the views of the meeting list item layout and an
 * AppointedCourseListViewModel. It also offers static factories that inflate that layout or attach
 * to a view already inflated from it. Each overload without a component passes DataBindingUtil's
 * default component to its deprecated twin. That twin calls ViewDataBinding's inflate or bind
 * routine with the item_meeting_list resource. The abstract setViewmodel leaves the handling of a
 * new model to a subclass.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.appointedcourse.list.AppointedCourseListViewModel;

public abstract class ItemMeetingListBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final ImageView locationimg;

  @NonNull
  public final TextView meetingKind;

  @NonNull
  public final TextView meetingTitle;

  @NonNull
  public final TextView runningDate;

  @NonNull
  public final TextView runningDateText;

  @NonNull
  public final TextView runningDistance;

  @NonNull
  public final TextView runningDistanceText;

  @NonNull
  public final TextView runningPeople;

  @NonNull
  public final TextView runningPeopleCount;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView userName;

  @Bindable
  protected AppointedCourseListViewModel mViewmodel;

  /**
   * The twelve views are stored exactly as passed, so the subclass must supply them in this
   * parameter order; _localFieldCount sets how many observable slots are tracked.
   */
  protected ItemMeetingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, ImageView locationimg, TextView meetingKind, TextView meetingTitle,
      TextView runningDate, TextView runningDateText, TextView runningDistance,
      TextView runningDistanceText, TextView runningPeople, TextView runningPeopleCount,
      TextView tvLoc, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.locationimg = locationimg;
    this.meetingKind = meetingKind;
    this.meetingTitle = meetingTitle;
    this.runningDate = runningDate;
    this.runningDateText = runningDateText;
    this.runningDistance = runningDistance;
    this.runningDistanceText = runningDistanceText;
    this.runningPeople = runningPeople;
    this.runningPeopleCount = runningPeopleCount;
    this.tvLoc = tvLoc;
    this.userName = userName;
  }

  public abstract void setViewmodel(@Nullable AppointedCourseListViewModel viewmodel);

  @Nullable
  public AppointedCourseListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemMeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes this factory to item_meeting_list, and the type argument gives the
    // result its static type.
    return ViewDataBinding.<ItemMeetingListBinding>inflateInternal(inflater, R.layout.item_meeting_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeetingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMeetingListBinding>inflateInternal(inflater, R.layout.item_meeting_list, null, false, component);
  }

  /**
   * The view must be the root of an item_meeting_list layout, because the base bind routine checks
   * the layout id.
   */
  public static ItemMeetingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeetingListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base routine's general binding result to this type.
    return (ItemMeetingListBinding)bind(component, view, R.layout.item_meeting_list);
  }
}
