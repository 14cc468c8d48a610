/*
 * Binds a layout with a LinearLayout root and one required text child, editStatusText. bind looks
 * that child up by id and either builds the binding or throws with the id's resource name. inflate
 * only creates the tree, optionally attaches it, and delegates to bind.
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

public final class ListItemEditStatusModalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editStatusText;

  private ListItemEditStatusModalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editStatusText) {
    this.rootView = rootView;
    this.editStatusText = editStatusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEditStatusModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEditStatusModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_edit_status_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEditStatusModalBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // With a single lookup, the only way to break out is a missing editStatusText, so that is the
    // only id the exception can name.
    missingId: {
      id = R.id.editStatusText;
      TextView editStatusText = ViewBindings.findChildViewById(rootView, id);
      if (editStatusText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ListItemEditStatusModalBinding((LinearLayout) rootView, editStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
