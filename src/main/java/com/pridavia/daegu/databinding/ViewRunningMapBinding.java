/*
 * Binds the running map layout, which is inflated straight into a required parent. inflate adds
 * the layout's views to that parent, and bind then searches the parent for kakao_map. The parent
 * becomes rootView, so getRoot returns the container the caller passed in rather than a new view.
 */
package com.pridavia.daegu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pridavia.daegu.R;

import java.util.Objects;

public final class ViewRunningMapBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout kakaoMap;

  private ViewRunningMapBinding(@NonNull View rootView, @NonNull RelativeLayout kakaoMap) {
    this.rootView = rootView;
    this.kakaoMap = kakaoMap;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRunningMapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check comes first because both inflating into the parent and binding it need a non-null
    // container; the exception message names parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent, so the lookup below runs on
    // the parent's hierarchy.
    inflater.inflate(R.layout.view_running_map, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRunningMapBinding bind(@NonNull View rootView) {
    RelativeLayout kakaoMap = rootView.findViewById(R.id.kakao_map);
    if (kakaoMap == null) {
      // getResourceName turns the id into its resource name, so the exception message names
      // kakao_map when it is absent.
      String missingId = rootView.getResources().getResourceName(R.id.kakao_map);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewRunningMapBinding(rootView, kakaoMap);
  }
}
