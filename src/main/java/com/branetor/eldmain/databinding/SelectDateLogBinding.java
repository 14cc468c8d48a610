/*
 * Gives typed access to the select_date_log layout, a RelativeLayout root containing paired arrow
 * images and layouts, a certified image, a date text and a selected-date layout. bind looks up
 * seven of the eight views by ID in declaration order. It takes includeDateLog directly from the
 * root without a lookup. Inflation always ends in bind, so construction either yields every view
 * or throws on the first missing ID.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class SelectDateLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backwardArrowImage;

  @NonNull
  public final RelativeLayout backwardArrowLayout;

  @NonNull
  public final ImageView certifiedImage;

  @NonNull
  public final TextView dateSelectorText;

  @NonNull
  public final ImageView forwardArrowImage;

  @NonNull
  public final RelativeLayout forwardArrowLayout;

  /**
   * The root itself, the same reference getRoot() returns, not a separate child.
   */
  @NonNull
  public final RelativeLayout includeDateLog;

  @NonNull
  public final RelativeLayout selectedDateLayout;

  private SelectDateLogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backwardArrowImage, @NonNull RelativeLayout backwardArrowLayout,
      @NonNull ImageView certifiedImage, @NonNull TextView dateSelectorText,
      @NonNull ImageView forwardArrowImage, @NonNull RelativeLayout forwardArrowLayout,
      @NonNull RelativeLayout includeDateLog, @NonNull RelativeLayout selectedDateLayout) {
    this.rootView = rootView;
    this.backwardArrowImage = backwardArrowImage;
    this.backwardArrowLayout = backwardArrowLayout;
    this.certifiedImage = certifiedImage;
    this.dateSelectorText = dateSelectorText;
    this.forwardArrowImage = forwardArrowImage;
    this.forwardArrowLayout = forwardArrowLayout;
    this.includeDateLog = includeDateLog;
    this.selectedDateLayout = selectedDateLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDateLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; nothing is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDateLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the RelativeLayout root that bind casts, rather than
    // the parent.
    View root = inflater.inflate(R.layout.select_date_log, parent, false);
    // A true flag needs a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDateLogBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be named in the error.
    int id;
    missingId: {
      // The first failed lookup stops the rest. For example, with backwardArrowImage and
      // certifiedImage both missing, only backwardArrowImage is reported.
      id = R.id.backwardArrowImage;
      ImageView backwardArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (backwardArrowImage == null) {
        break missingId;
      }

      id = R.id.backwardArrowLayout;
      RelativeLayout backwardArrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (backwardArrowLayout == null) {
        break missingId;
      }

      id = R.id.certifiedImage;
      ImageView certifiedImage = ViewBindings.findChildViewById(rootView, id);
      if (certifiedImage == null) {
        break missingId;
      }

      id = R.id.dateSelectorText;
      TextView dateSelectorText = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectorText == null) {
        break missingId;
      }

      id = R.id.forwardArrowImage;
      ImageView forwardArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (forwardArrowImage == null) {
        break missingId;
      }

      id = R.id.forwardArrowLayout;
      RelativeLayout forwardArrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (forwardArrowLayout == null) {
        break missingId;
      }

      // Taken from the root without a lookup and without touching id, so no missing-ID error can
      // come from this step.
      RelativeLayout includeDateLog = (RelativeLayout) rootView;

      // Resumes lookups after the root assignment; selectedDateLayout is the last ID checked.
      id = R.id.selectedDateLayout;
      RelativeLayout selectedDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedDateLayout == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; rootView and includeDateLog end up as the same
      // reference.
      return new SelectDateLogBinding((RelativeLayout) rootView, backwardArrowImage,
          backwardArrowLayout, certifiedImage, dateSelectorText, forwardArrowImage,
          forwardArrowLayout, includeDateLog, selectedDateLayout);
    }
    // id names whichever of the seven lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
