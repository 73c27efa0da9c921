/*
 * Holds typed references to the views of the fragment_accumulation layout, plus a nullable
 * AccumulationViewModel slot, and offers static factories that inflate or bind that layout. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_accumulation, and either call returns the concrete subclass. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The view fields are set once in
 * the constructor and are final, while mViewModel is written only through the subclass's
 * setViewModel and read back through getViewModel.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.pedometer.accumulation.AccumulationViewModel;

/**
 * Abstract because the subclass supplies setViewModel and the dirty-flag bookkeeping; callers work
 * with this type and get the subclass from the factories.
 */
public abstract class FragmentAccumulationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView14;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView434324;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView userName1;

  @NonNull
  public final TextView userName2;

  @Bindable
  protected AccumulationViewModel mViewModel;

  /**
   * Receives views the subclass has already located, in exactly this parameter order;
   * _localFieldCount is the number of observable fields the binding watches, which the subclass
   * passes as 0.
   */
  protected FragmentAccumulationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView14, ImageView imageView28, ImageView imageView434324, TextView textView50,
      TextView textView51, TextView textView52, TextView textView59, TextView userName1,
      TextView userName2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView14 = cardView14;
    this.imageView28 = imageView28;
    this.imageView434324 = imageView434324;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView59 = textView59;
    this.userName1 = userName1;
    this.userName2 = userName2;
  }

  /**
   * The subclass implements this by storing the model in mViewModel, so getViewModel returns
   * whatever was last passed, including null.
   */
  public abstract void setViewModel(@Nullable AccumulationViewModel viewModel);

  @Nullable
  public AccumulationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated layout is added to
   * root, and root, when given, supplies the layout params.
   */
  @NonNull
  public static FragmentAccumulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccumulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccumulationBinding>inflateInternal(inflater, R.layout.fragment_accumulation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root is detached and must be
   * added to a container by the caller.
   */
  @NonNull
  public static FragmentAccumulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccumulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccumulationBinding>inflateInternal(inflater, R.layout.fragment_accumulation, null, false, component);
  }

  /**
   * Wraps a root view already inflated from fragment_accumulation instead of inflating a new one.
   */
  public static FragmentAccumulationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccumulationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccumulationBinding)bind(component, view, R.layout.fragment_accumulation);
  }
}
