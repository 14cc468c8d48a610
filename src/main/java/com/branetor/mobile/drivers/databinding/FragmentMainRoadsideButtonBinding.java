/*
 * Binds the fragment_main_roadside_button layout's two required children, a TextView badge and a
 * ButtonMain buttonRoadside, to typed fields. inflate builds the tree and passes it to bind, which
 * looks them up in that order and either returns a binding or throws with the name of the first
 * missing id. Its shape mirrors the hos button binding, which uses the same badge id name.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.drivers.R;
import com.branetor.mobile.drivers.view.ButtonMain;

public final class FragmentMainRoadsideButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same id name as the hos button's badge; lookups are limited to this root's descendants, so
   * the two do not conflict.
   */
  @NonNull
  public final TextView badge;

  @NonNull
  public final ButtonMain buttonRoadside;

  private FragmentMainRoadsideButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView badge, @NonNull ButtonMain buttonRoadside) {
    this.rootView = rootView;
    this.badge = badge;
    this.buttonRoadside = buttonRoadside;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainRoadsideButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so nothing is attached and no container layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainRoadsideButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps attachment optional;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_roadside_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainRoadsideButtonBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // id holds the id being looked up, so a break carries the missing one out of the block; with
    // both views absent, badge is reported first.
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.buttonRoadside;
      ButtonMain buttonRoadside = ViewBindings.findChildViewById(rootView, id);
      if (buttonRoadside == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout, or it throws
      // ClassCastException.
      return new FragmentMainRoadsideButtonBinding((RelativeLayout) rootView, badge, buttonRoadside);
    }
    // Reached only through a break; the message gives the id's readable package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
