/*
 * Binds the navigation drawer layout's views into one object with a final field per view. inflate
 * adds the layout's views straight into the given parent and then binds that parent, so getRoot
 * returns the caller's container, not a newly created view. bind looks up each of the thirteen
 * views by ID below the root in a fixed order and fails on the first one that is absent, so a
 * returned binding never holds a null field.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;

public final class LayoutNavigataionDrawerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final FrameLayout contactUs;

  @NonNull
  public final FrameLayout logout;

  @NonNull
  public final RelativeLayout navigationDrawerView;

  @NonNull
  public final LinearLayout navigationItemsLayout;

  @NonNull
  public final TextView notificationCounter;

  @NonNull
  public final FrameLayout notificationsView;

  @NonNull
  public final FrameLayout profile;

  @NonNull
  public final FrameLayout roadsideSupport;

  @NonNull
  public final FrameLayout serviceRequest;

  @NonNull
  public final FrameLayout trainingWebinars;

  @NonNull
  public final TextView userName;

  /**
   * Private so instances come only from bind, after every view has been found; it stores the
   * references as given without further checks.
   */
  private LayoutNavigataionDrawerBinding(@NonNull View rootView, @NonNull ImageView close,
      @NonNull TextView companyName, @NonNull FrameLayout contactUs, @NonNull FrameLayout logout,
      @NonNull RelativeLayout navigationDrawerView, @NonNull LinearLayout navigationItemsLayout,
      @NonNull TextView notificationCounter, @NonNull FrameLayout notificationsView,
      @NonNull FrameLayout profile, @NonNull FrameLayout roadsideSupport,
      @NonNull FrameLayout serviceRequest, @NonNull FrameLayout trainingWebinars,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.close = close;
    this.companyName = companyName;
    this.contactUs = contactUs;
    this.logout = logout;
    this.navigationDrawerView = navigationDrawerView;
    this.navigationItemsLayout = navigationItemsLayout;
    this.notificationCounter = notificationCounter;
    this.notificationsView = notificationsView;
    this.profile = profile;
    this.roadsideSupport = roadsideSupport;
    this.serviceRequest = serviceRequest;
    this.trainingWebinars = trainingWebinars;
    this.userName = userName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigataionDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is inflated into it and it then serves as the
    // binding's root; a null parent fails here with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the inflated views to parent, which then contains them, so
    // bind searches parent for them.
    inflater.inflate(R.layout.layout_navigataion_drawer, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNavigataionDrawerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step stores the ID in id before the lookup, so when a break leaves this block id holds
    // exactly the missing view's ID. For example, if close is found but companyName is not, id
    // equals R.id.companyName and the exception names that resource.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.contactUs;
      FrameLayout contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.logout;
      FrameLayout logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.navigationDrawerView;
      RelativeLayout navigationDrawerView = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerView == null) {
        break missingId;
      }

      id = R.id.navigationItemsLayout;
      LinearLayout navigationItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemsLayout == null) {
        break missingId;
      }

      id = R.id.notificationCounter;
      TextView notificationCounter = ViewBindings.findChildViewById(rootView, id);
      if (notificationCounter == null) {
        break missingId;
      }

      id = R.id.notificationsView;
      FrameLayout notificationsView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsView == null) {
        break missingId;
      }

      id = R.id.profile;
      FrameLayout profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.roadsideSupport;
      FrameLayout roadsideSupport = ViewBindings.findChildViewById(rootView, id);
      if (roadsideSupport == null) {
        break missingId;
      }

      id = R.id.serviceRequest;
      FrameLayout serviceRequest = ViewBindings.findChildViewById(rootView, id);
      if (serviceRequest == null) {
        break missingId;
      }

      id = R.id.trainingWebinars;
      FrameLayout trainingWebinars = ViewBindings.findChildViewById(rootView, id);
      if (trainingWebinars == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new LayoutNavigataionDrawerBinding(rootView, close, companyName, contactUs, logout,
          navigationDrawerView, navigationItemsLayout, notificationCounter, notificationsView,
          profile, roadsideSupport, serviceRequest, trainingWebinars, userName);
    }
    // getResourceName turns the numeric ID into its full package:type/name string for the message;
    // it throws Resources.NotFoundException if the ID is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than by returning a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
