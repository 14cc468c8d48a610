/*
 * Holds typed references to the views of the fragment_locations layout, so callers can reach the
 * search header, the filter labels, the map containers, the sliding detail panel and the status
 * overlays without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or call bind on a view tree they have already inflated. bind
 * resolves each required id in a fixed order and only then calls the private constructor, so a
 * built instance has every field set. Three ids point at included sub-layouts, and those are
 * stored as their own binding objects rather than as bare views.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.locations.LocationDetailsView;
import com.branetor.mobile.commoncomponents.locations.TransientStateSlidingUpPanelLayout;
import com.branetor.mobile.commoncomponents.views.SearchBoxView;

/**
 * Immutable once built: every field is final and is set once by the private constructor, which
 * only bind calls.
 */
public final class FragmentLocationsBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed only through getRoot, which returns its concrete
   * CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bestPrice;

  @NonNull
  public final TextView bestPriceLabel;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final LocationDetailsView bottomSlidingPanel;

  @NonNull
  public final FloatingActionButton buttonGoLocationsFilter;

  @NonNull
  public final TextView charging;

  @NonNull
  public final ConstraintLayout clLabel;

  @NonNull
  public final FrameLayout closeBottomSheet;

  @NonNull
  public final TextView cng;

  @NonNull
  public final FrameLayout containerEv;

  @NonNull
  public final RelativeLayout contentRoot;

  /**
   * Holds the binding of the included error-banner layout, not its View, so the banner's children
   * are reached through that nested binding.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final TextView filterTooltip;

  @NonNull
  public final Flow flow;

  @NonNull
  public final FrameLayout focusRemover;

  @NonNull
  public final TextView fuel;

  @NonNull
  public final LinearLayout headerRoot;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final FrameLayout mapOverlay;

  @NonNull
  public final RelativeLayout mapStateView;

  @NonNull
  public final ImageView myLocations;

  /**
   * Like errorBanner, this is a nested binding for an included layout rather than the View found
   * under its id.
   */
  @NonNull
  public final ViewNoConnectionAvailableBinding noConnectionView;

  @NonNull
  public final TextView openLocations;

  /**
   * Nested binding for the included loading overlay; the overlayView field below is a separate
   * FrameLayout with its own id.
   */
  @NonNull
  public final ViewOverlayLoadingBinding overlay;

  @NonNull
  public final FrameLayout overlayView;

  @NonNull
  public final TextView parking;

  @NonNull
  public final TextView rental;

  @NonNull
  public final View searchBarDivider;

  @NonNull
  public final LinearLayout searchBoxContainer;

  @NonNull
  public final SearchBoxView searchBoxView;

  @NonNull
  public final TextView searchLazyButton;

  @NonNull
  public final TextView service;

  @NonNull
  public final TransientStateSlidingUpPanelLayout slidingLayout;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final TextView viewOpenLocations;

  @NonNull
  public final TextView weigh;

  /**
   * Takes one argument per field, in the same alphabetical order that bind uses for its lookups;
   * adding a view means extending the field list, this parameter list and the final constructor
   * call in bind together.
   */
  private FragmentLocationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bestPrice, @NonNull TextView bestPriceLabel,
      @NonNull LinearLayout bottomSheet, @NonNull LocationDetailsView bottomSlidingPanel,
      @NonNull FloatingActionButton buttonGoLocationsFilter, @NonNull TextView charging,
      @NonNull ConstraintLayout clLabel, @NonNull FrameLayout closeBottomSheet,
      @NonNull TextView cng, @NonNull FrameLayout containerEv, @NonNull RelativeLayout contentRoot,
      @NonNull ViewErrorBannerBinding errorBanner, @NonNull TextView filterTooltip,
      @NonNull Flow flow, @NonNull FrameLayout focusRemover, @NonNull TextView fuel,
      @NonNull LinearLayout headerRoot, @NonNull FrameLayout map, @NonNull FrameLayout mapOverlay,
      @NonNull RelativeLayout mapStateView, @NonNull ImageView myLocations,
      @NonNull ViewNoConnectionAvailableBinding noConnectionView, @NonNull TextView openLocations,
      @NonNull ViewOverlayLoadingBinding overlay, @NonNull FrameLayout overlayView,
      @NonNull TextView parking, @NonNull TextView rental, @NonNull View searchBarDivider,
      @NonNull LinearLayout searchBoxContainer, @NonNull SearchBoxView searchBoxView,
      @NonNull TextView searchLazyButton, @NonNull TextView service,
      @NonNull TransientStateSlidingUpPanelLayout slidingLayout,
      @NonNull SwitchCompat switchCompat, @NonNull View viewDivider,
      @NonNull TextView viewOpenLocations, @NonNull TextView weigh) {
    this.rootView = rootView;
    this.bestPrice = bestPrice;
    this.bestPriceLabel = bestPriceLabel;
    this.bottomSheet = bottomSheet;
    this.bottomSlidingPanel = bottomSlidingPanel;
    this.buttonGoLocationsFilter = buttonGoLocationsFilter;
    this.charging = charging;
    this.clLabel = clLabel;
    this.closeBottomSheet = closeBottomSheet;
    this.cng = cng;
    this.containerEv = containerEv;
    this.contentRoot = contentRoot;
    this.errorBanner = errorBanner;
    this.filterTooltip = filterTooltip;
    this.flow = flow;
    this.focusRemover = focusRemover;
    this.fuel = fuel;
    this.headerRoot = headerRoot;
    this.map = map;
    this.mapOverlay = mapOverlay;
    this.mapStateView = mapStateView;
    this.myLocations = myLocations;
    this.noConnectionView = noConnectionView;
    this.openLocations = openLocations;
    this.overlay = overlay;
    this.overlayView = overlayView;
    this.parking = parking;
    this.rental = rental;
    this.searchBarDivider = searchBarDivider;
    this.searchBoxContainer = searchBoxContainer;
    this.searchBoxView = searchBoxView;
    this.searchLazyButton = searchLazyButton;
    this.service = service;
    this.slidingLayout = slidingLayout;
    this.switchCompat = switchCompat;
    this.viewDivider = viewDivider;
    this.viewOpenLocations = viewOpenLocations;
    this.weigh = weigh;
  }

  /**
   * Narrows the View return type of ViewBinding to CoordinatorLayout, so callers need no cast to
   * use the root's layout-specific methods.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is involved here, so the root gets no parent-derived layout params and is attached
   * nowhere; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent still matters when attachToParent is false, because LayoutInflater uses it to
   * build layout params that suit that parent type.
   */
  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand afterwards, so root is the
    // layout's own root view; when LayoutInflater attaches, it returns the parent instead, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_locations, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the resource that was not found.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with break;
    // reaching the return inside it means every lookup succeeded.
    missingId: {
      // Lookups run in alphabetical field order, so when several views are missing, only the first
      // in that order is reported: a layout lacking both charging and weigh fails naming the
      // charging id, and weigh is never checked.
      id = R.id.bestPrice;
      // findChildViewById searches rootView's descendants and returns null when nothing matches;
      // because its result is cast to the local's declared type, a view that has this id but a
      // different class fails with ClassCastException here rather than later at use.
      LinearLayout bestPrice = ViewBindings.findChildViewById(rootView, id);
      if (bestPrice == null) {
        break missingId;
      }

      id = R.id.bestPriceLabel;
      TextView bestPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (bestPriceLabel == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bottomSlidingPanel;
      LocationDetailsView bottomSlidingPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomSlidingPanel == null) {
        break missingId;
      }

      id = R.id.buttonGoLocationsFilter;
      FloatingActionButton buttonGoLocationsFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoLocationsFilter == null) {
        break missingId;
      }

      id = R.id.charging;
      TextView charging = ViewBindings.findChildViewById(rootView, id);
      if (charging == null) {
        break missingId;
      }

      id = R.id.clLabel;
      ConstraintLayout clLabel = ViewBindings.findChildViewById(rootView, id);
      if (clLabel == null) {
        break missingId;
      }

      id = R.id.closeBottomSheet;
      FrameLayout closeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomSheet == null) {
        break missingId;
      }

      id = R.id.cng;
      TextView cng = ViewBindings.findChildViewById(rootView, id);
      if (cng == null) {
        break missingId;
      }

      id = R.id.container_ev;
      FrameLayout containerEv = ViewBindings.findChildViewById(rootView, id);
      if (containerEv == null) {
        break missingId;
      }

      id = R.id.contentRoot;
      RelativeLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      // The included layout is fetched as a plain View because only its nested binding is kept;
      // ViewErrorBannerBinding.bind then resolves the banner's own ids inside that subtree.
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      // The nested bind runs at this point in the sequence, before the remaining ids of this
      // layout are checked.
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.filterTooltip;
      TextView filterTooltip = ViewBindings.findChildViewById(rootView, id);
      if (filterTooltip == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.focusRemover;
      FrameLayout focusRemover = ViewBindings.findChildViewById(rootView, id);
      if (focusRemover == null) {
        break missingId;
      }

      id = R.id.fuel;
      TextView fuel = ViewBindings.findChildViewById(rootView, id);
      if (fuel == null) {
        break missingId;
      }

      id = R.id.headerRoot;
      LinearLayout headerRoot = ViewBindings.findChildViewById(rootView, id);
      if (headerRoot == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapOverlay;
      FrameLayout mapOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mapOverlay == null) {
        break missingId;
      }

      id = R.id.mapStateView;
      RelativeLayout mapStateView = ViewBindings.findChildViewById(rootView, id);
      if (mapStateView == null) {
        break missingId;
      }

      id = R.id.myLocations;
      ImageView myLocations = ViewBindings.findChildViewById(rootView, id);
      if (myLocations == null) {
        break missingId;
      }

      id = R.id.noConnectionView;
      // Same pattern as errorBanner: it is found as a plain View and wrapped in its own binding on
      // the next step.
      View noConnectionView = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionView == null) {
        break missingId;
      }
      ViewNoConnectionAvailableBinding binding_noConnectionView = ViewNoConnectionAvailableBinding.bind(noConnectionView);

      id = R.id.openLocations;
      TextView openLocations = ViewBindings.findChildViewById(rootView, id);
      if (openLocations == null) {
        break missingId;
      }

      id = R.id.overlay;
      // The overlay include and the overlayView FrameLayout are distinct ids, and both must exist
      // for bind to succeed.
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }
      ViewOverlayLoadingBinding binding_overlay = ViewOverlayLoadingBinding.bind(overlay);

      id = R.id.overlayView;
      FrameLayout overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.parking;
      TextView parking = ViewBindings.findChildViewById(rootView, id);
      if (parking == null) {
        break missingId;
      }

      id = R.id.rental;
      TextView rental = ViewBindings.findChildViewById(rootView, id);
      if (rental == null) {
        break missingId;
      }

      id = R.id.searchBarDivider;
      View searchBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchBarDivider == null) {
        break missingId;
      }

      id = R.id.searchBoxContainer;
      LinearLayout searchBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxContainer == null) {
        break missingId;
      }

      id = R.id.searchBoxView;
      SearchBoxView searchBoxView = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxView == null) {
        break missingId;
      }

      id = R.id.searchLazyButton;
      TextView searchLazyButton = ViewBindings.findChildViewById(rootView, id);
      if (searchLazyButton == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.slidingLayout;
      TransientStateSlidingUpPanelLayout slidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayout == null) {
        break missingId;
      }

      id = R.id.switchCompat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewOpenLocations;
      TextView viewOpenLocations = ViewBindings.findChildViewById(rootView, id);
      if (viewOpenLocations == null) {
        break missingId;
      }

      id = R.id.weigh;
      TextView weigh = ViewBindings.findChildViewById(rootView, id);
      if (weigh == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The three included layouts are passed as their
      // bindings, not as the Views found above, and the cast requires the tree's root to be a
      // CoordinatorLayout, throwing ClassCastException otherwise.
      return new FragmentLocationsBinding((CoordinatorLayout) rootView, bestPrice, bestPriceLabel,
          bottomSheet, bottomSlidingPanel, buttonGoLocationsFilter, charging, clLabel,
          closeBottomSheet, cng, containerEv, contentRoot, binding_errorBanner, filterTooltip,
          flow, focusRemover, fuel, headerRoot, map, mapOverlay, mapStateView, myLocations,
          binding_noConnectionView, openLocations, binding_overlay, overlayView, parking, rental,
          searchBarDivider, searchBoxContainer, searchBoxView, searchLazyButton, service,
          slidingLayout, switchCompat, viewDivider, viewOpenLocations, weigh);
    }
    // id still holds the resource assigned just before the failing lookup; getResourceName turns
    // it into a package:type/name string, so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A single missing view fails the whole bind; no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
