/*
 * Binds the views of the view-all-logs filter menu dialog layout to typed, final fields so callers
 * reach its controls without repeated lookups. A caller gets an instance from inflate, which
 * inflates the layout and hands the root to bind, or calls bind directly on a view it has already
 * inflated. bind looks up each required child by id in a fixed order. It either builds the binding
 * with all thirteen children or throws on the first child that is absent. The private constructor
 * sets every field once, so an instance always reflects the view tree it was bound to.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class ViewalllogsFilterMenuDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the given view to LinearLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four filter rows (certified, uncertified, requested edits, dates with no logs) each have a
   * RelativeLayout container, a TextView label and a CheckBox, all exposed separately.
   */
  @NonNull
  public final RelativeLayout certifiedRecordsLayout;

  @NonNull
  public final RelativeLayout datesWithNoLogsLayout;

  /**
   * Declared as a TextView rather than a Button, so any click behavior must be attached by the
   * code that uses the binding.
   */
  @NonNull
  public final TextView filterApplyButton;

  @NonNull
  public final TextView filterCertifiedBtn;

  @NonNull
  public final CheckBox filterCertifiedCheckBox;

  @NonNull
  public final TextView filterDateswithnologsBtn;

  @NonNull
  public final CheckBox filterDateswithnologsCheckBox;

  @NonNull
  public final TextView filterRequestededitsBtn;

  @NonNull
  public final CheckBox filterRequestededitsCheckBox;

  @NonNull
  public final TextView filterUncertifiedBtn;

  @NonNull
  public final CheckBox filterUncertifiedCheckBox;

  @NonNull
  public final RelativeLayout requestedEditsRecordsLayout;

  @NonNull
  public final RelativeLayout uncertifiedRecordsLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ViewalllogsFilterMenuDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout certifiedRecordsLayout, @NonNull RelativeLayout datesWithNoLogsLayout,
      @NonNull TextView filterApplyButton, @NonNull TextView filterCertifiedBtn,
      @NonNull CheckBox filterCertifiedCheckBox, @NonNull TextView filterDateswithnologsBtn,
      @NonNull CheckBox filterDateswithnologsCheckBox, @NonNull TextView filterRequestededitsBtn,
      @NonNull CheckBox filterRequestededitsCheckBox, @NonNull TextView filterUncertifiedBtn,
      @NonNull CheckBox filterUncertifiedCheckBox,
      @NonNull RelativeLayout requestedEditsRecordsLayout,
      @NonNull RelativeLayout uncertifiedRecordsLayout) {
    this.rootView = rootView;
    this.certifiedRecordsLayout = certifiedRecordsLayout;
    this.datesWithNoLogsLayout = datesWithNoLogsLayout;
    this.filterApplyButton = filterApplyButton;
    this.filterCertifiedBtn = filterCertifiedBtn;
    this.filterCertifiedCheckBox = filterCertifiedCheckBox;
    this.filterDateswithnologsBtn = filterDateswithnologsBtn;
    this.filterDateswithnologsCheckBox = filterDateswithnologsCheckBox;
    this.filterRequestededitsBtn = filterRequestededitsBtn;
    this.filterRequestededitsCheckBox = filterRequestededitsCheckBox;
    this.filterUncertifiedBtn = filterUncertifiedBtn;
    this.filterUncertifiedCheckBox = filterUncertifiedCheckBox;
    this.requestedEditsRecordsLayout = requestedEditsRecordsLayout;
    this.uncertifiedRecordsLayout = uncertifiedRecordsLayout;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to LinearLayout, giving the same
   * object that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static ViewalllogsFilterMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, because the attach step
   * dereferences parent.
   */
  @NonNull
  public static ViewalllogsFilterMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself rather than
    // the parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.viewalllogs_filter_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched for below rootView, so rootView must be this layout's root. The order of
   * the lookups decides which missing id is reported when several are absent.
   */
  @NonNull
  public static ViewalllogsFilterMenuDialogBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id was not found.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a miss it still holds the id that failed.
      id = R.id.certifiedRecordsLayout;
      RelativeLayout certifiedRecordsLayout = ViewBindings.findChildViewById(rootView, id);
      if (certifiedRecordsLayout == null) {
        break missingId;
      }

      id = R.id.datesWithNoLogsLayout;
      RelativeLayout datesWithNoLogsLayout = ViewBindings.findChildViewById(rootView, id);
      if (datesWithNoLogsLayout == null) {
        break missingId;
      }

      id = R.id.filter_applyButton;
      TextView filterApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (filterApplyButton == null) {
        break missingId;
      }

      id = R.id.filter_certified_btn;
      TextView filterCertifiedBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterCertifiedBtn == null) {
        break missingId;
      }

      id = R.id.filter_certifiedCheckBox;
      CheckBox filterCertifiedCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (filterCertifiedCheckBox == null) {
        break missingId;
      }

      id = R.id.filter_dateswithnologs_btn;
      TextView filterDateswithnologsBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterDateswithnologsBtn == null) {
        break missingId;
      }

      id = R.id.filter_dateswithnologsCheckBox;
      CheckBox filterDateswithnologsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (filterDateswithnologsCheckBox == null) {
        break missingId;
      }

      id = R.id.filter_requestededits_btn;
      TextView filterRequestededitsBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterRequestededitsBtn == null) {
        break missingId;
      }

      id = R.id.filter_requestededitsCheckBox;
      CheckBox filterRequestededitsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (filterRequestededitsCheckBox == null) {
        break missingId;
      }

      id = R.id.filter_uncertified_btn;
      TextView filterUncertifiedBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterUncertifiedBtn == null) {
        break missingId;
      }

      id = R.id.filter_uncertifiedCheckBox;
      CheckBox filterUncertifiedCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (filterUncertifiedCheckBox == null) {
        break missingId;
      }

      id = R.id.requestedEditsRecordsLayout;
      RelativeLayout requestedEditsRecordsLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestedEditsRecordsLayout == null) {
        break missingId;
      }

      id = R.id.uncertifiedRecordsLayout;
      RelativeLayout uncertifiedRecordsLayout = ViewBindings.findChildViewById(rootView, id);
      if (uncertifiedRecordsLayout == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed, so every argument passed here is
      // non-null.
      return new ViewalllogsFilterMenuDialogBinding((LinearLayout) rootView, certifiedRecordsLayout,
          datesWithNoLogsLayout, filterApplyButton, filterCertifiedBtn, filterCertifiedCheckBox,
          filterDateswithnologsBtn, filterDateswithnologsCheckBox, filterRequestededitsBtn,
          filterRequestededitsCheckBox, filterUncertifiedBtn, filterUncertifiedCheckBox,
          requestedEditsRecordsLayout, uncertifiedRecordsLayout);
    }
    // Converts the numeric id into its resource name (package:id/entry form) so the message names
    // the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without filter_uncertifiedCheckBox fails here with that name after the
    // first ten lookups succeed, since it is the eleventh id searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
