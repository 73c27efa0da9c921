/*
 * Gives typed access to the fifteen views of activity_mission_pedometer, held in final fields that
 * the constructor sets once, plus one MissionPedometerViewModel variable. The variable is read
 * through getViewmodel and written by setViewmodel, which the subclass implements. The inflate
 * overloads without a component pass DataBindingUtil's default component to their deprecated
 * counterparts, which call inflateInternal with R.layout.activity_mission_pedometer. bind does the
 * same for a view already inflated.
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

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.pedometer.MissionPedometerViewModel;

/**
 * Holds one final reference per view in activity_mission_pedometer. tvToday, tvGoalStep and
 * tvCurrentStep are written by the subclass from the view model's LiveData.
 */
public abstract class ActivityMissionPedometerBinding extends ViewDataBinding {
  /**
   * btnGet is an ImageButton, while btnUpload below is a plain Button inside layoutUploadBtn's
   * ConstraintLayout type.
   */
  @NonNull
  public final ImageButton btnGet;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final ImageView imvDiagonal;

  @NonNull
  public final ImageView imvSalvi;

  @NonNull
  public final ImageView imvUpload;

  @NonNull
  public final ConstraintLayout layoutUploadBtn;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The Title fields are separate TextViews from the value fields, e.g. tvCurrentStepTitle next to
   * tvCurrentStep.
   */
  @NonNull
  public final TextView tvCurrentStep;

  @NonNull
  public final TextView tvCurrentStepTitle;

  @NonNull
  public final TextView tvGoalStep;

  @NonNull
  public final TextView tvGoalStepTitle;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTodayTitle;

  @NonNull
  public final TextView tvUploadTitle;

  /**
   * Read by getViewmodel and written only by the subclass setter.
   */
  @Bindable
  protected MissionPedometerViewModel mViewmodel;

  /**
   * Arguments are matched by position, not name. Most of them are TextViews, so a reordering still
   * compiles but wires the wrong views.
   */
  protected ActivityMissionPedometerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnGet, Button btnUpload, ImageView imvDiagonal,
      ImageView imvSalvi, ImageView imvUpload, ConstraintLayout layoutUploadBtn,
      LinearLayout linearLayout6, Toolbar toolbar, TextView tvCurrentStep,
      TextView tvCurrentStepTitle, TextView tvGoalStep, TextView tvGoalStepTitle, TextView tvToday,
      TextView tvTodayTitle, TextView tvUploadTitle) {
    // _localFieldCount is the number of observed slots the subclass keeps; the base class sizes
    // its listener table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGet = btnGet;
    this.btnUpload = btnUpload;
    this.imvDiagonal = imvDiagonal;
    this.imvSalvi = imvSalvi;
    this.imvUpload = imvUpload;
    this.layoutUploadBtn = layoutUploadBtn;
    this.linearLayout6 = linearLayout6;
    this.toolbar = toolbar;
    this.tvCurrentStep = tvCurrentStep;
    this.tvCurrentStepTitle = tvCurrentStepTitle;
    this.tvGoalStep = tvGoalStep;
    this.tvGoalStepTitle = tvGoalStepTitle;
    this.tvToday = tvToday;
    this.tvTodayTitle = tvTodayTitle;
    this.tvUploadTitle = tvUploadTitle;
  }

  /**
   * The view model is only stored by this class; any rebinding it triggers is up to the
   * implementation.
   */
  public abstract void setViewmodel(@Nullable MissionPedometerViewModel viewmodel);

  @Nullable
  public MissionPedometerViewModel getViewmodel() {
    // Returns null until setViewmodel has been called.
    return mViewmodel;
  }

  @NonNull
  public static ActivityMissionPedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMissionPedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for that tree.
    return ViewDataBinding.<ActivityMissionPedometerBinding>inflateInternal(inflater, R.layout.activity_mission_pedometer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMissionPedometerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMissionPedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false build a detached tree without parent layout parameters.
    return ViewDataBinding.<ActivityMissionPedometerBinding>inflateInternal(inflater, R.layout.activity_mission_pedometer, null, false, component);
  }

  /**
   * Delegates with the default component; view must be the root of an inflated
   * activity_mission_pedometer layout.
   */
  public static ActivityMissionPedometerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMissionPedometerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of activity_mission_pedometer, or the cast fails.
    return (ActivityMissionPedometerBinding)bind(component, view, R.layout.activity_mission_pedometer);
  }
}
