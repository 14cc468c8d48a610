/*
 * Turns the report_details_bottom_sheet layout into one object that holds a typed reference to
 * each of its 19 required child views, so callers use fields instead of repeated id lookups. Both
 * inflate overloads build the view tree and then call bind, which is also the entry point for a
 * tree inflated elsewhere. bind either fills every field or throws, so it never returns a partly
 * filled instance. Three children are wrapped in their own binding classes, so their inner views
 * are reached one level down. The root must be a FrameLayout.
 */
package com.branetor.mobile.commoncomponents.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.views.Info;
import com.branetor.mobile.commoncomponents.views.LetterSpacingTextView;

/**
 * Every field is final and set once by the private constructor, so instances come only from
 * inflate or bind and never change afterwards.
 */
public final class ReportDetailsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrowBreakdown;

  @NonNull
  public final ImageView arrowCompany;

  @NonNull
  public final ImageView arrowUnit;

  @NonNull
  public final FrameLayout breakdownButton;

  @NonNull
  public final FrameLayout companyInfoButton;

  @NonNull
  public final Info complaint;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LetterSpacingTextView incidentAddress;

  @NonNull
  public final LetterSpacingTextView incidentCityState;

  @NonNull
  public final LinearLayout infoContainer;

  /**
   * This field and the next two hold nested bindings rather than Views: bind passes each found
   * view to that class's bind, so its children are reached through the nested object's own fields.
   */
  @NonNull
  public final PartBreakdownOverviewBinding partBreakdownOverview;

  @NonNull
  public final PartCompanyInformationBinding partCompanyInfo;

  @NonNull
  public final PartUnitBinding partUnit;

  @NonNull
  public final Info reportNum;

  @NonNull
  public final ScrollView slidingScrollView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout statusView;

  @NonNull
  public final Info unitNumber;

  @NonNull
  public final FrameLayout unitsButton;

  /**
   * Private so that every instance comes from bind, which has already rejected null for each
   * argument; the constructor only stores them.
   */
  private ReportDetailsBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView arrowBreakdown, @NonNull ImageView arrowCompany,
      @NonNull ImageView arrowUnit, @NonNull FrameLayout breakdownButton,
      @NonNull FrameLayout companyInfoButton, @NonNull Info complaint, @NonNull LinearLayout header,
      @NonNull LetterSpacingTextView incidentAddress,
      @NonNull LetterSpacingTextView incidentCityState, @NonNull LinearLayout infoContainer,
      @NonNull PartBreakdownOverviewBinding partBreakdownOverview,
      @NonNull PartCompanyInformationBinding partCompanyInfo, @NonNull PartUnitBinding partUnit,
      @NonNull Info reportNum, @NonNull ScrollView slidingScrollView, @NonNull TextView statusText,
      @NonNull LinearLayout statusView, @NonNull Info unitNumber, @NonNull FrameLayout unitsButton) {
    this.rootView = rootView;
    this.arrowBreakdown = arrowBreakdown;
    this.arrowCompany = arrowCompany;
    this.arrowUnit = arrowUnit;
    this.breakdownButton = breakdownButton;
    this.companyInfoButton = companyInfoButton;
    this.complaint = complaint;
    this.header = header;
    this.incidentAddress = incidentAddress;
    this.incidentCityState = incidentCityState;
    this.infoContainer = infoContainer;
    this.partBreakdownOverview = partBreakdownOverview;
    this.partCompanyInfo = partCompanyInfo;
    this.partUnit = partUnit;
    this.reportNum = reportNum;
    this.slidingScrollView = slidingScrollView;
    this.statusText = statusText;
    this.statusView = statusView;
    this.unitNumber = unitNumber;
    this.unitsButton = unitsButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent-derived LayoutParams
   * and the caller must attach the root itself.
   */
  @NonNull
  public static ReportDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is passed only so the root's layout_ attributes
    // become LayoutParams of the parent's type. Attaching is done by hand below, because with true
    // inflate would return parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.report_details_bottom_sheet, parent, false);
    // A true attachToParent with a null parent reaches parent.addView and throws
    // NullPointerException, so callers that pass no parent must pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDetailsBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // A failed lookup jumps past the return with id still holding the failing resource id. For
    // example, if arrowCompany is absent, id equals R.id.arrowCompany and none of the later
    // lookups run.
    missingId: {
      id = R.id.arrowBreakdown;
      ImageView arrowBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (arrowBreakdown == null) {
        break missingId;
      }

      id = R.id.arrowCompany;
      ImageView arrowCompany = ViewBindings.findChildViewById(rootView, id);
      if (arrowCompany == null) {
        break missingId;
      }

      id = R.id.arrowUnit;
      ImageView arrowUnit = ViewBindings.findChildViewById(rootView, id);
      if (arrowUnit == null) {
        break missingId;
      }

      id = R.id.breakdownButton;
      FrameLayout breakdownButton = ViewBindings.findChildViewById(rootView, id);
      if (breakdownButton == null) {
        break missingId;
      }

      id = R.id.companyInfoButton;
      FrameLayout companyInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoButton == null) {
        break missingId;
      }

      id = R.id.complaint;
      Info complaint = ViewBindings.findChildViewById(rootView, id);
      if (complaint == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.incidentAddress;
      LetterSpacingTextView incidentAddress = ViewBindings.findChildViewById(rootView, id);
      if (incidentAddress == null) {
        break missingId;
      }

      id = R.id.incidentCityState;
      LetterSpacingTextView incidentCityState = ViewBindings.findChildViewById(rootView, id);
      if (incidentCityState == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.partBreakdownOverview;
      View partBreakdownOverview = ViewBindings.findChildViewById(rootView, id);
      if (partBreakdownOverview == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested binding is never handed a null view.
      PartBreakdownOverviewBinding binding_partBreakdownOverview = PartBreakdownOverviewBinding.bind(partBreakdownOverview);

      id = R.id.partCompanyInfo;
      View partCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (partCompanyInfo == null) {
        break missingId;
      }
      PartCompanyInformationBinding binding_partCompanyInfo = PartCompanyInformationBinding.bind(partCompanyInfo);

      id = R.id.partUnit;
      View partUnit = ViewBindings.findChildViewById(rootView, id);
      if (partUnit == null) {
        break missingId;
      }
      PartUnitBinding binding_partUnit = PartUnitBinding.bind(partUnit);

      id = R.id.reportNum;
      Info reportNum = ViewBindings.findChildViewById(rootView, id);
      if (reportNum == null) {
        break missingId;
      }

      id = R.id.slidingScrollView;
      ScrollView slidingScrollView = ViewBindings.findChildViewById(rootView, id);
      if (slidingScrollView == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.statusView;
      LinearLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.unitNumber;
      Info unitNumber = ViewBindings.findChildViewById(rootView, id);
      if (unitNumber == null) {
        break missingId;
      }

      id = R.id.unitsButton;
      FrameLayout unitsButton = ViewBindings.findChildViewById(rootView, id);
      if (unitsButton == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeeded. The cast throws ClassCastException if rootView
      // is not a FrameLayout, for instance when bind is given the root of a different layout.
      return new ReportDetailsBottomSheetBinding((FrameLayout) rootView, arrowBreakdown, arrowCompany,
          arrowUnit, breakdownButton, companyInfoButton, complaint, header, incidentAddress,
          incidentCityState, infoContainer, binding_partBreakdownOverview, binding_partCompanyInfo,
          binding_partUnit, reportNum, slidingScrollView, statusText, statusView, unitNumber,
          unitsButton);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks any required child fail at binding time, not later
    // at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
