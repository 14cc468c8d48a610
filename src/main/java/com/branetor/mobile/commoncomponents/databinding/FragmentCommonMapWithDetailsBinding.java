/*
 * Wraps the fragment_common_map_with_details layout: bind resolves a bottom-sheet placeholder, a
 * content root, a map container, a TransientStateSlidingUpPanelLayout and an included error banner
 * under the FrameLayout root. The banner view is wrapped by ViewErrorBannerBinding.bind, so this
 * holder carries that nested binding. Lookups run in a fixed order and the first missing view
 * aborts bind with its resource name.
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
import com.branetor.mobile.commoncomponents.locations.TransientStateSlidingUpPanelLayout;

public final class FragmentCommonMapWithDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomSheetPlaceHolder;

  @NonNull
  public final FrameLayout contentRoot;

  /**
   * Nested binding; its root view is errorBanner.getRoot(), not a field here.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final FrameLayout map;

  /**
   * The lookup result is cast to this type on assignment, so the layout element must be this class
   * or a subclass.
   */
  @NonNull
  public final TransientStateSlidingUpPanelLayout slidingLayout;

  private FragmentCommonMapWithDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomSheetPlaceHolder, @NonNull FrameLayout contentRoot,
      @NonNull ViewErrorBannerBinding errorBanner, @NonNull FrameLayout map,
      @NonNull TransientStateSlidingUpPanelLayout slidingLayout) {
    this.rootView = rootView;
    this.bottomSheetPlaceHolder = bottomSheetPlaceHolder;
    this.contentRoot = contentRoot;
    this.errorBanner = errorBanner;
    this.map = map;
    this.slidingLayout = slidingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonMapWithDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonMapWithDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching happens through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_common_map_with_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonMapWithDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left early with that view's ID in id.
    int id;
    missingId: {
      id = R.id.bottomSheetPlaceHolder;
      FrameLayout bottomSheetPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPlaceHolder == null) {
        break missingId;
      }

      id = R.id.contentRoot;
      FrameLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      // Kept as a plain View because it is only passed to the nested bind.
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      // Throws from inside the nested bind if the banner lacks its own required views, before map
      // and slidingLayout are checked.
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.slidingLayout;
      TransientStateSlidingUpPanelLayout slidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayout == null) {
        break missingId;
      }

      // The cast needs a FrameLayout at the root of the layout.
      return new FragmentCommonMapWithDetailsBinding((FrameLayout) rootView, bottomSheetPlaceHolder,
          contentRoot, binding_errorBanner, map, slidingLayout);
    }
    // With every view present except slidingLayout, id holds R.id.slidingLayout and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
