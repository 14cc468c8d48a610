/*
 * Connects a fragment_roadside_history layout to typed references for sixteen of its views: the
 * root plus fifteen fields. The two inflate methods build the layout and pass its root to bind.
 * bind looks up each required child by ID in a fixed order and stops at the first one that is
 * absent. Callers then use the public fields and getRoot, and nothing here changes after the
 * constructor runs.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.views.EmptyInfiniteRecyclerView;
import com.branetor.mobile.commoncomponents.views.LetterSpacingTextView;

@SuppressWarnings("unused")
public final class FragmentRoadsideHistoryBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot. bind casts it to
   * RelativeLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blindIcon;

  @NonNull
  public final TextView blindText;

  @NonNull
  public final TextView blindTextExtra;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Holds a nested binding wrapped around the view with ID errorBanner, not the raw view, so
   * callers reach the banner's own children through it.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final EmptyInfiniteRecyclerView listView;

  @NonNull
  public final LetterSpacingTextView searchCriteriaDate;

  @NonNull
  public final LetterSpacingTextView searchCriteriaText;

  @NonNull
  public final LetterSpacingTextView searchCriteriaUnit;

  @NonNull
  public final RelativeLayout searchCriteriaView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final View topLine;

  /**
   * Private, so a binding can only come from bind, which has already checked that every view
   * passed here is non-null.
   */
  private FragmentRoadsideHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView blindIcon, @NonNull TextView blindText, @NonNull TextView blindTextExtra,
      @NonNull ImageView close, @NonNull RelativeLayout contentRoot, @NonNull View divider,
      @NonNull LinearLayout emptyView, @NonNull ViewErrorBannerBinding errorBanner,
      @NonNull EmptyInfiniteRecyclerView listView, @NonNull LetterSpacingTextView searchCriteriaDate,
      @NonNull LetterSpacingTextView searchCriteriaText,
      @NonNull LetterSpacingTextView searchCriteriaUnit,
      @NonNull RelativeLayout searchCriteriaView, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.blindIcon = blindIcon;
    this.blindText = blindText;
    this.blindTextExtra = blindTextExtra;
    this.close = close;
    this.contentRoot = contentRoot;
    this.divider = divider;
    this.emptyView = emptyView;
    this.errorBanner = errorBanner;
    this.listView = listView;
    this.searchCriteriaDate = searchCriteriaDate;
    this.searchCriteriaText = searchCriteriaText;
    this.searchCriteriaUnit = searchCriteriaUnit;
    this.searchCriteriaView = searchCriteriaView;
    this.swipeToRefresh = swipeToRefresh;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadsideHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadsideHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build suitable layout params for the root.
    // Attaching is always declined here and done by addView below, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_roadside_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoadsideHistoryBinding bind(@NonNull View rootView) {
    // Each lookup sets this before searching, so when a lookup fails it still holds the ID of the
    // view that was not found.
    int id;
    // Any absent view breaks out of this labelled block and skips the constructor call. Views are
    // checked in the order written, so only the first missing one is reported. For example, if
    // close is absent, the search stops there and none of the views after it are looked up.
    missingId: {
      id = R.id.blindIcon;
      ImageView blindIcon = ViewBindings.findChildViewById(rootView, id);
      if (blindIcon == null) {
        break missingId;
      }

      id = R.id.blindText;
      TextView blindText = ViewBindings.findChildViewById(rootView, id);
      if (blindText == null) {
        break missingId;
      }

      id = R.id.blindTextExtra;
      TextView blindTextExtra = ViewBindings.findChildViewById(rootView, id);
      if (blindTextExtra == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contentRoot;
      RelativeLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      // The view found for errorBanner is handed to ViewErrorBannerBinding.bind, and only that
      // nested binding is kept for the constructor.
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.listView;
      EmptyInfiniteRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.searchCriteriaDate;
      LetterSpacingTextView searchCriteriaDate = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaDate == null) {
        break missingId;
      }

      id = R.id.searchCriteriaText;
      LetterSpacingTextView searchCriteriaText = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaText == null) {
        break missingId;
      }

      id = R.id.searchCriteriaUnit;
      LetterSpacingTextView searchCriteriaUnit = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaUnit == null) {
        break missingId;
      }

      id = R.id.searchCriteriaView;
      RelativeLayout searchCriteriaView = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaView == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // This point is reached only when all fifteen lookups succeeded. The cast to RelativeLayout
      // happens after them, so a root of another type fails with a ClassCastException rather than
      // the missing-view error.
      return new FragmentRoadsideHistoryBinding((RelativeLayout) rootView, blindIcon, blindText,
          blindTextExtra, close, contentRoot, divider, emptyView, binding_errorBanner, listView,
          searchCriteriaDate, searchCriteriaText, searchCriteriaUnit, searchCriteriaView,
          swipeToRefresh, topLine);
    }
    // Turns the remembered numeric ID back into its resource name so the exception message names
    // the absent view, e.g. "Missing required view with ID: " followed by the name for close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
