/*
 * Holds references to the 26 views of the profile_pane layout, whose root is a ScrollView, typed
 * as TextView, Button, ImageView, RelativeLayout or plain View. inflate builds the view tree and
 * passes its root to bind. bind looks up every ID in a fixed order and either returns a fully
 * populated instance or throws on the first absent view. Callers keep the instance and read its
 * public fields; no view is looked up again after bind returns.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class ProfilePaneBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Every view field is final and assigned only in the private constructor, so after bind returns
   * an instance never holds a null or replaced view.
   */
  @NonNull
  public final TextView coDriverDutyStatus;

  @NonNull
  public final TextView coDriverInfoLink;

  @NonNull
  public final RelativeLayout coDriverLayOut;

  @NonNull
  public final Button coDriverLogInButton;

  @NonNull
  public final Button coDriverLogout;

  @NonNull
  public final TextView coDriverName;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final TextView currentUserName;

  /**
   * The strike fields are typed as plain View, so only View methods such as visibility and
   * background are reachable on them without a cast.
   */
  @NonNull
  public final View currentUserStrike;

  @NonNull
  public final View currentUserStrike2;

  @NonNull
  public final View currentUserStrike25;

  @NonNull
  public final View currentUserStrike3;

  @NonNull
  public final View currentUserStrike4;

  @NonNull
  public final TextView driverDutyStatus;

  @NonNull
  public final TextView driverInfoLink;

  @NonNull
  public final Button driverLogout;

  @NonNull
  public final ImageView iconCoDriver;

  @NonNull
  public final ImageView iconCurrentUser;

  @NonNull
  public final TextView issuesIndicatorTvProfileFragment;

  @NonNull
  public final RelativeLayout malfunctionIndicatorContainer;

  @NonNull
  public final RelativeLayout noCoDriverLayout;

  @NonNull
  public final ImageView profilePaneDataDiagnosticIndicator;

  @NonNull
  public final ImageView profilePaneMalfunctionIndicator;

  @NonNull
  public final TextView roadsideSupport;

  /**
   * Declared as TextView, matching the type bind looks it up as; a Button at this ID still binds
   * because Button extends TextView.
   */
  @NonNull
  public final TextView switchUserButton;

  @NonNull
  public final RelativeLayout switchUserLayout;

  /**
   * Arguments are positional and many share a type, so this order, the assignments below and the
   * call in bind must stay in step; swapping two TextView parameters would compile and silently
   * bind the wrong views.
   */
  private ProfilePaneBinding(@NonNull ScrollView rootView, @NonNull TextView coDriverDutyStatus,
      @NonNull TextView coDriverInfoLink, @NonNull RelativeLayout coDriverLayOut,
      @NonNull Button coDriverLogInButton, @NonNull Button coDriverLogout,
      @NonNull TextView coDriverName, @NonNull TextView contactUs,
      @NonNull TextView currentUserName, @NonNull View currentUserStrike,
      @NonNull View currentUserStrike2, @NonNull View currentUserStrike25,
      @NonNull View currentUserStrike3, @NonNull View currentUserStrike4,
      @NonNull TextView driverDutyStatus, @NonNull TextView driverInfoLink,
      @NonNull Button driverLogout, @NonNull ImageView iconCoDriver,
      @NonNull ImageView iconCurrentUser, @NonNull TextView issuesIndicatorTvProfileFragment,
      @NonNull RelativeLayout malfunctionIndicatorContainer,
      @NonNull RelativeLayout noCoDriverLayout,
      @NonNull ImageView profilePaneDataDiagnosticIndicator,
      @NonNull ImageView profilePaneMalfunctionIndicator, @NonNull TextView roadsideSupport,
      @NonNull TextView switchUserButton, @NonNull RelativeLayout switchUserLayout) {
    this.rootView = rootView;
    this.coDriverDutyStatus = coDriverDutyStatus;
    this.coDriverInfoLink = coDriverInfoLink;
    this.coDriverLayOut = coDriverLayOut;
    this.coDriverLogInButton = coDriverLogInButton;
    this.coDriverLogout = coDriverLogout;
    this.coDriverName = coDriverName;
    this.contactUs = contactUs;
    this.currentUserName = currentUserName;
    this.currentUserStrike = currentUserStrike;
    this.currentUserStrike2 = currentUserStrike2;
    this.currentUserStrike25 = currentUserStrike25;
    this.currentUserStrike3 = currentUserStrike3;
    this.currentUserStrike4 = currentUserStrike4;
    this.driverDutyStatus = driverDutyStatus;
    this.driverInfoLink = driverInfoLink;
    this.driverLogout = driverLogout;
    this.iconCoDriver = iconCoDriver;
    this.iconCurrentUser = iconCurrentUser;
    this.issuesIndicatorTvProfileFragment = issuesIndicatorTvProfileFragment;
    this.malfunctionIndicatorContainer = malfunctionIndicatorContainer;
    this.noCoDriverLayout = noCoDriverLayout;
    this.profilePaneDataDiagnosticIndicator = profilePaneDataDiagnosticIndicator;
    this.profilePaneMalfunctionIndicator = profilePaneMalfunctionIndicator;
    this.roadsideSupport = roadsideSupport;
    this.switchUserButton = switchUserButton;
    this.switchUserLayout = switchUserLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind received, so callers add or remove the whole pane
    // through this object.
    return rootView;
  }

  @NonNull
  public static ProfilePaneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the ScrollView root gets no layout parameters from a container
    // and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when the caller asks to attach, because inflating with true would
    // return the parent rather than the ScrollView root that bind casts; the root is added by hand
    // instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_pane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePaneBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, so when several views are absent only
    // the earliest is reported; if both coDriverName and contactUs are missing, the message names
    // coDriverName.
    missingId: {
      // Each typed local receives whatever view carries the ID; if that view is of another class,
      // the assignment throws ClassCastException instead of reaching the missing-view path.
      id = R.id.coDriverDutyStatus;
      TextView coDriverDutyStatus = ViewBindings.findChildViewById(rootView, id);
      if (coDriverDutyStatus == null) {
        break missingId;
      }

      id = R.id.coDriverInfoLink;
      TextView coDriverInfoLink = ViewBindings.findChildViewById(rootView, id);
      if (coDriverInfoLink == null) {
        break missingId;
      }

      id = R.id.coDriverLayOut;
      RelativeLayout coDriverLayOut = ViewBindings.findChildViewById(rootView, id);
      if (coDriverLayOut == null) {
        break missingId;
      }

      id = R.id.coDriverLogInButton;
      Button coDriverLogInButton = ViewBindings.findChildViewById(rootView, id);
      if (coDriverLogInButton == null) {
        break missingId;
      }

      id = R.id.coDriverLogout;
      Button coDriverLogout = ViewBindings.findChildViewById(rootView, id);
      if (coDriverLogout == null) {
        break missingId;
      }

      id = R.id.coDriverName;
      TextView coDriverName = ViewBindings.findChildViewById(rootView, id);
      if (coDriverName == null) {
        break missingId;
      }

      id = R.id.contactUs;
      TextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.currentUserName;
      TextView currentUserName = ViewBindings.findChildViewById(rootView, id);
      if (currentUserName == null) {
        break missingId;
      }

      id = R.id.currentUserStrike;
      View currentUserStrike = ViewBindings.findChildViewById(rootView, id);
      if (currentUserStrike == null) {
        break missingId;
      }

      id = R.id.currentUserStrike2;
      View currentUserStrike2 = ViewBindings.findChildViewById(rootView, id);
      if (currentUserStrike2 == null) {
        break missingId;
      }

      // currentUserStrike25 is checked before currentUserStrike3 because it comes first in field
      // order; the order of lookups, not the numeric suffix, decides which ID a failure reports.
      id = R.id.currentUserStrike25;
      View currentUserStrike25 = ViewBindings.findChildViewById(rootView, id);
      if (currentUserStrike25 == null) {
        break missingId;
      }

      id = R.id.currentUserStrike3;
      View currentUserStrike3 = ViewBindings.findChildViewById(rootView, id);
      if (currentUserStrike3 == null) {
        break missingId;
      }

      id = R.id.currentUserStrike4;
      View currentUserStrike4 = ViewBindings.findChildViewById(rootView, id);
      if (currentUserStrike4 == null) {
        break missingId;
      }

      id = R.id.driverDutyStatus;
      TextView driverDutyStatus = ViewBindings.findChildViewById(rootView, id);
      if (driverDutyStatus == null) {
        break missingId;
      }

      id = R.id.driverInfoLink;
      TextView driverInfoLink = ViewBindings.findChildViewById(rootView, id);
      if (driverInfoLink == null) {
        break missingId;
      }

      id = R.id.driverLogout;
      Button driverLogout = ViewBindings.findChildViewById(rootView, id);
      if (driverLogout == null) {
        break missingId;
      }

      id = R.id.iconCoDriver;
      ImageView iconCoDriver = ViewBindings.findChildViewById(rootView, id);
      if (iconCoDriver == null) {
        break missingId;
      }

      id = R.id.iconCurrentUser;
      ImageView iconCurrentUser = ViewBindings.findChildViewById(rootView, id);
      if (iconCurrentUser == null) {
        break missingId;
      }

      // IDs containing underscores map to camel-case field names, as
      // issuesIndicator_tv_ProfileFragment does to issuesIndicatorTvProfileFragment; renaming the
      // ID in the layout means updating both this lookup and the field.
      id = R.id.issuesIndicator_tv_ProfileFragment;
      TextView issuesIndicatorTvProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (issuesIndicatorTvProfileFragment == null) {
        break missingId;
      }

      id = R.id.malfunctionIndicatorContainer;
      RelativeLayout malfunctionIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (malfunctionIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.noCoDriverLayout;
      RelativeLayout noCoDriverLayout = ViewBindings.findChildViewById(rootView, id);
      if (noCoDriverLayout == null) {
        break missingId;
      }

      id = R.id.profilePane_dataDiagnosticIndicator;
      ImageView profilePaneDataDiagnosticIndicator = ViewBindings.findChildViewById(rootView, id);
      if (profilePaneDataDiagnosticIndicator == null) {
        break missingId;
      }

      id = R.id.profilePane_malfunctionIndicator;
      ImageView profilePaneMalfunctionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (profilePaneMalfunctionIndicator == null) {
        break missingId;
      }

      id = R.id.roadsideSupport;
      TextView roadsideSupport = ViewBindings.findChildViewById(rootView, id);
      if (roadsideSupport == null) {
        break missingId;
      }

      id = R.id.switchUserButton;
      TextView switchUserButton = ViewBindings.findChildViewById(rootView, id);
      if (switchUserButton == null) {
        break missingId;
      }

      id = R.id.switchUserLayout;
      RelativeLayout switchUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchUserLayout == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed; the ScrollView cast requires bind to receive
      // the layout root itself, and any other root type throws ClassCastException here.
      return new ProfilePaneBinding((ScrollView) rootView, coDriverDutyStatus, coDriverInfoLink,
          coDriverLayOut, coDriverLogInButton, coDriverLogout, coDriverName, contactUs,
          currentUserName, currentUserStrike, currentUserStrike2, currentUserStrike25,
          currentUserStrike3, currentUserStrike4, driverDutyStatus, driverInfoLink, driverLogout,
          iconCoDriver, iconCurrentUser, issuesIndicatorTvProfileFragment,
          malfunctionIndicatorContainer, noCoDriverLayout, profilePaneDataDiagnosticIndicator,
          profilePaneMalfunctionIndicator, roadsideSupport, switchUserButton, switchUserLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
    // a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so code that wants to
    // handle a failed bind must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
