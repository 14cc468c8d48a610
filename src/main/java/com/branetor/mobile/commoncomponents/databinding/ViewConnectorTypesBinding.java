/*
 * Binds the LinearLayout root of R.layout.view_connector_types together with two required
 * descendants, a LinearLayout container and a TextView section title. inflate creates the view,
 * optionally attaches it, and passes it to bind. bind finds each child by ID and builds the
 * binding only when both are present, and otherwise throws a NullPointerException naming the
 * missing resource.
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

public final class ViewConnectorTypesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView sectionTitle;

  private ViewConnectorTypesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.container = container;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConnectorTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConnectorTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching happens only through addView when attachToParent is
    // true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.view_connector_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConnectorTypesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break carries out the ID of the missing child. If
    // container exists but section_title does not, the message ends with the resource name of
    // R.id.section_title.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ViewConnectorTypesBinding((LinearLayout) rootView, container, sectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
