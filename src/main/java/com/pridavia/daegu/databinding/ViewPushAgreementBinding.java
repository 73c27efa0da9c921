/*
 * Binds the push agreement layout, made of a confirm button, two check boxes, an image and three
 * text views under a ConstraintLayout root. inflate builds the view detached and optionally adds
 * it to the parent before calling bind. bind looks up the six child views in a fixed order inside
 * a labeled block and leaves the block at the first one that is missing. The local id then still
 * holds that view's id, which names it in the thrown exception. The root itself also serves as the
 * layoutPushAgreement field.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pridavia.daegu.R;

public final class ViewPushAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbAbNight;

  @NonNull
  public final CheckBox cbAd;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ConstraintLayout layoutPushAgreement;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView44;

  private ViewPushAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull CheckBox cbAbNight, @NonNull CheckBox cbAd, @NonNull ImageView imageView27,
      @NonNull ConstraintLayout layoutPushAgreement, @NonNull TextView textView31,
      @NonNull TextView textView37, @NonNull TextView textView44) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbAbNight = cbAbNight;
    this.cbAd = cbAd;
    this.imageView27 = imageView27;
    this.layoutPushAgreement = layoutPushAgreement;
    this.textView31 = textView31;
    this.textView37 = textView37;
    this.textView44 = textView44;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPushAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPushAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root rather than the parent; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_push_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPushAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before calling findViewById, so after a break id is exactly the
    // first missing view. For example, if btn_confirm and cb_ab_night are found but cb_ad is null,
    // id equals R.id.cb_ad, the message names cb_ad, and the later ids are never checked.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_ab_night;
      CheckBox cbAbNight = rootView.findViewById(id);
      if (cbAbNight == null) {
        break missingId;
      }

      id = R.id.cb_ad;
      CheckBox cbAd = rootView.findViewById(id);
      if (cbAd == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = rootView.findViewById(id);
      if (imageView27 == null) {
        break missingId;
      }

      // Not a lookup, so id is left unchanged; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout layoutPushAgreement = (ConstraintLayout) rootView;

      id = R.id.textView31;
      TextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = rootView.findViewById(id);
      if (textView44 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; rootView is passed twice, as the private root
      // and as layoutPushAgreement.
      return new ViewPushAgreementBinding((ConstraintLayout) rootView, btnConfirm, cbAbNight, cbAd,
          imageView27, layoutPushAgreement, textView31, textView37, textView44);
    }
    // Reachable only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
