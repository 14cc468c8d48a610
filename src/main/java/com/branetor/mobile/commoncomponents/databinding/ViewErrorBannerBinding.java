/*
 * Wraps R.layout.view_error_banner, whose root is a TextView exposed both through getRoot and as
 * errorBannerView. The inflate overloads funnel into bind, which rejects a null root and casts it.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branetor.mobile.commoncomponents.R;

public final class ViewErrorBannerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView errorBannerView;

  private ViewErrorBannerBinding(@NonNull TextView rootView, @NonNull TextView errorBannerView) {
    this.rootView = rootView;
    this.errorBannerView = errorBannerView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, and addView attaches it only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_error_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The banner is the root itself, so bind does no ID lookup, and a root that is not a TextView
    // throws ClassCastException.
    TextView errorBannerView = (TextView) rootView;

    return new ViewErrorBannerBinding((TextView) rootView, errorBannerView);
  }
}
