/*
 * Wraps the inflated fragment_send_logs layout in an object holding final, typed references to its
 * root ConstraintLayout and eighteen child views, so callers reach them without repeated lookups.
 * Control runs from either inflate overload into bind, which finds each child by id and passes the
 * results to the private constructor. A caller that already has the view tree can call bind
 * directly. Four log stages (Accepted, Processed, Send, Synced) each pair a ProgressBar with an
 * ImageView. Every one of the eighteen views must exist under the root, or bind throws instead of
 * returning an instance.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class FragmentSendLogsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is typed ConstraintLayout because bind casts
   * the root it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView certifiedImage;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final View dashedView;

  @NonNull
  public final TextView dateSelectorText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView logsBeingAccepted;

  @NonNull
  public final ImageView logsBeingAcceptedDone;

  /**
   * Each stage's ProgressBar is stored next to that stage's ImageView. The binding only holds
   * them; it never changes their visibility or progress.
   */
  @NonNull
  public final ProgressBar logsBeingAcceptedProgress;

  @NonNull
  public final ImageView logsBeingProcessedDone;

  @NonNull
  public final ProgressBar logsBeingProcessedProgress;

  @NonNull
  public final TextView logsBeingProcessedTitle;

  @NonNull
  public final ImageView logsBeingSendDone;

  @NonNull
  public final ProgressBar logsBeingSendProgress;

  @NonNull
  public final TextView logsBeingSendTitle;

  @NonNull
  public final ImageView logsBeingSyncedDone;

  @NonNull
  public final ProgressBar logsBeingSyncedProgress;

  @NonNull
  public final TextView logsBeingSyncedTitle;

  @NonNull
  public final TextView sendToErodsStatusTitle;

  /**
   * Private, so every instance comes from bind, which has already rejected any null view. Each
   * field is final and assigned once here.
   */
  private FragmentSendLogsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView certifiedImage,
      @NonNull TextView continueButton, @NonNull View dashedView, @NonNull TextView dateSelectorText,
      @NonNull View dividerView, @NonNull TextView logsBeingAccepted,
      @NonNull ImageView logsBeingAcceptedDone, @NonNull ProgressBar logsBeingAcceptedProgress,
      @NonNull ImageView logsBeingProcessedDone, @NonNull ProgressBar logsBeingProcessedProgress,
      @NonNull TextView logsBeingProcessedTitle, @NonNull ImageView logsBeingSendDone,
      @NonNull ProgressBar logsBeingSendProgress, @NonNull TextView logsBeingSendTitle,
      @NonNull ImageView logsBeingSyncedDone, @NonNull ProgressBar logsBeingSyncedProgress,
      @NonNull TextView logsBeingSyncedTitle, @NonNull TextView sendToErodsStatusTitle) {
    this.rootView = rootView;
    this.certifiedImage = certifiedImage;
    this.continueButton = continueButton;
    this.dashedView = dashedView;
    this.dateSelectorText = dateSelectorText;
    this.dividerView = dividerView;
    this.logsBeingAccepted = logsBeingAccepted;
    this.logsBeingAcceptedDone = logsBeingAcceptedDone;
    this.logsBeingAcceptedProgress = logsBeingAcceptedProgress;
    this.logsBeingProcessedDone = logsBeingProcessedDone;
    this.logsBeingProcessedProgress = logsBeingProcessedProgress;
    this.logsBeingProcessedTitle = logsBeingProcessedTitle;
    this.logsBeingSendDone = logsBeingSendDone;
    this.logsBeingSendProgress = logsBeingSendProgress;
    this.logsBeingSendTitle = logsBeingSendTitle;
    this.logsBeingSyncedDone = logsBeingSyncedDone;
    this.logsBeingSyncedProgress = logsBeingSyncedProgress;
    this.logsBeingSyncedTitle = logsBeingSyncedTitle;
    this.sendToErodsStatusTitle = sendToErodsStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static FragmentSendLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the parent supply layout params
    // for the root, and it keeps the returned view as the root itself instead of the parent.
    // Attaching is then done by hand only when asked. A true attachToParent needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_send_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first one that is absent. For example, a
   * layout missing both dashedView and sendToErodsStatusTitle reports only dashedView, because
   * dashedView is looked up third.
   */
  @NonNull
  public static FragmentSendLogsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that failed.
      id = R.id.certifiedImage;
      // findChildViewById searches the views below rootView, so an id on the root itself would not
      // match here.
      ImageView certifiedImage = ViewBindings.findChildViewById(rootView, id);
      if (certifiedImage == null) {
        break missingId;
      }

      id = R.id.continueButton;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.dashedView;
      View dashedView = ViewBindings.findChildViewById(rootView, id);
      if (dashedView == null) {
        break missingId;
      }

      id = R.id.dateSelectorText;
      TextView dateSelectorText = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectorText == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.logsBeingAccepted;
      TextView logsBeingAccepted = ViewBindings.findChildViewById(rootView, id);
      if (logsBeingAccepted == null) {
        break missingId;
      }

      id = R.id.logsBeingAcceptedDone;
      ImageView logsBeingAcceptedDone = ViewBindings.findChildViewById(rootView, id);
      if (logsBeingAcceptedDone == null) {
        break missingId;
      }

      id = R.id.logsBeingAcceptedProgress;
      ProgressBar logsBeingAcceptedProgress = ViewBindings.findChildViewById(rootView, id);
      if (logsBeingAcceptedProgress == null) {
        break missingId;
      }

      id = R.id.logsBeingProcessedDone;
      ImageView logsBeingProcessedDone = ViewBindings.findChildViewById(rootView, id);
      if (logsBeingProcessedDone == null) {
        break missingId;
      }

      id = R.id.logsBeingProcessedProgress;
      ProgressBar logsBeingProcessedProgress = ViewBindings.findChildViewById(rootView, id);
      if (logsBeingProcessedProgress == null) {
        break missingId;
      }

      id = R.id.logsBeingProcessedTitle;
      TextView logsBeingProcessedTitle = ViewBindings.findChildViewById(rootView, id);
      if (logsBeingProcessedTitle == null) {
        break missingId;
      }

      id = R.id.logsBeingSendDone;
      ImageView logsBeingSendDone = ViewBindings.findChildViewById(rootView, id);
      if (logsBeingSendDone == null) {
        break missingId;
      }

      id = R.id.logsBeingSendProgress;
      ProgressBar logsBeingSendProgress = ViewBindings.findChildViewById(rootView, id);
      if (logsBeingSendProgress == null) {
        break missingId;
      }

      id = R.id.logsBeingSendTitle;
      TextView logsBeingSendTitle = ViewBindings.findChildViewById(rootView, id);
      if (logsBeingSendTitle == null) {
        break missingId;
      }

      id = R.id.logsBeingSyncedDone;
      ImageView logsBeingSyncedDone = ViewBindings.findChildViewById(rootView, id);
      if (logsBeingSyncedDone == null) {
        break missingId;
      }

      id = R.id.logsBeingSyncedProgress;
      ProgressBar logsBeingSyncedProgress = ViewBindings.findChildViewById(rootView, id);
      if (logsBeingSyncedProgress == null) {
        break missingId;
      }

      id = R.id.logsBeingSyncedTitle;
      TextView logsBeingSyncedTitle = ViewBindings.findChildViewById(rootView, id);
      if (logsBeingSyncedTitle == null) {
        break missingId;
      }

      id = R.id.sendToErodsStatusTitle;
      TextView sendToErodsStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendToErodsStatusTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException, not with the missing-view message.
      return new FragmentSendLogsBinding((ConstraintLayout) rootView, certifiedImage, continueButton,
          dashedView, dateSelectorText, dividerView, logsBeingAccepted, logsBeingAcceptedDone,
          logsBeingAcceptedProgress, logsBeingProcessedDone, logsBeingProcessedProgress,
          logsBeingProcessedTitle, logsBeingSendDone, logsBeingSendProgress, logsBeingSendTitle,
          logsBeingSyncedDone, logsBeingSyncedProgress, logsBeingSyncedTitle,
          sendToErodsStatusTitle);
    }
    // getResourceName turns the numeric id into its full name, in the form
    // package:id/continueButton, so the message says which view is gone.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding, so callers can use every
    // field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
