/*
 * Binds the layout_demo_mode_banner layout: a FrameLayout root holding two TextViews, demoBack and
 * demoNext. inflate delegates to bind, which finds both children by id and fails with the resource
 * name of the first missing one.
 */
package com.branetor.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.shared.R;

public final class LayoutDemoModeBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView demoBack;

  /**
   * Not a child: this is the root view itself, so this field and getRoot() return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout demoBanner;

  @NonNull
  public final TextView demoNext;

  private LayoutDemoModeBannerBinding(@NonNull FrameLayout rootView, @NonNull TextView demoBack,
      @NonNull FrameLayout demoBanner, @NonNull TextView demoNext) {
    this.rootView = rootView;
    this.demoBack = demoBack;
    this.demoBanner = demoBanner;
    this.demoNext = demoNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemoModeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemoModeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand after inflation, so bind receives the banner's root and not parent;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_demo_mode_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDemoModeBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.demoBack;
      TextView demoBack = ViewBindings.findChildViewById(rootView, id);
      if (demoBack == null) {
        break missingId;
      }

      // No lookup and no check here, since the root is always present; demoBack is therefore the
      // only possible failure before demoNext.
      FrameLayout demoBanner = (FrameLayout) rootView;

      id = R.id.demoNext;
      TextView demoNext = ViewBindings.findChildViewById(rootView, id);
      if (demoNext == null) {
        break missingId;
      }

      return new LayoutDemoModeBannerBinding((FrameLayout) rootView, demoBack, demoBanner,
          demoNext);
    }
    // Example: with demoBack present but demoNext absent, id equals R.id.demoNext when the block
    // exits, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
