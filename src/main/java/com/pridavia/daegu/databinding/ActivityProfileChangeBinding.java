/*
 * Holds typed references to the activity_profile_change views, plus the PicturechangeViewModel
 * variable that the layout binds. inflate creates the view tree from the layout, while bind
 * attaches to views already inflated. Both reach the library with R.layout.activity_profile_change
 * and return the concrete subclass, which implements setViewModel. getViewModel returns whatever
 * setViewModel last stored. The view fields are assigned once in the constructor and stay fixed.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.setting.PicturechangeViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityProfileChangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAlbum;

  @NonNull
  public final ImageView btnDefaultImg;

  @NonNull
  public final ImageView btnPicture;

  @NonNull
  public final Button btnSignupfinish;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final TextView textAlbum;

  @NonNull
  public final TextView textDefaultImg;

  @NonNull
  public final TextView textPicture;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View touchAlbumImg;

  @NonNull
  public final View touchDefaultImg;

  @NonNull
  public final View touchTakepicImg;

  @NonNull
  public final View view23;

  @Bindable
  protected PicturechangeViewModel mViewModel;

  /**
   * Arguments are positional and must match the subclass's call order. Several share a type, such
   * as the five ImageViews and five TextViews, so a swapped pair would still compile but bind the
   * wrong views.
   */
  protected ActivityProfileChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAlbum, ImageView btnDefaultImg, ImageView btnPicture, Button btnSignupfinish,
      CardView cardView3, CircleImageView imageView, ImageView imageView25, ImageView imageView6,
      LinearLayout linearLayout13, TextView textAlbum, TextView textDefaultImg,
      TextView textPicture, TextView textView16, TextView textView23, Toolbar toolbar,
      View touchAlbumImg, View touchDefaultImg, View touchTakepicImg, View view23) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlbum = btnAlbum;
    this.btnDefaultImg = btnDefaultImg;
    this.btnPicture = btnPicture;
    this.btnSignupfinish = btnSignupfinish;
    this.cardView3 = cardView3;
    this.imageView = imageView;
    this.imageView25 = imageView25;
    this.imageView6 = imageView6;
    this.linearLayout13 = linearLayout13;
    this.textAlbum = textAlbum;
    this.textDefaultImg = textDefaultImg;
    this.textPicture = textPicture;
    this.textView16 = textView16;
    this.textView23 = textView23;
    this.toolbar = toolbar;
    this.touchAlbumImg = touchAlbumImg;
    this.touchDefaultImg = touchDefaultImg;
    this.touchTakepicImg = touchTakepicImg;
    this.view23 = view23;
  }

  @Nullable
  public PicturechangeViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PicturechangeViewModel viewModel);

  @NonNull
  public static ActivityProfileChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_profile_change under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityProfileChangeBinding>inflateInternal(inflater, R.layout.activity_profile_change, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must place the returned root itself.
    return ViewDataBinding.<ActivityProfileChangeBinding>inflateInternal(inflater, R.layout.activity_profile_change, null, false, component);
  }

  @NonNull
  public static ActivityProfileChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Applies the binding for this layout id to an existing view, and narrows the result by cast.
    return (ActivityProfileChangeBinding)bind(component, view, R.layout.activity_profile_change);
  }
}
