/*
 * Inflates or wraps the fragment_sugested_edits layout and exposes twenty-four of its child views
 * as final fields under a ConstraintLayout root. These include two PDFView widgets from the
 * pdfviewer library, a RadioGroup with two RadioButtons, and ConstraintLayout helpers such as a
 * Barrier and a Guideline. Both inflate overloads end in bind, which looks up each id in a fixed
 * order and either builds the object through the private constructor or throws, naming the first
 * missing id. Fields are set once at construction and never reassigned.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.branetor.eldmain.R;

public final class FragmentSugestedEditsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns the very view that bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptEditsButton;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final RadioButton canadaButton;

  /**
   * A child found by id, separate from rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RadioGroup countriesLayout;

  @NonNull
  public final TextView dateSelectorText;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerDateView;

  @NonNull
  public final ConstraintLayout editedLogTab;

  @NonNull
  public final View editedLogTabIndicator;

  @NonNull
  public final TextView editedLogTabText;

  @NonNull
  public final ConstraintLayout originalLogTab;

  @NonNull
  public final View originalLogTabIndicator;

  @NonNull
  public final TextView originalLogTabText;

  /**
   * Typed as the library's PDFView, so the layout must contain that exact widget class for bind to
   * succeed.
   */
  @NonNull
  public final PDFView originalPdfView;

  @NonNull
  public final LinearLayout overlaySaving;

  @NonNull
  public final TextView rejectEditsButton;

  @NonNull
  public final View shadowButtonView;

  @NonNull
  public final View shadowDateView;

  @NonNull
  public final PDFView sugestedPdfView;

  /**
   * Barrier and Guideline are ConstraintLayout helper objects that still extend View, so they are
   * found by id like the other children.
   */
  @NonNull
  public final Barrier tabBarrier;

  @NonNull
  public final ConstraintLayout tabsContainer;

  @NonNull
  public final Guideline tabsMedian;

  @NonNull
  public final RadioButton usaButton;

  /**
   * Arguments are matched by position; several share a type, such as the three child
   * ConstraintLayouts and the TextViews, so swapping two in the call inside bind would compile but
   * wire the wrong views.
   */
  private FragmentSugestedEditsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptEditsButton, @NonNull ConstraintLayout buttonContainer,
      @NonNull RadioButton canadaButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull RadioGroup countriesLayout, @NonNull TextView dateSelectorText,
      @NonNull View dividerDateView, @NonNull ConstraintLayout editedLogTab,
      @NonNull View editedLogTabIndicator, @NonNull TextView editedLogTabText,
      @NonNull ConstraintLayout originalLogTab, @NonNull View originalLogTabIndicator,
      @NonNull TextView originalLogTabText, @NonNull PDFView originalPdfView,
      @NonNull LinearLayout overlaySaving, @NonNull TextView rejectEditsButton,
      @NonNull View shadowButtonView, @NonNull View shadowDateView,
      @NonNull PDFView sugestedPdfView, @NonNull Barrier tabBarrier,
      @NonNull ConstraintLayout tabsContainer, @NonNull Guideline tabsMedian,
      @NonNull RadioButton usaButton) {
    this.rootView = rootView;
    this.acceptEditsButton = acceptEditsButton;
    this.buttonContainer = buttonContainer;
    this.canadaButton = canadaButton;
    this.constraintLayout = constraintLayout;
    this.countriesLayout = countriesLayout;
    this.dateSelectorText = dateSelectorText;
    this.dividerDateView = dividerDateView;
    this.editedLogTab = editedLogTab;
    this.editedLogTabIndicator = editedLogTabIndicator;
    this.editedLogTabText = editedLogTabText;
    this.originalLogTab = originalLogTab;
    this.originalLogTabIndicator = originalLogTabIndicator;
    this.originalLogTabText = originalLogTabText;
    this.originalPdfView = originalPdfView;
    this.overlaySaving = overlaySaving;
    this.rejectEditsButton = rejectEditsButton;
    this.shadowButtonView = shadowButtonView;
    this.shadowDateView = shadowDateView;
    this.sugestedPdfView = sugestedPdfView;
    this.tabBarrier = tabBarrier;
    this.tabsContainer = tabsContainer;
    this.tabsMedian = tabsMedian;
    this.usaButton = usaButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSugestedEditsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSugestedEditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens in addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sugested_edits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSugestedEditsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Twenty-four lookups run in this order, so if both usaButton and canadaButton are absent,
    // canadaButton is reported, because it is checked third and usaButton last.
    missingId: {
      id = R.id.acceptEditsButton;
      TextView acceptEditsButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptEditsButton == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.canadaButton;
      RadioButton canadaButton = ViewBindings.findChildViewById(rootView, id);
      if (canadaButton == null) {
        break missingId;
      }

      // This looks up a child with this id under the root, not the root itself, so the root's own
      // id does not satisfy it.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.countriesLayout;
      RadioGroup countriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (countriesLayout == null) {
        break missingId;
      }

      id = R.id.dateSelectorText;
      TextView dateSelectorText = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectorText == null) {
        break missingId;
      }

      id = R.id.dividerDateView;
      View dividerDateView = ViewBindings.findChildViewById(rootView, id);
      if (dividerDateView == null) {
        break missingId;
      }

      id = R.id.edited_log_tab;
      ConstraintLayout editedLogTab = ViewBindings.findChildViewById(rootView, id);
      if (editedLogTab == null) {
        break missingId;
      }

      id = R.id.edited_log_tab_indicator;
      View editedLogTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (editedLogTabIndicator == null) {
        break missingId;
      }

      id = R.id.edited_log_tab_text;
      TextView editedLogTabText = ViewBindings.findChildViewById(rootView, id);
      if (editedLogTabText == null) {
        break missingId;
      }

      id = R.id.original_log_tab;
      ConstraintLayout originalLogTab = ViewBindings.findChildViewById(rootView, id);
      if (originalLogTab == null) {
        break missingId;
      }

      id = R.id.original_log_tab_indicator;
      View originalLogTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (originalLogTabIndicator == null) {
        break missingId;
      }

      id = R.id.original_log_tab_text;
      TextView originalLogTabText = ViewBindings.findChildViewById(rootView, id);
      if (originalLogTabText == null) {
        break missingId;
      }

      // original_pdfView and sugested_pdfView are separate ids and each must be present.
      id = R.id.original_pdfView;
      PDFView originalPdfView = ViewBindings.findChildViewById(rootView, id);
      if (originalPdfView == null) {
        break missingId;
      }

      id = R.id.overlaySaving;
      LinearLayout overlaySaving = ViewBindings.findChildViewById(rootView, id);
      if (overlaySaving == null) {
        break missingId;
      }

      id = R.id.rejectEditsButton;
      TextView rejectEditsButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectEditsButton == null) {
        break missingId;
      }

      id = R.id.shadowButtonView;
      View shadowButtonView = ViewBindings.findChildViewById(rootView, id);
      if (shadowButtonView == null) {
        break missingId;
      }

      id = R.id.shadowDateView;
      View shadowDateView = ViewBindings.findChildViewById(rootView, id);
      if (shadowDateView == null) {
        break missingId;
      }

      id = R.id.sugested_pdfView;
      PDFView sugestedPdfView = ViewBindings.findChildViewById(rootView, id);
      if (sugestedPdfView == null) {
        break missingId;
      }

      // A missing Barrier fails bind just like a missing visible view, since every lookup is
      // required.
      id = R.id.tabBarrier;
      Barrier tabBarrier = ViewBindings.findChildViewById(rootView, id);
      if (tabBarrier == null) {
        break missingId;
      }

      id = R.id.tabs_container;
      ConstraintLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      id = R.id.tabs_median;
      Guideline tabsMedian = ViewBindings.findChildViewById(rootView, id);
      if (tabsMedian == null) {
        break missingId;
      }

      id = R.id.usaButton;
      RadioButton usaButton = ViewBindings.findChildViewById(rootView, id);
      if (usaButton == null) {
        break missingId;
      }

      // The cast needs the passed root to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown after all twenty-four lookups succeed.
      return new FragmentSugestedEditsBinding((ConstraintLayout) rootView, acceptEditsButton,
          buttonContainer, canadaButton, constraintLayout, countriesLayout, dateSelectorText,
          dividerDateView, editedLogTab, editedLogTabIndicator, editedLogTabText, originalLogTab,
          originalLogTabIndicator, originalLogTabText, originalPdfView, overlaySaving,
          rejectEditsButton, shadowButtonView, shadowDateView, sugestedPdfView, tabBarrier,
          tabsContainer, tabsMedian, usaButton);
    }
    // getResourceName gives the id's package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
