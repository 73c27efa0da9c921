/*
 * Abstract binding for the meeting list layout. Final fields hold the list, the title, the
 * empty-result text, the nested scroll view and the top image, and mViewmodel holds the bound
 * model. Static factories inflate fragment_my_meeting_list or bind an existing view through the
 * binding library, which builds the concrete class whose constructor fills these fields.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.meeting.MyMeetingViewModel;

public abstract class FragmentMyMeetingListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView meetingList;

  @NonNull
  public final TextView meetingTitle;

  @NonNull
  public final TextView noResultTxt;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView topImageView;

  /**
   * Read through getViewmodel; the setter is abstract, so whether setting a model triggers a
   * rebind depends on the subclass.
   */
  @Bindable
  protected MyMeetingViewModel mViewmodel;

  /**
   * Views are assigned by parameter position, so the subclass must pass them in exactly this
   * order.
   */
  protected FragmentMyMeetingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView meetingList, TextView meetingTitle, TextView noResultTxt,
      NestedScrollView scrollView, ImageView topImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingList = meetingList;
    this.meetingTitle = meetingTitle;
    this.noResultTxt = noResultTxt;
    this.scrollView = scrollView;
    this.topImageView = topImageView;
  }

  public abstract void setViewmodel(@Nullable MyMeetingViewModel viewmodel);

  @Nullable
  public MyMeetingViewModel getViewmodel() {
    // Null until setViewmodel is called.
    return mViewmodel;
  }

  /**
   * Uses the default binding component; root supplies layout parameters and becomes the parent
   * only when attachToRoot is true.
   */
  @NonNull
  public static FragmentMyMeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyMeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyMeetingListBinding>inflateInternal(inflater, R.layout.fragment_my_meeting_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyMeetingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyMeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyMeetingListBinding>inflateInternal(inflater, R.layout.fragment_my_meeting_list, null, false, component);
  }

  public static FragmentMyMeetingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyMeetingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class for fragment_my_meeting_list.
    return (FragmentMyMeetingListBinding)bind(component, view, R.layout.fragment_my_meeting_list);
  }
}
