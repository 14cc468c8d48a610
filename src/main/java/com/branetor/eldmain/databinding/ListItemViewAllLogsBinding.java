/*
 * Binds one row of the logs list so callers reach its nine views through typed fields instead of
 * repeated id lookups. Callers either use inflate, which builds the row from the layout resource
 * and passes the new root to bind, or call bind directly on a row view that already exists, such
 * as a recycled one. bind looks up each required child by id in a fixed order. It either returns a
 * binding with every reference filled in or throws, naming the first id it could not find. The
 * root also serves as lytLogDate, so getRoot and that field return the same ConstraintLayout.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

/**
 * The private constructor sets each reference once, and instances come only from bind, which fails
 * before construction if any view is absent; every public field is therefore non-null for the life
 * of the binding.
 */
public final class ListItemViewAllLogsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView certifiedImage;

  @NonNull
  public final TextView dateSelectorText;

  @NonNull
  public final TextView itemVALCreateDay;

  @NonNull
  public final TextView itemVALNoLog;

  @NonNull
  public final ConstraintLayout logContent;

  @NonNull
  public final View logDisabledFilter;

  @NonNull
  public final ConstraintLayout lytLogDate;

  @NonNull
  public final ImageView rightArrowImage;

  @NonNull
  public final CheckBox shareLogsSelect;

  private ListItemViewAllLogsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView certifiedImage, @NonNull TextView dateSelectorText,
      @NonNull TextView itemVALCreateDay, @NonNull TextView itemVALNoLog,
      @NonNull ConstraintLayout logContent, @NonNull View logDisabledFilter,
      @NonNull ConstraintLayout lytLogDate, @NonNull ImageView rightArrowImage,
      @NonNull CheckBox shareLogsSelect) {
    this.rootView = rootView;
    this.certifiedImage = certifiedImage;
    this.dateSelectorText = dateSelectorText;
    this.itemVALCreateDay = itemVALCreateDay;
    this.itemVALNoLog = itemVALNoLog;
    this.logContent = logContent;
    this.logDisabledFilter = logDisabledFilter;
    this.lytLogDate = lytLogDate;
    this.rightArrowImage = rightArrowImage;
    this.shareLogsSelect = shareLogsSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemViewAllLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemViewAllLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params that suit that
    // parent while leaving the attach step to the lines below; a caller that passes true must also
    // pass a non-null parent.
    View root = inflater.inflate(R.layout.list_item_view_all_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemViewAllLogsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.certified_image;
      ImageView certifiedImage = ViewBindings.findChildViewById(rootView, id);
      if (certifiedImage == null) {
        break missingId;
      }

      id = R.id.dateSelectorText;
      TextView dateSelectorText = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first failure: for a row that has certified_image but lacks
      // dateSelectorText, the break leaves id holding R.id.dateSelectorText, the message names
      // that view, and the seven later views are never searched.
      if (dateSelectorText == null) {
        break missingId;
      }

      id = R.id.itemVAL_create_day;
      TextView itemVALCreateDay = ViewBindings.findChildViewById(rootView, id);
      if (itemVALCreateDay == null) {
        break missingId;
      }

      id = R.id.itemVAL_no_log;
      TextView itemVALNoLog = ViewBindings.findChildViewById(rootView, id);
      if (itemVALNoLog == null) {
        break missingId;
      }

      id = R.id.logContent;
      ConstraintLayout logContent = ViewBindings.findChildViewById(rootView, id);
      if (logContent == null) {
        break missingId;
      }

      id = R.id.logDisabledFilter;
      View logDisabledFilter = ViewBindings.findChildViewById(rootView, id);
      if (logDisabledFilter == null) {
        break missingId;
      }

      // findChildViewById searches only below the view it is given, so the root cannot be found by
      // its own id; it is cast instead, which throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      ConstraintLayout lytLogDate = (ConstraintLayout) rootView;

      id = R.id.right_arrow_image;
      ImageView rightArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImage == null) {
        break missingId;
      }

      id = R.id.shareLogs_select;
      CheckBox shareLogsSelect = ViewBindings.findChildViewById(rootView, id);
      if (shareLogsSelect == null) {
        break missingId;
      }

      return new ListItemViewAllLogsBinding((ConstraintLayout) rootView, certifiedImage,
          dateSelectorText, itemVALCreateDay, itemVALNoLog, logContent, logDisabledFilter,
          lytLogDate, rightArrowImage, shareLogsSelect);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the error
    // names the view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
