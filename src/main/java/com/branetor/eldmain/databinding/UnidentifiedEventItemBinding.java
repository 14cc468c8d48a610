/*
 * Wraps the unidentified_event_item layout, whose root is a CardView, and holds direct references
 * to its checkbox and nine text views so callers can fill a list row without repeated lookups.
 * Either inflate overload creates the view tree and hands it to bind, which resolves every child
 * by id and builds the instance through the private constructor. bind can also be called on its
 * own with a view inflated elsewhere. All references are fixed once bind succeeds, and getRoot
 * returns the same CardView that bind received.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class UnidentifiedEventItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox eventCheckBox;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView nextLocationTextView;

  @NonNull
  public final TextView nextStatusTextView;

  @NonNull
  public final TextView nextTimeTextView;

  @NonNull
  public final TextView nextVinUnitTextView;

  @NonNull
  public final TextView overlapAlertTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView vinUnitTextView;

  private UnidentifiedEventItemBinding(@NonNull CardView rootView, @NonNull CheckBox eventCheckBox,
      @NonNull TextView locationTextView, @NonNull TextView nextLocationTextView,
      @NonNull TextView nextStatusTextView, @NonNull TextView nextTimeTextView,
      @NonNull TextView nextVinUnitTextView, @NonNull TextView overlapAlertTextView,
      @NonNull TextView statusTextView, @NonNull TextView timeTextView,
      @NonNull TextView vinUnitTextView) {
    this.rootView = rootView;
    this.eventCheckBox = eventCheckBox;
    this.locationTextView = locationTextView;
    this.nextLocationTextView = nextLocationTextView;
    this.nextStatusTextView = nextStatusTextView;
    this.nextTimeTextView = nextTimeTextView;
    this.nextVinUnitTextView = nextVinUnitTextView;
    this.overlapAlertTextView = overlapAlertTextView;
    this.statusTextView = statusTextView;
    this.timeTextView = timeTextView;
    this.vinUnitTextView = vinUnitTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UnidentifiedEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnidentifiedEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so the inflater returns this
    // layout's root rather than the parent. The parent still supplies layout params for the root.
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.unidentified_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnidentifiedEventItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was missing. Lookups run in the order shown, so if both eventCheckBox and
    // statusTextView are absent, only eventCheckBox is reported.
    missingId: {
      id = R.id.eventCheckBox;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing matches.
      CheckBox eventCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (eventCheckBox == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.nextLocationTextView;
      TextView nextLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextLocationTextView == null) {
        break missingId;
      }

      id = R.id.nextStatusTextView;
      TextView nextStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextStatusTextView == null) {
        break missingId;
      }

      id = R.id.nextTimeTextView;
      TextView nextTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextTimeTextView == null) {
        break missingId;
      }

      id = R.id.nextVinUnitTextView;
      TextView nextVinUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextVinUnitTextView == null) {
        break missingId;
      }

      id = R.id.overlapAlertTextView;
      TextView overlapAlertTextView = ViewBindings.findChildViewById(rootView, id);
      if (overlapAlertTextView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.vinUnitTextView;
      TextView vinUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (vinUnitTextView == null) {
        break missingId;
      }

      // The cast requires rootView to be a CardView. Any other root type fails here with a
      // ClassCastException, even after all children were found.
      return new UnidentifiedEventItemBinding((CardView) rootView, eventCheckBox, locationTextView,
          nextLocationTextView, nextStatusTextView, nextTimeTextView, nextVinUnitTextView,
          overlapAlertTextView, statusTextView, timeTextView, vinUnitTextView);
    }
    // getResourceName yields the package-qualified package:id/name form. For example, a missing
    // timeTextView gives a message ending in id/timeTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
