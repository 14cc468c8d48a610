/*
 * Binds the provider marker tooltip layout to seven typed child views: two LinearLayouts, three
 * TextViews and two ImageViews. inflate creates the tree and passes its root to bind. bind looks
 * each child up by id under that root, then either returns a binding holding all of them or throws
 * naming the first one it could not find. Every field is final and set only in the private
 * constructor, so a binding never changes which views it points to.
 */
package com.branetor.mobile.roadside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.roadside.R;

public final class ViewMarkerProviderTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clContent;

  /**
   * Bound as a TextView despite the icon-like name; if the view with this id is of another type,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView icCheck;

  @NonNull
  public final ImageView icTriangle;

  @NonNull
  public final ImageView icVehicle;

  @NonNull
  public final LinearLayout rlArrived;

  @NonNull
  public final TextView txtArrived;

  @NonNull
  public final TextView txtToolTipContent;

  private ViewMarkerProviderTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clContent, @NonNull TextView icCheck, @NonNull ImageView icTriangle,
      @NonNull ImageView icVehicle, @NonNull LinearLayout rlArrived, @NonNull TextView txtArrived,
      @NonNull TextView txtToolTipContent) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.icCheck = icCheck;
    this.icTriangle = icTriangle;
    this.icVehicle = icVehicle;
    this.rlArrived = rlArrived;
    this.txtArrived = txtArrived;
    this.txtToolTipContent = txtToolTipContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ViewMarkerProviderTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarkerProviderTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, and any attaching happens
    // separately below. That step requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_marker_provider_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarkerProviderTooltipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out to the throw, so later ids are
    // never searched; a missing clContent is reported even if txtArrived is also absent.
    missingId: {
      id = R.id.clContent;
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.icCheck;
      TextView icCheck = ViewBindings.findChildViewById(rootView, id);
      if (icCheck == null) {
        break missingId;
      }

      id = R.id.icTriangle;
      ImageView icTriangle = ViewBindings.findChildViewById(rootView, id);
      if (icTriangle == null) {
        break missingId;
      }

      id = R.id.icVehicle;
      ImageView icVehicle = ViewBindings.findChildViewById(rootView, id);
      if (icVehicle == null) {
        break missingId;
      }

      id = R.id.rlArrived;
      LinearLayout rlArrived = ViewBindings.findChildViewById(rootView, id);
      if (rlArrived == null) {
        break missingId;
      }

      id = R.id.txtArrived;
      TextView txtArrived = ViewBindings.findChildViewById(rootView, id);
      if (txtArrived == null) {
        break missingId;
      }

      id = R.id.txtToolTipContent;
      TextView txtToolTipContent = ViewBindings.findChildViewById(rootView, id);
      if (txtToolTipContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ViewMarkerProviderTooltipBinding((ConstraintLayout) rootView, clContent, icCheck,
          icTriangle, icVehicle, rlArrived, txtArrived, txtToolTipContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
