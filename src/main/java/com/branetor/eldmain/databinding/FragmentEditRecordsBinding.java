/*
 * Gives typed access to the views of the fragment_edit_records layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up each required child by id and either returns a binding
 * holding all of them or throws, naming the first id it could not find. Every field is final and
 * set once, so one binding stays tied to one inflated tree.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;
import com.branetor.eldmain.ui.hoursofservice.CustomGraphView;
import com.branetor.eldmain.ui.hoursofservice.EditableEventListViewRedone;

public final class FragmentEditRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView certifiedImage;

  @NonNull
  public final Space dividerBar2;

  @NonNull
  public final TextView editDate;

  /**
   * Typed as the app's own list view class, so the view under editList must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditableEventListViewRedone editList;

  @NonNull
  public final CustomGraphView hosGraph;

  @NonNull
  public final TextView manualStatusLink;

  @NonNull
  public final TextView stickHeaderTextView;

  @NonNull
  public final FrameLayout waitOverlay2;

  /**
   * Private, so a binding exists only after bind has found every view; the arguments are stored as
   * given.
   */
  private FragmentEditRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView certifiedImage, @NonNull Space dividerBar2, @NonNull TextView editDate,
      @NonNull EditableEventListViewRedone editList, @NonNull CustomGraphView hosGraph,
      @NonNull TextView manualStatusLink, @NonNull TextView stickHeaderTextView,
      @NonNull FrameLayout waitOverlay2) {
    this.rootView = rootView;
    this.certifiedImage = certifiedImage;
    this.dividerBar2 = dividerBar2;
    this.editDate = editDate;
    this.editList = editList;
    this.hosGraph = hosGraph;
    this.manualStatusLink = manualStatusLink;
    this.stickHeaderTextView = stickHeaderTextView;
    this.waitOverlay2 = waitOverlay2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout parameters from a container and is never
    // attached; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and a given parent only supplies layout parameters for
    // the root. Attaching happens below instead, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_edit_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root already added to the parent above stays attached.
    return bind(root);
  }

  @NonNull
  public static FragmentEditRecordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.certified_image;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null instead of throwing when the id is absent, which is what lets each check break out.
      ImageView certifiedImage = ViewBindings.findChildViewById(rootView, id);
      if (certifiedImage == null) {
        break missingId;
      }

      id = R.id.divider_bar2;
      Space dividerBar2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerBar2 == null) {
        break missingId;
      }

      id = R.id.editDate;
      TextView editDate = ViewBindings.findChildViewById(rootView, id);
      if (editDate == null) {
        break missingId;
      }

      id = R.id.editList;
      EditableEventListViewRedone editList = ViewBindings.findChildViewById(rootView, id);
      if (editList == null) {
        break missingId;
      }

      id = R.id.hosGraph;
      CustomGraphView hosGraph = ViewBindings.findChildViewById(rootView, id);
      if (hosGraph == null) {
        break missingId;
      }

      id = R.id.manualStatusLink;
      TextView manualStatusLink = ViewBindings.findChildViewById(rootView, id);
      if (manualStatusLink == null) {
        break missingId;
      }

      id = R.id.stickHeaderTextView;
      TextView stickHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (stickHeaderTextView == null) {
        break missingId;
      }

      id = R.id.waitOverlay2;
      FrameLayout waitOverlay2 = ViewBindings.findChildViewById(rootView, id);
      if (waitOverlay2 == null) {
        break missingId;
      }

      // Runs only once all eight lookups succeed; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException for any other root.
      return new FragmentEditRecordsBinding((ConstraintLayout) rootView, certifiedImage,
          dividerBar2, editDate, editList, hosGraph, manualStatusLink, stickHeaderTextView,
          waitOverlay2);
    }
    // getResourceName turns the numeric id into its full resource name, so when only editDate is
    // absent, id still holds R.id.editDate and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
