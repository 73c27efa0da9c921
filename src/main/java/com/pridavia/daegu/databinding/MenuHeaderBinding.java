/*
 * View binding for the menu_header layout. It holds a LinearLayout root and seven required
 * children, among them two TextViews, a RecyclerView and a ConstraintLayout. inflate inflates the
 * layout without attaching, adds it to the parent only on request, and then calls bind. bind looks
 * up each child in a fixed order and throws for the first one it cannot find.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pridavia.daegu.R;

public final class MenuHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final ConstraintLayout viewBubble;

  @NonNull
  public final View viewEmpty1;

  @NonNull
  public final View viewEmpty2;

  @NonNull
  public final View viewMenueLine;

  private MenuHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView headerText,
      @NonNull RecyclerView menuList, @NonNull TextView tvSubTitle,
      @NonNull ConstraintLayout viewBubble, @NonNull View viewEmpty1, @NonNull View viewEmpty2,
      @NonNull View viewMenueLine) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.menuList = menuList;
    this.tvSubTitle = tvSubTitle;
    this.viewBubble = viewBubble;
    this.viewEmpty1 = viewEmpty1;
    this.viewEmpty2 = viewEmpty2;
    this.viewMenueLine = viewMenueLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view manually lets bind receive the header
    // root itself. A null parent combined with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check. When the block is left early, the exception
    // names the first missing view in lookup order, even if later views are missing too.
    missingId: {
      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.menuList;
      RecyclerView menuList = rootView.findViewById(id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.view_bubble;
      ConstraintLayout viewBubble = rootView.findViewById(id);
      if (viewBubble == null) {
        break missingId;
      }

      id = R.id.view_empty1;
      View viewEmpty1 = rootView.findViewById(id);
      if (viewEmpty1 == null) {
        break missingId;
      }

      id = R.id.view_empty2;
      View viewEmpty2 = rootView.findViewById(id);
      if (viewEmpty2 == null) {
        break missingId;
      }

      id = R.id.view_menue_line;
      View viewMenueLine = rootView.findViewById(id);
      if (viewMenueLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type fails here with
      // ClassCastException.
      return new MenuHeaderBinding((LinearLayout) rootView, headerText, menuList, tvSubTitle,
          viewBubble, viewEmpty1, viewEmpty2, viewMenueLine);
    }
    // Only the first missing id is reported. After it is added back, another missing view can
    // still fail on the next call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
