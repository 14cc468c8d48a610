/*
 * Binds the fragment_feedback layout, whose root is a ConstraintLayout, to typed references for
 * its text input, frame and submit text view, with the inflate overloads handing the new tree to
 * bind, which resolves all three IDs before the private constructor stores them.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.drivers.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout space;

  @NonNull
  public final TextView submit;

  private FragmentFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
      @NonNull FrameLayout space, @NonNull TextView submit) {
    this.rootView = rootView;
    this.editText = editText;
    this.space = space;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    // Attaching by hand after a detached inflate keeps the inflated layout as the value passed to
    // bind, whereas inflating with attach set would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editText;
      // findChildViewById searches below the root, not the root itself, and a null result ends the
      // lookups with id still naming the missing view.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.space;
      FrameLayout space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a ConstraintLayout.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, editText, space, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
