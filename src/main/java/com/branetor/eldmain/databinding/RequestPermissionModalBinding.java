/*
 * Binds the request_permission_modal layout to a LinearLayout root with a body TextView and a
 * title TextView. inflate produces the detached tree, optionally attaches it, then calls bind.
 * bind checks the body before the title and throws NullPointerException for the first ID it cannot
 * find.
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

public final class RequestPermissionModalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView permissionRequiredDialogBody;

  @NonNull
  public final TextView permissionRequiredDialogTitle;

  private RequestPermissionModalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView permissionRequiredDialogBody,
      @NonNull TextView permissionRequiredDialogTitle) {
    this.rootView = rootView;
    this.permissionRequiredDialogBody = permissionRequiredDialogBody;
    this.permissionRequiredDialogTitle = permissionRequiredDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestPermissionModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachment off; the result has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestPermissionModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; any attachment happens just below, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.request_permission_modal, parent, false);
    // Requires parent to be non-null when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestPermissionModalBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be named in the error.
    int id;
    missingId: {
      // The same ID names as the Bluetooth permission modal resolve here within a different layout
      // tree.
      id = R.id.permissionRequiredDialogBody;
      TextView permissionRequiredDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (permissionRequiredDialogBody == null) {
        break missingId;
      }

      id = R.id.permissionRequiredDialogTitle;
      TextView permissionRequiredDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionRequiredDialogTitle == null) {
        break missingId;
      }

      // Constructed only when both lookups returned views; a root that is not a LinearLayout
      // throws ClassCastException instead.
      return new RequestPermissionModalBinding((LinearLayout) rootView, permissionRequiredDialogBody,
          permissionRequiredDialogTitle);
    }
    // Either body or title, whichever lookup failed first, names the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
