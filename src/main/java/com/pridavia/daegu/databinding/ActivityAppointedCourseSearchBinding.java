/*
 * Exposes the views of the appointed-course search layout as typed, non-null fields, including a
 * text field, two RecyclerViews and a Material RangeSlider, together with a nullable view model
 * slot. Static entry points either inflate R.layout.activity_appointed_course_search or attach to
 * a view already inflated from it. Each overload delegates to the library's inflateInternal or
 * bind, and the result is cast to this type. The concrete subclass fills the fields in its
 * constructor from the mapped view array and supplies setViewmodel.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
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
import com.pridavia.daegu.ui.appointedcourse.search.AppointedCourseSearchViewModel;
import com.google.android.material.slider.RangeSlider;

public abstract class ActivityAppointedCourseSearchBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor from the view with the matching id;
   * for example, rangeSlider comes from slot 13, the slot assigned to R.id.rangeSlider.
   */
  @NonNull
  public final RecyclerView cityRecyclerView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final RecyclerView districtRecyclerView;

  @NonNull
  public final TextView endValues;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ConstraintLayout linearLayout9;

  /**
   * The slider's thumb values are not copied into startValues or endValues here, because the
   * subclass's executeBindings writes nothing to the views.
   */
  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final ImageButton resetButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final TextView startValues;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAreaTitle;

  @NonNull
  public final TextView tvDistanceTitle;

  @NonNull
  public final TextView tvSearchnameTitle;

  @NonNull
  public final TextView tvSelectedDistrictNum;

  @NonNull
  public final TextView tvTotalDistance;

  @NonNull
  public final TextView txtDistrict;

  @Bindable
  protected AppointedCourseSearchViewModel mViewmodel;

  protected ActivityAppointedCourseSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cityRecyclerView, ConstraintLayout constraintLayout2,
      RecyclerView districtRecyclerView, TextView endValues, ImageView imageView9,
      ConstraintLayout linearLayout9, RangeSlider rangeSlider, ImageButton resetButton,
      ScrollView scrollView, Button searchButton, EditText searchView, TextView startValues,
      Toolbar toolbar, TextView tvAreaTitle, TextView tvDistanceTitle, TextView tvSearchnameTitle,
      TextView tvSelectedDistrictNum, TextView tvTotalDistance, TextView txtDistrict) {
    // The subclass passes 0 as the local field count because it observes no fields of the view
    // model.
    super(_bindingComponent, _root, _localFieldCount);
    this.cityRecyclerView = cityRecyclerView;
    this.constraintLayout2 = constraintLayout2;
    this.districtRecyclerView = districtRecyclerView;
    this.endValues = endValues;
    this.imageView9 = imageView9;
    this.linearLayout9 = linearLayout9;
    this.rangeSlider = rangeSlider;
    this.resetButton = resetButton;
    this.scrollView = scrollView;
    this.searchButton = searchButton;
    this.searchView = searchView;
    this.startValues = startValues;
    this.toolbar = toolbar;
    this.tvAreaTitle = tvAreaTitle;
    this.tvDistanceTitle = tvDistanceTitle;
    this.tvSearchnameTitle = tvSearchnameTitle;
    this.tvSelectedDistrictNum = tvSelectedDistrictNum;
    this.tvTotalDistance = tvTotalDistance;
    this.txtDistrict = txtDistrict;
  }

  /**
   * In the subclass this only stores the reference; no rebind is requested, so setting a new view
   * model does not update any view.
   */
  public abstract void setViewmodel(@Nullable AppointedCourseSearchViewModel viewmodel);

  @Nullable
  public AppointedCourseSearchViewModel getViewmodel() {
    // Returns the last value set, or null before any call to setViewmodel.
    return mViewmodel;
  }

  @NonNull
  public static ActivityAppointedCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only provides layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointedCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the search layout and returns the binding for its root; component is passed on and
    // may be null.
    return ViewDataBinding.<ActivityAppointedCourseSearchBinding>inflateInternal(inflater, R.layout.activity_appointed_course_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppointedCourseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view stays detached until the caller adds it and
    // parent-dependent layout attributes are applied later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointedCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointedCourseSearchBinding>inflateInternal(inflater, R.layout.activity_appointed_course_search, null, false, component);
  }

  public static ActivityAppointedCourseSearchBinding bind(@NonNull View view) {
    // For a view that is already the root of this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointedCourseSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing this layout's id makes the lookup specific to it, so the cast to this type is
    // expected to hold.
    return (ActivityAppointedCourseSearchBinding)bind(component, view, R.layout.activity_appointed_course_search);
  }
}
