/*
 * Binds the item_unit_overview layout, a ConstraintLayout holding two Info views, a Guideline, an
 * icon and a label. inflate produces the tree, and bind resolves each child by ID in field order.
 * It returns a binding only when all five are present and otherwise throws with the name of the
 * first absent ID. getRoot returns the ConstraintLayout for placing in a parent.
 */
package com.branetor.mobile.roadside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.views.Info;
import com.branetor.mobile.roadside.R;

public final class ItemUnitOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Info additionalUnitInfo;

  /**
   * Kept as a required field like the others, so removing this guideline from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Info mainUnitInfo;

  @NonNull
  public final ImageView overviewIcon;

  @NonNull
  public final TextView overviewLabel;

  private ItemUnitOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Info additionalUnitInfo, @NonNull Guideline guideline5,
      @NonNull Info mainUnitInfo, @NonNull ImageView overviewIcon,
      @NonNull TextView overviewLabel) {
    this.rootView = rootView;
    this.additionalUnitInfo = additionalUnitInfo;
    this.guideline5 = guideline5;
    this.mainUnitInfo = mainUnitInfo;
    this.overviewIcon = overviewIcon;
    this.overviewLabel = overviewLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater, so the view returned is always the layout
    // root rather than the parent; bind needs that root, and attaching is done separately when
    // requested.
    View root = inflater.inflate(R.layout.item_unit_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitOverviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.additionalUnitInfo;
      Info additionalUnitInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalUnitInfo == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.mainUnitInfo;
      // The two Info fields share a type, so their IDs, not their order, decide which view goes to
      // which field.
      Info mainUnitInfo = ViewBindings.findChildViewById(rootView, id);
      if (mainUnitInfo == null) {
        break missingId;
      }

      id = R.id.overviewIcon;
      ImageView overviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (overviewIcon == null) {
        break missingId;
      }

      id = R.id.overviewLabel;
      TextView overviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (overviewLabel == null) {
        break missingId;
      }

      return new ItemUnitOverviewBinding((ConstraintLayout) rootView, additionalUnitInfo,
          guideline5, mainUnitInfo, overviewIcon, overviewLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
