/*
 * Binds the hos_stats_view layout: inflate builds it, and bind finds four required TextViews by id
 * and returns a binding holding them with the root. The root ConstraintLayout is exposed twice,
 * through getRoot() and the totals field, which point to the same object. A missing TextView makes
 * bind throw a NullPointerException naming the first absent id.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class HosStatsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ruleSetDeferral;

  @NonNull
  public final TextView ruleSetDescription;

  @NonNull
  public final TextView totalDistanceLabel;

  @NonNull
  public final TextView totalDistanceText;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a child lookup,
   * because the root is not among the views that lookup searches.
   */
  @NonNull
  public final ConstraintLayout totals;

  private HosStatsViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ruleSetDeferral,
      @NonNull TextView ruleSetDescription, @NonNull TextView totalDistanceLabel,
      @NonNull TextView totalDistanceText, @NonNull ConstraintLayout totals) {
    this.rootView = rootView;
    this.ruleSetDeferral = ruleSetDeferral;
    this.ruleSetDescription = ruleSetDescription;
    this.totalDistanceLabel = totalDistanceLabel;
    this.totalDistanceText = totalDistanceText;
    this.totals = totals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HosStatsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HosStatsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is inflated unattached and added with addView only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.hos_stats_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HosStatsViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run ruleSetDeferral, ruleSetDescription, totalDistanceLabel, totalDistanceText; if,
    // say, the first two are present and totalDistanceLabel is not, id holds
    // R.id.totalDistanceLabel when the block is left and the message names it.
    missingId: {
      id = R.id.ruleSetDeferral;
      TextView ruleSetDeferral = ViewBindings.findChildViewById(rootView, id);
      if (ruleSetDeferral == null) {
        break missingId;
      }

      id = R.id.ruleSetDescription;
      TextView ruleSetDescription = ViewBindings.findChildViewById(rootView, id);
      if (ruleSetDescription == null) {
        break missingId;
      }

      id = R.id.totalDistanceLabel;
      TextView totalDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalDistanceLabel == null) {
        break missingId;
      }

      id = R.id.totalDistanceText;
      TextView totalDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (totalDistanceText == null) {
        break missingId;
      }

      // Cast without a check: a root of any other class ends bind with ClassCastException.
      ConstraintLayout totals = (ConstraintLayout) rootView;

      return new HosStatsViewBinding((ConstraintLayout) rootView, ruleSetDeferral,
          ruleSetDescription, totalDistanceLabel, totalDistanceText, totals);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
