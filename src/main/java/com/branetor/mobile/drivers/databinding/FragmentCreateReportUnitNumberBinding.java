/*
 * Holds typed references to the views of the fragment_create_report_unit_number layout, so callers
 * reach them without their own lookups. Either inflate method builds the view tree, attaches it to
 * a parent only when asked, and then hands the root to bind. bind looks up each required child in
 * a fixed order, wraps the included error banner in its own binding, and builds the holder. If any
 * id is absent, bind stops at that id and throws a NullPointerException naming it. getRoot returns
 * the ConstraintLayout that the layout is inflated into.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.branetor.mobile.commoncomponents.databinding.ViewErrorBannerBinding;
import com.branetor.mobile.drivers.R;

/**
 * Instances come only from bind, so once a binding exists every public field is non-null. The
 * fields are final and all point into the single view tree rooted at rootView.
 */
public final class FragmentCreateReportUnitNumberBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView details2;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final TextView detailsText2;

  @NonNull
  public final ConstraintLayout detailsView;

  @NonNull
  public final ConstraintLayout detailsView2;

  /**
   * This is a nested binding rather than a view. The included layout's root is wrapped by
   * ViewErrorBannerBinding.bind, so the banner's children are reached through this object.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final TextInputLayout first;

  @NonNull
  public final TextInputEditText firstNumber;

  @NonNull
  public final FrameLayout focusRemover;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView next;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextInputLayout second;

  @NonNull
  public final TextInputEditText secondNumber;

  @NonNull
  public final FrameLayout space;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView9;

  /**
   * Private, so the only way in is bind, which has already null-checked every argument.
   */
  private FragmentCreateReportUnitNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView details, @NonNull TextView details2, @NonNull TextView detailsText,
      @NonNull TextView detailsText2, @NonNull ConstraintLayout detailsView,
      @NonNull ConstraintLayout detailsView2, @NonNull ViewErrorBannerBinding errorBanner,
      @NonNull TextInputLayout first, @NonNull TextInputEditText firstNumber,
      @NonNull FrameLayout focusRemover, @NonNull ImageView image, @NonNull ImageView image2,
      @NonNull TextView next, @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBar2,
      @NonNull TextInputLayout second, @NonNull TextInputEditText secondNumber,
      @NonNull FrameLayout space, @NonNull TextView textView10, @NonNull TextView textView6,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.details = details;
    this.details2 = details2;
    this.detailsText = detailsText;
    this.detailsText2 = detailsText2;
    this.detailsView = detailsView;
    this.detailsView2 = detailsView2;
    this.errorBanner = errorBanner;
    this.first = first;
    this.firstNumber = firstNumber;
    this.focusRemover = focusRemover;
    this.image = image;
    this.image2 = image2;
    this.next = next;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.second = second;
    this.secondNumber = secondNumber;
    this.space = space;
    this.textView10 = textView10;
    this.textView6 = textView6;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateReportUnitNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The root therefore gets no layout params from a
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateReportUnitNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container, but attach is
    // always false here. Attaching is done by hand below, so bind always receives the layout's own
    // root; with attach true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_create_report_unit_number, parent, false);
    // Attaching needs a non-null parent to add the root to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateReportUnitNumberBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the resource id
    // whose lookup failed, which the error message then reports.
    int id;
    // Each step sets id first, looks the view up among rootView's descendants, and breaks out on
    // null. Because the steps run in this fixed order, only the first absent view is reported when
    // several are missing. Example: if details is found but details2 is not, id stays
    // R.id.details2 and control skips the return and goes to the message below.
    missingId: {
      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.details2;
      TextView details2 = ViewBindings.findChildViewById(rootView, id);
      if (details2 == null) {
        break missingId;
      }

      id = R.id.detailsText;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.detailsText2;
      TextView detailsText2 = ViewBindings.findChildViewById(rootView, id);
      if (detailsText2 == null) {
        break missingId;
      }

      id = R.id.detailsView;
      ConstraintLayout detailsView = ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }

      id = R.id.detailsView2;
      ConstraintLayout detailsView2 = ViewBindings.findChildViewById(rootView, id);
      if (detailsView2 == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      // The included banner is found as a plain View. After the null check, its own bind checks
      // the banner's inner views and may throw with one of its own ids.
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.first;
      TextInputLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.firstNumber;
      TextInputEditText firstNumber = ViewBindings.findChildViewById(rootView, id);
      if (firstNumber == null) {
        break missingId;
      }

      id = R.id.focusRemover;
      FrameLayout focusRemover = ViewBindings.findChildViewById(rootView, id);
      if (focusRemover == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.second;
      TextInputLayout second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.secondNumber;
      TextInputEditText secondNumber = ViewBindings.findChildViewById(rootView, id);
      if (secondNumber == null) {
        break missingId;
      }

      id = R.id.space;
      FrameLayout space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException if it is not.
      return new FragmentCreateReportUnitNumberBinding((ConstraintLayout) rootView, details,
          details2, detailsText, detailsText2, detailsView, detailsView2, binding_errorBanner,
          first, firstNumber, focusRemover, image, image2, next, progressBar, progressBar2, second,
          secondNumber, space, textView10, textView6, textView9);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
