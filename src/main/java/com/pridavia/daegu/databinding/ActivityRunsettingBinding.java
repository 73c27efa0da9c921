/*
 * Holds typed references to the activity_runsetting views, including three switches, several
 * labels and the toolbar, plus a RunSettingsViewModel variable. Callers either inflate
 * R.layout.activity_runsetting through the library or bind a tree that is already inflated, and
 * both ways return the concrete binding for the layout. The constructor stores each view once, and
 * getViewModel returns the last model passed to setViewModel. The view fields are final, so the
 * same instances serve for the binding's whole life.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.setting.RunSettingsViewModel;

public abstract class ActivityRunsettingBinding extends ViewDataBinding {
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
  public final Toolbar toolbar;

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
   * Arguments are matched by position. Many share a type, such as eight AppCompatTextViews, three
   * TextViews and three Switches, so a reordered caller still compiles but fills the wrong fields.
   */
  protected ActivityRunsettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch autoPauseSwitch, AppCompatTextView blankTitle, TextView bodyunitValueLabel,
      TextView countdownValueLabel, AppCompatTextView generalTitle, Switch lockSwitch,
      ScrollView scrollView, Toolbar toolbar, AppCompatTextView tvBodyUnit,
      AppCompatTextView tvCountdown, AppCompatTextView tvRecord,
      AppCompatTextView tvTermsAndConditions, AppCompatTextView tvUnits,
      AppCompatTextView tvVersion, TextView unitValueLabel, Switch vibrateSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoPauseSwitch = autoPauseSwitch;
    this.blankTitle = blankTitle;
    this.bodyunitValueLabel = bodyunitValueLabel;
    this.countdownValueLabel = countdownValueLabel;
    this.generalTitle = generalTitle;
    this.lockSwitch = lockSwitch;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvBodyUnit = tvBodyUnit;
    this.tvCountdown = tvCountdown;
    this.tvRecord = tvRecord;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvUnits = tvUnits;
    this.tvVersion = tvVersion;
    this.unitValueLabel = unitValueLabel;
    this.vibrateSwitch = vibrateSwitch;
  }

  @Nullable
  public RunSettingsViewModel getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }

  /**
   * A subclass supplies the storage and rebind logic for the model.
   */
  public abstract void setViewModel(@Nullable RunSettingsViewModel viewModel);

  @NonNull
  public static ActivityRunsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and inflates under root, attaching only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRunsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRunsettingBinding>inflateInternal(inflater, R.layout.activity_runsetting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRunsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRunsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root.
    return ViewDataBinding.<ActivityRunsettingBinding>inflateInternal(inflater, R.layout.activity_runsetting, null, false, component);
  }

  @NonNull
  public static ActivityRunsettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRunsettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Applies the binding for R.layout.activity_runsetting to an existing view, and narrows the
    // result by cast.
    return (ActivityRunsettingBinding)bind(component, view, R.layout.activity_runsetting);
  }
}
