/*
 * Gives typed access to the views of the fragment_my_units layout, exposing the tractor, trailer
 * and straightTruck frames alongside the layout, title and description views named after each of
 * them. inflate builds the tree and passes it to bind, and bind can also be used on an existing
 * tree. bind must find every required ID before the private constructor runs, so all fields are
 * non-null on any returned instance.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.drivers.R;

public final class FragmentMyUnitsBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the view passed to bind, so the layout's root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout straightTruck;

  @NonNull
  public final TextView textView;

  @NonNull
  public final FrameLayout tractor;

  @NonNull
  public final TextView tractorDescription;

  @NonNull
  public final LinearLayout tractorLayout;

  @NonNull
  public final TextView tractorTitle;

  @NonNull
  public final FrameLayout trailer;

  @NonNull
  public final TextView trailerDescription;

  @NonNull
  public final LinearLayout trailerLayout;

  @NonNull
  public final TextView trailerTitle;

  @NonNull
  public final TextView truckDescription;

  @NonNull
  public final LinearLayout truckLayout;

  @NonNull
  public final TextView truckTitle;

  @NonNull
  public final LinearLayout unitsView;

  /**
   * Called only from bind once all fourteen children have been found, which is what makes the
   * NonNull annotations on the public fields hold.
   */
  private FragmentMyUnitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout straightTruck, @NonNull TextView textView, @NonNull FrameLayout tractor,
      @NonNull TextView tractorDescription, @NonNull LinearLayout tractorLayout,
      @NonNull TextView tractorTitle, @NonNull FrameLayout trailer,
      @NonNull TextView trailerDescription, @NonNull LinearLayout trailerLayout,
      @NonNull TextView trailerTitle, @NonNull TextView truckDescription,
      @NonNull LinearLayout truckLayout, @NonNull TextView truckTitle,
      @NonNull LinearLayout unitsView) {
    this.rootView = rootView;
    this.straightTruck = straightTruck;
    this.textView = textView;
    this.tractor = tractor;
    this.tractorDescription = tractorDescription;
    this.tractorLayout = tractorLayout;
    this.tractorTitle = tractorTitle;
    this.trailer = trailer;
    this.trailerDescription = trailerDescription;
    this.trailerLayout = trailerLayout;
    this.trailerTitle = trailerTitle;
    this.truckDescription = truckDescription;
    this.truckLayout = truckLayout;
    this.truckTitle = truckTitle;
    this.unitsView = unitsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is created detached and without any
   * parent layout params.
   */
  @NonNull
  public static FragmentMyUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; attaching is done afterwards with addView so that bind
   * always receives the new root. A true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static FragmentMyUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_units, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ID is resolved in turn, and a lookup that returns null breaks out of the labelled block
   * with id still holding that ID. For example, if trailer is absent, the lookups from
   * straightTruck through tractorTitle have already succeeded, bind stops at trailer, and the
   * exception names trailer without checking any later IDs.
   */
  @NonNull
  public static FragmentMyUnitsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.straightTruck;
      FrameLayout straightTruck = ViewBindings.findChildViewById(rootView, id);
      if (straightTruck == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tractor;
      FrameLayout tractor = ViewBindings.findChildViewById(rootView, id);
      if (tractor == null) {
        break missingId;
      }

      id = R.id.tractorDescription;
      TextView tractorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tractorDescription == null) {
        break missingId;
      }

      id = R.id.tractorLayout;
      LinearLayout tractorLayout = ViewBindings.findChildViewById(rootView, id);
      if (tractorLayout == null) {
        break missingId;
      }

      id = R.id.tractorTitle;
      TextView tractorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tractorTitle == null) {
        break missingId;
      }

      id = R.id.trailer;
      FrameLayout trailer = ViewBindings.findChildViewById(rootView, id);
      if (trailer == null) {
        break missingId;
      }

      id = R.id.trailerDescription;
      TextView trailerDescription = ViewBindings.findChildViewById(rootView, id);
      if (trailerDescription == null) {
        break missingId;
      }

      id = R.id.trailerLayout;
      LinearLayout trailerLayout = ViewBindings.findChildViewById(rootView, id);
      if (trailerLayout == null) {
        break missingId;
      }

      id = R.id.trailerTitle;
      TextView trailerTitle = ViewBindings.findChildViewById(rootView, id);
      if (trailerTitle == null) {
        break missingId;
      }

      id = R.id.truckDescription;
      TextView truckDescription = ViewBindings.findChildViewById(rootView, id);
      if (truckDescription == null) {
        break missingId;
      }

      id = R.id.truckLayout;
      LinearLayout truckLayout = ViewBindings.findChildViewById(rootView, id);
      if (truckLayout == null) {
        break missingId;
      }

      id = R.id.truckTitle;
      TextView truckTitle = ViewBindings.findChildViewById(rootView, id);
      if (truckTitle == null) {
        break missingId;
      }

      id = R.id.unitsView;
      LinearLayout unitsView = ViewBindings.findChildViewById(rootView, id);
      if (unitsView == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new FragmentMyUnitsBinding((ConstraintLayout) rootView, straightTruck, textView,
          tractor, tractorDescription, tractorLayout, tractorTitle, trailer, trailerDescription,
          trailerLayout, trailerTitle, truckDescription, truckLayout, truckTitle, unitsView);
    }
    // getResourceName turns the integer ID into a readable name for the error message, which is
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
