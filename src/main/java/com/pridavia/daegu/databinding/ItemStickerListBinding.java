/*
 * Gives typed access to the views of the item_sticker_list layout, so callers do not have to look
 * each one up by id. Both inflate overloads inflate the layout, attach it to a parent if asked,
 * and pass the root to bind. bind finds three image views and three text views under that root and
 * wraps them, together with the root, in a new instance. The root must be a ConstraintLayout, and
 * it is stored twice, as rootView and as viewSticker. If a child is missing, binding stops with an
 * exception that names that child's resource id.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pridavia.daegu.R;

public final class ItemStickerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Always the same object as rootView, because bind casts the root view into both fields.
   */
  @NonNull
  public final ConstraintLayout viewSticker;

  private ItemStickerListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull ImageView imageThird, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull ConstraintLayout viewSticker) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.viewSticker = viewSticker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root is inflated without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that root is the layout's own top view rather than the
    // parent; the parent is used only to build layout params.
    View root = inflater.inflate(R.layout.item_sticker_list, parent, false);
    // Attaching is a separate step, so attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Any null lookup breaks out of this labeled block with id still holding the id that was
    // searched for, so the return inside the block is the only success path.
    missingId: {
      id = R.id.image_first;
      ImageView imageFirst = rootView.findViewById(id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.image_second;
      ImageView imageSecond = rootView.findViewById(id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.image_third;
      ImageView imageThird = rootView.findViewById(id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // The layout root is cast directly, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout viewSticker = (ConstraintLayout) rootView;

      return new ItemStickerListBinding((ConstraintLayout) rootView, imageFirst, imageSecond,
          imageThird, textView, textView2, textView3, viewSticker);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
