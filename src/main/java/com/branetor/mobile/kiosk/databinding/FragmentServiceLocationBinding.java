/*
 * Ties the views of the fragment_service_location layout to typed final fields, so callers reach
 * them without their own findViewById calls. Both inflate overloads end in bind. bind looks up
 * thirteen child views in a fixed order, wraps the error banner in its own binding, and builds the
 * instance through the private constructor. A missing view aborts the whole bind with an exception
 * naming the first absent ID. getRoot hands back the ConstraintLayout that every lookup searched
 * under.
 */
package com.branetor.mobile.kiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.databinding.ViewErrorBannerBinding;
import com.branetor.mobile.commoncomponents.views.EmptyInfiniteRecyclerView;
import com.branetor.mobile.commoncomponents.views.SearchBoxView;
import com.branetor.mobile.kiosk.R;

public final class FragmentServiceLocationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressLocation;

  @NonNull
  public final LinearLayout currentLocationLayout;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Holds the binding of the included banner rather than its root view, so the banner's own
   * children are reached through this object.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final FrameLayout focusRemover;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final FrameLayout headerTint;

  @NonNull
  public final EmptyInfiniteRecyclerView locationList;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView owner;

  @NonNull
  public final TextView placeholder;

  @NonNull
  public final SearchBoxView searchBoxView;

  @NonNull
  public final FrameLayout space;

  /**
   * Private, so instances come only from bind after every view has been found; each argument is
   * stored unchanged.
   */
  private FragmentServiceLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressLocation, @NonNull LinearLayout currentLocationLayout,
      @NonNull LinearLayout emptyView, @NonNull ViewErrorBannerBinding errorBanner,
      @NonNull FrameLayout focusRemover, @NonNull FrameLayout header,
      @NonNull FrameLayout headerTint, @NonNull EmptyInfiniteRecyclerView locationList,
      @NonNull TextView next, @NonNull TextView owner, @NonNull TextView placeholder,
      @NonNull SearchBoxView searchBoxView, @NonNull FrameLayout space) {
    this.rootView = rootView;
    this.addressLocation = addressLocation;
    this.currentLocationLayout = currentLocationLayout;
    this.emptyView = emptyView;
    this.errorBanner = errorBanner;
    this.focusRemover = focusRemover;
    this.header = header;
    this.headerTint = headerTint;
    this.locationList = locationList;
    this.next = next;
    this.owner = owner;
    this.placeholder = placeholder;
    this.searchBoxView = searchBoxView;
    this.space = space;
  }

  /**
   * Returns the view bind was given, which for the inflate overloads is the freshly inflated
   * layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false, so the layout root
   * gets no layout params from a parent and is left detached.
   */
  @NonNull
  public static FragmentServiceLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params. It also
    // keeps root as the returned view rather than the parent, and any attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_service_location, parent, false);
    // attachToParent true needs a non-null parent; the view is appended as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block labeled missingId runs each lookup in turn. id is assigned before every lookup, so
    // when a break leaves the block, id holds the first ID that was not found. For example, if
    // address_location is present but current_location_layout is not, id ends as
    // R.id.current_location_layout.
    missingId: {
      id = R.id.address_location;
      TextView addressLocation = ViewBindings.findChildViewById(rootView, id);
      if (addressLocation == null) {
        break missingId;
      }

      id = R.id.current_location_layout;
      LinearLayout currentLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      // The error banner is an included layout, so it is found as a plain View and then bound by
      // ViewErrorBannerBinding.bind, which does its own lookups inside it.
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.focus_remover;
      FrameLayout focusRemover = ViewBindings.findChildViewById(rootView, id);
      if (focusRemover == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_tint;
      FrameLayout headerTint = ViewBindings.findChildViewById(rootView, id);
      if (headerTint == null) {
        break missingId;
      }

      id = R.id.location_list;
      EmptyInfiniteRecyclerView locationList = ViewBindings.findChildViewById(rootView, id);
      if (locationList == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.owner;
      TextView owner = ViewBindings.findChildViewById(rootView, id);
      if (owner == null) {
        break missingId;
      }

      id = R.id.placeholder;
      TextView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.search_box_view;
      SearchBoxView searchBoxView = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxView == null) {
        break missingId;
      }

      id = R.id.space;
      FrameLayout space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException even though all lookups succeeded.
      return new FragmentServiceLocationBinding((ConstraintLayout) rootView, addressLocation,
          currentLocationLayout, emptyView, binding_errorBanner, focusRemover, header, headerTint,
          locationList, next, owner, placeholder, searchBoxView, space);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message. The local can share the label's name because Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
