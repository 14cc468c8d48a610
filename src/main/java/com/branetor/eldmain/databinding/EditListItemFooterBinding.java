/*
 * Gives typed access to the views of the edit_list_item_footer layout: cancel and save texts, an
 * invalid-log error text and a plain View bar. Callers inflate or bind once and then read the
 * public final fields. bind checks the four children in declaration order and throws, naming the
 * first one that is absent.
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

public final class EditListItemFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editScreenCancelLink;

  @NonNull
  public final TextView editScreenSaveButton;

  @NonNull
  public final TextView errorInvalidLogTextView;

  /**
   * Typed only as View, so any widget class with this id satisfies bind.
   */
  @NonNull
  public final View patternBar;

  private EditListItemFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editScreenCancelLink, @NonNull TextView editScreenSaveButton,
      @NonNull TextView errorInvalidLogTextView, @NonNull View patternBar) {
    this.rootView = rootView;
    this.editScreenCancelLink = editScreenCancelLink;
    this.editScreenSaveButton = editScreenSaveButton;
    this.errorInvalidLogTextView = errorInvalidLogTextView;
    this.patternBar = patternBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditListItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditListItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_list_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditListItemFooterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to that view, so only the first missing view
    // is reported even if several are absent.
    missingId: {
      id = R.id.editScreenCancelLink;
      TextView editScreenCancelLink = ViewBindings.findChildViewById(rootView, id);
      if (editScreenCancelLink == null) {
        break missingId;
      }

      id = R.id.editScreenSaveButton;
      TextView editScreenSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (editScreenSaveButton == null) {
        break missingId;
      }

      id = R.id.errorInvalidLogTextView;
      TextView errorInvalidLogTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorInvalidLogTextView == null) {
        break missingId;
      }

      id = R.id.patternBar;
      View patternBar = ViewBindings.findChildViewById(rootView, id);
      if (patternBar == null) {
        break missingId;
      }

      // The root is not looked up, only cast; a root that is not a LinearLayout throws
      // ClassCastException here, after all four lookups succeed.
      return new EditListItemFooterBinding((LinearLayout) rootView, editScreenCancelLink,
          editScreenSaveButton, errorInvalidLogTextView, patternBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
