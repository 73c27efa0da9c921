/*
 * Abstract data binding for the webview error layout. It exposes a close button, a retry button,
 * an image, the root ConstraintLayout, a Space and two TextViews, and it declares no variables.
 * Every inflate overload calls ViewDataBinding.inflateInternal with the layout id, and every bind
 * overload calls bind(component, view, layoutId). Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;

public abstract class ViewWebviewErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ConstraintLayout layoutError;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvErrMessage;

  @NonNull
  public final TextView tvErrTitle;

  /**
   * Each view field is final and is assigned once from arguments the subclass has already cast;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ViewWebviewErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, Button btnTryAgain, ImageView imageView20,
      ConstraintLayout layoutError, Space space, TextView tvErrMessage, TextView tvErrTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnTryAgain = btnTryAgain;
    this.imageView20 = imageView20;
    this.layoutError = layoutError;
    this.space = space;
    this.tvErrMessage = tvErrMessage;
    this.tvErrTitle = tvErrTitle;
  }

  @NonNull
  public static ViewWebviewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, root must be the parent
    // that will hold the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWebviewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ViewWebviewErrorBinding>inflateInternal(inflater, R.layout.view_webview_error, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWebviewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWebviewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag return the view unattached, so the caller must add it to
    // a hierarchy.
    return ViewDataBinding.<ViewWebviewErrorBinding>inflateInternal(inflater, R.layout.view_webview_error, null, false, component);
  }

  public static ViewWebviewErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWebviewErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_webview_error, because bind picks
    // the binding class by that layout id.
    return (ViewWebviewErrorBinding)bind(component, view, R.layout.view_webview_error);
  }
}
