/*
 * Binds the unit related documents section, rooted at a ConstraintLayout, to typed fields. Two of
 * its views, divider1 and space, have binding classes of their own, so bind wraps each in that
 * binding and exposes the binding rather than the raw view. Lookups run in a fixed order and stop
 * at the first absent ID; the root is cast, not looked up, and serves as both rootView and
 * llRelatedDocs.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.views.LetterSpacingTextView;

public final class LayoutUnitRelatedDocsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cabCardsLayout;

  /**
   * Wraps the divider1 view; call getRoot on it to reach that view.
   */
  @NonNull
  public final LineDividerBinding divider1;

  @NonNull
  public final LetterSpacingTextView headerRelatedDocs;

  @NonNull
  public final ConstraintLayout llRelatedDocs;

  /**
   * Holds the view found by ID space, wrapped in ViewMediumDividerBinding.
   */
  @NonNull
  public final ViewMediumDividerBinding space;

  @NonNull
  public final TextView txtCabCards;

  private LayoutUnitRelatedDocsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cabCardsLayout, @NonNull LineDividerBinding divider1,
      @NonNull LetterSpacingTextView headerRelatedDocs, @NonNull ConstraintLayout llRelatedDocs,
      @NonNull ViewMediumDividerBinding space, @NonNull TextView txtCabCards) {
    this.rootView = rootView;
    this.cabCardsLayout = cabCardsLayout;
    this.divider1 = divider1;
    this.headerRelatedDocs = headerRelatedDocs;
    this.llRelatedDocs = llRelatedDocs;
    this.space = space;
    this.txtCabCards = txtCabCards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnitRelatedDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnitRelatedDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.layout_unit_related_docs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnitRelatedDocsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.cabCardsLayout;
      ConstraintLayout cabCardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cabCardsLayout == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so LineDividerBinding.bind never receives
      // null here and its own null check is not reached.
      LineDividerBinding binding_divider1 = LineDividerBinding.bind(divider1);

      id = R.id.headerRelatedDocs;
      LetterSpacingTextView headerRelatedDocs = ViewBindings.findChildViewById(rootView, id);
      if (headerRelatedDocs == null) {
        break missingId;
      }

      // llRelatedDocs is the root itself; the cast throws ClassCastException if the root is not a
      // ConstraintLayout, before space and txtCabCards are checked.
      ConstraintLayout llRelatedDocs = (ConstraintLayout) rootView;

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }
      // ViewMediumDividerBinding.bind receives the found view; any failure it raises propagates
      // out of this method before txtCabCards is searched.
      ViewMediumDividerBinding binding_space = ViewMediumDividerBinding.bind(space);

      id = R.id.txtCabCards;
      TextView txtCabCards = ViewBindings.findChildViewById(rootView, id);
      if (txtCabCards == null) {
        break missingId;
      }

      return new LayoutUnitRelatedDocsBinding((ConstraintLayout) rootView, cabCardsLayout,
          binding_divider1, headerRelatedDocs, llRelatedDocs, binding_space, txtCabCards);
    }
    // id still holds the last ID tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
