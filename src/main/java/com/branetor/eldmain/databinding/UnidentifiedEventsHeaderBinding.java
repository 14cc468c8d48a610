/*
 * Wraps the unidentified_events_header layout and exposes its root ConstraintLayout, which is also
 * published as buttonContainer, plus the selectedDateLabel text view. inflate creates the tree and
 * defers to bind, which casts the root, finds the single child by id and builds the instance.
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

public final class UnidentifiedEventsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final TextView selectedDateLabel;

  private UnidentifiedEventsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonContainer, @NonNull TextView selectedDateLabel) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.selectedDateLabel = selectedDateLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnidentifiedEventsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnidentifiedEventsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is this layout's root. The explicit
    // addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.unidentified_events_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnidentifiedEventsHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout buttonContainer = (ConstraintLayout) rootView;

    int id;
    // The cast above runs before any lookup, so a root that is not a ConstraintLayout throws a
    // ClassCastException even when selectedDateLabel exists. Only selectedDateLabel can lead to
    // the missing-id path below.
    missingId: {
      id = R.id.selectedDateLabel;
      TextView selectedDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectedDateLabel == null) {
        break missingId;
      }

      return new UnidentifiedEventsHeaderBinding((ConstraintLayout) rootView, buttonContainer,
          selectedDateLabel);
    }
    // A missing selectedDateLabel yields a message whose resource name ends in
    // id/selectedDateLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
