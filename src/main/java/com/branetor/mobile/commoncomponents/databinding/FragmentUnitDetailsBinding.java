/*
 * Binds the fragment_unit_details layout, a FrameLayout root with a ScrollView, a bottom
 * RelativeLayout, several Info views, clickable-looking LinearLayout rows, a TextView and two
 * included sub-layouts, so callers reach each one through a final field. inflate builds the tree
 * from that layout and passes its root to bind; bind can also take a tree built elsewhere. bind
 * looks up seventeen ids in a fixed order, turns the two included views into their own binding
 * types, and either returns a fully filled instance or throws a NullPointerException, naming the
 * first id it cannot find.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.views.Info;

public final class FragmentUnitDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bottomPage;

  @NonNull
  public final Info contractEndDateView;

  @NonNull
  public final Info contractStartDateView;

  @NonNull
  public final Info customerUnitNumberView;

  @NonNull
  public final Info descriptionView;

  /**
   * A binding built in bind from the view found under layoutTruckInfo, not the view itself.
   */
  @NonNull
  public final LayoutTruckInfoBinding layoutTruckInfo;

  @NonNull
  public final LinearLayout locationLink;

  @NonNull
  public final Info makeView;

  @NonNull
  public final Info modelView;

  @NonNull
  public final Info productTypeView;

  /**
   * Likewise a binding, wrapping the view found under relatedDocs.
   */
  @NonNull
  public final LayoutUnitRelatedDocsBinding relatedDocs;

  @NonNull
  public final LinearLayout requestService;

  @NonNull
  public final Info serviceLocationView;

  @NonNull
  public final ScrollView slidingScrollView;

  @NonNull
  public final TextView txtRentalAgreement;

  @NonNull
  public final LinearLayout viewPm;

  @NonNull
  public final LinearLayout viewRentalAgreement;

  /**
   * Parameters follow the same order as the lookups in bind. Many share the type Info, so two
   * swapped arguments of that type would still compile and quietly bind the wrong views.
   */
  private FragmentUnitDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout bottomPage, @NonNull Info contractEndDateView,
      @NonNull Info contractStartDateView, @NonNull Info customerUnitNumberView,
      @NonNull Info descriptionView, @NonNull LayoutTruckInfoBinding layoutTruckInfo,
      @NonNull LinearLayout locationLink, @NonNull Info makeView, @NonNull Info modelView,
      @NonNull Info productTypeView, @NonNull LayoutUnitRelatedDocsBinding relatedDocs,
      @NonNull LinearLayout requestService, @NonNull Info serviceLocationView,
      @NonNull ScrollView slidingScrollView, @NonNull TextView txtRentalAgreement,
      @NonNull LinearLayout viewPm, @NonNull LinearLayout viewRentalAgreement) {
    this.rootView = rootView;
    this.bottomPage = bottomPage;
    this.contractEndDateView = contractEndDateView;
    this.contractStartDateView = contractStartDateView;
    this.customerUnitNumberView = customerUnitNumberView;
    this.descriptionView = descriptionView;
    this.layoutTruckInfo = layoutTruckInfo;
    this.locationLink = locationLink;
    this.makeView = makeView;
    this.modelView = modelView;
    this.productTypeView = productTypeView;
    this.relatedDocs = relatedDocs;
    this.requestService = requestService;
    this.serviceLocationView = serviceLocationView;
    this.slidingScrollView = slidingScrollView;
    this.txtRentalAgreement = txtRentalAgreement;
    this.viewPm = viewPm;
    this.viewRentalAgreement = viewRentalAgreement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done on the next lines, so
    // bind sees the layout's own root either way.
    View root = inflater.inflate(R.layout.fragment_unit_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnitDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups stop at the first miss, so with both bottomPage and viewPm absent, only bottomPage
      // is named in the error.
      id = R.id.bottomPage;
      RelativeLayout bottomPage = ViewBindings.findChildViewById(rootView, id);
      if (bottomPage == null) {
        break missingId;
      }

      id = R.id.contractEndDateView;
      Info contractEndDateView = ViewBindings.findChildViewById(rootView, id);
      if (contractEndDateView == null) {
        break missingId;
      }

      id = R.id.contractStartDateView;
      Info contractStartDateView = ViewBindings.findChildViewById(rootView, id);
      if (contractStartDateView == null) {
        break missingId;
      }

      id = R.id.customerUnitNumberView;
      Info customerUnitNumberView = ViewBindings.findChildViewById(rootView, id);
      if (customerUnitNumberView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      Info descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.layoutTruckInfo;
      // Kept as a plain View because it is only passed to LayoutTruckInfoBinding.bind below.
      View layoutTruckInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTruckInfo == null) {
        break missingId;
      }
      // If this nested bind throws, that happens before locationLink and the ids after it are
      // checked.
      LayoutTruckInfoBinding binding_layoutTruckInfo = LayoutTruckInfoBinding.bind(layoutTruckInfo);

      id = R.id.locationLink;
      LinearLayout locationLink = ViewBindings.findChildViewById(rootView, id);
      if (locationLink == null) {
        break missingId;
      }

      id = R.id.makeView;
      Info makeView = ViewBindings.findChildViewById(rootView, id);
      if (makeView == null) {
        break missingId;
      }

      id = R.id.modelView;
      Info modelView = ViewBindings.findChildViewById(rootView, id);
      if (modelView == null) {
        break missingId;
      }

      id = R.id.productTypeView;
      Info productTypeView = ViewBindings.findChildViewById(rootView, id);
      if (productTypeView == null) {
        break missingId;
      }

      id = R.id.relatedDocs;
      // Also a plain View, only used to build the related-docs binding on the next lines.
      View relatedDocs = ViewBindings.findChildViewById(rootView, id);
      if (relatedDocs == null) {
        break missingId;
      }
      // As with the truck info include, an exception from this nested bind would surface before
      // the remaining six lookups.
      LayoutUnitRelatedDocsBinding binding_relatedDocs = LayoutUnitRelatedDocsBinding.bind(relatedDocs);

      id = R.id.requestService;
      LinearLayout requestService = ViewBindings.findChildViewById(rootView, id);
      if (requestService == null) {
        break missingId;
      }

      id = R.id.serviceLocationView;
      Info serviceLocationView = ViewBindings.findChildViewById(rootView, id);
      if (serviceLocationView == null) {
        break missingId;
      }

      id = R.id.slidingScrollView;
      ScrollView slidingScrollView = ViewBindings.findChildViewById(rootView, id);
      if (slidingScrollView == null) {
        break missingId;
      }

      id = R.id.txtRentalAgreement;
      TextView txtRentalAgreement = ViewBindings.findChildViewById(rootView, id);
      if (txtRentalAgreement == null) {
        break missingId;
      }

      id = R.id.viewPm;
      LinearLayout viewPm = ViewBindings.findChildViewById(rootView, id);
      if (viewPm == null) {
        break missingId;
      }

      id = R.id.viewRentalAgreement;
      LinearLayout viewRentalAgreement = ViewBindings.findChildViewById(rootView, id);
      if (viewRentalAgreement == null) {
        break missingId;
      }

      // The cast requires a FrameLayout at the layout's top; another root type throws
      // ClassCastException, even though every id was found.
      return new FragmentUnitDetailsBinding((FrameLayout) rootView, bottomPage, contractEndDateView,
          contractStartDateView, customerUnitNumberView, descriptionView, binding_layoutTruckInfo,
          locationLink, makeView, modelView, productTypeView, binding_relatedDocs, requestService,
          serviceLocationView, slidingScrollView, txtRentalAgreement, viewPm, viewRentalAgreement);
    }
    // If only viewRentalAgreement is missing, the sixteen earlier lookups and both nested binds
    // complete, id is left at R.id.viewRentalAgreement, and the message names the resource ending
    // in id/viewRentalAgreement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
