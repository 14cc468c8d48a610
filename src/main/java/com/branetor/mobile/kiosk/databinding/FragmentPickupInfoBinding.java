/*
 * Gives typed access to the views of the pickup-info layout, so callers need no findViewById calls
 * of their own. Both inflate overloads build R.layout.fragment_pickup_info and pass the new root
 * to bind. bind looks up each child view by id, wraps the included error banner in its own
 * binding, and hands everything to the private constructor. If any lookup comes back null, bind
 * throws instead of returning a partly filled object, so every field of a returned instance is
 * set. Nothing here holds state beyond these view references.
 */
package com.branetor.mobile.kiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.databinding.ViewErrorBannerBinding;
import com.branetor.mobile.commoncomponents.views.OutlineBoxEditText;
import com.branetor.mobile.kiosk.R;

public final class FragmentPickupInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutlineBoxEditText date;

  @NonNull
  public final Button dateButton;

  /**
   * Holds a binding for the included banner layout rather than a plain View, so the banner's own
   * children are reached through that object's fields.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView header2;

  @NonNull
  public final TextView next;

  @NonNull
  public final RadioButton no;

  @NonNull
  public final View separator;

  @NonNull
  public final FrameLayout space;

  @NonNull
  public final FrameLayout stickyButton;

  @NonNull
  public final OutlineBoxEditText time;

  @NonNull
  public final Button timeButton;

  @NonNull
  public final RadioGroup toggle;

  @NonNull
  public final RadioButton yes;

  /**
   * Private so that the only way to get an instance is through bind, which has already checked
   * every argument for null.
   */
  private FragmentPickupInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutlineBoxEditText date, @NonNull Button dateButton,
      @NonNull ViewErrorBannerBinding errorBanner, @NonNull TextView header,
      @NonNull TextView header2, @NonNull TextView next, @NonNull RadioButton no,
      @NonNull View separator, @NonNull FrameLayout space, @NonNull FrameLayout stickyButton,
      @NonNull OutlineBoxEditText time, @NonNull Button timeButton, @NonNull RadioGroup toggle,
      @NonNull RadioButton yes) {
    this.rootView = rootView;
    this.date = date;
    this.dateButton = dateButton;
    this.errorBanner = errorBanner;
    this.header = header;
    this.header2 = header2;
    this.next = next;
    this.no = no;
    this.separator = separator;
    this.space = space;
    this.stickyButton = stickyButton;
    this.time = time;
    this.timeButton = timeButton;
    this.toggle = toggle;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's top view, the same object bind received; it is what gets placed in the
    // view hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentPickupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until
    // something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that match it.
    // Attachment is always false here and is done by hand below, so bind always gets the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_pickup_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first in this order
    // is reported. For example, if header is absent but date, date_button and error_banner are
    // present, the break leaves R.id.header in id.
    missingId: {
      id = R.id.date;
      OutlineBoxEditText date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_button;
      Button dateButton = ViewBindings.findChildViewById(rootView, id);
      if (dateButton == null) {
        break missingId;
      }

      id = R.id.error_banner;
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      // Binding the included banner can throw on its own, for views missing inside that layout,
      // before any later view here is checked.
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header2;
      TextView header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.no;
      RadioButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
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

      id = R.id.time;
      OutlineBoxEditText time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_button;
      Button timeButton = ViewBindings.findChildViewById(rootView, id);
      if (timeButton == null) {
        break missingId;
      }

      id = R.id.toggle;
      RadioGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.yes;
      RadioButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout. Any other root type
      // fails here with a ClassCastException rather than the missing-view error.
      return new FragmentPickupInfoBinding((ConstraintLayout) rootView, date, dateButton,
          binding_errorBanner, header, header2, next, no, separator, space, stickyButton, time,
          timeButton, toggle, yes);
    }
    // Turns the numeric id into a resource name of the form package:id/entry, so the message names
    // the view (for example, one ending in id/header) instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
