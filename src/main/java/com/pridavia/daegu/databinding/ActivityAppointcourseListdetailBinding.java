/*
 * Declares the typed view holder for the activity_appointcourse_listdetail layout. It is a
 * ViewDataBinding whose public final fields point at each view that has an id, plus a bindable
 * AppointedDetailViewModel slot. Callers get an instance from the static inflate or bind
 * factories, which pass this layout's resource id to the data binding library. The library builds
 * the concrete subclass, which locates the views and hands them to the protected constructor.
 * setViewModel is left abstract here; it and getViewModel share the mViewModel field.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.ui.appointedcourse.detail.AppointedDetailViewModel;

/**
 * Abstract so the subclass supplies setViewModel and the binding pass. Every view field is final
 * and is assigned once in the constructor.
 */
public abstract class ActivityAppointcourseListdetailBinding extends ViewDataBinding {
  /**
   * Each view field is fixed at construction. The subclass fills it by casting one slot of its
   * bindings array, so a field's type must match the view in the layout.
   */
  @NonNull
  public final Button btnShowMap;

  @NonNull
  public final TextView causeNm;

  @NonNull
  public final CardView cvLandmark;

  @NonNull
  public final CardView cvMission;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imvLandmarkBadge;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView place;

  @NonNull
  public final ImageButton smartwatchButton;

  @NonNull
  public final Button startButton;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDetailExplain;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLandmark;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvViolationTotalTimeTitle;

  @NonNull
  public final View view15;

  @NonNull
  public final View view25;

  @Bindable
  protected AppointedDetailViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base class how
   * many observable local fields to track, and the subclass passes 0.
   */
  protected ActivityAppointcourseListdetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnShowMap, TextView causeNm, CardView cvLandmark,
      CardView cvMission, TextView distance, ImageView imageView18, ImageView imageView19,
      ImageView imageView5, ImageView imvLandmarkBadge, LinearLayout linearLayout5,
      TextView place, ImageButton smartwatchButton, Button startButton, TextView textView24,
      Toolbar toolbar, TextView tvDetailExplain, TextView tvDistance, TextView tvLandmark,
      TextView tvLoc, TextView tvViolationTotalTimeTitle, View view15, View view25) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowMap = btnShowMap;
    this.causeNm = causeNm;
    this.cvLandmark = cvLandmark;
    this.cvMission = cvMission;
    this.distance = distance;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView5 = imageView5;
    this.imvLandmarkBadge = imvLandmarkBadge;
    this.linearLayout5 = linearLayout5;
    this.place = place;
    this.smartwatchButton = smartwatchButton;
    this.startButton = startButton;
    this.textView24 = textView24;
    this.toolbar = toolbar;
    this.tvDetailExplain = tvDetailExplain;
    this.tvDistance = tvDistance;
    this.tvLandmark = tvLandmark;
    this.tvLoc = tvLoc;
    this.tvViolationTotalTimeTitle = tvViolationTotalTimeTitle;
    this.view15 = view15;
    this.view25 = view25;
  }

  /**
   * Accepts null, which clears the stored view model.
   */
  public abstract void setViewModel(@Nullable AppointedDetailViewModel viewModel);

  @Nullable
  public AppointedDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default DataBindingComponent. When attachToParent is true, the inflated
   * root is added to parent; otherwise parent only supplies layout parameters, as with
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityAppointcourseListdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityAppointcourseListdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout's resource and returns the binding the library creates
    // for it.
    return ViewDataBinding.<ActivityAppointcourseListdetailBinding>inflateInternal(inflater, com.pridavia.daegu.R.layout.activity_appointcourse_listdetail, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityAppointcourseListdetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityAppointcourseListdetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointcourseListdetailBinding>inflateInternal(inflater, com.pridavia.daegu.R.layout.activity_appointcourse_listdetail, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one, using the
   * default component.
   */
  @NonNull
  public static ActivityAppointcourseListdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityAppointcourseListdetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding chosen by layout id; the cast narrows
    // it to this type.
    return (ActivityAppointcourseListdetailBinding)bind(component, view, com.pridavia.daegu.R.layout.activity_appointcourse_listdetail);
  }
}
