/*
 * Binds the provider-available-soon popup layout, rooted in a ConstraintLayout, to its close, body
 * and header text views. inflate builds the tree and passes its root to bind. bind finds the three
 * children by id and returns the binding, or throws with the resource name of the first missing
 * id.
 */
package com.branetor.mobile.roadside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.roadside.R;

public final class ViewProviderAvailableSoonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView popupClose;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtHeader;

  private ViewProviderAvailableSoonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView popupClose, @NonNull TextView txtBody, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.popupClose = popupClose;
    this.txtBody = txtBody;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProviderAvailableSoonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProviderAvailableSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params because attachToRoot is false. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_provider_available_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProviderAvailableSoonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Checked in the order popupClose, txtBody, txtHeader. For example, a layout missing both
    // txtBody and txtHeader reports txtBody.
    missingId: {
      id = R.id.popupClose;
      TextView popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      id = R.id.txtBody;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewProviderAvailableSoonBinding((ConstraintLayout) rootView, popupClose, txtBody,
          txtHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
