/*
 * Gives typed access to the views of a provider card whose root is a CardView. inflate builds the
 * tree from R.layout.view_provider_on_the_way_but_late_card and passes the root to bind. bind
 * looks up each required child once and stores it in final fields. The included sub-layout gets
 * its own ViewProviderAvailableSoonBinding. If any required view is absent, binding stops with a
 * NullPointerException that names the missing resource.
 */
package com.branetor.mobile.roadside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.roadside.R;

public final class ViewProviderOnTheWayButLateCardBinding implements ViewBinding {
  /**
   * The inflated CardView that getRoot returns; this is not the public rootView field, which holds
   * the ConstraintLayout child whose ID is rootView.
   */
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final FrameLayout flHelpOnTheWay;

  @NonNull
  public final TextView icEtaWarning;

  @NonNull
  public final ImageView iconTruckTrailer;

  /**
   * A nested binding built from the included view, so its children are reached through this object
   * and not as direct fields here.
   */
  @NonNull
  public final ViewProviderAvailableSoonBinding includeLayout;

  @NonNull
  public final LinearLayout llProviderUpdatedTime;

  /**
   * This is the same object as the root, because bind casts the root itself instead of looking up
   * a child.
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

  private ViewProviderOnTheWayButLateCardBinding(@NonNull CardView rootView_,
      @NonNull FrameLayout flHelpOnTheWay, @NonNull TextView icEtaWarning,
      @NonNull ImageView iconTruckTrailer, @NonNull ViewProviderAvailableSoonBinding includeLayout,
      @NonNull LinearLayout llProviderUpdatedTime, @NonNull CardView providerCardView,
      @NonNull TextView providerEta, @NonNull TextView providerEtaUpdatedTime,
      @NonNull TextView providerName, @NonNull TextView providerNumber,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.flHelpOnTheWay = flHelpOnTheWay;
    this.icEtaWarning = icEtaWarning;
    this.iconTruckTrailer = iconTruckTrailer;
    this.includeLayout = includeLayout;
    this.llProviderUpdatedTime = llProviderUpdatedTime;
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
  public static ViewProviderOnTheWayButLateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToParent false so that parent only supplies layout params, and
   * it is then added by hand; attachToParent true needs a non-null parent because parent.addView
   * is called directly.
   */
  @NonNull
  public static ViewProviderOnTheWayButLateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_provider_on_the_way_but_late_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProviderOnTheWayButLateCardBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break out of the labeled block it still holds the
    // ID that failed.
    int id;
    // Lookups run in the order written, and the first null breaks out, so the reported ID is the
    // first missing one; the constructor is reached only when every view has been found.
    missingId: {
      id = R.id.flHelpOnTheWay;
      FrameLayout flHelpOnTheWay = ViewBindings.findChildViewById(rootView, id);
      if (flHelpOnTheWay == null) {
        break missingId;
      }

      id = R.id.icEtaWarning;
      TextView icEtaWarning = ViewBindings.findChildViewById(rootView, id);
      if (icEtaWarning == null) {
        break missingId;
      }

      id = R.id.iconTruckTrailer;
      ImageView iconTruckTrailer = ViewBindings.findChildViewById(rootView, id);
      if (iconTruckTrailer == null) {
        break missingId;
      }

      id = R.id.includeLayout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // The included view is bound by its own binding class before the rest of the lookups run.
      ViewProviderAvailableSoonBinding binding_includeLayout = ViewProviderAvailableSoonBinding.bind(includeLayout);

      id = R.id.llProviderUpdatedTime;
      LinearLayout llProviderUpdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (llProviderUpdatedTime == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with a ClassCastException rather than the
      // missing-ID message.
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

      return new ViewProviderOnTheWayButLateCardBinding((CardView) rootView, flHelpOnTheWay,
          icEtaWarning, iconTruckTrailer, binding_includeLayout, llProviderUpdatedTime,
          providerCardView, providerEta, providerEtaUpdatedTime, providerName, providerNumber,
          rootView_);
    }
    // For example, if providerEta is absent, id still equals R.id.providerEta and getResourceName
    // turns it into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
