/*
 * Gives typed access to the item_reported_location layout, a ConstraintLayout with three text
 * views and an icon image. Inflation and binding happen in two steps: inflate creates the tree,
 * then bind looks each child up by ID and builds the binding only if all four exist. The fields
 * are final, set once in the private constructor.
 */
package com.branetor.mobile.roadside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.roadside.R;

public final class ItemReportedLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callRoadside;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView locationLabel;

  /**
   * Every argument is non-null by construction, because only bind calls this, after its null
   * checks.
   */
  private ItemReportedLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView callRoadside, @NonNull TextView location,
      @NonNull ImageView locationIcon, @NonNull TextView locationLabel) {
    this.rootView = rootView;
    this.callRoadside = callRoadside;
    this.location = location;
    this.locationIcon = locationIcon;
    this.locationLabel = locationLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportedLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout attributes have nothing to resolve against and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the returned view as the layout root, which bind needs; a
    // true attachToParent then adds it manually and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_reported_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportedLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The shared id variable records the ID being tried, so a break from any check carries that ID
    // to the error below; with callRoadside present and location absent, the exception names the
    // location resource.
    missingId: {
      id = R.id.callRoadside;
      TextView callRoadside = ViewBindings.findChildViewById(rootView, id);
      if (callRoadside == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.locationLabel;
      TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      return new ItemReportedLocationBinding((ConstraintLayout) rootView, callRoadside, location,
          locationIcon, locationLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
