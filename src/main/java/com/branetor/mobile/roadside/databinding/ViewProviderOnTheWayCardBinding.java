/*
 * Gives typed access to the views of a provider card whose root is a CardView, built from
 * R.layout.view_provider_on_the_way_card. Both inflate overloads go through bind. bind resolves
 * each required child in order and fails fast with a NullPointerException naming the first ID it
 * cannot find.
 */
package com.branetor.mobile.roadside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.roadside.R;

public final class ViewProviderOnTheWayCardBinding implements ViewBinding {
  /**
   * The CardView root that getRoot returns; the public rootView field is a different view, a
   * ConstraintLayout child found by the ID rootView.
   */
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final ImageView iconTruckTrailer;

  /**
   * Refers to the root itself, so it and getRoot() return the same view.
   */
  @NonNull
  public final CardView providerCardView;

  @NonNull
  public final TextView providerEta;

  @NonNull
  public final TextView providerEtaUpdatedTime;

  @NonNull
  public final TextView providerName;

  @NonNull
  public final TextView providerNumber;

  @NonNull
  public final ConstraintLayout rootView;

  private ViewProviderOnTheWayCardBinding(@NonNull CardView rootView_,
      @NonNull ImageView iconTruckTrailer, @NonNull CardView providerCardView,
      @NonNull TextView providerEta, @NonNull TextView providerEtaUpdatedTime,
      @NonNull TextView providerName, @NonNull TextView providerNumber,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.iconTruckTrailer = iconTruckTrailer;
    this.providerCardView = providerCardView;
    this.providerEta = providerEta;
    this.providerEtaUpdatedTime = providerEtaUpdatedTime;
    this.providerName = providerName;
    this.providerNumber = providerNumber;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewProviderOnTheWayCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is handled by calling addView after inflation, so it needs a non-null parent;
   * parent is still passed to inflate so the root gets matching layout params.
   */
  @NonNull
  public static ViewProviderOnTheWayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_provider_on_the_way_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProviderOnTheWayCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id holding the ID that was just tried and jumps past the
    // constructor to the error path below.
    missingId: {
      id = R.id.iconTruckTrailer;
      ImageView iconTruckTrailer = ViewBindings.findChildViewById(rootView, id);
      if (iconTruckTrailer == null) {
        break missingId;
      }

      // A cast, not a lookup, so a root of another type throws ClassCastException instead of
      // reaching the missing-ID message.
      CardView providerCardView = (CardView) rootView;

      id = R.id.providerEta;
      TextView providerEta = ViewBindings.findChildViewById(rootView, id);
      if (providerEta == null) {
        break missingId;
      }

      id = R.id.providerEtaUpdatedTime;
      TextView providerEtaUpdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (providerEtaUpdatedTime == null) {
        break missingId;
      }

      id = R.id.providerName;
      TextView providerName = ViewBindings.findChildViewById(rootView, id);
      if (providerName == null) {
        break missingId;
      }

      id = R.id.providerNumber;
      TextView providerNumber = ViewBindings.findChildViewById(rootView, id);
      if (providerNumber == null) {
        break missingId;
      }

      id = R.id.rootView;
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      return new ViewProviderOnTheWayCardBinding((CardView) rootView, iconTruckTrailer,
          providerCardView, providerEta, providerEtaUpdatedTime, providerName, providerNumber,
          rootView_);
    }
    // For example, a layout with no providerName view gets past the first three lookups and then
    // reports the resource name of R.id.providerName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
