/*
 * Gives typed access to the views of the view_free_course_history_search layout, so callers hold
 * fields instead of looking up ids. The static inflate methods inflate that layout resource, and
 * bind wraps a tree that is already inflated. In both cases the non-deprecated overloads add the
 * library's default component and forward to the deprecated ones. Those pass the layout id to the
 * data binding library, which runs the concrete subclass constructor, and that constructor assigns
 * each final field once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;

/**
 * Abstract because the concrete subclass performs the view lookup; this type declares the view
 * fields and the static factories.
 */
public abstract class ViewFreeCourseHistorySearchBinding extends ViewDataBinding {
  @NonNull
  public final Button btn1month;

  @NonNull
  public final Button btn1week;

  @NonNull
  public final Button btn6months;

  @NonNull
  public final Button btnAll;

  @NonNull
  public final Button btnAscending;

  /**
   * The close control is an ImageButton, unlike the twelve Button fields, so it carries no text.
   */
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnDescending;

  @NonNull
  public final Button btnFmdt;

  @NonNull
  public final Button btnFree;

  @NonNull
  public final Button btnMeeting;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnTodt;

  @NonNull
  public final Button btnUserinsert;

  @NonNull
  public final TextView freeCourseHistoryKind;

  @NonNull
  public final TextView freeCourseHistoryPeriod;

  @NonNull
  public final TextView freeCourseHistorySort;

  @NonNull
  public final ImageView imvFmdt;

  @NonNull
  public final ImageView imvTodt;

  /**
   * The ScrollView is the only scrolling container among these views, typed so callers can scroll
   * it directly.
   */
  @NonNull
  public final ScrollView inquirySetting;

  @NonNull
  public final ConstraintLayout layoutDt;

  @NonNull
  public final ConstraintLayout layoutFmdt;

  @NonNull
  public final ConstraintLayout layoutTodt;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvFmdt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodt;

  /**
   * Parameter order must match the concrete subclass's argument list. With twelve Button, six
   * TextView and three LinearLayout parameters sharing types, a swapped argument would still
   * compile but would wire a field to the wrong view.
   */
  protected ViewFreeCourseHistorySearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btn1month, Button btn1week, Button btn6months, Button btnAll,
      Button btnAscending, ImageButton btnClose, Button btnDescending, Button btnFmdt,
      Button btnFree, Button btnMeeting, Button btnSearch, Button btnTodt, Button btnUserinsert,
      TextView freeCourseHistoryKind, TextView freeCourseHistoryPeriod,
      TextView freeCourseHistorySort, ImageView imvFmdt, ImageView imvTodt, ScrollView inquirySetting,
      ConstraintLayout layoutDt, ConstraintLayout layoutFmdt, ConstraintLayout layoutTodt,
      LinearLayout linearLayout10, LinearLayout linearLayout11, LinearLayout linearLayout12,
      TextView textView9, TextView tvFmdt, TextView tvTitle, TextView tvTodt) {
    // _localFieldCount sets how many observed fields the base class tracks; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1month = btn1month;
    this.btn1week = btn1week;
    this.btn6months = btn6months;
    this.btnAll = btnAll;
    this.btnAscending = btnAscending;
    this.btnClose = btnClose;
    this.btnDescending = btnDescending;
    this.btnFmdt = btnFmdt;
    this.btnFree = btnFree;
    this.btnMeeting = btnMeeting;
    this.btnSearch = btnSearch;
    this.btnTodt = btnTodt;
    this.btnUserinsert = btnUserinsert;
    this.freeCourseHistoryKind = freeCourseHistoryKind;
    this.freeCourseHistoryPeriod = freeCourseHistoryPeriod;
    this.freeCourseHistorySort = freeCourseHistorySort;
    this.imvFmdt = imvFmdt;
    this.imvTodt = imvTodt;
    this.inquirySetting = inquirySetting;
    this.layoutDt = layoutDt;
    this.layoutFmdt = layoutFmdt;
    this.layoutTodt = layoutTodt;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.textView9 = textView9;
    this.tvFmdt = tvFmdt;
    this.tvTitle = tvTitle;
    this.tvTodt = tvTodt;
  }

  /**
   * Uses the default component; root gives layout parameters, and the view is attached to it only
   * if attachToRoot is true.
   */
  @NonNull
  public static ViewFreeCourseHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component; inflateInternal inflates
   * R.layout.view_free_course_history_search and returns the binding cast through the type
   * argument.
   */
  @NonNull
  @Deprecated
  public static ViewFreeCourseHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFreeCourseHistorySearchBinding>inflateInternal(inflater, R.layout.view_free_course_history_search, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no LayoutParams are derived for the root and the caller must
   * place the returned root itself.
   */
  @NonNull
  public static ViewFreeCourseHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the parent-less inflate, with the null root and the false attach
   * flag fixed.
   */
  @NonNull
  @Deprecated
  public static ViewFreeCourseHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFreeCourseHistorySearchBinding>inflateInternal(inflater, R.layout.view_free_course_history_search, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout, using the default component.
   */
  public static ViewFreeCourseHistorySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id to the library's bind, which uses it to choose the binding for the view,
   * and casts the result to this type.
   */
  @Deprecated
  public static ViewFreeCourseHistorySearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewFreeCourseHistorySearchBinding)bind(component, view, R.layout.view_free_course_history_search);
  }
}
