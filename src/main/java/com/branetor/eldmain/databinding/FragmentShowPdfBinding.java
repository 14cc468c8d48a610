/*
 * Binds the fragment_show_pdf layout: a ConstraintLayout root that holds a PDFView from the
 * com.github.barteksc.pdfviewer library, a LinearLayout overlay, a share TextView, three plain
 * Views and an included countries radio-button layout. inflate builds the tree and calls bind.
 * bind checks each child in order, wraps the included layout in a CountriesRadioButtonsBinding and
 * creates the instance through the private constructor. If any child is absent, bind throws an
 * exception naming that child's id.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.branetor.eldmain.R;

public final class FragmentShowPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for an included layout, so its radio buttons are reached through this field
   * instead of a separate lookup.
   */
  @NonNull
  public final CountriesRadioButtonsBinding countriesLayoutButtons;

  @NonNull
  public final LinearLayout overlayGeneratingPdf;

  @NonNull
  public final View pdfDivider;

  @NonNull
  public final PDFView pdfViewForEld;

  @NonNull
  public final View pdfViewerDivider;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView shareLogButton;

  private FragmentShowPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountriesRadioButtonsBinding countriesLayoutButtons,
      @NonNull LinearLayout overlayGeneratingPdf, @NonNull View pdfDivider,
      @NonNull PDFView pdfViewForEld, @NonNull View pdfViewerDivider, @NonNull View shadowView,
      @NonNull TextView shareLogButton) {
    this.rootView = rootView;
    this.countriesLayoutButtons = countriesLayoutButtons;
    this.overlayGeneratingPdf = overlayGeneratingPdf;
    this.pdfDivider = pdfDivider;
    this.pdfViewForEld = pdfViewForEld;
    this.pdfViewerDivider = pdfViewerDivider;
    this.shadowView = shadowView;
    this.shareLogButton = shareLogButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and attaches by hand, so the value handed to bind is
    // always the inflated root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_show_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowPdfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.countriesLayoutButtons;
      // Found as a plain View because it is the root of an included layout. The next step gives it
      // a typed binding.
      View countriesLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (countriesLayoutButtons == null) {
        break missingId;
      }
      // Wrapped right after it is found, so any failure inside this nested bind happens before
      // overlayGeneratingPdf is checked.
      CountriesRadioButtonsBinding binding_countriesLayoutButtons = CountriesRadioButtonsBinding.bind(countriesLayoutButtons);

      id = R.id.overlayGeneratingPdf;
      LinearLayout overlayGeneratingPdf = ViewBindings.findChildViewById(rootView, id);
      if (overlayGeneratingPdf == null) {
        break missingId;
      }

      id = R.id.pdfDivider;
      View pdfDivider = ViewBindings.findChildViewById(rootView, id);
      if (pdfDivider == null) {
        break missingId;
      }

      id = R.id.pdfViewForEld;
      PDFView pdfViewForEld = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewForEld == null) {
        break missingId;
      }

      id = R.id.pdfViewerDivider;
      View pdfViewerDivider = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewerDivider == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.shareLogButton;
      TextView shareLogButton = ViewBindings.findChildViewById(rootView, id);
      if (shareLogButton == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Another root type throws ClassCastException,
      // not the missing-view error.
      return new FragmentShowPdfBinding((ConstraintLayout) rootView,
          binding_countriesLayoutButtons, overlayGeneratingPdf, pdfDivider, pdfViewForEld,
          pdfViewerDivider, shadowView, shareLogButton);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
