/*
 * Binds the confirmation screen's layout, whose root must be a ConstraintLayout, to one field per
 * required child: text views, an image, a phone group, a guideline, two frame layouts and a nested
 * error-banner binding. Either inflate overload inflates the layout and hands the result to bind,
 * and bind can also wrap a view inflated elsewhere. bind checks the children in a fixed order, so
 * when several are missing the one checked earliest is reported. The object is built only when
 * every lookup succeeds.
 */
package com.branetor.mobile.kiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.databinding.ViewErrorBannerBinding;
import com.branetor.mobile.kiosk.R;

public final class FragmentConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View container;

  @NonNull
  public final TextView description;

  /**
   * Holds the included banner's own binding rather than a plain view, so the banner's children are
   * reached through this field.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView next;

  @NonNull
  public final Group phoneGroup;

  @NonNull
  public final TextView phoneHeader;

  @NonNull
  public final TextView phoneIcon;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final FrameLayout space;

  @NonNull
  public final FrameLayout stickyButton;

  private FragmentConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull View container,
      @NonNull TextView description, @NonNull ViewErrorBannerBinding errorBanner,
      @NonNull Guideline guideline, @NonNull TextView header, @NonNull ImageView image,
      @NonNull TextView next, @NonNull Group phoneGroup, @NonNull TextView phoneHeader,
      @NonNull TextView phoneIcon, @NonNull TextView phoneNumber, @NonNull FrameLayout space,
      @NonNull FrameLayout stickyButton) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.errorBanner = errorBanner;
    this.guideline = guideline;
    this.header = header;
    this.image = image;
    this.next = next;
    this.phoneGroup = phoneGroup;
    this.phoneHeader = phoneHeader;
    this.phoneIcon = phoneIcon;
    this.phoneNumber = phoneNumber;
    this.space = space;
    this.stickyButton = stickyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root, and the
    // parent, when given, only supplies layout parameters. Attaching is then done with addView, so
    // that bind receives this root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_confirmation, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      // The banner is looked up as a plain View first, so its presence is checked here before its
      // own binding is created from it.
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      // Any exception thrown by the banner's own bind propagates from here, before the remaining
      // children are looked up.
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.phone_group;
      Group phoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneGroup == null) {
        break missingId;
      }

      id = R.id.phone_header;
      TextView phoneHeader = ViewBindings.findChildViewById(rootView, id);
      if (phoneHeader == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      TextView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.space;
      FrameLayout space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.sticky_button;
      FrameLayout stickyButton = ViewBindings.findChildViewById(rootView, id);
      if (stickyButton == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, and only after every child lookup has already succeeded.
      return new FragmentConfirmationBinding((ConstraintLayout) rootView, container, description,
          binding_errorBanner, guideline, header, image, next, phoneGroup, phoneHeader, phoneIcon,
          phoneNumber, space, stickyButton);
    }
    // Reached only through a break, with id holding the first child not found. For example, if
    // header and next are both missing, id is R.id.header because it is checked first, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
