/*
 * Holds typed references to the views of the main event list item layout and a HomeViewModel. It
 * also provides static factories that inflate that layout or attach to a view already inflated
 * from it. The plain inflate and bind overloads pass DataBindingUtil's default component to their
 * deprecated twins. Those twins give the item_main_event_list resource to ViewDataBinding's own
 * inflate or bind routine. Setting the model is left to the subclass through the abstract
 * setViewmodel, and getViewmodel only returns the stored field.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.home.HomeViewModel;

public abstract class ItemMainEventListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMainRace;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imvContestThumbnail;

  @NonNull
  public final View line;

  @NonNull
  public final CardView mainTotalDistanceBg;

  @NonNull
  public final ImageView mainTotalDistanceIcon;

  @NonNull
  public final TextView mainTotalTileTitle;

  @NonNull
  public final CardView mainTotalTimeBg;

  @NonNull
  public final ImageView mainTotalTimeIcon;

  @NonNull
  public final TextView tvContestName;

  @NonNull
  public final TextView tvNoRace;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalDistance;

  @NonNull
  public final TextView tvTotalDistanceTitle;

  @NonNull
  public final TextView tvTotalDistanceUnit;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final View view;

  @NonNull
  public final TextView view27;

  @NonNull
  public final View view28;

  @Bindable
  protected HomeViewModel mViewmodel;

  /**
   * _localFieldCount is how many observable slots the subclass tracks; the twenty views are stored
   * as given, so the subclass must pass them in this exact order.
   */
  protected ItemMainEventListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMainRace, ImageView imageView3, ImageView imvContestThumbnail, View line,
      CardView mainTotalDistanceBg, ImageView mainTotalDistanceIcon, TextView mainTotalTileTitle,
      CardView mainTotalTimeBg, ImageView mainTotalTimeIcon, TextView tvContestName,
      TextView tvNoRace, TextView tvPeriod, TextView tvTotal, TextView tvTotalDistance,
      TextView tvTotalDistanceTitle, TextView tvTotalDistanceUnit, TextView tvTotalTime, View view,
      TextView view27, View view28) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMainRace = btnMainRace;
    this.imageView3 = imageView3;
    this.imvContestThumbnail = imvContestThumbnail;
    this.line = line;
    this.mainTotalDistanceBg = mainTotalDistanceBg;
    this.mainTotalDistanceIcon = mainTotalDistanceIcon;
    this.mainTotalTileTitle = mainTotalTileTitle;
    this.mainTotalTimeBg = mainTotalTimeBg;
    this.mainTotalTimeIcon = mainTotalTimeIcon;
    this.tvContestName = tvContestName;
    this.tvNoRace = tvNoRace;
    this.tvPeriod = tvPeriod;
    this.tvTotal = tvTotal;
    this.tvTotalDistance = tvTotalDistance;
    this.tvTotalDistanceTitle = tvTotalDistanceTitle;
    this.tvTotalDistanceUnit = tvTotalDistanceUnit;
    this.tvTotalTime = tvTotalTime;
    this.view = view;
    this.view27 = view27;
    this.view28 = view28;
  }

  /**
   * The subclass decides what, if anything, happens to the views when a model is set.
   */
  public abstract void setViewmodel(@Nullable HomeViewModel viewmodel);

  @Nullable
  public HomeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemMainEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id pins this factory to item_main_event_list; the type argument gives the result
    // its static type.
    return ViewDataBinding.<ItemMainEventListBinding>inflateInternal(inflater, R.layout.item_main_event_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainEventListBinding>inflateInternal(inflater, R.layout.item_main_event_list, null, false, component);
  }

  /**
   * The view must be the root of an item_main_event_list layout, since the base bind routine
   * checks the layout id.
   */
  public static ItemMainEventListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainEventListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by the base routine to this type.
    return (ItemMainEventListBinding)bind(component, view, R.layout.item_main_event_list);
  }
}
