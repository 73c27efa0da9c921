/*
 * Holds the views of the saved-list item layout and the MyFreeCourse it shows. It has five public
 * final view references, set once by the subclass constructor, and a bindable field written only
 * by the subclass's setMyFreeCourse. The static inflate overloads inflate R.layout.item_save_list
 * through the base class, which returns the matching concrete binding. The bind overloads wrap an
 * existing view tree, and overloads without a component use the default one. getMyFreeCourse
 * returns the last value set, or null.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;
import com.pridavia.daegu.data.local.room.entity.MyFreeCourse;

public abstract class ItemSaveListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTotalDistance;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Read by the subclass during a rebind to fill the start date, distance and time texts. Null
   * until setMyFreeCourse is called.
   */
  @Bindable
  protected MyFreeCourse mMyFreeCourse;

  protected ItemSaveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, TextView textView13, TextView tvStartDate, TextView tvTotalDistance,
      TextView tvTotalTime) {
    // The local field count passed up is 0 from the subclass, so no observable inside the course
    // is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.textView13 = textView13;
    this.tvStartDate = tvStartDate;
    this.tvTotalDistance = tvTotalDistance;
    this.tvTotalTime = tvTotalTime;
  }

  /**
   * The subclass stores the course, marks it dirty and schedules a rebind.
   */
  public abstract void setMyFreeCourse(@Nullable MyFreeCourse myFreeCourse);

  @Nullable
  public MyFreeCourse getMyFreeCourse() {
    return mMyFreeCourse;
  }

  @NonNull
  public static ItemSaveListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component and attaches the inflated root to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSaveListBinding>inflateInternal(inflater, R.layout.item_save_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root.
    return ViewDataBinding.<ItemSaveListBinding>inflateInternal(inflater, R.layout.item_save_list, null, false, component);
  }

  public static ItemSaveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaveListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree of this layout that is already inflated, cast from the base bind result.
    return (ItemSaveListBinding)bind(component, view, R.layout.item_save_list);
  }
}
