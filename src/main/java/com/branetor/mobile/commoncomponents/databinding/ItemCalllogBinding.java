/*
 * Binds the item_calllog layout, a LinearLayout containing two LetterSpacingTextView children,
 * dateTime and title, to typed fields. Either inflate overload builds the tree and calls bind,
 * which finds dateTime, then title, and throws naming the first id it cannot find.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.views.LetterSpacingTextView;

public final class ItemCalllogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LetterSpacingTextView dateTime;

  @NonNull
  public final LetterSpacingTextView title;

  private ItemCalllogBinding(@NonNull LinearLayout rootView, @NonNull LetterSpacingTextView dateTime,
      @NonNull LetterSpacingTextView title) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalllogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalllogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives the item root; when attachToParent is
    // true the root is added to parent by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_calllog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalllogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // dateTime is checked first, so when both are absent the message names dateTime.
    missingId: {
      id = R.id.dateTime;
      LetterSpacingTextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.title;
      LetterSpacingTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only with both children found; passing a root that is not a LinearLayout
      // makes this cast throw ClassCastException.
      return new ItemCalllogBinding((LinearLayout) rootView, dateTime, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
