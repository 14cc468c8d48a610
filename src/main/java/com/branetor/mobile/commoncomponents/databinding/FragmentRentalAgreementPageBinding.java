/*
 * Holds typed references to the views of the rental agreement page so callers avoid repeated id
 * lookups. Either inflate overload builds R.layout.fragment_rental_agreement_page and hands the
 * root to bind. bind then looks up the error banner, the PDF container, the next text view and the
 * space container, in that order, and wraps the banner in its own binding. A binding is returned
 * only when all four ids are found under the root; otherwise bind throws a NullPointerException
 * naming the first id it could not find.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;

public final class FragmentRentalAgreementPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested banner binding rather than the raw banner view, so the banner's inner views
   * are reached through this field.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final FrameLayout fragmentRentalAgreementPdf;

  @NonNull
  public final TextView next;

  @NonNull
  public final FrameLayout space;

  private FragmentRentalAgreementPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewErrorBannerBinding errorBanner, @NonNull FrameLayout fragmentRentalAgreementPdf,
      @NonNull TextView next, @NonNull FrameLayout space) {
    this.rootView = rootView;
    this.errorBanner = errorBanner;
    this.fragmentRentalAgreementPdf = fragmentRentalAgreementPdf;
    this.next = next;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentalAgreementPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentalAgreementPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout parameters, and the root is attached
    // separately below; parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rental_agreement_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentalAgreementPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.errorBanner;
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.fragment_rental_agreement_pdf;
      FrameLayout fragmentRentalAgreementPdf = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRentalAgreementPdf == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.space;
      FrameLayout space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException even when all four children exist.
      return new FragmentRentalAgreementPageBinding((ConstraintLayout) rootView, binding_errorBanner,
          fragmentRentalAgreementPdf, next, space);
    }
    // id still holds the last value assigned before the break, so the message names exactly the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
