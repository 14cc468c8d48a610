/*
 * Binds the fragment_accident_location layout: address, close and roadsideCall text views, a
 * LinearLayout content root, a MapView and an included error banner under a ConstraintLayout root.
 * inflate builds the tree and bind resolves each child by id in declaration order, stopping at the
 * first absent one and throwing with its resource name. The error banner is exposed as its own
 * ViewErrorBannerBinding rather than a raw view, so its inner views are reached through that
 * nested binding.
 */
package com.branetor.mobile.roadside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.branetor.mobile.commoncomponents.databinding.ViewErrorBannerBinding;
import com.branetor.mobile.roadside.R;

public final class FragmentAccidentLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView close;

  @NonNull
  public final LinearLayout contentRoot;

  /**
   * A nested binding over the included banner view, built by ViewErrorBannerBinding.bind.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  /**
   * Held as a plain reference; forwarding the lifecycle calls that MapView requires, such as
   * onCreate and onResume, is up to the code using this binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView roadsideCall;

  private FragmentAccidentLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull TextView close, @NonNull LinearLayout contentRoot,
      @NonNull ViewErrorBannerBinding errorBanner, @NonNull MapView mapView,
      @NonNull TextView roadsideCall) {
    this.rootView = rootView;
    this.address = address;
    this.close = close;
    this.contentRoot = contentRoot;
    this.errorBanner = errorBanner;
    this.mapView = mapView;
    this.roadsideCall = roadsideCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccidentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccidentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching, so the returned view is the layout root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_accident_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccidentLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contentRoot;
      LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      // The included banner is found as a plain View first so a missing banner reports
      // R.id.errorBanner through the same break; only then is it wrapped by
      // ViewErrorBannerBinding.bind.
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.roadsideCall;
      TextView roadsideCall = ViewBindings.findChildViewById(rootView, id);
      if (roadsideCall == null) {
        break missingId;
      }

      return new FragmentAccidentLocationBinding((ConstraintLayout) rootView, address, close,
          contentRoot, binding_errorBanner, mapView, roadsideCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
