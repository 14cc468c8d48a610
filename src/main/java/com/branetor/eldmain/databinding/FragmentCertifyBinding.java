/*
 * Binds the certification screen: bind looks up nine child views by id in a fixed order and either
 * passes them all to the private constructor or throws, naming the first one that is absent. The
 * two inflate overloads differ only in whether a parent is supplied, and both return through bind.
 * Every public field of a built binding is therefore non-null and lives under the ConstraintLayout
 * that getRoot returns.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

/**
 * A ViewBinding for the fragment_certify.xml layout.
 */
public final class FragmentCertifyBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; it must be a ConstraintLayout, or the final cast in bind throws
   * a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView certifiedImage;

  /**
   * Declared as TextView, so the layout element with this id must be a TextView or a subclass; any
   * other class fails at the assignment in bind with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final TextView certifyAgreeButton;

  @NonNull
  public final TextView certifyDate;

  @NonNull
  public final TextView certifyNotConnectedText;

  @NonNull
  public final TextView notReadyText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtCertifyDescription;

  @NonNull
  public final View viewButtonDivider;

  @NonNull
  public final View viewDateDivider;

  private FragmentCertifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView certifiedImage, @NonNull TextView certifyAgreeButton,
      @NonNull TextView certifyDate, @NonNull TextView certifyNotConnectedText,
      @NonNull TextView notReadyText, @NonNull ScrollView scrollView,
      @NonNull TextView txtCertifyDescription, @NonNull View viewButtonDivider,
      @NonNull View viewDateDivider) {
    this.rootView = rootView;
    this.certifiedImage = certifiedImage;
    this.certifyAgreeButton = certifyAgreeButton;
    this.certifyDate = certifyDate;
    this.certifyNotConnectedText = certifyNotConnectedText;
    this.notReadyText = notReadyText;
    this.scrollView = scrollView;
    this.txtCertifyDescription = txtCertifyDescription;
    this.viewButtonDivider = viewButtonDivider;
    this.viewDateDivider = viewDateDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent and no attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed every time so the inflater returns this layout's root and not the parent;
    // attachToParent is carried out by the addView below, which throws a NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_certify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertifyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, reported below.
    int id;
    // Lookups run in declaration order and stop at the first failure; if both dividers are
    // missing, only R.id.view_buttonDivider is reported, because it is checked before
    // R.id.view_dateDivider.
    missingId: {
      id = R.id.certified_image;
      ImageView certifiedImage = ViewBindings.findChildViewById(rootView, id);
      if (certifiedImage == null) {
        break missingId;
      }

      id = R.id.certify_agree_button;
      TextView certifyAgreeButton = ViewBindings.findChildViewById(rootView, id);
      if (certifyAgreeButton == null) {
        break missingId;
      }

      id = R.id.certify_date;
      TextView certifyDate = ViewBindings.findChildViewById(rootView, id);
      if (certifyDate == null) {
        break missingId;
      }

      id = R.id.certifyNotConnectedText;
      TextView certifyNotConnectedText = ViewBindings.findChildViewById(rootView, id);
      if (certifyNotConnectedText == null) {
        break missingId;
      }

      id = R.id.not_ready_text;
      TextView notReadyText = ViewBindings.findChildViewById(rootView, id);
      if (notReadyText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_certifyDescription;
      TextView txtCertifyDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtCertifyDescription == null) {
        break missingId;
      }

      id = R.id.view_buttonDivider;
      View viewButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonDivider == null) {
        break missingId;
      }

      id = R.id.view_dateDivider;
      View viewDateDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDateDivider == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the constructor just stores the references.
      return new FragmentCertifyBinding((ConstraintLayout) rootView, certifiedImage,
          certifyAgreeButton, certifyDate, certifyNotConnectedText, notReadyText, scrollView,
          txtCertifyDescription, viewButtonDivider, viewDateDivider);
    }
    // getResourceName gives the package-qualified resource name, so the message names the missing
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
