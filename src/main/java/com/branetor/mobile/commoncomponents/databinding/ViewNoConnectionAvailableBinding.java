/*
 * Binds the view_no_connection_available layout, exposing its LinearLayout root both as the root
 * and as noConnectionView, plus a refreshBtn text view. inflate inflates the layout and passes the
 * result to bind, and bind can also wrap a view inflated elsewhere. Only refreshBtn is searched
 * for by id; its absence makes bind throw.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branetor.mobile.commoncomponents.R;

public final class ViewNoConnectionAvailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; bind sets both from the one root view.
   */
  @NonNull
  public final LinearLayout noConnectionView;

  @NonNull
  public final TextView refreshBtn;

  private ViewNoConnectionAvailableBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noConnectionView, @NonNull TextView refreshBtn) {
    this.rootView = rootView;
    this.noConnectionView = noConnectionView;
    this.refreshBtn = refreshBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoConnectionAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoConnectionAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.view_no_connection_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoConnectionAvailableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is taken as noConnectionView instead of being searched for, since
      // findChildViewById searches only below rootView.
      LinearLayout noConnectionView = (LinearLayout) rootView;

      id = R.id.refreshBtn;
      TextView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      return new ViewNoConnectionAvailableBinding((LinearLayout) rootView, noConnectionView, refreshBtn);
    }
    // Reached only when refreshBtn was not found, so id is R.id.refreshBtn here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
