/*
 * Declares typed references to the 46 view fields of the activity_download_history layout, a view
 * model slot, and static methods that inflate or bind that layout through ViewDataBinding. The
 * fields form three parallel sets, prefixed contest, fix and free, plus one toolbar. The
 * constructor fills every field once, and mViewModel changes only through the abstract
 * setViewModel. As in the other binding classes, the plain inflate and bind overloads forward to
 * deprecated ones using DataBindingUtil.getDefaultComponent().
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.setting.DownloadHistoryViewModel;

public abstract class ActivityDownloadHistoryBinding extends ViewDataBinding {
  /**
   * Each of the three sets has 15 fields: download, month and year buttons; month and year bottom
   * lines; an icon and month and year chevrons; two select layouts; and five text views, which are
   * the section title plus a title and a value for both month and year. For example, the fix set
   * is btnFixDownload through tvFixYearValue.
   */
  @NonNull
  public final Button btnContestDownload;

  @NonNull
  public final Button btnContestMonth;

  @NonNull
  public final Button btnContestYear;

  @NonNull
  public final Button btnFixDownload;

  @NonNull
  public final Button btnFixMonth;

  @NonNull
  public final Button btnFixYear;

  @NonNull
  public final Button btnFreeDownload;

  @NonNull
  public final Button btnFreeMonth;

  @NonNull
  public final Button btnFreeYear;

  /**
   * The bottom lines are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View contestMonthBottomLine;

  @NonNull
  public final View contestYearBottomLine;

  @NonNull
  public final View fixMonthBottomLine;

  @NonNull
  public final View fixYearBottomLine;

  @NonNull
  public final View freeMonthBottomLine;

  @NonNull
  public final View freeYearBottomLine;

  @NonNull
  public final ImageView imvContestIcon;

  @NonNull
  public final ImageView imvContestMonthSelectChevron;

  @NonNull
  public final ImageView imvContestYearSelectChevron;

  @NonNull
  public final ImageView imvFixIcon;

  @NonNull
  public final ImageView imvFixMonthSelectChevron;

  @NonNull
  public final ImageView imvFixYearSelectChevron;

  @NonNull
  public final ImageView imvFreeIcon;

  @NonNull
  public final ImageView imvFreeMonthSelectChevron;

  @NonNull
  public final ImageView imvFreeYearSelectChevron;

  @NonNull
  public final LinearLayout layoutContestSelect;

  @NonNull
  public final LinearLayout layoutContestSelect2;

  @NonNull
  public final LinearLayout layoutFixSelect;

  @NonNull
  public final LinearLayout layoutFixSelect2;

  @NonNull
  public final LinearLayout layoutFreeSelect;

  @NonNull
  public final LinearLayout layoutFreeSelect2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContestMonthTitle;

  @NonNull
  public final TextView tvContestMonthValue;

  @NonNull
  public final TextView tvContestTitle;

  @NonNull
  public final TextView tvContestYearTitle;

  @NonNull
  public final TextView tvContestYearValue;

  @NonNull
  public final TextView tvFixMonthTitle;

  @NonNull
  public final TextView tvFixMonthValue;

  @NonNull
  public final TextView tvFixTitle;

  @NonNull
  public final TextView tvFixYearTitle;

  @NonNull
  public final TextView tvFixYearValue;

  @NonNull
  public final TextView tvFreeMonthTitle;

  @NonNull
  public final TextView tvFreeMonthValue;

  @NonNull
  public final TextView tvFreeTitle;

  @NonNull
  public final TextView tvFreeYearTitle;

  @NonNull
  public final TextView tvFreeYearValue;

  @Bindable
  protected DownloadHistoryViewModel mViewModel;

  /**
   * Parameters are alphabetical by field name, the same order as the fields. Many share a type:
   * nine Buttons, six Views, nine ImageViews, six LinearLayouts and fifteen TextViews. The
   * compiler therefore cannot catch a swapped argument, and a caller must keep this exact order,
   * for example tvContestMonthValue before tvContestTitle.
   */
  protected ActivityDownloadHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContestDownload, Button btnContestMonth,
      Button btnContestYear, Button btnFixDownload, Button btnFixMonth, Button btnFixYear,
      Button btnFreeDownload, Button btnFreeMonth, Button btnFreeYear, View contestMonthBottomLine,
      View contestYearBottomLine, View fixMonthBottomLine, View fixYearBottomLine,
      View freeMonthBottomLine, View freeYearBottomLine, ImageView imvContestIcon,
      ImageView imvContestMonthSelectChevron, ImageView imvContestYearSelectChevron,
      ImageView imvFixIcon, ImageView imvFixMonthSelectChevron, ImageView imvFixYearSelectChevron,
      ImageView imvFreeIcon, ImageView imvFreeMonthSelectChevron,
      ImageView imvFreeYearSelectChevron, LinearLayout layoutContestSelect,
      LinearLayout layoutContestSelect2, LinearLayout layoutFixSelect, LinearLayout layoutFixSelect2,
      LinearLayout layoutFreeSelect, LinearLayout layoutFreeSelect2, Toolbar toolbar,
      TextView tvContestMonthTitle, TextView tvContestMonthValue, TextView tvContestTitle,
      TextView tvContestYearTitle, TextView tvContestYearValue, TextView tvFixMonthTitle,
      TextView tvFixMonthValue, TextView tvFixTitle, TextView tvFixYearTitle,
      TextView tvFixYearValue, TextView tvFreeMonthTitle, TextView tvFreeMonthValue,
      TextView tvFreeTitle, TextView tvFreeYearTitle, TextView tvFreeYearValue) {
    // Passes the observed-field count straight to ViewDataBinding, which uses it to size its
    // observer table.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContestDownload = btnContestDownload;
    this.btnContestMonth = btnContestMonth;
    this.btnContestYear = btnContestYear;
    this.btnFixDownload = btnFixDownload;
    this.btnFixMonth = btnFixMonth;
    this.btnFixYear = btnFixYear;
    this.btnFreeDownload = btnFreeDownload;
    this.btnFreeMonth = btnFreeMonth;
    this.btnFreeYear = btnFreeYear;
    this.contestMonthBottomLine = contestMonthBottomLine;
    this.contestYearBottomLine = contestYearBottomLine;
    this.fixMonthBottomLine = fixMonthBottomLine;
    this.fixYearBottomLine = fixYearBottomLine;
    this.freeMonthBottomLine = freeMonthBottomLine;
    this.freeYearBottomLine = freeYearBottomLine;
    this.imvContestIcon = imvContestIcon;
    this.imvContestMonthSelectChevron = imvContestMonthSelectChevron;
    this.imvContestYearSelectChevron = imvContestYearSelectChevron;
    this.imvFixIcon = imvFixIcon;
    this.imvFixMonthSelectChevron = imvFixMonthSelectChevron;
    this.imvFixYearSelectChevron = imvFixYearSelectChevron;
    this.imvFreeIcon = imvFreeIcon;
    this.imvFreeMonthSelectChevron = imvFreeMonthSelectChevron;
    this.imvFreeYearSelectChevron = imvFreeYearSelectChevron;
    this.layoutContestSelect = layoutContestSelect;
    this.layoutContestSelect2 = layoutContestSelect2;
    this.layoutFixSelect = layoutFixSelect;
    this.layoutFixSelect2 = layoutFixSelect2;
    this.layoutFreeSelect = layoutFreeSelect;
    this.layoutFreeSelect2 = layoutFreeSelect2;
    this.toolbar = toolbar;
    this.tvContestMonthTitle = tvContestMonthTitle;
    this.tvContestMonthValue = tvContestMonthValue;
    this.tvContestTitle = tvContestTitle;
    this.tvContestYearTitle = tvContestYearTitle;
    this.tvContestYearValue = tvContestYearValue;
    this.tvFixMonthTitle = tvFixMonthTitle;
    this.tvFixMonthValue = tvFixMonthValue;
    this.tvFixTitle = tvFixTitle;
    this.tvFixYearTitle = tvFixYearTitle;
    this.tvFixYearValue = tvFixYearValue;
    this.tvFreeMonthTitle = tvFreeMonthTitle;
    this.tvFreeMonthValue = tvFreeMonthValue;
    this.tvFreeTitle = tvFreeTitle;
    this.tvFreeYearTitle = tvFreeYearTitle;
    this.tvFreeYearValue = tvFreeYearValue;
  }

  /**
   * Subclasses decide how the model is stored and whether setting it schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DownloadHistoryViewModel viewModel);

  @Nullable
  public DownloadHistoryViewModel getViewModel() {
    // Returns whatever setViewModel last stored, which can be null.
    return mViewModel;
  }

  @NonNull
  public static ActivityDownloadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The root is used for layout parameters, and it becomes the new view's parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_download_history and returns the binding registered for
    // that layout id, cast to this type.
    return ViewDataBinding.<ActivityDownloadHistoryBinding>inflateInternal(inflater, R.layout.activity_download_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached view with no parent layout parameters; the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivityDownloadHistoryBinding>inflateInternal(inflater, R.layout.activity_download_history, null, false, component);
  }

  public static ActivityDownloadHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's three-argument bind by argument types; the cast assumes the
    // view was inflated from activity_download_history.
    return (ActivityDownloadHistoryBinding)bind(component, view, R.layout.activity_download_history);
  }
}
