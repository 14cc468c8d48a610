/*
 * Binds the provider info service-arrived card layout, rooted in a CardView, to a truck icon,
 * three text views (arrival time, name, number) and an inner ConstraintLayout with id rootView.
 * bind finds those five children by id, takes the root itself as providerCardView, and either
 * builds the binding or throws naming the first missing id. inflate only creates the tree and
 * delegates to bind.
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

public final class ViewProviderInfoServiceArrivedCardBinding implements ViewBinding {
  /**
   * This is the card root returned by getRoot; it is distinct from the public rootView, which is
   * the child ConstraintLayout.
   */
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final ImageView iconTruckTrailer;

  @NonNull
  public final TextView providerArrivedTime;

  @NonNull
  public final CardView providerCardView;

  @NonNull
  public final TextView providerName;

  @NonNull
  public final TextView providerNumber;

  /**
   * Found by R.id.rootView by searching beneath the card, so it is a child view and not the object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ViewProviderInfoServiceArrivedCardBinding(@NonNull CardView rootView_,
      @NonNull ImageView iconTruckTrailer, @NonNull TextView providerArrivedTime,
      @NonNull CardView providerCardView, @NonNull TextView providerName,
      @NonNull TextView providerNumber, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.iconTruckTrailer = iconTruckTrailer;
    this.providerArrivedTime = providerArrivedTime;
    this.providerCardView = providerCardView;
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
  public static ViewProviderInfoServiceArrivedCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProviderInfoServiceArrivedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.view_provider_info_service_arrived_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProviderInfoServiceArrivedCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iconTruckTrailer;
      ImageView iconTruckTrailer = ViewBindings.findChildViewById(rootView, id);
      if (iconTruckTrailer == null) {
        break missingId;
      }

      id = R.id.providerArrivedTime;
      TextView providerArrivedTime = ViewBindings.findChildViewById(rootView, id);
      if (providerArrivedTime == null) {
        break missingId;
      }

      // The root is cast rather than looked up, between the providerArrivedTime and providerName
      // checks. A non-CardView root therefore throws ClassCastException here, after the first two
      // lookups have passed.
      CardView providerCardView = (CardView) rootView;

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

      // The parameter rootView becomes the private rootView_, and the local rootView_ becomes the
      // public rootView. This makes getRoot and providerCardView the same CardView.
      return new ViewProviderInfoServiceArrivedCardBinding((CardView) rootView, iconTruckTrailer,
          providerArrivedTime, providerCardView, providerName, providerNumber, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
