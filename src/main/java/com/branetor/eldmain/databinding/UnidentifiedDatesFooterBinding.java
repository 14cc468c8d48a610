/*
 * Binds the unidentified_dates_footer layout: a ConstraintLayout root that is also the button
 * container, two TextViews used as buttons, and a plain divider View. inflate creates the tree and
 * passes it to bind. bind checks continueButton, divider and noneButton in that order, then builds
 * the binding or throws naming the first missing ID.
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

public final class UnidentifiedDatesFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final TextView continueButton;

  /**
   * Typed as a plain View, so any widget with the divider ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView noneButton;

  private UnidentifiedDatesFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonContainer, @NonNull TextView continueButton,
      @NonNull View divider, @NonNull TextView noneButton) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.continueButton = continueButton;
    this.divider = divider;
    this.noneButton = noneButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnidentifiedDatesFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnidentifiedDatesFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout parameters. The manual addView
    // then needs a non-null parent whenever attachToParent is set.
    View root = inflater.inflate(R.layout.unidentified_dates_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnidentifiedDatesFooterBinding bind(@NonNull View rootView) {
    // Updated before each of the three lookups so a break leaves it naming the one that failed.
    // For example, if only noneButton is absent, the message names noneButton.
    int id;
    missingId: {
      // The root is used directly as the button container; a root that is not a ConstraintLayout
      // fails this cast first.
      ConstraintLayout buttonContainer = (ConstraintLayout) rootView;

      id = R.id.continueButton;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.noneButton;
      TextView noneButton = ViewBindings.findChildViewById(rootView, id);
      if (noneButton == null) {
        break missingId;
      }

      return new UnidentifiedDatesFooterBinding((ConstraintLayout) rootView, buttonContainer,
          continueButton, divider, noneButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
