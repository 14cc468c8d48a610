/*
 * Binds the LinearLayout root of R.layout.view_location_categorized_amenities together with a
 * LinearLayout list container and a header TextView. inflate creates the view without attaching
 * it, adds it to parent only on request, and hands it to bind. bind finds both children by ID and
 * builds the binding only when both exist. Otherwise it throws a NullPointerException carrying the
 * missing child's resource name.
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

public final class ViewLocationCategorizedAmenitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout categorizedAmenetiesList;

  @NonNull
  public final TextView tvAmenitiesHeader;

  private ViewLocationCategorizedAmenitiesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categorizedAmenetiesList, @NonNull TextView tvAmenitiesHeader) {
    this.rootView = rootView;
    this.categorizedAmenetiesList = categorizedAmenetiesList;
    this.tvAmenitiesHeader = tvAmenitiesHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationCategorizedAmenitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationCategorizedAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only supplies layout params here, and addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_location_categorized_amenities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationCategorizedAmenitiesBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break leaves the first absent one. With
    // categorizedAmenetiesList present but tvAmenitiesHeader absent, the message names
    // R.id.tvAmenitiesHeader.
    missingId: {
      id = R.id.categorizedAmenetiesList;
      LinearLayout categorizedAmenetiesList = ViewBindings.findChildViewById(rootView, id);
      if (categorizedAmenetiesList == null) {
        break missingId;
      }

      id = R.id.tvAmenitiesHeader;
      TextView tvAmenitiesHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAmenitiesHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ViewLocationCategorizedAmenitiesBinding((LinearLayout) rootView,
          categorizedAmenetiesList, tvAmenitiesHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
