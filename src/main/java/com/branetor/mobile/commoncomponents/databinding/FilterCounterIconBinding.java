/*
 * Wraps the filter_counter_icon layout: a FrameLayout root with one text view, menu_count, that
 * bind must find before it builds the holder.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;

public final class FilterCounterIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved from R.id.menu_count in bind.
   */
  @NonNull
  public final TextView menuCount;

  private FilterCounterIconBinding(@NonNull FrameLayout rootView, @NonNull TextView menuCount) {
    this.rootView = rootView;
    this.menuCount = menuCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCounterIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterCounterIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_counter_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterCounterIconBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left early with that view's ID in id.
    int id;
    missingId: {
      // The single lookup: if it returns null, control leaves the block and id still names
      // menu_count.
      id = R.id.menu_count;
      TextView menuCount = ViewBindings.findChildViewById(rootView, id);
      if (menuCount == null) {
        break missingId;
      }

      // Requires a FrameLayout root element, otherwise the cast throws ClassCastException.
      return new FilterCounterIconBinding((FrameLayout) rootView, menuCount);
    }
    // Turns the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
