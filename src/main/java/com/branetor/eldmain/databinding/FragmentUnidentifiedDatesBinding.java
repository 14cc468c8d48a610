/*
 * Wraps the fragment_unidentified_dates layout in an object whose final fields point straight at
 * its views. Either inflate overload builds the view tree and hands the root to bind, which finds
 * six required descendants by id in a fixed order, wraps the footer view in its own binding, and
 * constructs the instance. A missing view stops bind at that view with a NullPointerException
 * naming its resource.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class FragmentUnidentifiedDatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView datesExpandableList;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flFooter;

  @NonNull
  public final UnidentifiedDatesFooterBinding layoutUnidentifiedDatesFooter;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final FrameLayout selectDateContainer;

  @NonNull
  public final TextView selectDatesLabel;

  private FragmentUnidentifiedDatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView datesExpandableList, @NonNull View divider,
      @NonNull FrameLayout flFooter, @NonNull UnidentifiedDatesFooterBinding layoutUnidentifiedDatesFooter,
      @NonNull ConstraintLayout parentLayout, @NonNull FrameLayout selectDateContainer,
      @NonNull TextView selectDatesLabel) {
    this.rootView = rootView;
    this.datesExpandableList = datesExpandableList;
    this.divider = divider;
    this.flFooter = flFooter;
    this.layoutUnidentifiedDatesFooter = layoutUnidentifiedDatesFooter;
    this.parentLayout = parentLayout;
    this.selectDateContainer = selectDateContainer;
    this.selectDatesLabel = selectDatesLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnidentifiedDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnidentifiedDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent only supplying layout params, and is added
    // afterwards; attachToParent true therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_unidentified_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnidentifiedDatesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the view that failed and the
    // code below the block names that view. Example: if the list is found but divider is missing,
    // id equals R.id.divider when the block is left, and later views go unchecked.
    missingId: {
      id = R.id.datesExpandableList;
      RecyclerView datesExpandableList = ViewBindings.findChildViewById(rootView, id);
      if (datesExpandableList == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flFooter;
      FrameLayout flFooter = ViewBindings.findChildViewById(rootView, id);
      if (flFooter == null) {
        break missingId;
      }

      id = R.id.layoutUnidentifiedDatesFooter;
      View layoutUnidentifiedDatesFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnidentifiedDatesFooter == null) {
        break missingId;
      }
      // The found footer view is handed to the footer binding's bind, which checks its own
      // children; anything that method throws propagates out of this one.
      UnidentifiedDatesFooterBinding binding_layoutUnidentifiedDatesFooter = UnidentifiedDatesFooterBinding.bind(layoutUnidentifiedDatesFooter);

      // Taken from the root instead of a lookup because the child search only covers rootView's
      // descendants; a root of another class throws ClassCastException here.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.selectDateContainer;
      FrameLayout selectDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectDateContainer == null) {
        break missingId;
      }

      id = R.id.selectDatesLabel;
      TextView selectDatesLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectDatesLabel == null) {
        break missingId;
      }

      return new FragmentUnidentifiedDatesBinding((ConstraintLayout) rootView, datesExpandableList,
          divider, flFooter, binding_layoutUnidentifiedDatesFooter, parentLayout,
          selectDateContainer, selectDatesLabel);
    }
    // getResourceName yields the package:type/entry form, so the message names the exact id that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
