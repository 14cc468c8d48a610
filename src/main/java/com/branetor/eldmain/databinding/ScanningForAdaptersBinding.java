/*
 * Binds the scanning_for_adapters layout, a LinearLayout root that contains a ProgressBar. The
 * root is exposed both through getRoot() and as dlgScanningForAdapters, and progressBar is the
 * only view looked up by ID. inflate builds the tree detached, optionally attaches it, and hands
 * it to bind.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class ScanningForAdaptersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dlgScanningForAdapters;

  @NonNull
  public final ProgressBar progressBar;

  private ScanningForAdaptersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dlgScanningForAdapters, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.dlgScanningForAdapters = dlgScanningForAdapters;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanningForAdaptersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanningForAdaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the layout root itself.
    View root = inflater.inflate(R.layout.scanning_for_adapters, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanningForAdaptersBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be named in the error.
    int id;
    missingId: {
      // No lookup happens here, so this field can never trigger the missing-ID error. A root that
      // is not a LinearLayout throws ClassCastException instead.
      LinearLayout dlgScanningForAdapters = (LinearLayout) rootView;
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ScanningForAdaptersBinding((LinearLayout) rootView, dlgScanningForAdapters,
          progressBar);
    }
    // Reachable only when progressBar is missing, so id always equals R.id.progressBar at this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
