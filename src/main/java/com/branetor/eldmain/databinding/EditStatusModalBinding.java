/*
 * Wraps the edit_status_modal layout, exposing its root LinearLayout and its single ListView,
 * selectStatusListView, so a caller can inflate the modal and give the list an adapter. inflate
 * defers to bind, which fails with the view's resource name if the list is missing.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class EditStatusModalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView selectStatusListView;

  private EditStatusModalBinding(@NonNull LinearLayout rootView,
      @NonNull ListView selectStatusListView) {
    this.rootView = rootView;
    this.selectStatusListView = selectStatusListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditStatusModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditStatusModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the view is added by hand, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.edit_status_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditStatusModalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.selectStatusListView;
      ListView selectStatusListView = ViewBindings.findChildViewById(rootView, id);
      if (selectStatusListView == null) {
        break missingId;
      }

      // Cast only after the list is found; a root of another type throws ClassCastException here
      // instead of the missing-view error.
      return new EditStatusModalBinding((LinearLayout) rootView, selectStatusListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
