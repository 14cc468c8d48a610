/*
 * Gives typed access to the item_existing_issue layout, which has a ConstraintLayout root, a check
 * image and date and description text views. Both inflate overloads build the view tree
 * unattached, add it to a parent only on request, and then pass the root to bind. bind finds each
 * required child by id and throws, naming the first one that is absent. An instance keeps only the
 * references given to its private constructor and never changes the views.
 */
package com.branetor.mobile.kiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.kiosk.R;

public final class ItemExistingIssueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  private ItemExistingIssueBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check,
      @NonNull TextView date, @NonNull TextView description) {
    this.rootView = rootView;
    this.check = check;
    this.date = date;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExistingIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExistingIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the tree.
    // The addView below does the attaching, so passing attachToRoot true with a null parent throws
    // a NullPointerException there.
    View root = inflater.inflate(R.layout.item_existing_issue, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExistingIssueBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is stored before each lookup, so a break leaves id on the missing view. Lookups run in
    // the order check, date, description, and only the first missing view is reported.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout, which matches the type of the
      // root field.
      return new ItemExistingIssueBinding((ConstraintLayout) rootView, check, date, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
