/*
 * Maps the fragment_diagnostic_description layout to typed view references. inflate builds the
 * tree and hands the root to bind, which finds six required children by id and wraps the error
 * banner view in its own nested binding. bind then passes everything, with the root cast to
 * ConstraintLayout, to the private constructor. An instance holds only these final references and
 * keeps no other state.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;
import com.branetor.mobile.commoncomponents.databinding.ViewErrorBannerBinding;

public final class FragmentDiagnosticDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposes the nested banner binding rather than the banner's raw View.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final EditText extra;

  @NonNull
  public final TextView next;

  @NonNull
  public final FrameLayout space;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Copies references only; every check has already happened in bind.
   */
  private FragmentDiagnosticDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewErrorBannerBinding errorBanner, @NonNull EditText extra, @NonNull TextView next,
      @NonNull FrameLayout space, @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.errorBanner = errorBanner;
    this.extra = extra;
    this.next = next;
    this.space = space;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiagnosticDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiagnosticDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. attachToParent only controls the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_diagnostic_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiagnosticDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The banner is checked first, so if it and a later view are both missing, the banner's id
      // is the one reported.
      id = R.id.errorBanner;
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      // Any failure inside the nested bind surfaces before extra, next and the rest are looked up.
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.extra;
      EditText extra = ViewBindings.findChildViewById(rootView, id);
      if (extra == null) {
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all six lookups succeed, so a wrong root type
      // fails here with ClassCastException.
      return new FragmentDiagnosticDescriptionBinding((ConstraintLayout) rootView,
          binding_errorBanner, extra, next, space, textView, textView2);
    }
    // For example, with only textView2 missing, id is left at R.id.textView2 and the exception
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
