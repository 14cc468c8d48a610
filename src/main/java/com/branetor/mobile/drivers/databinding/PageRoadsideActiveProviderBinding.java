/*
 * Inflates page_roadside_active_provider and binds its LinearLayout root and six descendants into
 * final public fields. Callers get a binding from inflate, or from bind when the tree is already
 * inflated, and then read or fill the fields; the class sets no text or state itself. Lookups run
 * in alphabetical field order, so when several ids are missing the error names the alphabetically
 * first one, not the first in the layout.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.drivers.R;

public final class PageRoadsideActiveProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout circle;

  @NonNull
  public final TextView etaHeader;

  @NonNull
  public final TextView etaText;

  @NonNull
  public final View leftLine;

  @NonNull
  public final View rightLine;

  @NonNull
  public final TextView serviceType;

  private PageRoadsideActiveProviderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout circle, @NonNull TextView etaHeader, @NonNull TextView etaText,
      @NonNull View leftLine, @NonNull View rightLine, @NonNull TextView serviceType) {
    this.rootView = rootView;
    this.circle = circle;
    this.etaHeader = etaHeader;
    this.etaText = etaText;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.serviceType = serviceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageRoadsideActiveProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from. The root's layout_
    // attributes from the XML are dropped, and a later addView gives it the parent's default
    // params instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageRoadsideActiveProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attachToParent is true, so the view is built detached and
    // added below. A true flag with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.page_roadside_active_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageRoadsideActiveProviderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.circle;
      // This one is typed as LinearLayout, while leftLine and rightLine are plain View. The layout
      // must keep this id on a LinearLayout, or the assignment from the generic lookup throws
      // ClassCastException.
      LinearLayout circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.etaHeader;
      TextView etaHeader = ViewBindings.findChildViewById(rootView, id);
      if (etaHeader == null) {
        break missingId;
      }

      id = R.id.etaText;
      TextView etaText = ViewBindings.findChildViewById(rootView, id);
      if (etaText == null) {
        break missingId;
      }

      id = R.id.leftLine;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.rightLine;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.serviceType;
      TextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. If bind is given another
      // tree, it fails here with ClassCastException after all six lookups have passed.
      return new PageRoadsideActiveProviderBinding((LinearLayout) rootView, circle, etaHeader,
          etaText, leftLine, rightLine, serviceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
