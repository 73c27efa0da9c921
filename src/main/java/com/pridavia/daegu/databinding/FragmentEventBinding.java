/*
 * Holds typed references to the views of the fragment_event layout, among them two
 * AutoScrollViewPager views, a RecyclerView and a WebView, plus a nullable EventViewModel. Static
 * factories inflate or bind the layout by passing R.layout.fragment_event to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return the concrete subclass; the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The eight view fields
 * are final and set once in the constructor, while mViewmodel changes only through the subclass's
 * setViewmodel and is read through getViewmodel.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.event.EventViewModel;

import me.angeldevil.autoscrollviewpager.AutoScrollViewPager;

/**
 * Abstract because a subclass supplies setViewmodel and the binding lifecycle; callers get that
 * subclass through the factories.
 */
public abstract class FragmentEventBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View blurView;

  @NonNull
  public final CardView cardView10;

  @NonNull
  public final CardView cardView9;

  @NonNull
  public final TextView emptyList2;

  @NonNull
  public final AutoScrollViewPager eventBanner;

  @NonNull
  public final AutoScrollViewPager eventBanner2;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final WebView webView;

  @Bindable
  protected EventViewModel mViewmodel;

  /**
   * A subclass passes the located views in exactly this order, which is alphabetical by field
   * name; _localFieldCount is the number of fields it observes.
   */
  protected FragmentEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blurView, CardView cardView10, CardView cardView9, TextView emptyList2,
      AutoScrollViewPager eventBanner, AutoScrollViewPager eventBanner2, RecyclerView recyclerView2,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.cardView10 = cardView10;
    this.cardView9 = cardView9;
    this.emptyList2 = emptyList2;
    this.eventBanner = eventBanner;
    this.eventBanner2 = eventBanner2;
    this.recyclerView2 = recyclerView2;
    this.webView = webView;
  }

  /**
   * Left to the subclass; getViewmodel returns whatever value the subclass keeps in mViewmodel.
   */
  public abstract void setViewmodel(@Nullable EventViewModel viewmodel);

  @Nullable
  public EventViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default component; root, when given, supplies the layout params, and attachToRoot
   * true also adds the inflated view to it.
   */
  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventBinding>inflateInternal(inflater, R.layout.fragment_event, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEventBinding>inflateInternal(inflater, R.layout.fragment_event, null, false, component);
  }

  /**
   * Wraps a root view already inflated from fragment_event instead of inflating a new one.
   */
  public static FragmentEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEventBinding)bind(component, view, R.layout.fragment_event);
  }
}
