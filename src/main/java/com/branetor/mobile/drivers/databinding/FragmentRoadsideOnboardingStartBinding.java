/*
 * Holds final typed references to the views of R.layout.fragment_roadside_onboarding_start, whose
 * root is a ConstraintLayout. inflate builds the tree and calls bind. bind looks up six ids in
 * order and calls the private constructor only when all are present; the first missing id is named
 * in a thrown NullPointerException.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.drivers.R;

public final class FragmentRoadsideOnboardingStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline, found and required by id like the visible views, even though it
   * only positions others and draws nothing.
   */
  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final TextView headerAdditional;

  @NonNull
  public final TextView headerMain;

  @NonNull
  public final TextView mainText;

  /**
   * ok and skipBtn are plain TextViews, so any click handling is set on them by the caller, not by
   * this binding.
   */
  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView skipBtn;

  /**
   * Reached only from bind. Five of the six child arguments are TextView, so their positional
   * order must match the field order.
   */
  private FragmentRoadsideOnboardingStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline8, @NonNull TextView headerAdditional,
      @NonNull TextView headerMain, @NonNull TextView mainText, @NonNull TextView ok,
      @NonNull TextView skipBtn) {
    this.rootView = rootView;
    this.guideline8 = guideline8;
    this.headerAdditional = headerAdditional;
    this.headerMain = headerMain;
    this.mainText = mainText;
    this.ok = ok;
    this.skipBtn = skipBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadsideOnboardingStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadsideOnboardingStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the root; it is attached below, so this returns the
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_roadside_onboarding_start, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoadsideOnboardingStartBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out with its id still in 'id'.
    int id;
    // Ids are checked from guideline8 to skipBtn, so the reported id is the earliest missing one
    // in that order.
    missingId: {
      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.headerAdditional;
      TextView headerAdditional = ViewBindings.findChildViewById(rootView, id);
      if (headerAdditional == null) {
        break missingId;
      }

      id = R.id.headerMain;
      TextView headerMain = ViewBindings.findChildViewById(rootView, id);
      if (headerMain == null) {
        break missingId;
      }

      id = R.id.mainText;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class fails this cast with
      // ClassCastException after every lookup has passed.
      return new FragmentRoadsideOnboardingStartBinding((ConstraintLayout) rootView, guideline8,
          headerAdditional, headerMain, mainText, ok, skipBtn);
    }
    // Converts the stored id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
