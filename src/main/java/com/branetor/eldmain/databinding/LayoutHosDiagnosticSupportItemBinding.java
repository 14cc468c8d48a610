/*
 * Binds layout_hos_diagnostic_support_item, whose only view is a FrameLayout root. bind does no ID
 * lookups: it null-checks the root, casts it, and exposes the same FrameLayout through both
 * getRoot and the diagnostic field.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branetor.eldmain.R;

public final class LayoutHosDiagnosticSupportItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout diagnostic;

  private LayoutHosDiagnosticSupportItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout diagnostic) {
    this.rootView = rootView;
    this.diagnostic = diagnostic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHosDiagnosticSupportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHosDiagnosticSupportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only, so the FrameLayout root is returned. Attaching
    // is done by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_hos_diagnostic_support_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHosDiagnosticSupportItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException. Otherwise the one
    // object is passed twice, filling both rootView and diagnostic.
    FrameLayout frameLayout = (FrameLayout) rootView;

    return new LayoutHosDiagnosticSupportItemBinding((FrameLayout) rootView, frameLayout);
  }
}
