/*
 * Binds three children, a FrameLayout, a LocationSearchBox and an ImageView, that
 * R.layout.view_common_search_box places into a caller's container. inflate adds the layout's
 * views to parent and then binds parent itself, so getRoot returns that container rather than a
 * view of its own. bind looks each child up by ID and fails with the name of the first one not
 * found.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.locations.LocationSearchBox;

public final class ViewCommonSearchBoxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout addressHolder;

  @NonNull
  public final LocationSearchBox addressView;

  @NonNull
  public final ImageView buttonGoLocationsFilter;

  private ViewCommonSearchBoxBinding(@NonNull View rootView, @NonNull FrameLayout addressHolder,
      @NonNull LocationSearchBox addressView, @NonNull ImageView buttonGoLocationsFilter) {
    this.rootView = rootView;
    this.addressHolder = addressHolder;
    this.addressView = addressView;
    this.buttonGoLocationsFilter = buttonGoLocationsFilter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent, so parent is the view that
    // bind searches and wraps.
    inflater.inflate(R.layout.view_common_search_box, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCommonSearchBoxBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id at
    // the first missing child. For example, if addressHolder is found but addressView is not, the
    // exception message ends with the resource name of R.id.addressView.
    missingId: {
      id = R.id.addressHolder;
      FrameLayout addressHolder = ViewBindings.findChildViewById(rootView, id);
      if (addressHolder == null) {
        break missingId;
      }

      id = R.id.addressView;
      LocationSearchBox addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.buttonGoLocationsFilter;
      ImageView buttonGoLocationsFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoLocationsFilter == null) {
        break missingId;
      }

      return new ViewCommonSearchBoxBinding(rootView, addressHolder, addressView,
          buttonGoLocationsFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
