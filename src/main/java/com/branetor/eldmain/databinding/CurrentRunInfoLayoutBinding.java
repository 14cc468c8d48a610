/*
 * Binds the current run information layout, a LinearLayout of TextViews named for the manifest,
 * trailer, truck and VIN plus a title and a trailer label. Callers reach bind through either
 * inflate overload, or call it directly with an inflated view. bind checks six child ids in order
 * and takes the root as currentRunInfoLayout. Every field is final and assigned once in the
 * private constructor, so a binding keeps referring to the view tree it was built from.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class CurrentRunInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentManifestReadOnly;

  /**
   * Same object as rootView, filled by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout currentRunInfoLayout;

  @NonNull
  public final TextView currentTrailerLabel;

  @NonNull
  public final TextView currentTrailerReadOnlyUnitNumber;

  @NonNull
  public final TextView currentTruckReadOnlyUnitNumber;

  @NonNull
  public final TextView currentVinReadOnly;

  @NonNull
  public final TextView runInformationTitle;

  /**
   * Parameters follow alphabetical field order, which is also the order bind resolves the views
   * in.
   */
  private CurrentRunInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentManifestReadOnly, @NonNull LinearLayout currentRunInfoLayout,
      @NonNull TextView currentTrailerLabel, @NonNull TextView currentTrailerReadOnlyUnitNumber,
      @NonNull TextView currentTruckReadOnlyUnitNumber, @NonNull TextView currentVinReadOnly,
      @NonNull TextView runInformationTitle) {
    this.rootView = rootView;
    this.currentManifestReadOnly = currentManifestReadOnly;
    this.currentRunInfoLayout = currentRunInfoLayout;
    this.currentTrailerLabel = currentTrailerLabel;
    this.currentTrailerReadOnlyUnitNumber = currentTrailerReadOnlyUnitNumber;
    this.currentTruckReadOnlyUnitNumber = currentTruckReadOnlyUnitNumber;
    this.currentVinReadOnly = currentVinReadOnly;
    this.runInformationTitle = runInformationTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentRunInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentRunInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters. The parent must be non-null
    // when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.current_run_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentRunInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource ids keep the layout's underscore names while fields are camelCase. For example,
      // current_manifestReadOnly becomes currentManifestReadOnly and run_information_title becomes
      // runInformationTitle, so searching the code for one spelling will not find the other.
      id = R.id.current_manifestReadOnly;
      TextView currentManifestReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (currentManifestReadOnly == null) {
        break missingId;
      }

      // No lookup here, because the root view is this LinearLayout. The cast throws
      // ClassCastException if the root is another type.
      LinearLayout currentRunInfoLayout = (LinearLayout) rootView;

      id = R.id.current_trailerLabel;
      TextView currentTrailerLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentTrailerLabel == null) {
        break missingId;
      }

      id = R.id.current_trailerReadOnlyUnitNumber;
      TextView currentTrailerReadOnlyUnitNumber = ViewBindings.findChildViewById(rootView, id);
      if (currentTrailerReadOnlyUnitNumber == null) {
        break missingId;
      }

      id = R.id.current_truckReadOnlyUnitNumber;
      TextView currentTruckReadOnlyUnitNumber = ViewBindings.findChildViewById(rootView, id);
      if (currentTruckReadOnlyUnitNumber == null) {
        break missingId;
      }

      id = R.id.current_vinReadOnly;
      TextView currentVinReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (currentVinReadOnly == null) {
        break missingId;
      }

      id = R.id.run_information_title;
      TextView runInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (runInformationTitle == null) {
        break missingId;
      }

      return new CurrentRunInfoLayoutBinding((LinearLayout) rootView, currentManifestReadOnly,
          currentRunInfoLayout, currentTrailerLabel, currentTrailerReadOnlyUnitNumber,
          currentTruckReadOnlyUnitNumber, currentVinReadOnly, runInformationTitle);
    }
    // id holds the last id tried, so if the first five lookups succeed, the message names
    // run_information_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
