/*
 * Wraps the same_driver_dialog layout, whose LinearLayout root must contain a TextView with ID
 * truckReconnectionDialogBody. Both inflate overloads end in bind, which performs that single
 * lookup. If the view is absent, bind throws NullPointerException naming the ID.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class SameDriverDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView truckReconnectionDialogBody;

  private SameDriverDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView truckReconnectionDialogBody) {
    this.rootView = rootView;
    this.truckReconnectionDialogBody = truckReconnectionDialogBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SameDriverDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SameDriverDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the dialog's own root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.same_driver_dialog, parent, false);
    // Calling this with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SameDriverDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be named in the error.
    int id;
    missingId: {
      // Searches only among the root's descendants for this ID.
      id = R.id.truckReconnectionDialogBody;
      TextView truckReconnectionDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (truckReconnectionDialogBody == null) {
        break missingId;
      }

      return new SameDriverDialogBinding((LinearLayout) rootView, truckReconnectionDialogBody);
    }
    // Only one lookup exists, so id here is always R.id.truckReconnectionDialogBody.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
