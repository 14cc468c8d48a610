/*
 * Gives typed access to the receipt confirmation screen in the fragment_receipt_confirmation
 * layout, with a FrameLayout root. It holds twenty-two children: LinearLayout rows, TextViews for
 * labels and values, a ScrollView, and two nested bindings for an error banner and a striped
 * divider. inflate builds the tree and passes it to bind. bind resolves every id in the order of
 * the fields below and wraps the two included views in their own binding classes as it reaches
 * them. The object is built only after every lookup succeeds; the first absent id ends the process
 * with a NullPointerException naming it.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.databinding.ViewErrorBannerBinding;
import com.branetor.mobile.commoncomponents.databinding.ViewStripedDividerBinding;
import com.branetor.mobile.drivers.R;

public final class FragmentReceiptConfirmationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a binding object for the included banner layout rather than a View, so its inner views
   * are reached through this field's own fields.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final LinearLayout llCompanyInfo;

  @NonNull
  public final LinearLayout llFirstView;

  @NonNull
  public final LinearLayout llFuelType;

  @NonNull
  public final LinearLayout llPriceInfo;

  @NonNull
  public final LinearLayout llQuantityInfo;

  @NonNull
  public final LinearLayout llStateInfo;

  @NonNull
  public final LinearLayout llTotalCost;

  @NonNull
  public final LinearLayout llfuelDate;

  /**
   * Also a nested binding, not a View; its root is the view found under the space id.
   */
  @NonNull
  public final ViewStripedDividerBinding space;

  @NonNull
  public final ScrollView svView;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvFuelDate;

  @NonNull
  public final TextView tvFuelType;

  @NonNull
  public final TextView tvPricePerQuantity;

  @NonNull
  public final TextView tvPricePerQuantityLabel;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuantityLabel;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateLabel;

  @NonNull
  public final TextView tvTotalCost;

  @NonNull
  public final TextView tvUnitNumber;

  /**
   * Parameters are in the same order as the lookups in bind, which passes them straight through.
   */
  private FragmentReceiptConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull ViewErrorBannerBinding errorBanner, @NonNull LinearLayout llCompanyInfo,
      @NonNull LinearLayout llFirstView, @NonNull LinearLayout llFuelType,
      @NonNull LinearLayout llPriceInfo, @NonNull LinearLayout llQuantityInfo,
      @NonNull LinearLayout llStateInfo, @NonNull LinearLayout llTotalCost,
      @NonNull LinearLayout llfuelDate, @NonNull ViewStripedDividerBinding space,
      @NonNull ScrollView svView, @NonNull TextView tvCompanyName, @NonNull TextView tvFuelDate,
      @NonNull TextView tvFuelType, @NonNull TextView tvPricePerQuantity,
      @NonNull TextView tvPricePerQuantityLabel, @NonNull TextView tvQuantity,
      @NonNull TextView tvQuantityLabel, @NonNull TextView tvState, @NonNull TextView tvStateLabel,
      @NonNull TextView tvTotalCost, @NonNull TextView tvUnitNumber) {
    this.rootView = rootView;
    this.errorBanner = errorBanner;
    this.llCompanyInfo = llCompanyInfo;
    this.llFirstView = llFirstView;
    this.llFuelType = llFuelType;
    this.llPriceInfo = llPriceInfo;
    this.llQuantityInfo = llQuantityInfo;
    this.llStateInfo = llStateInfo;
    this.llTotalCost = llTotalCost;
    this.llfuelDate = llfuelDate;
    this.space = space;
    this.svView = svView;
    this.tvCompanyName = tvCompanyName;
    this.tvFuelDate = tvFuelDate;
    this.tvFuelType = tvFuelType;
    this.tvPricePerQuantity = tvPricePerQuantity;
    this.tvPricePerQuantityLabel = tvPricePerQuantityLabel;
    this.tvQuantity = tvQuantity;
    this.tvQuantityLabel = tvQuantityLabel;
    this.tvState = tvState;
    this.tvStateLabel = tvStateLabel;
    this.tvTotalCost = tvTotalCost;
    this.tvUnitNumber = tvUnitNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then attaches by hand if asked; a true flag with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_receipt_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id into id, so a break out of this block leaves id at the first
    // view not found, and every later view goes unchecked.
    missingId: {
      id = R.id.errorBanner;
      // Found as a plain View because it is handed straight to the banner binding's bind instead
      // of being stored directly.
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      // The nested binding is made as soon as the banner is found, before the remaining checks; if
      // a later view such as llCompanyInfo is missing, this object is discarded and the exception
      // names that later id.
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.llCompanyInfo;
      LinearLayout llCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyInfo == null) {
        break missingId;
      }

      id = R.id.llFirstView;
      LinearLayout llFirstView = ViewBindings.findChildViewById(rootView, id);
      if (llFirstView == null) {
        break missingId;
      }

      id = R.id.llFuelType;
      LinearLayout llFuelType = ViewBindings.findChildViewById(rootView, id);
      if (llFuelType == null) {
        break missingId;
      }

      id = R.id.llPriceInfo;
      LinearLayout llPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPriceInfo == null) {
        break missingId;
      }

      id = R.id.llQuantityInfo;
      LinearLayout llQuantityInfo = ViewBindings.findChildViewById(rootView, id);
      if (llQuantityInfo == null) {
        break missingId;
      }

      id = R.id.llStateInfo;
      LinearLayout llStateInfo = ViewBindings.findChildViewById(rootView, id);
      if (llStateInfo == null) {
        break missingId;
      }

      id = R.id.llTotalCost;
      LinearLayout llTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (llTotalCost == null) {
        break missingId;
      }

      id = R.id.llfuelDate;
      // This lookup uses the id spelled llfuelDate, which has a lower-case f, unlike tvFuelDate
      // further down.
      LinearLayout llfuelDate = ViewBindings.findChildViewById(rootView, id);
      if (llfuelDate == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }
      // Wraps the found view the same way as errorBanner; the wrapper is then stored in the space
      // field.
      ViewStripedDividerBinding binding_space = ViewStripedDividerBinding.bind(space);

      id = R.id.svView;
      // Like every typed lookup here, assigning the result throws ClassCastException if the view
      // with this id is not a ScrollView.
      ScrollView svView = ViewBindings.findChildViewById(rootView, id);
      if (svView == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvFuelDate;
      TextView tvFuelDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelDate == null) {
        break missingId;
      }

      id = R.id.tvFuelType;
      TextView tvFuelType = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelType == null) {
        break missingId;
      }

      id = R.id.tvPricePerQuantity;
      TextView tvPricePerQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerQuantity == null) {
        break missingId;
      }

      id = R.id.tvPricePerQuantityLabel;
      TextView tvPricePerQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvQuantityLabel;
      TextView tvQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvStateLabel;
      TextView tvStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStateLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalCost;
      TextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCost == null) {
        break missingId;
      }

      id = R.id.tvUnitNumber;
      // The last lookup; it runs only if all twenty-one before it found their views.
      TextView tvUnitNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitNumber == null) {
        break missingId;
      }

      // Passes the two nested bindings, not their raw views, and casts the root; the cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new FragmentReceiptConfirmationBinding((FrameLayout) rootView, binding_errorBanner,
          llCompanyInfo, llFirstView, llFuelType, llPriceInfo, llQuantityInfo, llStateInfo,
          llTotalCost, llfuelDate, binding_space, svView, tvCompanyName, tvFuelDate, tvFuelType,
          tvPricePerQuantity, tvPricePerQuantityLabel, tvQuantity, tvQuantityLabel, tvState,
          tvStateLabel, tvTotalCost, tvUnitNumber);
    }
    // Reached only through a break, when id still holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
