/*
 * Holds typed references to the views of the item_contact_overview layout, rooted at a
 * ConstraintLayout; four of its fields are of the Info view type. inflate creates the layout and
 * hands its root to bind. bind resolves each required id in a fixed order and builds the instance
 * through the private constructor only when all of them resolve. A missing id ends the search and
 * is reported by name in a NullPointerException.
 */
package com.branetor.mobile.roadside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.views.Info;
import com.branetor.mobile.roadside.R;

public final class ItemContactOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Info company;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final TextView contactLabel;

  @NonNull
  public final TextView edit;

  /**
   * Barrier is a ConstraintLayout helper, but it is still a required view here, so bind fails if
   * the layout lacks it.
   */
  @NonNull
  public final Barrier firstBarrier;

  @NonNull
  public final Info firstName;

  /**
   * The field name follows the layout id guideline10 as it stands.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Info lastName;

  @NonNull
  public final Info phone;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private ItemContactOverviewBinding(@NonNull ConstraintLayout rootView, @NonNull Info company,
      @NonNull ImageView contactIcon, @NonNull TextView contactLabel, @NonNull TextView edit,
      @NonNull Barrier firstBarrier, @NonNull Info firstName, @NonNull Guideline guideline10,
      @NonNull Info lastName, @NonNull Info phone) {
    this.rootView = rootView;
    this.company = company;
    this.contactIcon = contactIcon;
    this.contactLabel = contactLabel;
    this.edit = edit;
    this.firstBarrier = firstBarrier;
    this.firstName = firstName;
    this.guideline10 = guideline10;
    this.lastName = lastName;
    this.phone = phone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent, while still returning the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_contact_overview, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and in that case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactOverviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Lookups run in field order; the first one that returns null breaks out with id still naming
    // that view, and later ids are not checked.
    missingId: {
      id = R.id.company;
      Info company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.contactIcon;
      ImageView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.contactLabel;
      TextView contactLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactLabel == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.firstBarrier;
      Barrier firstBarrier = ViewBindings.findChildViewById(rootView, id);
      if (firstBarrier == null) {
        break missingId;
      }

      id = R.id.firstName;
      Info firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.lastName;
      Info lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.phone;
      Info phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemContactOverviewBinding((ConstraintLayout) rootView, company, contactIcon,
          contactLabel, edit, firstBarrier, firstName, guideline10, lastName, phone);
    }
    // For example, with company and contactIcon present but contactLabel absent, id holds
    // R.id.contactLabel and the name resolves to <package>:id/contactLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
