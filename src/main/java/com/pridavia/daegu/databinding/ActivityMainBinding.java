/*
 * Gives typed access to the views of the inflated activity_main layout, each held in a public
 * final field that the constructor sets once. The static inflate and bind methods create an
 * instance. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which call inflateInternal or bind with R.layout.activity_main. The only
 * variable is a MainViewModel, read through getViewModel and written by setViewModel, which the
 * subclass implements.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import me.angeldevil.autoscrollviewpager.AutoScrollViewPager;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.main.MainViewModel;

/**
 * Base binding for R.layout.activity_main: the drawer with the toolbar, fragment host and
 * bottom bar, and the slide menu with its profile header, banners and menu list.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final Button bannerBeforeButton;

  @NonNull
  public final Button bannerNextButton;

  @NonNull
  public final AutoScrollViewPager bottomBanner;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * headerMain is the nested binding of the included header layout, not a view, so the header's
   * views are reached through its own fields.
   */
  @NonNull
  public final NavHeaderMainBinding headerMain;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Button mainSalviButton;

  @NonNull
  public final Button raceButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Despite its name this is an AutoScrollViewPager, the same type as bottomBanner.
   */
  @NonNull
  public final AutoScrollViewPager viewPager2;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Arguments are matched by position, not by name, and several share a type (four Buttons, two
   * AutoScrollViewPagers), so swapping two still compiles but wires the wrong views.
   * _localFieldCount is the number of observed slots the subclass keeps.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bannerBeforeButton, Button bannerNextButton, AutoScrollViewPager bottomBanner,
      BottomNavigationView bottomNavigationView, DrawerLayout drawerLayout,
      NavHeaderMainBinding headerMain, RecyclerView list, Button mainSalviButton, Button raceButton,
      NestedScrollView scrollView, Toolbar toolbar, AutoScrollViewPager viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBeforeButton = bannerBeforeButton;
    this.bannerNextButton = bannerNextButton;
    this.bottomBanner = bottomBanner;
    this.bottomNavigationView = bottomNavigationView;
    this.drawerLayout = drawerLayout;
    this.headerMain = headerMain;
    this.list = list;
    this.mainSalviButton = mainSalviButton;
    this.raceButton = raceButton;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }

  /**
   * Implemented by the subclass, which stores the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    // Returns whatever was last set, or null before any call.
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main and returns the binding built for that tree.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false build a detached tree without parent layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_main layout.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
