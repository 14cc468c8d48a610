/*
 * Binds the item_amenity_data layout, a LinearLayout with one ImageView and one TextView, to typed
 * fields. Callers either inflate a fresh tree or pass an existing root to bind. bind checks
 * imgCategoryAmenity before tvCategoryAmenityInfo and throws with the first missing id's resource
 * name.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;

public final class ItemAmenityDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCategoryAmenity;

  @NonNull
  public final TextView tvCategoryAmenityInfo;

  private ItemAmenityDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCategoryAmenity, @NonNull TextView tvCategoryAmenityInfo) {
    this.rootView = rootView;
    this.imgCategoryAmenity = imgCategoryAmenity;
    this.tvCategoryAmenityInfo = tvCategoryAmenityInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmenityDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmenityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the returned root is the item layout
    // itself rather than parent, and that root is what bind searches. A null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_amenity_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmenityDataBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // The break skips the constructor; for example, when only tvCategoryAmenityInfo is absent, id
    // still holds R.id.tvCategoryAmenityInfo and that name goes into the exception message.
    missingId: {
      id = R.id.imgCategoryAmenity;
      ImageView imgCategoryAmenity = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoryAmenity == null) {
        break missingId;
      }

      id = R.id.tvCategoryAmenityInfo;
      TextView tvCategoryAmenityInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryAmenityInfo == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root view.
      return new ItemAmenityDataBinding((LinearLayout) rootView, imgCategoryAmenity,
          tvCategoryAmenityInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
