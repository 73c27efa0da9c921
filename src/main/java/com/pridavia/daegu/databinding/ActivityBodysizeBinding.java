/*
 * Exposes the views of the body-size layout, with two EditTexts, a save Button, a ScrollView,
 * labels and a Toolbar, as typed, non-null fields, plus a nullable slot for a
 * RunSettingsViewModel. Static inflate and bind overloads all reach the library's inflateInternal
 * or bind with R.layout.activity_bodysize and cast the result to this type. The concrete subclass
 * fills the fields from the mapped view array and implements setViewModel.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.setting.RunSettingsViewModel;

public abstract class ActivityBodysizeBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor from the view with the matching id;
   * for example, etHeight comes from slot 5, the slot assigned to R.id.et_height.
   */
  @NonNull
  public final Button btnBodysizeSave;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected RunSettingsViewModel mViewModel;

  protected ActivityBodysizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBodysizeSave, EditText etHeight, EditText etWeight, ScrollView scrollView,
      TextView textView10, TextView textView27, TextView textView33, TextView textView35,
      Toolbar toolbar) {
    // The subclass passes 0 here, so no observable field of the view model is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBodysizeSave = btnBodysizeSave;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.scrollView = scrollView;
    this.textView10 = textView10;
    this.textView27 = textView27;
    this.textView33 = textView33;
    this.textView35 = textView35;
    this.toolbar = toolbar;
  }

  /**
   * In the subclass this only stores the reference; no rebind follows, so neither EditText is
   * filled from the view model by this call.
   */
  public abstract void setViewModel(@Nullable RunSettingsViewModel viewModel);

  @Nullable
  public RunSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBodysizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBodysizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the body-size layout and returns the binding for its root; component may be null
    // and is passed on.
    return ViewDataBinding.<ActivityBodysizeBinding>inflateInternal(inflater, R.layout.activity_bodysize, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBodysizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBodysizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBodysizeBinding>inflateInternal(inflater, R.layout.activity_bodysize, null, false, component);
  }

  public static ActivityBodysizeBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBodysizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id limits the lookup to this layout, so the cast to this type is expected to
    // hold.
    return (ActivityBodysizeBinding)bind(component, view, R.layout.activity_bodysize);
  }
}
