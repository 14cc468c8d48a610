/*
 * Wraps the dialog_enable_gps layout, whose RelativeLayout root holds a title, a message, a
 * divider and apply and cancel text views. inflate produces the tree and bind resolves these five
 * children by ID; each must be present, otherwise bind throws instead of returning a partial
 * holder.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;

public final class DialogEnableGpsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView cancel;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private DialogEnableGpsBinding(@NonNull RelativeLayout rootView, @NonNull TextView apply,
      @NonNull TextView cancel, @NonNull View divider, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.apply = apply;
    this.cancel = cancel;
    this.divider = divider;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnableGpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnableGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added afterwards, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_enable_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnableGpsBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left early with that view's ID in id.
    int id;
    missingId: {
      // Checked in the order apply, cancel, divider, message, title; the first missing one is the
      // one reported.
      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached with all five views non-null; the RelativeLayout cast fails if the layout's
      // root element is of another type.
      return new DialogEnableGpsBinding((RelativeLayout) rootView, apply, cancel, divider, message,
          title);
    }
    // Builds the message from the failed ID; for example, a layout lacking only the divider
    // reports the divider resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
