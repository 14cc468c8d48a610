/*
 * Binds the request_bt_permission_app_modal layout, a LinearLayout root holding a body TextView
 * and a title TextView. Both inflate overloads end in bind, which looks up the body first and the
 * title second. It throws on the first one missing, so any returned binding holds both views.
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

public final class RequestBtPermissionAppModalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView permissionRequiredDialogBody;

  @NonNull
  public final TextView permissionRequiredDialogTitle;

  private RequestBtPermissionAppModalBinding(@NonNull LinearLayout rootView,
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
  public static RequestBtPermissionAppModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached; the caller attaches getRoot() wherever
    // the modal is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestBtPermissionAppModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself and not parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.request_bt_permission_app_modal, parent, false);
    // A true flag with a null parent fails at addView, so callers must pass a parent whenever they
    // ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestBtPermissionAppModalBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be named in the error.
    int id;
    missingId: {
      // These ID names also appear in request_permission_modal, but each binding searches only the
      // tree it is given.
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

      // The cast requires the layout's root element to be a LinearLayout.
      return new RequestBtPermissionAppModalBinding((LinearLayout) rootView,
          permissionRequiredDialogBody, permissionRequiredDialogTitle);
    }
    // If the body is missing, the title is never checked and only the body's ID is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
