/*
 * Binds the previous-logs layout: an empty-state container, a recycler list, a stats view and an
 * included sub-layout. For the included sub-layout it holds a nested binding rather than a raw
 * view. inflate inflates the layout and passes the root to bind. bind looks up each child once,
 * wraps the include in its own binding and throws naming the first required id it cannot find.
 * Callers then reach the include's contents through fragPrevLogInclude instead of searching for
 * them again.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;
import com.branetor.eldmain.ui.hoursofservice.HosStatsView;
import com.branetor.eldmain.ui.hoursofservice.view.EmptyRecyclerView;

public final class FragmentPreviousLogsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout emptyViewPreviousLogFragment;

  @NonNull
  public final CountriesSelectionBlockedBinding fragPrevLogInclude;

  @NonNull
  public final EmptyRecyclerView logRvPreviousLogsFragment;

  @NonNull
  public final HosStatsView pdfHosStats;

  private FragmentPreviousLogsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout emptyViewPreviousLogFragment,
      @NonNull CountriesSelectionBlockedBinding fragPrevLogInclude,
      @NonNull EmptyRecyclerView logRvPreviousLogsFragment, @NonNull HosStatsView pdfHosStats) {
    this.rootView = rootView;
    this.emptyViewPreviousLogFragment = emptyViewPreviousLogFragment;
    this.fragPrevLogInclude = fragPrevLogInclude;
    this.logRvPreviousLogsFragment = logRvPreviousLogsFragment;
    this.pdfHosStats = pdfHosStats;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviousLogsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviousLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_previous_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviousLogsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it on the first missing view. For
    // example, a missing log_rv_PreviousLogsFragment is reported even if pdf_hos_stats is also
    // absent.
    missingId: {
      id = R.id.emptyView_PreviousLogFragment;
      RelativeLayout emptyViewPreviousLogFragment = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPreviousLogFragment == null) {
        break missingId;
      }

      id = R.id.fragPrevLog_include;
      // The include is found as a plain View because its children belong to another layout's
      // binding.
      View fragPrevLogInclude = ViewBindings.findChildViewById(rootView, id);
      if (fragPrevLogInclude == null) {
        break missingId;
      }
      // The include's root is passed to CountriesSelectionBlockedBinding.bind, and the result is
      // stored so its own typed views are exposed. The recycler and stats lookups only run after
      // this nested bind returns.
      CountriesSelectionBlockedBinding binding_fragPrevLogInclude = CountriesSelectionBlockedBinding.bind(fragPrevLogInclude);

      id = R.id.log_rv_PreviousLogsFragment;
      EmptyRecyclerView logRvPreviousLogsFragment = ViewBindings.findChildViewById(rootView, id);
      if (logRvPreviousLogsFragment == null) {
        break missingId;
      }

      id = R.id.pdf_hos_stats;
      HosStatsView pdfHosStats = ViewBindings.findChildViewById(rootView, id);
      if (pdfHosStats == null) {
        break missingId;
      }

      // The outer root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentPreviousLogsBinding((ConstraintLayout) rootView,
          emptyViewPreviousLogFragment, binding_fragPrevLogInclude, logRvPreviousLogsFragment,
          pdfHosStats);
    }
    // The resource name rather than the number goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
