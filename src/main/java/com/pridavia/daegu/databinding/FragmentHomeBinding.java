/*
 * Abstract binding for the home fragment layout: it holds final references to the layout's views
 * and to the home view model. Static factories either inflate the layout or attach to a view that
 * is already inflated. Each factory resolves to inflateInternal or bind with
 * R.layout.fragment_home, and the binding library builds the concrete subclass, whose constructor
 * fills these fields. Callers read views straight from the public fields and hand the model over
 * through setViewModel.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.home.HomeViewModel;
import com.rd.PageIndicatorView;

import me.angeldevil.autoscrollviewpager.AutoScrollViewPager;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView archiveTxt;

  @NonNull
  public final Button btnArchive;

  @NonNull
  public final Button btnClub;

  @NonNull
  public final Button btnCollection;

  @NonNull
  public final Button btnMission;

  @NonNull
  public final TextView btnViewAll;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView clubTxt;

  @NonNull
  public final TextView collectionTxt;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final View fifthView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View forthView;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imvAchievNew;

  @NonNull
  public final ImageView imvMissionNew;

  @NonNull
  public final TextView lineView;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final AutoScrollViewPager middleBannerViewPager;

  @NonNull
  public final TextView missionTxt;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final CardView pageCardView;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final CardView runningCardview;

  /**
   * Nullable, unlike the other views: the subclass passes null when the included running-track
   * layout is not found in the inflated tree.
   */
  @Nullable
  public final RunningTrackItemBinding runningTrackItemLayout;

  @NonNull
  public final View secondView;

  @NonNull
  public final View sixthView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View thirdView;

  @NonNull
  public final AutoScrollViewPager topBannerViewPager;

  @NonNull
  public final TextView tvAchievement;

  @NonNull
  public final TextView tvClub;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvMission;

  @NonNull
  public final Button tvNoRace;

  @NonNull
  public final View view24;

  /**
   * Bindable so the binding system can refer to it; in the shown code it is written only by the
   * subclass's setViewModel and read through getViewModel.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Views are matched to fields by parameter position, not by name; the subclass passes them by
   * position from its slot array, so reordering two parameters of the same type would silently
   * swap views.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView archiveTxt, Button btnArchive, Button btnClub, Button btnCollection,
      Button btnMission, TextView btnViewAll, CardView cardView, TextView clubTxt,
      TextView collectionTxt, ConstraintLayout constraintLayout2, View fifthView, View firstView,
      View forthView, ImageView imageView15, ImageView imageView16, ImageView imageView17,
      ImageView imageView18, ImageView imvAchievNew, ImageView imvMissionNew, TextView lineView,
      ScrollView mainScrollView, AutoScrollViewPager middleBannerViewPager, TextView missionTxt,
      TextView numberText, CardView pageCardView, PageIndicatorView pageIndicatorView,
      RecyclerView recyclerView2, CardView runningCardview,
      RunningTrackItemBinding runningTrackItemLayout, View secondView, View sixthView,
      TextView textView, TextView textView2, View thirdView,
      AutoScrollViewPager topBannerViewPager, TextView tvAchievement, TextView tvClub,
      TextView tvCollection, TextView tvMission, Button tvNoRace, View view24) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.archiveTxt = archiveTxt;
    this.btnArchive = btnArchive;
    this.btnClub = btnClub;
    this.btnCollection = btnCollection;
    this.btnMission = btnMission;
    this.btnViewAll = btnViewAll;
    this.cardView = cardView;
    this.clubTxt = clubTxt;
    this.collectionTxt = collectionTxt;
    this.constraintLayout2 = constraintLayout2;
    this.fifthView = fifthView;
    this.firstView = firstView;
    this.forthView = forthView;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imvAchievNew = imvAchievNew;
    this.imvMissionNew = imvMissionNew;
    this.lineView = lineView;
    this.mainScrollView = mainScrollView;
    this.middleBannerViewPager = middleBannerViewPager;
    this.missionTxt = missionTxt;
    this.numberText = numberText;
    this.pageCardView = pageCardView;
    this.pageIndicatorView = pageIndicatorView;
    this.recyclerView2 = recyclerView2;
    this.runningCardview = runningCardview;
    this.runningTrackItemLayout = runningTrackItemLayout;
    this.secondView = secondView;
    this.sixthView = sixthView;
    this.textView = textView;
    this.textView2 = textView2;
    this.thirdView = thirdView;
    this.topBannerViewPager = topBannerViewPager;
    this.tvAchievement = tvAchievement;
    this.tvClub = tvClub;
    this.tvCollection = tvCollection;
    this.tvMission = tvMission;
    this.tvNoRace = tvNoRace;
    this.view24 = view24;
  }

  /**
   * Implemented by the subclass, which only stores the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns null until setViewModel has been called with a model.
    return mViewModel;
  }

  /**
   * Inflates with the default binding component; root supplies layout parameters and, when
   * attachToRoot is true, becomes the parent of the inflated views.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component, typed as Object and passed to
   * inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root is not attached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from fragment_home, using the default component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds the binding for fragment_home; the cast relies on
    // that.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
