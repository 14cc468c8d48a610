/*
 * Gives typed references to the date-selection layout, which has a LinearLayout root, three text
 * views and a plain View bar. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks up each child once and throws with the resource name of the first one missing.
 * On success the references stay fixed for the binding's life.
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

public final class FragmentNewLogSelectDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final View patternBar;

  private FragmentNewLogSelectDateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView continueButton,
      @NonNull TextView dateTextView, @NonNull View patternBar) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.continueButton = continueButton;
    this.dateTextView = dateTextView;
    this.patternBar = patternBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewLogSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached, with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewLogSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a real parent the inflater can still derive layout params while the flag alone decides
    // on attaching. A true flag with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_new_log_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewLogSelectDateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each writes id first, so the exception reports the earliest
    // missing view. patternBar is typed only as View, so any view class under that id is accepted.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.continueButton;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.patternBar;
      View patternBar = ViewBindings.findChildViewById(rootView, id);
      if (patternBar == null) {
        break missingId;
      }

      // This root cast throws ClassCastException if the layout's top element is not a
      // LinearLayout, even after all four children were found.
      return new FragmentNewLogSelectDateBinding((LinearLayout) rootView, cancelButton,
          continueButton, dateTextView, patternBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
