/*
 * Binds the truck info layout, whose root is a ConstraintLayout, to one typed field per view so
 * callers reach them without their own lookups. inflate creates the layout detached from any
 * parent, adds it to the parent only when asked, and passes it to bind. bind looks up fourteen
 * views by ID below the root in a fixed order and throws on the first absent one; the root itself
 * is not looked up but cast, and it is stored twice, as rootView and as truckInfo.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.views.Info;
import com.branetor.mobile.commoncomponents.views.LetterSpacingTextView;

public final class LayoutTruckInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LetterSpacingTextView city;

  @NonNull
  public final Info direction;

  @NonNull
  public final View handle;

  @NonNull
  public final LetterSpacingTextView lastPing;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Info odometer;

  /**
   * A ConstraintLayout Group, which is not drawn itself but applies visibility and elevation to
   * the views it references; it holds no children.
   */
  @NonNull
  public final Group outdatedLayout;

  @NonNull
  public final LetterSpacingTextView outdatedPing;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final Info speed;

  @NonNull
  public final LetterSpacingTextView street;

  /**
   * Same object as rootView, typed as ConstraintLayout and reachable by this name.
   */
  @NonNull
  public final ConstraintLayout truckInfo;

  @NonNull
  public final LetterSpacingTextView unitNumberView;

  @NonNull
  public final ImageView warning;

  /**
   * Private so every instance comes from bind with all views found; references are stored as
   * given.
   */
  private LayoutTruckInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull LetterSpacingTextView city, @NonNull Info direction, @NonNull View handle,
      @NonNull LetterSpacingTextView lastPing, @NonNull LinearLayout linearLayout,
      @NonNull Info odometer, @NonNull Group outdatedLayout,
      @NonNull LetterSpacingTextView outdatedPing, @NonNull ImageView refresh,
      @NonNull Info speed, @NonNull LetterSpacingTextView street,
      @NonNull ConstraintLayout truckInfo, @NonNull LetterSpacingTextView unitNumberView,
      @NonNull ImageView warning) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.city = city;
    this.direction = direction;
    this.handle = handle;
    this.lastPing = lastPing;
    this.linearLayout = linearLayout;
    this.odometer = odometer;
    this.outdatedLayout = outdatedLayout;
    this.outdatedPing = outdatedPing;
    this.refresh = refresh;
    this.speed = speed;
    this.street = street;
    this.truckInfo = truckInfo;
    this.unitNumberView = unitNumberView;
    this.warning = warning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTruckInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTruckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params for
    // the root; attaching happens in the next step, so parent must be non-null whenever
    // attachToParent is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_truck_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTruckInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is updated before each lookup, so a break leaves the ID of the first missing view; with
    // bottomLine and city present but direction absent, the message names R.id.direction and later
    // views are never searched.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.city;
      LetterSpacingTextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.direction;
      Info direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.lastPing;
      LetterSpacingTextView lastPing = ViewBindings.findChildViewById(rootView, id);
      if (lastPing == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.odometer;
      Info odometer = ViewBindings.findChildViewById(rootView, id);
      if (odometer == null) {
        break missingId;
      }

      id = R.id.outdatedLayout;
      Group outdatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (outdatedLayout == null) {
        break missingId;
      }

      id = R.id.outdatedPing;
      LetterSpacingTextView outdatedPing = ViewBindings.findChildViewById(rootView, id);
      if (outdatedPing == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.speed;
      Info speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.street;
      LetterSpacingTextView street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, since findChildViewById searches only
      // below rootView; a root that is not a ConstraintLayout throws ClassCastException here,
      // after the first twelve lookups already passed.
      ConstraintLayout truckInfo = (ConstraintLayout) rootView;

      id = R.id.unitNumberView;
      LetterSpacingTextView unitNumberView = ViewBindings.findChildViewById(rootView, id);
      if (unitNumberView == null) {
        break missingId;
      }

      id = R.id.warning;
      ImageView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      return new LayoutTruckInfoBinding((ConstraintLayout) rootView, bottomLine, city, direction,
          handle, lastPing, linearLayout, odometer, outdatedLayout, outdatedPing, refresh, speed,
          street, truckInfo, unitNumberView, warning);
    }
    // Builds a readable ID name for the message; if the ID is unknown to the root's resources,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
