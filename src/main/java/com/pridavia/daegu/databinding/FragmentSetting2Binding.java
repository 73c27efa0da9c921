/*
 * Holds final references to the fourteen views of the fragment_setting2 layout (a scroll view and
 * thirteen AppCompatTextViews) plus a bindable SettingViewModel slot. The inflate overloads
 * resolve R.layout.fragment_setting2 through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a view that is already inflated. Both supply the default binding component when none is
 * passed. FragmentSetting2BindingImpl hands the looked-up views to the protected constructor and
 * implements setViewModel.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.setting.SettingViewModel;

/**
 * Abstract; callers obtain it only through the static inflate and bind methods.
 */
public abstract class FragmentSetting2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView blankTitle;

  @NonNull
  public final AppCompatTextView blankTitle2;

  @NonNull
  public final AppCompatTextView descriptionTitle;

  @NonNull
  public final AppCompatTextView generalTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvBodysize;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvNotifications;

  @NonNull
  public final AppCompatTextView tvPrivacypolicy;

  @NonNull
  public final AppCompatTextView tvRunsetting;

  @NonNull
  public final AppCompatTextView tvSmartwatch;

  @NonNull
  public final AppCompatTextView tvTermsAndConditions;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns whatever was last stored, or
   * null.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * Each view argument lands in the field of the same name, so callers must pass the views in
   * exactly this order. The subclass passes 0 for _localFieldCount because it observes nothing.
   */
  protected FragmentSetting2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView blankTitle, AppCompatTextView blankTitle2,
      AppCompatTextView descriptionTitle, AppCompatTextView generalTitle, ScrollView scrollView,
      AppCompatTextView tvAccount, AppCompatTextView tvBodysize, AppCompatTextView tvLogout,
      AppCompatTextView tvNotifications, AppCompatTextView tvPrivacypolicy,
      AppCompatTextView tvRunsetting, AppCompatTextView tvSmartwatch,
      AppCompatTextView tvTermsAndConditions, AppCompatTextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankTitle = blankTitle;
    this.blankTitle2 = blankTitle2;
    this.descriptionTitle = descriptionTitle;
    this.generalTitle = generalTitle;
    this.scrollView = scrollView;
    this.tvAccount = tvAccount;
    this.tvBodysize = tvBodysize;
    this.tvLogout = tvLogout;
    this.tvNotifications = tvNotifications;
    this.tvPrivacypolicy = tvPrivacypolicy;
    this.tvRunsetting = tvRunsetting;
    this.tvSmartwatch = tvSmartwatch;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvVersion = tvVersion;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_setting2 into root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentSetting2Binding>inflateInternal(inflater, R.layout.fragment_setting2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return ViewDataBinding.<FragmentSetting2Binding>inflateInternal(inflater, R.layout.fragment_setting2, null, false, component);
  }

  public static FragmentSetting2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetting2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding for this view and layout id to this type.
    return (FragmentSetting2Binding)bind(component, view, R.layout.fragment_setting2);
  }
}
