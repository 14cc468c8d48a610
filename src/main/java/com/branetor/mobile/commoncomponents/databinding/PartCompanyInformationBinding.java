/*
 * Binds the part_company_information layout: a LinearLayout root, also exposed as companyPart,
 * plus four required Info views. The inflate overloads hand the inflated root to bind. bind
 * resolves companyName, driverName, driverPhone and serviceLocation in that order and throws for
 * the first one absent.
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
import com.branetor.mobile.commoncomponents.views.Info;

public final class PartCompanyInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Info companyName;

  /**
   * Refers to the root LinearLayout itself, not to a child.
   */
  @NonNull
  public final LinearLayout companyPart;

  @NonNull
  public final Info driverName;

  @NonNull
  public final Info driverPhone;

  @NonNull
  public final Info serviceLocation;

  private PartCompanyInformationBinding(@NonNull LinearLayout rootView,
      @NonNull Info companyName, @NonNull LinearLayout companyPart, @NonNull Info driverName,
      @NonNull Info driverPhone, @NonNull Info serviceLocation) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.companyPart = companyPart;
    this.driverName = driverName;
    this.driverPhone = driverPhone;
    this.serviceLocation = serviceLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartCompanyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView. With false, the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static PartCompanyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.part_company_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartCompanyInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.companyName;
      Info companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      // The root cast comes after the companyName lookup, so a missing companyName is reported as
      // a missing view even when the root is not a LinearLayout. With companyName present, a wrong
      // root type throws ClassCastException here, before the later lookups.
      LinearLayout companyPart = (LinearLayout) rootView;

      id = R.id.driverName;
      Info driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.driverPhone;
      Info driverPhone = ViewBindings.findChildViewById(rootView, id);
      if (driverPhone == null) {
        break missingId;
      }

      id = R.id.serviceLocation;
      Info serviceLocation = ViewBindings.findChildViewById(rootView, id);
      if (serviceLocation == null) {
        break missingId;
      }

      return new PartCompanyInformationBinding((LinearLayout) rootView, companyName, companyPart,
          driverName, driverPhone, serviceLocation);
    }
    // Example: if driverName and serviceLocation are both absent, id still holds R.id.driverName
    // from the first failed check, so only driverName appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
