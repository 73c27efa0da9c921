/*
 * Gives typed access to fragment_notification and the ways to create it. The inflate overloads
 * fill in the default DataBindingComponent and defer to ViewDataBinding.inflateInternal, while
 * bind returns the binding of an already inflated root. The view fields are fixed at construction.
 * The bindable view model is stored by the subclass's setViewModel, which also schedules the
 * rebind that pushes its values into the switches.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.setting.notification.NotificationViewModel;

/**
 * Base binding for R.layout.fragment_notification: the push, night push and step mission
 * switches, and the button that opens the other notification settings.
 */
public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEtc;

  @NonNull
  public final Switch pushNightSwitch;

  @NonNull
  public final Switch pushPedometerSwitch;

  @NonNull
  public final Switch pushSwitch;

  @NonNull
  public final TextView tvPushMissionPedometer;

  /**
   * Written only through setViewModel. getViewModel returns it as is, and it is null until one is
   * set.
   */
  @Bindable
  protected NotificationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The five views
   * arrive in this parameter order, whatever their slot numbers are.
   */
  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEtc, Switch pushNightSwitch, Switch pushPedometerSwitch, Switch pushSwitch,
      TextView tvPushMissionPedometer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEtc = btnEtc;
    this.pushNightSwitch = pushNightSwitch;
    this.pushPedometerSwitch = pushPedometerSwitch;
    this.pushSwitch = pushSwitch;
    this.tvPushMissionPedometer = tvPushMissionPedometer;
  }

  /**
   * Abstract so the subclass can mark its dirty flag and request a rebind along with storing the
   * value.
   */
  public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

  @Nullable
  public NotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view joins root; with false, root only gives layout parameters.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must attach its root.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if view is the root of another layout.
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
