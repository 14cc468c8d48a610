/*
 * Binds the view_overlay_loading layout: a FrameLayout root, exposed both as rootView and as
 * overlay, holding a BranetorLoadingIconView. The inflate overloads inflate the layout and call
 * bind. bind takes the root as the overlay directly and searches only for the loading icon by id,
 * throwing if it is missing.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.views.BranetorLoadingIconView;

public final class ViewOverlayLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Points at the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final BranetorLoadingIconView branetorProgressBar;

  private ViewOverlayLoadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout overlay, @NonNull BranetorLoadingIconView branetorProgressBar) {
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
    // The parent only supplies layout params here; the view is added to it by hand below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_overlay_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOverlayLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The overlay is the root, not a child, so it is cast rather than looked up; the cast throws
      // if the root is not a FrameLayout.
      FrameLayout overlay = (FrameLayout) rootView;

      id = R.id.branetorProgressBar;
      BranetorLoadingIconView branetorProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (branetorProgressBar == null) {
        break missingId;
      }

      return new ViewOverlayLoadingBinding((FrameLayout) rootView, overlay, branetorProgressBar);
    }
    // Resolves the id of the view that was not found into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
