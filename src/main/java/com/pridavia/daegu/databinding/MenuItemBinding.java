/*
 * View binding for the menu_item layout, whose root ConstraintLayout also serves as the public
 * layout field. inflate inflates without attaching, adds the view to the parent when asked, and
 * calls bind. bind checks the four child views in a fixed order and throws naming the first one it
 * cannot find.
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

public final class MenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuIdText;

  @NonNull
  public final TextView menuNameText;

  @NonNull
  public final ImageView newIcon;

  private MenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull ImageView menuIcon, @NonNull TextView menuIdText, @NonNull TextView menuNameText,
      @NonNull ImageView newIcon) {
    this.rootView = rootView;
    this.layout = layout;
    this.menuIcon = menuIcon;
    this.menuIdText = menuIdText;
    this.menuNameText = menuNameText;
    this.newIcon = newIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation means bind receives the item root, which it needs to cast as
    // the layout. A null parent combined with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // the root view itself is the "layout" view
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The id is stored before each lookup so that leaving the block reports the right missing
      // view.
      id = R.id.menu_icon;
      ImageView menuIcon = rootView.findViewById(id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menu_id_text;
      TextView menuIdText = rootView.findViewById(id);
      if (menuIdText == null) {
        break missingId;
      }

      id = R.id.menu_name_text;
      TextView menuNameText = rootView.findViewById(id);
      if (menuNameText == null) {
        break missingId;
      }

      id = R.id.new_icon;
      ImageView newIcon = rootView.findViewById(id);
      if (newIcon == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as layout, so both fields point to
      // one view.
      return new MenuItemBinding((ConstraintLayout) rootView, layout, menuIcon, menuIdText,
          menuNameText, newIcon);
    }
    // The exception message holds the resource name of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
