/*
 * Declares the view fields, the view model slot and the factories for activity_login; the concrete
 * subclass casts the views into place and stores the view model. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.activity_login, and each bind overload reaches
 * ViewDataBinding.bind. The non-deprecated overloads only add DataBindingUtil's default component.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.member.login.LoginViewModel;

/**
 * Base binding for R.layout.activity_login: the id and password fields, the login button and
 * the links to join, find id, find password and non-member entry.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * All view fields are final and set once in the constructor, so they point into this one
   * inflated tree.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button goFindIdButton;

  @NonNull
  public final Button goFindPasswordButton;

  @NonNull
  public final Button goJoinButton;

  @NonNull
  public final Button goNonmemberButton;

  @NonNull
  public final EditText idText;

  @NonNull
  public final ImageView loginLogoImag;

  @NonNull
  public final EditText passwordText;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The views arrive already cast by the subclass, in alphabetical field order rather than layout
   * order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, Button goFindIdButton, Button goFindPasswordButton, Button goJoinButton,
      Button goNonmemberButton, EditText idText, ImageView loginLogoImag, EditText passwordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.goFindIdButton = goFindIdButton;
    this.goFindPasswordButton = goFindPasswordButton;
    this.goJoinButton = goJoinButton;
    this.goNonmemberButton = goNonmemberButton;
    this.idText = idText;
    this.loginLogoImag = loginLogoImag;
    this.passwordText = passwordText;
  }

  /**
   * The subclass implements this, and its setVariable routes the view model variable here.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, a possibly null root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach, so the returned root view has no parent.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper creates the binding for this layout id, and the cast narrows it to
    // ActivityLoginBinding.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
