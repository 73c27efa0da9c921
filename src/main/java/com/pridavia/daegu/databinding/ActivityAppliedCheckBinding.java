/*
 * Declares the data-binding base class for the activity_applied_check layout: typed, final
 * references to eight views with ids, a bindable AppliedCheckViewModel slot, and static factories
 * that inflate the layout or bind an existing view. The factories hand off to ViewDataBinding,
 * which builds the concrete subclass, and that subclass fills the view fields through the
 * protected constructor and implements setViewModel.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.nonmember.AppliedCheckViewModel;

public abstract class ActivityAppliedCheckBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInquiry;

  @NonNull
  public final TextView etBirthdt;

  @NonNull
  public final EditText etCellnum;

  @NonNull
  public final EditText etName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBirthdtTitle;

  @NonNull
  public final TextView tvCellnumTitle;

  @NonNull
  public final TextView tvNameTitle;

  /**
   * Holds the last view model passed to setViewModel; getViewModel returns null until one is set.
   */
  @Bindable
  protected AppliedCheckViewModel mViewModel;

  /**
   * The view arguments must arrive in exactly this order, since each is stored into the field of
   * the same name; _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ActivityAppliedCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnInquiry, TextView etBirthdt, EditText etCellnum, EditText etName, Toolbar toolbar,
      TextView tvBirthdtTitle, TextView tvCellnumTitle, TextView tvNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInquiry = btnInquiry;
    this.etBirthdt = etBirthdt;
    this.etCellnum = etCellnum;
    this.etName = etName;
    this.toolbar = toolbar;
    this.tvBirthdtTitle = tvBirthdtTitle;
    this.tvCellnumTitle = tvCellnumTitle;
    this.tvNameTitle = tvNameTitle;
  }

  public abstract void setViewModel(@Nullable AppliedCheckViewModel viewModel);

  @Nullable
  public AppliedCheckViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAppliedCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component, so this is the usual entry point; with
    // attachToRoot false the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppliedCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppliedCheckBinding>inflateInternal(inflater, R.layout.activity_applied_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppliedCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppliedCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppliedCheckBinding>inflateInternal(inflater, R.layout.activity_applied_check, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_applied_check instead of inflating a new one; the
   * result is cast to this type.
   */
  public static ActivityAppliedCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppliedCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppliedCheckBinding)bind(component, view, R.layout.activity_applied_check);
  }
}
