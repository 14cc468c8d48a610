/*
 * Binds the views of the fragment_main layout to typed fields. inflate builds the tree and bind
 * resolves seven required ids beneath its root in a fixed order, throwing on the first one that is
 * missing. Two entries, errorBanner and transparentModalLayout, are nested bindings rather than
 * plain views: the found view is handed to that class's own bind, so its inner checks run partway
 * through this one. The private constructor sets all fields once.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.databinding.PageOverlayBinding;
import com.branetor.mobile.commoncomponents.databinding.ViewErrorBannerBinding;
import com.branetor.mobile.drivers.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonScrollableLayout;

  /**
   * Wraps the view found under errorBanner; the banner's own children are reached through this
   * nested binding, not through fields here.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  /**
   * A descendant with id root, separate from rootView, because ViewBindings.findChildViewById
   * searches only the children of the view it is given.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Nested binding over the view with id transparentModalLayout; its inner views are reached
   * through it.
   */
  @NonNull
  public final PageOverlayBinding transparentModalLayout;

  @NonNull
  public final TextView tvMotionDetected;

  @NonNull
  public final CardView welcomeButton;

  @NonNull
  public final TextView welcomeButtonText;

  private FragmentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonScrollableLayout, @NonNull ViewErrorBannerBinding errorBanner,
      @NonNull RelativeLayout root, @NonNull PageOverlayBinding transparentModalLayout,
      @NonNull TextView tvMotionDetected, @NonNull CardView welcomeButton,
      @NonNull TextView welcomeButtonText) {
    this.rootView = rootView;
    this.buttonScrollableLayout = buttonScrollableLayout;
    this.errorBanner = errorBanner;
    this.root = root;
    this.transparentModalLayout = transparentModalLayout;
    this.tvMotionDetected = tvMotionDetected;
    this.welcomeButton = welcomeButton;
    this.welcomeButtonText = welcomeButtonText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only supplies layout params; attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // id tracks the lookup in progress, so a break leaves the missing view's id for the message
    // after the block.
    missingId: {
      id = R.id.buttonScrollableLayout;
      LinearLayout buttonScrollableLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonScrollableLayout == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      // The nested bind runs before later ids are checked, so a view missing inside the banner is
      // reported by that class's exception even if welcomeButton is also absent.
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.transparentModalLayout;
      View transparentModalLayout = ViewBindings.findChildViewById(rootView, id);
      if (transparentModalLayout == null) {
        break missingId;
      }
      // Same pattern as the banner: the overlay's inner views are checked here, before
      // tvMotionDetected and the welcome views.
      PageOverlayBinding binding_transparentModalLayout = PageOverlayBinding.bind(transparentModalLayout);

      id = R.id.tvMotionDetected;
      TextView tvMotionDetected = ViewBindings.findChildViewById(rootView, id);
      if (tvMotionDetected == null) {
        break missingId;
      }

      id = R.id.welcomeButton;
      CardView welcomeButton = ViewBindings.findChildViewById(rootView, id);
      if (welcomeButton == null) {
        break missingId;
      }

      id = R.id.welcomeButtonText;
      TextView welcomeButtonText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeButtonText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout's top view to be
      // a RelativeLayout.
      return new FragmentMainBinding((RelativeLayout) rootView, buttonScrollableLayout,
          binding_errorBanner, root, binding_transparentModalLayout, tvMotionDetected, welcomeButton,
          welcomeButtonText);
    }
    // Reached only through a break; the name comes from the id that was last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
