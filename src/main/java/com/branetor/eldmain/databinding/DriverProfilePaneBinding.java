/*
 * Binds a view tree built from the driver_profile_pane layout to typed, final fields, so callers
 * can reach each child view without looking it up again. Callers either use an inflate overload,
 * which parses the layout and passes the new root to bind, or call bind directly on a tree they
 * already have. bind looks up every required child by resource ID and casts the root to
 * ScrollView. It calls the private constructor only when every lookup succeeds; otherwise it
 * throws, naming the first ID that was not found. getRoot returns the ScrollView root for the
 * caller to place in a window or parent.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;
import com.branetor.mobile.commoncomponents.views.NonSwipeableViewPager;
import com.branetor.mobile.commoncomponents.views.StyledTabLayout;

/**
 * Every view reference is public, final and assigned once in the constructor, so a binding is tied
 * to the one tree it was built from; a freshly inflated tree needs a new binding. Implementing
 * ViewBinding lets generic code reach the root through getRoot.
 */
public final class DriverProfilePaneBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind passes the same object that it also stores in
   * navigationDrawerView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView callIcon;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView coCallIcon;

  @NonNull
  public final RelativeLayout coContactUs;

  @NonNull
  public final RelativeLayout coDriverInfo;

  @NonNull
  public final TextView coDriverLabel;

  @NonNull
  public final TextView coDriversSideInitials;

  @NonNull
  public final TextView coDutyStatus;

  @NonNull
  public final TextView coHelpIcon;

  @NonNull
  public final RelativeLayout coLayout;

  @NonNull
  public final TextView coLogout;

  @NonNull
  public final TextView coLogoutInactive;

  @NonNull
  public final RelativeLayout coProfile;

  @NonNull
  public final TextView coProfileIcon;

  @NonNull
  public final RelativeLayout coRoadsideSupport;

  @NonNull
  public final TextView coSwitchUsers;

  @NonNull
  public final RelativeLayout coUnitInfo;

  @NonNull
  public final TextView coUserName;

  @NonNull
  public final RelativeLayout contactUs;

  @NonNull
  public final ImageView dataDiagnosticIndicatorDrawer;

  @NonNull
  public final LinearLayout drawerTopBar;

  @NonNull
  public final RelativeLayout driverInfo;

  @NonNull
  public final TextView driverLabel;

  @NonNull
  public final TextView driversInitialsDrawer;

  @NonNull
  public final TextView driversSideInitials;

  @NonNull
  public final TextView dutyStatus;

  @NonNull
  public final TextView helpIcon;

  @NonNull
  public final TextView issuesListDrawer;

  @NonNull
  public final LinearLayout logOutContainer;

  @NonNull
  public final TextView loginCoDriver;

  @NonNull
  public final LinearLayout loginCoDriverLayout;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView logoutIcon;

  @NonNull
  public final TextView logoutInactive;

  @NonNull
  public final LinearLayout logoutLayout;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final ImageView malfunctionIndicatorDrawer;

  /**
   * Not found by a child lookup: bind assigns the root itself here, cast to ScrollView, so this
   * field and getRoot() always refer to the same view.
   */
  @NonNull
  public final ScrollView navigationDrawerView;

  @NonNull
  public final RelativeLayout profile;

  @NonNull
  public final TextView profileIcon;

  @NonNull
  public final TextView qa;

  @NonNull
  public final RelativeLayout roadsideSupport;

  @NonNull
  public final TextView switchUsers;

  /**
   * The lookup result is assigned straight to this project view type, so the layout must declare
   * this exact class at this ID; a view of another class fails with ClassCastException rather than
   * the missing-view exception.
   */
  @NonNull
  public final StyledTabLayout tabLayout;

  @NonNull
  public final View topLine;

  @NonNull
  public final RelativeLayout trainingWebinars;

  @NonNull
  public final TextView unitIcon;

  @NonNull
  public final RelativeLayout unitInfo;

  @NonNull
  public final TextView userName;

  /**
   * Like tabLayout, this needs the declared class at its ID; it is the last required child that
   * bind looks up.
   */
  @NonNull
  public final NonSwipeableViewPager viewPager;

  /**
   * Private, so instances come only from bind, directly or through inflate, after every argument
   * has been checked for null. The argument order in bind's call must match this list exactly:
   * many neighbouring parameters share a type such as TextView or RelativeLayout, so swapping two
   * would still compile but wire the wrong views to the fields.
   */
  private DriverProfilePaneBinding(@NonNull ScrollView rootView, @NonNull TextView callIcon,
      @NonNull ImageView close, @NonNull TextView coCallIcon,
      @NonNull RelativeLayout coContactUs, @NonNull RelativeLayout coDriverInfo,
      @NonNull TextView coDriverLabel, @NonNull TextView coDriversSideInitials,
      @NonNull TextView coDutyStatus, @NonNull TextView coHelpIcon,
      @NonNull RelativeLayout coLayout, @NonNull TextView coLogout,
      @NonNull TextView coLogoutInactive, @NonNull RelativeLayout coProfile,
      @NonNull TextView coProfileIcon, @NonNull RelativeLayout coRoadsideSupport,
      @NonNull TextView coSwitchUsers, @NonNull RelativeLayout coUnitInfo,
      @NonNull TextView coUserName, @NonNull RelativeLayout contactUs,
      @NonNull ImageView dataDiagnosticIndicatorDrawer, @NonNull LinearLayout drawerTopBar,
      @NonNull RelativeLayout driverInfo, @NonNull TextView driverLabel,
      @NonNull TextView driversInitialsDrawer, @NonNull TextView driversSideInitials,
      @NonNull TextView dutyStatus, @NonNull TextView helpIcon,
      @NonNull TextView issuesListDrawer, @NonNull LinearLayout logOutContainer,
      @NonNull TextView loginCoDriver, @NonNull LinearLayout loginCoDriverLayout,
      @NonNull TextView logout, @NonNull TextView logoutIcon, @NonNull TextView logoutInactive,
      @NonNull LinearLayout logoutLayout, @NonNull TextView logoutText,
      @NonNull ImageView malfunctionIndicatorDrawer, @NonNull ScrollView navigationDrawerView,
      @NonNull RelativeLayout profile, @NonNull TextView profileIcon, @NonNull TextView qa,
      @NonNull RelativeLayout roadsideSupport, @NonNull TextView switchUsers,
      @NonNull StyledTabLayout tabLayout, @NonNull View topLine,
      @NonNull RelativeLayout trainingWebinars, @NonNull TextView unitIcon,
      @NonNull RelativeLayout unitInfo, @NonNull TextView userName,
      @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.callIcon = callIcon;
    this.close = close;
    this.coCallIcon = coCallIcon;
    this.coContactUs = coContactUs;
    this.coDriverInfo = coDriverInfo;
    this.coDriverLabel = coDriverLabel;
    this.coDriversSideInitials = coDriversSideInitials;
    this.coDutyStatus = coDutyStatus;
    this.coHelpIcon = coHelpIcon;
    this.coLayout = coLayout;
    this.coLogout = coLogout;
    this.coLogoutInactive = coLogoutInactive;
    this.coProfile = coProfile;
    this.coProfileIcon = coProfileIcon;
    this.coRoadsideSupport = coRoadsideSupport;
    this.coSwitchUsers = coSwitchUsers;
    this.coUnitInfo = coUnitInfo;
    this.coUserName = coUserName;
    this.contactUs = contactUs;
    this.dataDiagnosticIndicatorDrawer = dataDiagnosticIndicatorDrawer;
    this.drawerTopBar = drawerTopBar;
    this.driverInfo = driverInfo;
    this.driverLabel = driverLabel;
    this.driversInitialsDrawer = driversInitialsDrawer;
    this.driversSideInitials = driversSideInitials;
    this.dutyStatus = dutyStatus;
    this.helpIcon = helpIcon;
    this.issuesListDrawer = issuesListDrawer;
    this.logOutContainer = logOutContainer;
    this.loginCoDriver = loginCoDriver;
    this.loginCoDriverLayout = loginCoDriverLayout;
    this.logout = logout;
    this.logoutIcon = logoutIcon;
    this.logoutInactive = logoutInactive;
    this.logoutLayout = logoutLayout;
    this.logoutText = logoutText;
    this.malfunctionIndicatorDrawer = malfunctionIndicatorDrawer;
    this.navigationDrawerView = navigationDrawerView;
    this.profile = profile;
    this.profileIcon = profileIcon;
    this.qa = qa;
    this.roadsideSupport = roadsideSupport;
    this.switchUsers = switchUsers;
    this.tabLayout = tabLayout;
    this.topLine = topLine;
    this.trainingWebinars = trainingWebinars;
    this.unitIcon = unitIcon;
    this.unitInfo = unitInfo;
    this.userName = userName;
    this.viewPager = viewPager;
  }

  /**
   * Returns ScrollView rather than View, which a covariant override of the ViewBinding method
   * allows, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the root is not attached anywhere and its layout parameters are
   * not resolved against any parent; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static DriverProfilePaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for resolving the root's layout parameters and, when attachToParent is
   * true, as the container it is added to. With attachToParent true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static DriverProfilePaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false for attaching: with true it would return the parent
    // instead of the layout root, and bind would then look up children on the parent and cast the
    // parent to ScrollView.
    View root = inflater.inflate(R.layout.driver_profile_pane, parent, false);
    // Attaching by hand after inflation adds the root as the parent's last child, with the layout
    // parameters resolved during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so both inflate overloads end in the same
    // checks that bind performs.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all required IDs, but the root itself must be a
   * ScrollView, or the cast partway through throws ClassCastException.
   */
  @NonNull
  public static DriverProfilePaneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing stops binding
    // and its resource name is reported.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call to the error code
    // below, with id still holding the ID that failed. For example, if callIcon and close are
    // found but coCallIcon is null, the break leaves id equal to R.id.coCallIcon and the exception
    // names that resource. The label and the later local String missingId live in separate
    // namespaces, so they do not clash.
    missingId: {
      // id is updated before each lookup, so at any break it holds the ID of the lookup that just
      // failed.
      id = R.id.callIcon;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when no
      // view carries the ID. The generic return type is inferred from the local variable, which is
      // where the cast to TextView happens.
      TextView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      // Lookups run in ASCII order of the ID names, so when several views are absent only the
      // first one in this sequence is reported.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coCallIcon;
      TextView coCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (coCallIcon == null) {
        break missingId;
      }

      id = R.id.coContactUs;
      RelativeLayout coContactUs = ViewBindings.findChildViewById(rootView, id);
      if (coContactUs == null) {
        break missingId;
      }

      id = R.id.coDriverInfo;
      RelativeLayout coDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (coDriverInfo == null) {
        break missingId;
      }

      id = R.id.coDriverLabel;
      TextView coDriverLabel = ViewBindings.findChildViewById(rootView, id);
      if (coDriverLabel == null) {
        break missingId;
      }

      id = R.id.coDriversSideInitials;
      TextView coDriversSideInitials = ViewBindings.findChildViewById(rootView, id);
      if (coDriversSideInitials == null) {
        break missingId;
      }

      id = R.id.coDutyStatus;
      TextView coDutyStatus = ViewBindings.findChildViewById(rootView, id);
      if (coDutyStatus == null) {
        break missingId;
      }

      id = R.id.coHelpIcon;
      TextView coHelpIcon = ViewBindings.findChildViewById(rootView, id);
      if (coHelpIcon == null) {
        break missingId;
      }

      id = R.id.coLayout;
      RelativeLayout coLayout = ViewBindings.findChildViewById(rootView, id);
      if (coLayout == null) {
        break missingId;
      }

      id = R.id.coLogout;
      TextView coLogout = ViewBindings.findChildViewById(rootView, id);
      if (coLogout == null) {
        break missingId;
      }

      id = R.id.coLogoutInactive;
      TextView coLogoutInactive = ViewBindings.findChildViewById(rootView, id);
      if (coLogoutInactive == null) {
        break missingId;
      }

      id = R.id.coProfile;
      RelativeLayout coProfile = ViewBindings.findChildViewById(rootView, id);
      if (coProfile == null) {
        break missingId;
      }

      id = R.id.coProfileIcon;
      TextView coProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (coProfileIcon == null) {
        break missingId;
      }

      id = R.id.coRoadsideSupport;
      RelativeLayout coRoadsideSupport = ViewBindings.findChildViewById(rootView, id);
      if (coRoadsideSupport == null) {
        break missingId;
      }

      id = R.id.coSwitchUsers;
      TextView coSwitchUsers = ViewBindings.findChildViewById(rootView, id);
      if (coSwitchUsers == null) {
        break missingId;
      }

      id = R.id.coUnitInfo;
      RelativeLayout coUnitInfo = ViewBindings.findChildViewById(rootView, id);
      if (coUnitInfo == null) {
        break missingId;
      }

      id = R.id.coUserName;
      TextView coUserName = ViewBindings.findChildViewById(rootView, id);
      if (coUserName == null) {
        break missingId;
      }

      id = R.id.contactUs;
      RelativeLayout contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      // An ImageView is expected here; the same type rule applies as for every other lookup.
      id = R.id.dataDiagnosticIndicatorDrawer;
      ImageView dataDiagnosticIndicatorDrawer = ViewBindings.findChildViewById(rootView, id);
      if (dataDiagnosticIndicatorDrawer == null) {
        break missingId;
      }

      id = R.id.drawerTopBar;
      LinearLayout drawerTopBar = ViewBindings.findChildViewById(rootView, id);
      if (drawerTopBar == null) {
        break missingId;
      }

      id = R.id.driverInfo;
      RelativeLayout driverInfo = ViewBindings.findChildViewById(rootView, id);
      if (driverInfo == null) {
        break missingId;
      }

      id = R.id.driverLabel;
      TextView driverLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverLabel == null) {
        break missingId;
      }

      id = R.id.driversInitialsDrawer;
      TextView driversInitialsDrawer = ViewBindings.findChildViewById(rootView, id);
      if (driversInitialsDrawer == null) {
        break missingId;
      }

      id = R.id.driversSideInitials;
      TextView driversSideInitials = ViewBindings.findChildViewById(rootView, id);
      if (driversSideInitials == null) {
        break missingId;
      }

      id = R.id.dutyStatus;
      TextView dutyStatus = ViewBindings.findChildViewById(rootView, id);
      if (dutyStatus == null) {
        break missingId;
      }

      id = R.id.helpIcon;
      TextView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.issuesListDrawer;
      TextView issuesListDrawer = ViewBindings.findChildViewById(rootView, id);
      if (issuesListDrawer == null) {
        break missingId;
      }

      // logOutContainer and logoutLayout are distinct IDs, each with its own lookup, so both must
      // exist in the layout.
      id = R.id.logOutContainer;
      LinearLayout logOutContainer = ViewBindings.findChildViewById(rootView, id);
      if (logOutContainer == null) {
        break missingId;
      }

      id = R.id.loginCoDriver;
      TextView loginCoDriver = ViewBindings.findChildViewById(rootView, id);
      if (loginCoDriver == null) {
        break missingId;
      }

      id = R.id.loginCoDriverLayout;
      LinearLayout loginCoDriverLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginCoDriverLayout == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.logoutIcon;
      TextView logoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoutIcon == null) {
        break missingId;
      }

      id = R.id.logoutInactive;
      TextView logoutInactive = ViewBindings.findChildViewById(rootView, id);
      if (logoutInactive == null) {
        break missingId;
      }

      id = R.id.logoutLayout;
      LinearLayout logoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.logoutText;
      TextView logoutText = ViewBindings.findChildViewById(rootView, id);
      if (logoutText == null) {
        break missingId;
      }

      id = R.id.malfunctionIndicatorDrawer;
      ImageView malfunctionIndicatorDrawer = ViewBindings.findChildViewById(rootView, id);
      if (malfunctionIndicatorDrawer == null) {
        break missingId;
      }

      // Placed in the sequence where its field falls, but not a lookup: rootView is declared
      // non-null, so there is nothing to check, and a root that is not a ScrollView throws
      // ClassCastException here before the remaining lookups run.
      ScrollView navigationDrawerView = (ScrollView) rootView;

      id = R.id.profile;
      RelativeLayout profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profileIcon;
      TextView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.qa;
      TextView qa = ViewBindings.findChildViewById(rootView, id);
      if (qa == null) {
        break missingId;
      }

      id = R.id.roadsideSupport;
      RelativeLayout roadsideSupport = ViewBindings.findChildViewById(rootView, id);
      if (roadsideSupport == null) {
        break missingId;
      }

      id = R.id.switchUsers;
      TextView switchUsers = ViewBindings.findChildViewById(rootView, id);
      if (switchUsers == null) {
        break missingId;
      }

      // StyledTabLayout is a project view type, so the layout must use that class at this ID, not
      // a plain tab layout.
      id = R.id.tabLayout;
      StyledTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Declared as plain View, so any view class at this ID satisfies the lookup.
      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.trainingWebinars;
      RelativeLayout trainingWebinars = ViewBindings.findChildViewById(rootView, id);
      if (trainingWebinars == null) {
        break missingId;
      }

      id = R.id.unitIcon;
      TextView unitIcon = ViewBindings.findChildViewById(rootView, id);
      if (unitIcon == null) {
        break missingId;
      }

      id = R.id.unitInfo;
      RelativeLayout unitInfo = ViewBindings.findChildViewById(rootView, id);
      if (unitInfo == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // This is the final check; once it passes, every local passed to the constructor is
      // non-null.
      id = R.id.viewPager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again here and is the same object as navigationDrawerView, so rootView
      // and that field share one reference.
      return new DriverProfilePaneBinding((ScrollView) rootView, callIcon, close, coCallIcon,
          coContactUs, coDriverInfo, coDriverLabel, coDriversSideInitials, coDutyStatus, coHelpIcon,
          coLayout, coLogout, coLogoutInactive, coProfile, coProfileIcon, coRoadsideSupport,
          coSwitchUsers, coUnitInfo, coUserName, contactUs, dataDiagnosticIndicatorDrawer,
          drawerTopBar, driverInfo, driverLabel, driversInitialsDrawer, driversSideInitials,
          dutyStatus, helpIcon, issuesListDrawer, logOutContainer, loginCoDriver,
          loginCoDriverLayout, logout, logoutIcon, logoutInactive, logoutLayout, logoutText,
          malfunctionIndicatorDrawer, navigationDrawerView, profile, profileIcon, qa,
          roadsideSupport, switchUsers, tabLayout, topLine, trainingWebinars, unitIcon, unitInfo,
          userName, viewPager);
    }
    // Reached only through a break. getResourceName turns the failing ID into its full resource
    // name; it throws Resources.NotFoundException if the ID is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name; for example, a missing close view
    // yields the prefix followed by the full resource name of R.id.close.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
