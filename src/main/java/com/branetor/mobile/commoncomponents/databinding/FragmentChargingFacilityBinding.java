/*
 * Wraps the fragment_charging_facility layout: a LinearLayout root and one nested LinearLayout,
 * facility_container, that bind must find; the nested one is a public field and the root comes
 * from getRoot.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;

public final class FragmentChargingFacilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found among the root's descendants by R.id.facility_container, so it is a separate view from
   * rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout facilityContainer;

  private FragmentChargingFacilityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout facilityContainer) {
    this.rootView = rootView;
    this.facilityContainer = facilityContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargingFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargingFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_charging_facility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargingFacilityBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left early with that view's ID in id.
    int id;
    missingId: {
      // The only required child; its absence is reported by name below.
      id = R.id.facility_container;
      LinearLayout facilityContainer = ViewBindings.findChildViewById(rootView, id);
      if (facilityContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new FragmentChargingFacilityBinding((LinearLayout) rootView, facilityContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
