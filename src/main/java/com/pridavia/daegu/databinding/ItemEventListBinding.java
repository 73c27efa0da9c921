/*
 * Exposes the seven views of item_event_list, two images, two buttons and three texts, as public
 * final fields, and offers the inflate and bind entry points for that layout. The short overloads
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated Object versions, which call
 * inflateInternal with the layout id. The fields are assigned once in the constructor, which
 * ItemEventListBindingImpl calls with views taken from its mapped array. Callers can use the
 * fields as soon as inflate returns.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;

/**
 * Holds the views of item_event_list, one contest row of the event list. EventAdapter fills the
 * row itself; the layout has no variables.
 */
public abstract class ItemEventListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icSmartwatchDisable;

  @NonNull
  public final ImageView imgContestThumnail;

  @NonNull
  public final Button raceButton;

  @NonNull
  public final Button showRecordListButton;

  @NonNull
  public final TextView tvEventPeriod;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvEventWatchEnableDisableMessage;

  /**
   * Parameters follow the field order, not the slot numbers. For example, icSmartwatchDisable
   * comes from slot 4 and raceButton comes from slot 7.
   */
  protected ItemEventListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icSmartwatchDisable, ImageView imgContestThumnail, Button raceButton,
      Button showRecordListButton, TextView tvEventPeriod, TextView tvEventTitle,
      TextView tvEventWatchEnableDisableMessage) {
    // The observed-field count goes to the base class first, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.icSmartwatchDisable = icSmartwatchDisable;
    this.imgContestThumnail = imgContestThumnail;
    this.raceButton = raceButton;
    this.showRecordListButton = showRecordListButton;
    this.tvEventPeriod = tvEventPeriod;
    this.tvEventTitle = tvEventTitle;
    this.tvEventWatchEnableDisableMessage = tvEventWatchEnableDisableMessage;
  }

  @NonNull
  public static ItemEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards, so all inflation runs through one method.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root is used only to build layout
    // parameters.
    return ViewDataBinding.<ItemEventListBinding>inflateInternal(inflater, R.layout.item_event_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the row is standalone until a caller adds it to a
    // container.
    return ViewDataBinding.<ItemEventListBinding>inflateInternal(inflater, R.layout.item_event_list, null, false, component);
  }

  public static ItemEventListBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_event_list, or the cast fails.
    return (ItemEventListBinding)bind(component, view, R.layout.item_event_list);
  }
}
