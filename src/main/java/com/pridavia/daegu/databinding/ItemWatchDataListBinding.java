/*
 * Abstract data-binding class for the item_watch_data_list layout. Its final fields hold a button,
 * a card, an icon and four text views, and it has two bindable variables, a WatchData and a
 * WatchItem. A subclass, ItemWatchDataListBindingImpl, fills in the view fields through the
 * protected constructor and implements both setters. The getters only read back the protected
 * fields. The inflate and bind overloads without a component use DataBindingUtil's default
 * component and call the deprecated versions that take one.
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
import com.pridavia.daegu.data.local.room.entity.WatchData;
import com.pridavia.daegu.data.model.WatchItem;

public abstract class ItemWatchDataListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGet;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final ImageView imvWatchNewIcon;

  @NonNull
  public final TextView tvWatchDay;

  @NonNull
  public final TextView tvWatchDayText;

  @NonNull
  public final TextView tvWatchDescription;

  @NonNull
  public final TextView tvWatchTitle;

  /**
   * Written only by the subclass setter, and null until that setter is called.
   */
  @Bindable
  protected WatchData mWatchData;

  /**
   * Written only by setWatchItem, and null until it is called.
   */
  @Bindable
  protected WatchItem mWatchItem;

  /**
   * The order of the view arguments is fixed, and the subclass must pass each view in the matching
   * position.
   */
  protected ItemWatchDataListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGet, CardView cardView6, ImageView imvWatchNewIcon, TextView tvWatchDay,
      TextView tvWatchDayText, TextView tvWatchDescription, TextView tvWatchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGet = btnGet;
    this.cardView6 = cardView6;
    this.imvWatchNewIcon = imvWatchNewIcon;
    this.tvWatchDay = tvWatchDay;
    this.tvWatchDayText = tvWatchDayText;
    this.tvWatchDescription = tvWatchDescription;
    this.tvWatchTitle = tvWatchTitle;
  }

  /**
   * ItemWatchDataListBindingImpl implements this by storing the value only, without marking
   * anything dirty.
   */
  public abstract void setWatchData(@Nullable WatchData watchData);

  @Nullable
  public WatchData getWatchData() {
    return mWatchData;
  }

  public abstract void setWatchItem(@Nullable WatchItem watchItem);

  @Nullable
  public WatchItem getWatchItem() {
    return mWatchItem;
  }

  @NonNull
  public static ItemWatchDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_watch_data_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemWatchDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what lets the library pick the concrete binding class to create.
    return ViewDataBinding.<ItemWatchDataListBinding>inflateInternal(inflater, R.layout.item_watch_data_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWatchDataListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_watch_data_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemWatchDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWatchDataListBinding>inflateInternal(inflater, R.layout.item_watch_data_list, null, false, component);
  }

  public static ItemWatchDataListBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from item_watch_data_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemWatchDataListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding type registered for this layout id.
    return (ItemWatchDataListBinding)bind(component, view, R.layout.item_watch_data_list);
  }
}
