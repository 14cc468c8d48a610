/*
 * Binds one unidentified_checkable_date_item row: a ConstraintLayout root holding a CheckBox, a
 * date TextView and a LinearLayout that serves as a container. inflate creates the row from its
 * layout and calls bind. bind resolves all three children in order and throws naming the first one
 * it cannot find. No field aliases the root, so getRoot() is the only way to reach it.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class UnidentifiedCheckableDateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox dateCheckBox;

  @NonNull
  public final TextView dateTextView;

  /**
   * Typed as LinearLayout, so the layout must declare vinContainer as one for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final LinearLayout vinContainer;

  private UnidentifiedCheckableDateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox dateCheckBox, @NonNull TextView dateTextView,
      @NonNull LinearLayout vinContainer) {
    this.rootView = rootView;
    this.dateCheckBox = dateCheckBox;
    this.dateTextView = dateTextView;
    this.vinContainer = vinContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnidentifiedCheckableDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnidentifiedCheckableDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but the row is not attached during inflation. A caller
    // using attachToParent true must pass a non-null parent.
    View root = inflater.inflate(R.layout.unidentified_checkable_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnidentifiedCheckableDateItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. If the check box and date text are found but
    // vinContainer is not, it still holds R.id.vinContainer when the throw runs.
    int id;
    missingId: {
      id = R.id.dateCheckBox;
      CheckBox dateCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dateCheckBox == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.vinContainer;
      LinearLayout vinContainer = ViewBindings.findChildViewById(rootView, id);
      if (vinContainer == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all three children are found, so a missing
      // child is reported before a wrong root type would be.
      return new UnidentifiedCheckableDateItemBinding((ConstraintLayout) rootView, dateCheckBox,
          dateTextView, vinContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
