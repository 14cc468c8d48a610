/*
 * Binds a date separator row: a LinearLayout root with the text view currentEventsDateTextView and
 * a Space with id divider_bar. inflate builds the tree and passes it to bind. bind finds both
 * children by id and throws, naming the first missing id, if either is absent. The resulting
 * fields are fixed, non-null references.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class ListItemEldEventsDateSeparatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentEventsDateTextView;

  /**
   * bind requires the view with id divider_bar to be a Space; any other view type with that id
   * throws ClassCastException during assignment.
   */
  @NonNull
  public final Space dividerBar;

  private ListItemEldEventsDateSeparatorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentEventsDateTextView, @NonNull Space dividerBar) {
    this.rootView = rootView;
    this.currentEventsDateTextView = currentEventsDateTextView;
    this.dividerBar = dividerBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEldEventsDateSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEldEventsDateSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.list_item_eld_events_date_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEldEventsDateSeparatorBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run currentEventsDateTextView first, then divider_bar, so if both are missing the
    // message names currentEventsDateTextView.
    missingId: {
      id = R.id.currentEventsDateTextView;
      TextView currentEventsDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentEventsDateTextView == null) {
        break missingId;
      }

      id = R.id.divider_bar;
      Space dividerBar = ViewBindings.findChildViewById(rootView, id);
      if (dividerBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ListItemEldEventsDateSeparatorBinding((LinearLayout) rootView,
          currentEventsDateTextView, dividerBar);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
