/*
 * Exposes the three views of item_gragh_bar as public final fields and provides inflate and bind
 * for that layout. The short overloads hand DataBindingUtil.getDefaultComponent() to the
 * deprecated Object forms, which call inflateInternal with the layout id. ItemGraghBarBindingImpl
 * calls the constructor with views pulled from its mapped array, and the constructor stores them
 * once. graghBar is typed as a plain View, so callers can change only generic view properties
 * through it.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;

/**
 * Holds the views of item_gragh_bar, one interval row: the distance mark, the bar whose width
 * IntervalAdapter sets, and the split time. The layout has no variables.
 */
public abstract class ItemGraghBarBinding extends ViewDataBinding {
  @NonNull
  public final View graghBar;

  @NonNull
  public final TextView graghIndex;

  @NonNull
  public final TextView graghTime;

  /**
   * Parameters follow the field order, not the slot numbers. For example, graghBar arrives from
   * slot 2 and graghIndex arrives from slot 1.
   */
  protected ItemGraghBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View graghBar, TextView graghIndex, TextView graghTime) {
    // The base receives the observed-field count, which the subclass sets to 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.graghBar = graghBar;
    this.graghIndex = graghIndex;
    this.graghTime = graghTime;
  }

  @NonNull
  public static ItemGraghBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so only one overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGraghBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, the root only supplies layout parameters.
    return ViewDataBinding.<ItemGraghBarBinding>inflateInternal(inflater, R.layout.item_gragh_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGraghBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGraghBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent returns a detached row with no parent-made layout parameters.
    return ViewDataBinding.<ItemGraghBarBinding>inflateInternal(inflater, R.layout.item_gragh_bar, null, false, component);
  }

  public static ItemGraghBarBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGraghBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_gragh_bar, or the cast fails.
    return (ItemGraghBarBinding)bind(component, view, R.layout.item_gragh_bar);
  }
}
