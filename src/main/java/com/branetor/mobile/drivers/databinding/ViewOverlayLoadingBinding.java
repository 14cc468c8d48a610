/*
 * Turns the inflated view_overlay_loading tree into typed references. bind casts the root to
 * FrameLayout, exposes it both through getRoot and as overlay, then looks up branetorProgressBar
 * by ID beneath it. Both inflate overloads funnel into bind, so every way of building a binding
 * runs the same checks. A missing progress view stops construction with an exception rather than
 * leaving a null field.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.views.BranetorLoadingIconView;
import com.branetor.mobile.drivers.R;

/**
 * Holds view_overlay_loading: a FrameLayout root that must contain a BranetorLoadingIconView with id
 * branetorProgressBar.
 */
public final class ViewOverlayLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind fills it from the root cast, not from a child lookup.
   */
  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final BranetorLoadingIconView branetorProgressBar;

  private ViewOverlayLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout overlay, @NonNull BranetorLoadingIconView branetorProgressBar) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.branetorProgressBar = branetorProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOverlayLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOverlayLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_overlay_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOverlayLoadingBinding bind(@NonNull View rootView) {
    FrameLayout overlay = (FrameLayout) rootView;

    // findChildViewById searches below rootView for the ID and returns null when no such view
    // exists, which the next check turns into an exception.
    BranetorLoadingIconView branetorProgressBar = ViewBindings.findChildViewById(rootView, R.id.branetorProgressBar);
    if (branetorProgressBar == null) {
      // The message carries the full resource name, for example "Missing required view with ID:
      // package:id/branetorProgressBar", so a layout mismatch shows in the crash.
      String missingId = rootView.getResources().getResourceName(R.id.branetorProgressBar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewOverlayLoadingBinding((FrameLayout) rootView, overlay, branetorProgressBar);
  }
}
