/*
 * Gives typed access to the item_service_location_empty layout: a ConstraintLayout root with an
 * add_location LinearLayout and three text views, locationErr, textView6 and title. inflate builds
 * the tree detached, adds it to parent only when attachToRoot is set, and passes the root to bind.
 * bind resolves the four children by id in a fixed order and throws a NullPointerException naming
 * the first one it cannot find, so a layout that matches only in part never yields a binding.
 */
package com.branetor.mobile.kiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.kiosk.R;

public final class ItemServiceLocationEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addLocation;

  @NonNull
  public final TextView locationErr;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView title;

  private ItemServiceLocationEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addLocation, @NonNull TextView locationErr, @NonNull TextView textView6,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addLocation = addLocation;
    this.locationErr = locationErr;
    this.textView6 = textView6;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceLocationEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceLocationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater never attaches the tree here, even when attachToRoot is true. The explicit
    // addView below does that, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service_location_empty, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceLocationEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run add_location, locationErr, textView6, title. Because id is updated before each
    // one, a break carries the id of the first absent view into the message below.
    missingId: {
      id = R.id.add_location;
      LinearLayout addLocation = ViewBindings.findChildViewById(rootView, id);
      if (addLocation == null) {
        break missingId;
      }

      id = R.id.locationErr;
      TextView locationErr = ViewBindings.findChildViewById(rootView, id);
      if (locationErr == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemServiceLocationEmptyBinding((ConstraintLayout) rootView, addLocation,
          locationErr, textView6, title);
    }
    // getResourceName gives the id in its package:type/name form. For example, a missing title
    // view is reported by its full resource name rather than by its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
