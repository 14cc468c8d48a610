/*
 * Wraps the view_malfunction_indicators layout, a LinearLayout with two image views,
 * dataDiagnosticIndicator and malfunctionIndicator. inflate creates the views and bind resolves
 * both by id. If either is absent, binding fails with a NullPointerException that names the first
 * one missing.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class ViewMalfunctionIndicatorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dataDiagnosticIndicator;

  @NonNull
  public final ImageView malfunctionIndicator;

  private ViewMalfunctionIndicatorsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dataDiagnosticIndicator, @NonNull ImageView malfunctionIndicator) {
    this.rootView = rootView;
    this.dataDiagnosticIndicator = dataDiagnosticIndicator;
    this.malfunctionIndicator = malfunctionIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMalfunctionIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMalfunctionIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind receives this layout's
    // root. The manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.view_malfunction_indicators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMalfunctionIndicatorsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // dataDiagnosticIndicator is checked first, so when both images are absent the message names
    // only that id.
    missingId: {
      id = R.id.dataDiagnosticIndicator;
      ImageView dataDiagnosticIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dataDiagnosticIndicator == null) {
        break missingId;
      }

      id = R.id.malfunctionIndicator;
      ImageView malfunctionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (malfunctionIndicator == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new ViewMalfunctionIndicatorsBinding((LinearLayout) rootView, dataDiagnosticIndicator,
          malfunctionIndicator);
    }
    // getResourceName resolves the id through the root's Resources, giving the package-qualified
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
