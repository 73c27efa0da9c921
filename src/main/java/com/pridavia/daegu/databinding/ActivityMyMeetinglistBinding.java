/*
 * Declares the typed handle for the meeting list layout: six final view references, the bound
 * MyMeetingViewModel, and static factories that either inflate the layout or bind an existing view
 * to it. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.pridavia.daegu.ui.meeting.MyMeetingViewModel;

public abstract class ActivityMyMeetinglistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView meetingList;

  @NonNull
  public final TextView meetingTitle;

  @NonNull
  public final TextView noResultTxt;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topImageView;

  /**
   * Written by ActivityMyMeetinglistBindingImpl.setViewmodel and null until a viewmodel is set;
   * getViewmodel returns it unchanged.
   */
  @Bindable
  protected MyMeetingViewModel mViewmodel;

  /**
   * Views arrive by position, and meetingTitle and noResultTxt share the TextView type, so
   * swapping those two arguments still compiles but wires each field to the other view.
   */
  protected ActivityMyMeetinglistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView meetingList, TextView meetingTitle, TextView noResultTxt,
      NestedScrollView scrollView, Toolbar toolbar, ImageView topImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingList = meetingList;
    this.meetingTitle = meetingTitle;
    this.noResultTxt = noResultTxt;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.topImageView = topImageView;
  }

  public abstract void setViewmodel(@Nullable MyMeetingViewModel viewmodel);

  @Nullable
  public MyMeetingViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates R.layout.activity_my_meetinglist under root; attachToRoot decides whether the new
   * view is added to root.
   */
  @NonNull
  public static ActivityMyMeetinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMeetinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed as a plain Object and handed to inflateInternal together with the
    // layout id.
    return ViewDataBinding.<ActivityMyMeetinglistBinding>inflateInternal(inflater, R.layout.activity_my_meetinglist, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityMyMeetinglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMeetinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyMeetinglistBinding>inflateInternal(inflater, R.layout.activity_my_meetinglist, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_my_meetinglist instead of inflating a new one.
   */
  public static ActivityMyMeetinglistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMeetinglistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyMeetinglistBinding)bind(component, view, R.layout.activity_my_meetinglist);
  }
}
