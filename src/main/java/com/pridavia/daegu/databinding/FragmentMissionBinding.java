/*
 * Abstract binding for the mission layout that holds its tab layout, toolbar and view pager; it
 * declares no bindable variable. Static factories inflate fragment_mission or bind an existing
 * view, and every one of them goes through inflateInternal or bind with that layout id.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pridavia.daegu.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMissionBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Fields are set by parameter position; the subclass passes tabLayout from slot 2, toolbar from
   * slot 1 and viewpager from slot 3.
   */
  protected FragmentMissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, Toolbar toolbar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload: component is passed through untyped, and root together with
    // attachToRoot decides parenting as in LayoutInflater.
    return ViewDataBinding.<FragmentMissionBinding>inflateInternal(inflater, R.layout.fragment_mission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentMissionBinding>inflateInternal(inflater, R.layout.fragment_mission, null, false, component);
  }

  public static FragmentMissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding library returning the class built for fragment_mission.
    return (FragmentMissionBinding)bind(component, view, R.layout.fragment_mission);
  }
}
