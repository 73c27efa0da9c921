/*
 * Abstract data binding class for the main_run_card layout. It exposes the card, six
 * CircleImageViews and six plain Views as public final fields. The static inflate and bind
 * overloads pass the layout id to ViewDataBinding's inflateInternal or bind, and the returned
 * object's constructor fills the fields from the inflated views.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MainRunCardBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView fifthUser;

  @NonNull
  public final CircleImageView firstUser;

  @NonNull
  public final CircleImageView fourthUser;

  @NonNull
  public final CircleImageView me;

  @NonNull
  public final CardView runningCardview;

  @NonNull
  public final CircleImageView secondUser;

  @NonNull
  public final CircleImageView thirdUser;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * The views arrive already found and cast by the subclass. The local field count goes straight
   * to the base class.
   */
  protected MainRunCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView fifthUser, CircleImageView firstUser, CircleImageView fourthUser,
      CircleImageView me, CardView runningCardview, CircleImageView secondUser,
      CircleImageView thirdUser, View view2, View view3, View view4, View view5, View view6,
      View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fifthUser = fifthUser;
    this.firstUser = firstUser;
    this.fourthUser = fourthUser;
    this.me = me;
    this.runningCardview = runningCardview;
    this.secondUser = secondUser;
    this.thirdUser = thirdUser;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  @NonNull
  public static MainRunCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component, then delegate to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainRunCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot are passed on unchanged. When attachToRoot is false, the root
    // serves only for layout parameters, as in LayoutInflater.
    return ViewDataBinding.<MainRunCardBinding>inflateInternal(inflater, R.layout.main_run_card, root, attachToRoot, component);
  }

  @NonNull
  public static MainRunCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainRunCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the card gets no parent layout parameters.
    return ViewDataBinding.<MainRunCardBinding>inflateInternal(inflater, R.layout.main_run_card, null, false, component);
  }

  public static MainRunCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainRunCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view to this layout id. The cast assumes the view was inflated
    // from main_run_card.
    return (MainRunCardBinding)bind(component, view, R.layout.main_run_card);
  }
}
