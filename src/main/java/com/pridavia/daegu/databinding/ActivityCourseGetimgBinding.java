/*
 * Exposes typed references to the views of the course image capture layout, including the camera
 * surface, capture and gallery buttons, light option icons with their labels and the toolbar,
 * together with a bindable CourseGetImgViewModel slot. Bindings come from the static inflate
 * overloads, which inflate R.layout.activity_course_getimg, or from bind, which wraps an existing
 * view; overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass
 * supplies setViewModel and passes the located views to the protected constructor, after which the
 * view fields never change.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.courseshared.CourseGetImgViewModel;

public abstract class ActivityCourseGetimgBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnChange;

  @NonNull
  public final ImageButton btnGallary;

  /**
   * SurfaceView whose surface can receive a camera preview; the binding only holds the reference.
   */
  @NonNull
  public final SurfaceView cameraSurfaceView;

  @NonNull
  public final ImageButton capture;

  @NonNull
  public final CardView cvMap;

  @NonNull
  public final ImageView lightButton;

  @NonNull
  public final ImageView lightOptionAuto;

  @NonNull
  public final TextView lightOptionAutoText;

  @NonNull
  public final ImageView lightOptionOff;

  @NonNull
  public final TextView lightOptionOffText;

  @NonNull
  public final ImageView lightOptionOn;

  @NonNull
  public final TextView lightOptionOnText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Last view model set through setViewModel; null until one is set.
   */
  @Bindable
  protected CourseGetImgViewModel mViewModel;

  /**
   * Stores each located view once; _localFieldCount tells the base class how many observable
   * objects the subclass may track.
   */
  protected ActivityCourseGetimgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnChange, ImageButton btnGallary, SurfaceView cameraSurfaceView,
      ImageButton capture, CardView cvMap, ImageView lightButton, ImageView lightOptionAuto,
      TextView lightOptionAutoText, ImageView lightOptionOff, TextView lightOptionOffText,
      ImageView lightOptionOn, TextView lightOptionOnText, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.btnGallary = btnGallary;
    this.cameraSurfaceView = cameraSurfaceView;
    this.capture = capture;
    this.cvMap = cvMap;
    this.lightButton = lightButton;
    this.lightOptionAuto = lightOptionAuto;
    this.lightOptionAutoText = lightOptionAutoText;
    this.lightOptionOff = lightOptionOff;
    this.lightOptionOffText = lightOptionOffText;
    this.lightOptionOn = lightOptionOn;
    this.lightOptionOnText = lightOptionOnText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Note the capital M here, unlike setViewmodel in the contest history binding; callers must use
   * the name of the matching class.
   */
  public abstract void setViewModel(@Nullable CourseGetImgViewModel viewModel);

  @Nullable
  public CourseGetImgViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated hierarchy is added to root; a null root means no parent
   * layout parameters are applied.
   */
  @NonNull
  public static ActivityCourseGetimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseGetimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseGetimgBinding>inflateInternal(inflater, R.layout.activity_course_getimg, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, leaving placement of the root view to the caller.
   */
  @NonNull
  public static ActivityCourseGetimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseGetimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseGetimgBinding>inflateInternal(inflater, R.layout.activity_course_getimg, null, false, component);
  }

  /**
   * Only valid for the root view of a hierarchy inflated from R.layout.activity_course_getimg,
   * because the base bind selects the binding by that layout id.
   */
  public static ActivityCourseGetimgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseGetimgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCourseGetimgBinding)bind(component, view, R.layout.activity_course_getimg);
  }
}
