/*
 * Binds the footer shown under a list of events, exposing its text actions, two plain views and
 * the root layout as typed fields. inflate creates the footer from its layout resource and hands
 * the root to bind, which can also be called on an existing footer view. bind looks up the six
 * children in a fixed order and throws as soon as one is absent, so a returned binding never holds
 * a null reference. The root is cast rather than searched for, and it appears twice: as getRoot
 * and as eldEventListViewFooter.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

/**
 * All references are final and assigned only in the private constructor, so a binding cannot be
 * created except through bind or inflate.
 */
public final class ListeventsFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView certifyLogText;

  @NonNull
  public final View dividerCertifyLogView;

  @NonNull
  public final View dutyStatusView;

  @NonNull
  public final TextView editLogText;

  @NonNull
  public final LinearLayout eldEventListViewFooter;

  @NonNull
  public final TextView startInspectionText;

  @NonNull
  public final TextView viewDetailedLogText;

  private ListeventsFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView certifyLogText,
      @NonNull View dividerCertifyLogView, @NonNull View dutyStatusView,
      @NonNull TextView editLogText, @NonNull LinearLayout eldEventListViewFooter,
      @NonNull TextView startInspectionText, @NonNull TextView viewDetailedLogText) {
    this.rootView = rootView;
    this.certifyLogText = certifyLogText;
    this.dividerCertifyLogView = dividerCertifyLogView;
    this.dutyStatusView = dutyStatusView;
    this.editLogText = editLogText;
    this.eldEventListViewFooter = eldEventListViewFooter;
    this.startInspectionText = startInspectionText;
    this.viewDetailedLogText = viewDetailedLogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListeventsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListeventsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root without attaching it; attaching
    // happens only when the flag is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.listevents_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListeventsFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.certifyLogText;
      TextView certifyLogText = ViewBindings.findChildViewById(rootView, id);
      if (certifyLogText == null) {
        // For a footer missing certifyLogText, this break runs with id still set to
        // R.id.certifyLogText, so that name appears in the message and none of the later lookups
        // run.
        break missingId;
      }

      id = R.id.dividerCertifyLogView;
      View dividerCertifyLogView = ViewBindings.findChildViewById(rootView, id);
      if (dividerCertifyLogView == null) {
        break missingId;
      }

      id = R.id.dutyStatusView;
      View dutyStatusView = ViewBindings.findChildViewById(rootView, id);
      if (dutyStatusView == null) {
        break missingId;
      }

      id = R.id.editLogText;
      TextView editLogText = ViewBindings.findChildViewById(rootView, id);
      if (editLogText == null) {
        break missingId;
      }

      // The root cannot be reached through findChildViewById, which skips the view it starts from,
      // so it is cast directly; a root of any other type fails here with ClassCastException.
      LinearLayout eldEventListViewFooter = (LinearLayout) rootView;

      id = R.id.startInspectionText;
      TextView startInspectionText = ViewBindings.findChildViewById(rootView, id);
      if (startInspectionText == null) {
        break missingId;
      }

      id = R.id.viewDetailedLogText;
      TextView viewDetailedLogText = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailedLogText == null) {
        break missingId;
      }

      return new ListeventsFooterBinding((LinearLayout) rootView, certifyLogText,
          dividerCertifyLogView, dutyStatusView, editLogText, eldEventListViewFooter,
          startInspectionText, viewDetailedLogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
