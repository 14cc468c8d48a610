/*
 * Wraps the unidentified_confirmation_alert layout, exposing its ConstraintLayout root and a
 * single title TextView. inflate builds the tree and bind resolves the title, then returns the
 * binding or throws naming the missing ID.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class UnidentifiedConfirmationAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTextView;

  private UnidentifiedConfirmationAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnidentifiedConfirmationAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnidentifiedConfirmationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the view correct layout parameters without
    // adding it. The conditional addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.unidentified_confirmation_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnidentifiedConfirmationAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so a failure here always reports titleTextView.
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast runs only after the title is found, so a wrong root type surfaces as a
      // ClassCastException here.
      return new UnidentifiedConfirmationAlertBinding((ConstraintLayout) rootView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
