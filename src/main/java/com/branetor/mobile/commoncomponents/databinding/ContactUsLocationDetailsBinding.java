/*
 * Holds the inflated contact_us_location_details layout: a FrameLayout root, the TextView
 * emptyView, and two included layouts wrapped in their own binding classes. bind checks the three
 * ids in order and stops at the first one absent, throwing with that id's resource name.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branetor.mobile.commoncomponents.R;

public final class ContactUsLocationDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyView;

  /**
   * Binding of the included locations detail layout, so its inner views are reached through this
   * field rather than found again.
   */
  @NonNull
  public final FragmentLocationsDetailBinding fragmentLocationsDetail;

  @NonNull
  public final ViewRequestGpsBinding viewRequestGps;

  private ContactUsLocationDetailsBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyView, @NonNull FragmentLocationsDetailBinding fragmentLocationsDetail, @NonNull ViewRequestGpsBinding viewRequestGps) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.fragmentLocationsDetail = fragmentLocationsDetail;
    this.viewRequestGps = viewRequestGps;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root for bind. parent
    // must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.contact_us_location_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsLocationDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fragmentLocationsDetail;
      View fragmentLocationsDetail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLocationsDetail == null) {
        break missingId;
      }
      // The nested bind runs before viewRequestGps is looked up. A view missing inside this
      // include therefore throws from FragmentLocationsDetailBinding.bind, even when
      // viewRequestGps is also missing.
      FragmentLocationsDetailBinding binding_fragmentLocationsDetail = FragmentLocationsDetailBinding.bind(fragmentLocationsDetail);

      id = R.id.viewRequestGps;
      View viewRequestGps = ViewBindings.findChildViewById(rootView, id);
      if (viewRequestGps == null) {
        break missingId;
      }
      ViewRequestGpsBinding binding_viewRequestGps = ViewRequestGpsBinding.bind(viewRequestGps);

      return new ContactUsLocationDetailsBinding((FrameLayout) rootView, emptyView, binding_fragmentLocationsDetail, binding_viewRequestGps);
    }
    // id holds the last id tried. For example, it is R.id.fragmentLocationsDetail when emptyView
    // was found but that include was not, and getResourceName turns it into the full
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
