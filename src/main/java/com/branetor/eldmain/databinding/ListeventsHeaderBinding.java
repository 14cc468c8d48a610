/*
 * Binds the header shown above a list of events: a graph view, a statistics view, an image and the
 * root LinearLayout. inflate builds the header from its layout resource and passes the root to
 * bind, which can also wrap a header view that already exists. bind takes the root by cast and
 * then looks up three children by id. If any child is absent it throws with that child's resource
 * name, so every field of a returned binding is set.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;
import com.branetor.eldmain.ui.hoursofservice.CustomGraphView;
import com.branetor.eldmain.ui.hoursofservice.HosStatsView;

public final class ListeventsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout eldEventListViewFooter;

  @NonNull
  public final CustomGraphView hosGraph;

  @NonNull
  public final HosStatsView hosStats;

  @NonNull
  public final ImageView patternBar;

  private ListeventsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout eldEventListViewFooter, @NonNull CustomGraphView hosGraph,
      @NonNull HosStatsView hosStats, @NonNull ImageView patternBar) {
    this.rootView = rootView;
    this.eldEventListViewFooter = eldEventListViewFooter;
    this.hosGraph = hosGraph;
    this.hosStats = hosStats;
    this.patternBar = patternBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListeventsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListeventsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the view is added to it below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.listevents_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListeventsHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The root needs no id lookup because it is the view passed in. No break can occur before id
      // is first assigned at the hosGraph lookup, which keeps id definitely assigned for the throw
      // below.
      LinearLayout eldEventListViewFooter = (LinearLayout) rootView;

      id = R.id.hosGraph;
      // findChildViewById returns a generic type, so the cast to the declared view class happens
      // at this assignment; a view of another class under this id fails with ClassCastException,
      // not with the missing-view error.
      CustomGraphView hosGraph = ViewBindings.findChildViewById(rootView, id);
      if (hosGraph == null) {
        break missingId;
      }

      id = R.id.hos_stats;
      HosStatsView hosStats = ViewBindings.findChildViewById(rootView, id);
      if (hosStats == null) {
        break missingId;
      }

      id = R.id.patternBar;
      ImageView patternBar = ViewBindings.findChildViewById(rootView, id);
      if (patternBar == null) {
        break missingId;
      }

      return new ListeventsHeaderBinding((LinearLayout) rootView, eldEventListViewFooter, hosGraph,
          hosStats, patternBar);
    }
    // Reached only through a break, when id holds the id of the one lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
