/*
 * Binds the provider info GPS-unavailable card layout, rooted in a CardView, to a truck icon, four
 * text views (ETA, ETA update time, name, number) and an inner ConstraintLayout. bind looks up
 * those six children by id and reuses the root itself as providerCardView. As a result the card is
 * held twice: privately as rootView_ for getRoot, and publicly as providerCardView. inflate only
 * creates the tree and hands its root to bind.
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

public final class ViewProviderInfoGpsUnavailableCardBinding implements ViewBinding {
  /**
   * This is the root CardView; the public field rootView is a different view, the child
   * ConstraintLayout with id rootView.
   */
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final ImageView iconTruckTrailer;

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

  /**
   * This is the child ConstraintLayout found by R.id.rootView, not the binding's root; use
   * getRoot() or providerCardView for the card.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ViewProviderInfoGpsUnavailableCardBinding(@NonNull CardView rootView_,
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
  public static ViewProviderInfoGpsUnavailableCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProviderInfoGpsUnavailableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the card itself. If attachToParent is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_provider_info_gps_unavailable_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProviderInfoGpsUnavailableCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iconTruckTrailer;
      ImageView iconTruckTrailer = ViewBindings.findChildViewById(rootView, id);
      if (iconTruckTrailer == null) {
        break missingId;
      }

      // No lookup happens here; the root is cast directly, so id still holds
      // R.id.iconTruckTrailer. The root must be a CardView, or this line throws
      // ClassCastException.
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

      // The names swap in bind: the local rootView_ is this inner ConstraintLayout and becomes the
      // public rootView field, while the parameter rootView becomes the private rootView_.
      id = R.id.rootView;
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // The root is cast again here, so getRoot and providerCardView return the same CardView
      // object.
      return new ViewProviderInfoGpsUnavailableCardBinding((CardView) rootView, iconTruckTrailer,
          providerCardView, providerEta, providerEtaUpdatedTime, providerName, providerNumber,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
