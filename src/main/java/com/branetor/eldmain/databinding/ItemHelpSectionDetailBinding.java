/*
 * Binds item_help_section_detail, a LinearLayout holding a SubsamplingScaleImageView for the help
 * picture, a section-number image and three text views for header, top and bottom text. Inflation
 * goes through bind, which checks the five children in order and throws naming the first one not
 * found. Only a complete set reaches the private constructor.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.branetor.eldmain.R;

public final class ItemHelpSectionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the zoomable image class from the subsampling-scale-image-view library. A view with
   * this ID of any other type fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final SubsamplingScaleImageView imgHelp;

  @NonNull
  public final ImageView imgHelpHeaderSectionNumber;

  @NonNull
  public final TextView txtHelpBottom;

  @NonNull
  public final TextView txtHelpHeader;

  @NonNull
  public final TextView txtHelpTop;

  private ItemHelpSectionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SubsamplingScaleImageView imgHelp,
      @NonNull ImageView imgHelpHeaderSectionNumber, @NonNull TextView txtHelpBottom,
      @NonNull TextView txtHelpHeader, @NonNull TextView txtHelpTop) {
    this.rootView = rootView;
    this.imgHelp = imgHelp;
    this.imgHelpHeaderSectionNumber = imgHelpHeaderSectionNumber;
    this.txtHelpBottom = txtHelpBottom;
    this.txtHelpHeader = txtHelpHeader;
    this.txtHelpTop = txtHelpTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpSectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpSectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching yields the item root itself with parent-derived
    // layout parameters. The manual addView below requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_help_section_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpSectionDetailBinding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup, which is the one that failed if the block is
    // left by break.
    int id;
    missingId: {
      id = R.id.imgHelp;
      SubsamplingScaleImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.imgHelpHeaderSectionNumber;
      ImageView imgHelpHeaderSectionNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgHelpHeaderSectionNumber == null) {
        break missingId;
      }

      id = R.id.txtHelpBottom;
      TextView txtHelpBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpBottom == null) {
        break missingId;
      }

      id = R.id.txtHelpHeader;
      TextView txtHelpHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpHeader == null) {
        break missingId;
      }

      id = R.id.txtHelpTop;
      TextView txtHelpTop = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpTop == null) {
        break missingId;
      }

      // The root is cast last, after all five lookups succeed, and becomes both the stored root
      // and what getRoot returns.
      return new ItemHelpSectionDetailBinding((LinearLayout) rootView, imgHelp,
          imgHelpHeaderSectionNumber, txtHelpBottom, txtHelpHeader, txtHelpTop);
    }
    // For example, if only txtHelpBottom is absent, imgHelp and imgHelpHeaderSectionNumber are
    // found first. The block then breaks with id equal to R.id.txtHelpBottom, and the exception
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
