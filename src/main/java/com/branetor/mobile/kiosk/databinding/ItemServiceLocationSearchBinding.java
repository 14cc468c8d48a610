/*
 * Gives typed access to the item_service_location_search layout, a ConstraintLayout holding
 * address, name and zip text views and a check_icon image. The inflate overloads create the tree
 * without attaching it, add it to parent only on request, and end in bind. bind finds the four
 * children by id and throws, naming the first one that is missing. The fields are final and
 * public, so callers read and change the views directly through them.
 */
package com.branetor.mobile.kiosk.databinding;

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

import com.branetor.mobile.kiosk.R;

public final class ItemServiceLocationSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView zip;

  private ItemServiceLocationSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull ImageView checkIcon, @NonNull TextView name,
      @NonNull TextView zip) {
    this.rootView = rootView;
    this.address = address;
    this.checkIcon = checkIcon;
    this.name = name;
    this.zip = zip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing false keeps the inflater from attaching the tree. The flag is honoured by the
    // addView below, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_service_location_search, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceLocationSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run address, check_icon, name, zip. id tracks the current lookup, so if name is
    // missing the error cites name even when zip is absent too.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.check_icon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.zip;
      TextView zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemServiceLocationSearchBinding((ConstraintLayout) rootView, address, checkIcon,
          name, zip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
