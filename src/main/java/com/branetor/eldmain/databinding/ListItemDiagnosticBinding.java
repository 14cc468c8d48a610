/*
 * Binds a row whose ConstraintLayout root holds a guideline and two text views, title and value,
 * and exposes them as non-null fields. inflate creates the tree and passes it to bind. bind checks
 * each id in turn and throws, naming the first absent one, so a constructed binding never holds a
 * missing view.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class ListItemDiagnosticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private ListItemDiagnosticBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline6, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.guideline6 = guideline6;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDiagnosticBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params, and the caller is responsible for
    // adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiagnosticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching, when requested, is done afterwards
    // with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_diagnostic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDiagnosticBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Checks run in the order guideline6, title, value, so a layout missing both title and value
    // reports title.
    missingId: {
      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the row's root is a ConstraintLayout.
      return new ListItemDiagnosticBinding((ConstraintLayout) rootView, guideline6, title, value);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
