/*
 * Holds typed references to the eight views of the view_landmark_detail layout, among them a
 * ScrollView, two ImageViews and a Button. The static inflate and bind methods pass that layout's
 * id to the data binding library, and the non-deprecated ones first add the default component. The
 * library then runs the protected constructor, which fills each final field once.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;

public abstract class ViewLandmarkDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLandmarkConfirm;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imvLandmark;

  @NonNull
  public final ConstraintLayout layout111;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView tvLandmarkContent;

  @NonNull
  public final TextView tvLandmarkNm;

  /**
   * Parameter order must match the concrete subclass's call. The two ImageView and three TextView
   * parameters share types, so a swap would still compile but would mislabel views.
   */
  protected ViewLandmarkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLandmarkConfirm, ImageView imageView26, ImageView imvLandmark,
      ConstraintLayout layout111, ScrollView scrollView, TextView textView29,
      TextView tvLandmarkContent, TextView tvLandmarkNm) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLandmarkConfirm = btnLandmarkConfirm;
    this.imageView26 = imageView26;
    this.imvLandmark = imvLandmark;
    this.layout111 = layout111;
    this.scrollView = scrollView;
    this.textView29 = textView29;
    this.tvLandmarkContent = tvLandmarkContent;
    this.tvLandmarkNm = tvLandmarkNm;
  }

  /**
   * Uses the default component; the new view joins root only when attachToRoot is true.
   */
  @NonNull
  public static ViewLandmarkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component; inflateInternal inflates
   * R.layout.view_landmark_detail and returns its binding.
   */
  @NonNull
  @Deprecated
  public static ViewLandmarkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLandmarkDetailBinding>inflateInternal(inflater, R.layout.view_landmark_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root.
   */
  @NonNull
  public static ViewLandmarkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLandmarkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLandmarkDetailBinding>inflateInternal(inflater, R.layout.view_landmark_detail, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from view_landmark_detail, using the default component.
   */
  public static ViewLandmarkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands this layout's id to the library's bind and casts the result.
   */
  @Deprecated
  public static ViewLandmarkDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLandmarkDetailBinding)bind(component, view, R.layout.view_landmark_detail);
  }
}
