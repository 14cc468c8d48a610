/*
 * Binds the report details layout, whose FrameLayout root contains a map container, a bottom-sheet
 * placeholder and a sliding-up panel. inflate builds R.layout.fragment_report_details and passes
 * its root to bind. bind resolves those three ids in turn and returns a binding only if all are
 * found. The class only exposes the views and adds no behaviour of its own.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class FragmentReportDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomSheetPlaceHolder;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  private FragmentReportDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomSheetPlaceHolder, @NonNull FrameLayout map,
      @NonNull SlidingUpPanelLayout slidingLayout) {
    this.rootView = rootView;
    this.bottomSheetPlaceHolder = bottomSheetPlaceHolder;
    this.map = map;
    this.slidingLayout = slidingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives its root; when attachToParent is
    // true it is added to the parent afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_report_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomSheetPlaceHolder;
      FrameLayout bottomSheetPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPlaceHolder == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.slidingLayout;
      // The lookup is generic, so assigning the result to SlidingUpPanelLayout casts it; a view
      // with this id but of another class fails here with ClassCastException.
      SlidingUpPanelLayout slidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayout == null) {
        break missingId;
      }

      return new FragmentReportDetailsBinding((FrameLayout) rootView, bottomSheetPlaceHolder, map,
          slidingLayout);
    }
    // getResourceName turns the integer id into a package-qualified name, so a missing map view is
    // reported in the form package:id/map rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
