/*
 * Gives typed access to the views of the report-overview layout R.layout.fragment_report_overview.
 * Either inflate overload inflates that layout and passes its root to bind. bind resolves each
 * child id in turn, including the layout-only Barrier and Guideline helpers and the included error
 * banner, then calls the private constructor. If any view is missing, bind throws a
 * NullPointerException naming the first missing id, so a binding is either complete or not created
 * at all. The instance only holds these references.
 */
package com.branetor.mobile.kiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.databinding.ViewErrorBannerBinding;
import com.branetor.mobile.commoncomponents.views.Info;
import com.branetor.mobile.kiosk.R;

public final class FragmentReportOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like customerName, make, model, odometer and unitNumber, this is typed as the shared Info
   * view, so the layout must use that class under this id for the field to bind.
   */
  @NonNull
  public final Info color;

  /**
   * The scrolling container. It is bound separately from the root, which is the ConstraintLayout
   * returned by getRoot.
   */
  @NonNull
  public final ScrollView contentRoot;

  @NonNull
  public final Info customerName;

  @NonNull
  public final View divider;

  /**
   * A nested binding for the included banner layout. It is built from the view found under
   * error_banner, not stored as that view itself.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that place other views and draw nothing
   * themselves. They are still required, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier firstBarrier;

  @NonNull
  public final View focusRemover;

  @NonNull
  public final Guideline guideline10;

  /**
   * A plain LinearLayout bound by id. Any children added to it at run time belong to whoever adds
   * them, since this class only holds the reference.
   */
  @NonNull
  public final LinearLayout issuesContainer;

  @NonNull
  public final Info make;

  @NonNull
  public final Info model;

  @NonNull
  public final TextView next;

  @NonNull
  public final Info odometer;

  @NonNull
  public final ImageView overviewIcon;

  @NonNull
  public final TextView overviewLabel;

  @NonNull
  public final View pmDivider;

  @NonNull
  public final ImageView pmIcon;

  @NonNull
  public final TextView pmLabel;

  @NonNull
  public final TextView pmSubtitle;

  @NonNull
  public final Barrier secondBarrier;

  @NonNull
  public final FrameLayout space;

  @NonNull
  public final FrameLayout stickyButton;

  @NonNull
  public final Info unitNumber;

  /**
   * Private. bind is the only path here that creates instances, and it supplies the views in the
   * same order as these parameters.
   */
  private FragmentReportOverviewBinding(@NonNull ConstraintLayout rootView, @NonNull Info color,
      @NonNull ScrollView contentRoot, @NonNull Info customerName, @NonNull View divider,
      @NonNull ViewErrorBannerBinding errorBanner, @NonNull Barrier firstBarrier,
      @NonNull View focusRemover, @NonNull Guideline guideline10,
      @NonNull LinearLayout issuesContainer, @NonNull Info make, @NonNull Info model,
      @NonNull TextView next, @NonNull Info odometer, @NonNull ImageView overviewIcon,
      @NonNull TextView overviewLabel, @NonNull View pmDivider, @NonNull ImageView pmIcon,
      @NonNull TextView pmLabel, @NonNull TextView pmSubtitle, @NonNull Barrier secondBarrier,
      @NonNull FrameLayout space, @NonNull FrameLayout stickyButton, @NonNull Info unitNumber) {
    this.rootView = rootView;
    this.color = color;
    this.contentRoot = contentRoot;
    this.customerName = customerName;
    this.divider = divider;
    this.errorBanner = errorBanner;
    this.firstBarrier = firstBarrier;
    this.focusRemover = focusRemover;
    this.guideline10 = guideline10;
    this.issuesContainer = issuesContainer;
    this.make = make;
    this.model = model;
    this.next = next;
    this.odometer = odometer;
    this.overviewIcon = overviewIcon;
    this.overviewLabel = overviewLabel;
    this.pmDivider = pmDivider;
    this.pmIcon = pmIcon;
    this.pmLabel = pmLabel;
    this.pmSubtitle = pmSubtitle;
    this.secondBarrier = secondBarrier;
    this.space = space;
    this.stickyButton = stickyButton;
    this.unitNumber = unitNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast from its argument. contentRoot is a separate
    // view inside it.
    return rootView;
  }

  @NonNull
  public static FragmentReportOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root has no container layout parameters
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the inflater's layout parameters. Because attachment is forced to
    // false, the inflater returns the layout root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_report_overview, parent, false);
    // This branch dereferences parent, so asking for attachment requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportOverviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // There are twenty-three lookups, in alphabetical order of their ids, and each sets id first.
    // For example, if color and content_root are found but customer_name is not, the break leaves
    // R.id.customer_name in id, and no later view is checked.
    missingId: {
      id = R.id.color;
      Info color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.content_root;
      ScrollView contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.customer_name;
      Info customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.error_banner;
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      // The banner's own binding runs at once. A view missing inside the included layout makes it
      // throw from here, ahead of first_barrier and every later lookup.
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.first_barrier;
      Barrier firstBarrier = ViewBindings.findChildViewById(rootView, id);
      if (firstBarrier == null) {
        break missingId;
      }

      id = R.id.focus_remover;
      View focusRemover = ViewBindings.findChildViewById(rootView, id);
      if (focusRemover == null) {
        break missingId;
      }

      // The id name is used as it stands. Renaming this guideline in the layout changes the id
      // this line needs.
      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.issues_container;
      LinearLayout issuesContainer = ViewBindings.findChildViewById(rootView, id);
      if (issuesContainer == null) {
        break missingId;
      }

      id = R.id.make;
      Info make = ViewBindings.findChildViewById(rootView, id);
      if (make == null) {
        break missingId;
      }

      id = R.id.model;
      Info model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.odometer;
      Info odometer = ViewBindings.findChildViewById(rootView, id);
      if (odometer == null) {
        break missingId;
      }

      id = R.id.overview_icon;
      ImageView overviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (overviewIcon == null) {
        break missingId;
      }

      id = R.id.overview_label;
      TextView overviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (overviewLabel == null) {
        break missingId;
      }

      id = R.id.pm_divider;
      View pmDivider = ViewBindings.findChildViewById(rootView, id);
      if (pmDivider == null) {
        break missingId;
      }

      id = R.id.pm_icon;
      ImageView pmIcon = ViewBindings.findChildViewById(rootView, id);
      if (pmIcon == null) {
        break missingId;
      }

      id = R.id.pm_label;
      TextView pmLabel = ViewBindings.findChildViewById(rootView, id);
      if (pmLabel == null) {
        break missingId;
      }

      id = R.id.pm_subtitle;
      TextView pmSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (pmSubtitle == null) {
        break missingId;
      }

      id = R.id.second_barrier;
      Barrier secondBarrier = ViewBindings.findChildViewById(rootView, id);
      if (secondBarrier == null) {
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

      id = R.id.unit_number;
      Info unitNumber = ViewBindings.findChildViewById(rootView, id);
      if (unitNumber == null) {
        break missingId;
      }

      // Only reached once every lookup succeeded. The unchecked cast needs the root to be a
      // ConstraintLayout, or this line throws a ClassCastException.
      return new FragmentReportOverviewBinding((ConstraintLayout) rootView, color, contentRoot,
          customerName, divider, binding_errorBanner, firstBarrier, focusRemover, guideline10,
          issuesContainer, make, model, next, odometer, overviewIcon, overviewLabel, pmDivider,
          pmIcon, pmLabel, pmSubtitle, secondBarrier, space, stickyButton, unitNumber);
    }
    // getResourceName gives a package:type/entry string, so a missing unit_number is reported
    // under a name ending in id/unit_number and not as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
