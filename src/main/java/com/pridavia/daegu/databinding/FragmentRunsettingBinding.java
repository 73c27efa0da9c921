/*
 * Holds final references to the views of the fragment_runsetting layout (three switches, several
 * text views and a scroll view) plus a bindable RunSettingsViewModel slot. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_runsetting. The bind overloads
 * wrap a view that is already inflated. Both fill in the default binding component when the caller
 * gives none. A subclass looks the views up, passes them to the protected constructor and
 * implements setViewModel, which writes mViewModel for getViewModel to return.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.setting.RunSettingsViewModel;

/**
 * Abstract, so callers get instances only through the static inflate and bind methods below.
 */
public abstract class FragmentRunsettingBinding extends ViewDataBinding {
  @NonNull
  public final Switch autoPauseSwitch;

  @NonNull
  public final AppCompatTextView blankTitle;

  @NonNull
  public final TextView bodyunitValueLabel;

  @NonNull
  public final TextView countdownValueLabel;

  @NonNull
  public final AppCompatTextView generalTitle;

  @NonNull
  public final Switch lockSwitch;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvBodyUnit;

  @NonNull
  public final AppCompatTextView tvCountdown;

  @NonNull
  public final AppCompatTextView tvRecord;

  @NonNull
  public final AppCompatTextView tvTermsAndConditions;

  @NonNull
  public final AppCompatTextView tvUnits;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final TextView unitValueLabel;

  @NonNull
  public final Switch vibrateSwitch;

  @Bindable
  protected RunSettingsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Each view argument
   * is stored in the field of the same name, so a subclass must pass the views in exactly this
   * order.
   */
  protected FragmentRunsettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch autoPauseSwitch, AppCompatTextView blankTitle, TextView bodyunitValueLabel,
      TextView countdownValueLabel, AppCompatTextView generalTitle, Switch lockSwitch,
      ScrollView scrollView, AppCompatTextView tvBodyUnit, AppCompatTextView tvCountdown,
      AppCompatTextView tvRecord, AppCompatTextView tvTermsAndConditions,
      AppCompatTextView tvUnits, AppCompatTextView tvVersion, TextView unitValueLabel,
      Switch vibrateSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoPauseSwitch = autoPauseSwitch;
    this.blankTitle = blankTitle;
    this.bodyunitValueLabel = bodyunitValueLabel;
    this.countdownValueLabel = countdownValueLabel;
    this.generalTitle = generalTitle;
    this.lockSwitch = lockSwitch;
    this.scrollView = scrollView;
    this.tvBodyUnit = tvBodyUnit;
    this.tvCountdown = tvCountdown;
    this.tvRecord = tvRecord;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvUnits = tvUnits;
    this.tvVersion = tvVersion;
    this.unitValueLabel = unitValueLabel;
    this.vibrateSwitch = vibrateSwitch;
  }

  public abstract void setViewModel(@Nullable RunSettingsViewModel viewModel);

  @Nullable
  public RunSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRunsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRunsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRunsettingBinding>inflateInternal(inflater, R.layout.fragment_runsetting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRunsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root is not added to any container
    // and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRunsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRunsettingBinding>inflateInternal(inflater, R.layout.fragment_runsetting, null, false, component);
  }

  public static FragmentRunsettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRunsettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding returned for this view and layout id to this type.
    return (FragmentRunsettingBinding)bind(component, view, R.layout.fragment_runsetting);
  }
}
