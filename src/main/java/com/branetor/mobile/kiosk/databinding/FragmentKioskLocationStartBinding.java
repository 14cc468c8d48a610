/*
 * Binds the kiosk location start screen, rooted at a FrameLayout, to its description, logo,
 * location and phone texts, a guideline, a separator, a phone group, the next text and a nested
 * error-banner binding. inflate creates the layout detached, attaches it to the parent only when
 * asked, and passes its root to bind. bind can also wrap a view inflated elsewhere. Its eleven
 * lookups run in a fixed order, so the earliest missing child is the one reported, and the binding
 * is built only when all succeed.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.databinding.ViewErrorBannerBinding;
import com.branetor.mobile.kiosk.R;

public final class FragmentKioskLocationStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Holds the included banner's own binding rather than a view, so the banner's children are
   * reached through it.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView logo;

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
  public final TextView selectLocation;

  /**
   * Declared as a plain View, so any view class carrying this id passes the lookup.
   */
  @NonNull
  public final View separator;

  private FragmentKioskLocationStartBinding(@NonNull FrameLayout rootView,
      @NonNull TextView description, @NonNull ViewErrorBannerBinding errorBanner,
      @NonNull Guideline guideline, @NonNull ImageView logo, @NonNull TextView next,
      @NonNull Group phoneGroup, @NonNull TextView phoneHeader, @NonNull TextView phoneIcon,
      @NonNull TextView phoneNumber, @NonNull TextView selectLocation, @NonNull View separator) {
    this.rootView = rootView;
    this.description = description;
    this.errorBanner = errorBanner;
    this.guideline = guideline;
    this.logo = logo;
    this.next = next;
    this.phoneGroup = phoneGroup;
    this.phoneHeader = phoneHeader;
    this.phoneIcon = phoneIcon;
    this.phoneNumber = phoneNumber;
    this.selectLocation = selectLocation;
    this.separator = separator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKioskLocationStartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached and without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKioskLocationStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout's own root, which bind needs. A
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_kiosk_location_start, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKioskLocationStartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      // Presence of the banner view is checked first, so a missing banner is reported by its id
      // before its own binding is created.
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.guideline;
      // The lookup result is cast to the declared type on assignment. A view with this id of
      // another class throws ClassCastException instead of being reported as missing.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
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

      id = R.id.selectLocation;
      TextView selectLocation = ViewBindings.findChildViewById(rootView, id);
      if (selectLocation == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after every child
      // was found.
      return new FragmentKioskLocationStartBinding((FrameLayout) rootView, description,
          binding_errorBanner, guideline, logo, next, phoneGroup, phoneHeader, phoneIcon,
          phoneNumber, selectLocation, separator);
    }
    // For example, if both logo and separator are missing, the block is left at logo, which is
    // checked earlier, and only logo's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
