/*
 * Wraps the dialog_change_completed layout: inflate builds the tree and bind checks that the icon,
 * the login-link text, the relative layout and the plain text view all exist under the root before
 * returning a holder for them. A caller gets the LinearLayout root from getRoot to place it in a
 * dialog.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;

public final class DialogChangeCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ic;

  @NonNull
  public final TextView loginLinkSuccess;

  @NonNull
  public final RelativeLayout regSuccess;

  @NonNull
  public final TextView textView;

  private DialogChangeCompletedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ic,
      @NonNull TextView loginLinkSuccess, @NonNull RelativeLayout regSuccess,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.ic = ic;
    this.loginLinkSuccess = loginLinkSuccess;
    this.regSuccess = regSuccess;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given, so nothing is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_change_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeCompletedBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left early with that view's ID in id.
    int id;
    missingId: {
      // Lookups run in a fixed order, ic first, and the first null one stops the rest.
      id = R.id.ic;
      ImageView ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.loginLinkSuccess;
      TextView loginLinkSuccess = ViewBindings.findChildViewById(rootView, id);
      if (loginLinkSuccess == null) {
        break missingId;
      }

      id = R.id.regSuccess;
      RelativeLayout regSuccess = ViewBindings.findChildViewById(rootView, id);
      if (regSuccess == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout in the layout file, or this cast throws
      // ClassCastException.
      return new DialogChangeCompletedBinding((LinearLayout) rootView, ic, loginLinkSuccess,
          regSuccess, textView);
    }
    // getResourceName turns the stored id into its resource name; for example, a missing textView
    // after three found views yields the textView name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
