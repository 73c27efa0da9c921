/*
 * Holds the views of the small run description layout as seven public final references, set once
 * by the subclass constructor, with no bindable variable. The static inflate overloads inflate
 * R.layout.item_run_small_description through the base class, which creates the matching concrete
 * binding. The overloads without a component use the default one. The bind overloads wrap a view
 * tree that is already inflated.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;

public abstract class ItemRunSmallDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout runDescriptionView;

  @NonNull
  public final TextView tvAvgPace;

  @NonNull
  public final TextView tvAvgPaceTitle;

  @NonNull
  public final TextView tvTotalDistance;

  @NonNull
  public final TextView tvTotalDistanceTitle;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvTotalTimeTitle;

  /**
   * Stores the views in parameter order. The subclass decides which mapped slot fills each one,
   * with slot 0, the root, going to runDescriptionView.
   */
  protected ItemRunSmallDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout runDescriptionView, TextView tvAvgPace,
      TextView tvAvgPaceTitle, TextView tvTotalDistance, TextView tvTotalDistanceTitle,
      TextView tvTotalTime, TextView tvTotalTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.runDescriptionView = runDescriptionView;
    this.tvAvgPace = tvAvgPace;
    this.tvAvgPaceTitle = tvAvgPaceTitle;
    this.tvTotalDistance = tvTotalDistance;
    this.tvTotalDistanceTitle = tvTotalDistanceTitle;
    this.tvTotalTime = tvTotalTime;
    this.tvTotalTimeTitle = tvTotalTimeTitle;
  }

  @NonNull
  public static ItemRunSmallDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root is marked non-null here, unlike in the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRunSmallDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding the base class creates for this layout, cast to this
    // type.
    return ViewDataBinding.<ItemRunSmallDescriptionBinding>inflateInternal(inflater, R.layout.item_run_small_description, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRunSmallDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRunSmallDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root that the caller must add itself.
    return ViewDataBinding.<ItemRunSmallDescriptionBinding>inflateInternal(inflater, R.layout.item_run_small_description, null, false, component);
  }

  public static ItemRunSmallDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRunSmallDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, which is cast to this type.
    return (ItemRunSmallDescriptionBinding)bind(component, view, R.layout.item_run_small_description);
  }
}
