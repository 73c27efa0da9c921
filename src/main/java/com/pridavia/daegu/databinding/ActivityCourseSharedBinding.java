/*
 * Declares typed references to the views of the activity_course_shared layout, a view model slot,
 * and the static entry points that build or attach a binding for that layout. The inflate
 * overloads inflate R.layout.activity_course_shared through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a view that is already inflated. The two-parameter and three-parameter
 * forms forward to deprecated overloads, passing DataBindingUtil.getDefaultComponent(). The view
 * fields are fixed once by the constructor, while mViewModel changes only through the abstract
 * setViewModel and is read back by getViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.courseshared.CourseSharedViewModel;

import top.defaults.colorpicker.ColorPickerView;

public abstract class ActivityCourseSharedBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ColorPickerView colorPicker;

  @NonNull
  public final ImageButton colorPickerButton;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView marathonMark;

  @NonNull
  public final Button okButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView routeImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  protected CourseSharedViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name, and the parameters are
   * alphabetical by field name. Callers must keep this order exactly, because several views share
   * a type (two Buttons, two ConstraintLayouts, three ImageViews, two TextViews), so a swap would
   * still compile.
   */
  protected ActivityCourseSharedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, ColorPickerView colorPicker, ImageButton colorPickerButton,
      TextView completeText, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout2, ImageView imageview, LinearLayout linearLayout,
      ImageView marathonMark, Button okButton, RecyclerView recyclerView, ImageView routeImage,
      Toolbar toolbar, TextView toolbarTitle) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.colorPicker = colorPicker;
    this.colorPickerButton = colorPickerButton;
    this.completeText = completeText;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.imageview = imageview;
    this.linearLayout = linearLayout;
    this.marathonMark = marathonMark;
    this.okButton = okButton;
    this.recyclerView = recyclerView;
    this.routeImage = routeImage;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(@Nullable CourseSharedViewModel viewModel);

  @Nullable
  public CourseSharedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCourseSharedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and the caller adds the
    // returned view itself; with true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseSharedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for this layout id,
    // cast to this type.
    return ViewDataBinding.<ActivityCourseSharedBinding>inflateInternal(inflater, R.layout.activity_course_shared, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseSharedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached view that has no parent layout parameters.
    return ViewDataBinding.<ActivityCourseSharedBinding>inflateInternal(inflater, R.layout.activity_course_shared, null, false, component);
  }

  public static ActivityCourseSharedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseSharedBinding bind(@NonNull View view, @Nullable Object component) {
    // This call resolves to ViewDataBinding's three-argument bind by its argument types, not to
    // this class's overloads. The cast assumes the view was inflated from activity_course_shared.
    return (ActivityCourseSharedBinding)bind(component, view, R.layout.activity_course_shared);
  }
}
