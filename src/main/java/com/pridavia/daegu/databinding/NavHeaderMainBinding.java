/*
 * Holds typed references to the six views of the nav_header_main profile header and provides its
 * inflate and bind entry points. Every overload ends in the data binding library with
 * R.layout.nav_header_main, and the library builds the concrete subclass. That subclass locates
 * the views and passes them up through the protected constructor. Because the fields are final,
 * the set of views is fixed for the life of the binding.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import com.pridavia.daegu.R;

/**
 * Base binding for R.layout.nav_header_main, the profile header of the slide menu: picture,
 * medal, nickname, extra info, points and ranking.
 */
public abstract class NavHeaderMainBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final ImageView imgMedal;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView tvEtcInfo;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRanking;

  /**
   * The arguments are positional. The four trailing TextViews share one type, so passing them in a
   * different order still compiles but writes text into the wrong label.
   */
  protected NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imageView, ImageView imgMedal, TextView nameLabel, TextView tvEtcInfo,
      TextView tvPoints, TextView tvRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imgMedal = imgMedal;
    this.nameLabel = nameLabel;
    this.tvEtcInfo = tvEtcInfo;
    this.tvPoints = tvPoints;
    this.tvRanking = tvRanking;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent is null unless the app has set a default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false contributes only layout params. The binding always
    // wraps the header's own root.
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the header has no container layout params until
    // it is added.
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, null, false, component);
  }

  public static NavHeaderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which concrete binding to build around the view.
    return (NavHeaderMainBinding)bind(component, view, R.layout.nav_header_main);
  }
}
