/*
 * Gives typed access to the complaint title layout, whose root is a LetterSpacingTextView from the
 * shared components package; bind needs no child lookups and only null-checks and casts the root.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branetor.mobile.commoncomponents.views.LetterSpacingTextView;
import com.branetor.mobile.drivers.R;

public final class ViewComplaintTitleBinding implements ViewBinding {
  @NonNull
  private final LetterSpacingTextView rootView;

  private ViewComplaintTitleBinding(@NonNull LetterSpacingTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LetterSpacingTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComplaintTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComplaintTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the same path serves both attach modes; attaching, when asked
    // for, is the separate addView call.
    View root = inflater.inflate(R.layout.view_complaint_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComplaintTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root of any other view type makes this cast throw ClassCastException.
    return new ViewComplaintTitleBinding((LetterSpacingTextView) rootView);
  }
}
