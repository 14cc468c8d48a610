/*
 * Gives typed handles to the page_service_provider_unit_issue_map layout: a ConstraintLayout
 * holding a banner, a map container, a ViewPager2, two more text views and a plain View. An
 * inflate overload creates the view tree, then bind finds all six children by ID and builds the
 * binding only if every one exists. The root and all six references are final and set once in the
 * private constructor.
 */
package com.branetor.mobile.roadside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.branetor.mobile.roadside.R;

public final class PageServiceProviderUnitIssueMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bannerView;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final TextView next;

  @NonNull
  public final ViewPager2 providerInfoViewPager;

  @NonNull
  public final TextView viewProgress;

  /**
   * Typed as plain View, so only View methods are reachable through this field without a cast.
   */
  @NonNull
  public final View viewTransparentBg;

  private PageServiceProviderUnitIssueMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bannerView, @NonNull FrameLayout map, @NonNull TextView next,
      @NonNull ViewPager2 providerInfoViewPager, @NonNull TextView viewProgress,
      @NonNull View viewTransparentBg) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.map = map;
    this.next = next;
    this.providerInfoViewPager = providerInfoViewPager;
    this.viewProgress = viewProgress;
    this.viewTransparentBg = viewTransparentBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageServiceProviderUnitIssueMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageServiceProviderUnitIssueMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching makes the returned view the layout's own
    // root, which bind requires; a true attachToParent then adds it and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.page_service_provider_unit_issue_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageServiceProviderUnitIssueMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so the break on the first null leaves the block
    // holding that exact ID; if bannerView, map and next exist but providerInfoViewPager does not,
    // the exception names providerInfoViewPager and the last two are never searched.
    missingId: {
      id = R.id.bannerView;
      TextView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.providerInfoViewPager;
      ViewPager2 providerInfoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (providerInfoViewPager == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      TextView viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.viewTransparentBg;
      View viewTransparentBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTransparentBg == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new PageServiceProviderUnitIssueMapBinding((ConstraintLayout) rootView, bannerView,
          map, next, providerInfoViewPager, viewProgress, viewTransparentBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
