/*
 * Gives typed access to the driversInitials TextView inside the profile_layout RelativeLayout.
 * Both inflate overloads go through bind, which finds that single child by ID or throws a
 * NullPointerException naming it.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class ProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView driversInitials;

  private ProfileLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView driversInitials) {
    this.rootView = rootView;
    this.driversInitials = driversInitials;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards means inflate always returns the layout's own
    // root, which bind casts to RelativeLayout; inflating with true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.driversInitials;
      TextView driversInitials = ViewBindings.findChildViewById(rootView, id);
      if (driversInitials == null) {
        break missingId;
      }

      // There is only one lookup, so a failed bind always names driversInitials.
      return new ProfileLayoutBinding((RelativeLayout) rootView, driversInitials);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
