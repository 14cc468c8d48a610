/*
 * Gives typed access to the header and letter-spaced text views inside the
 * item_locations_search_suggestion_kiosk layout, whose root is a FrameLayout. The one-argument
 * inflate delegates with no parent. The three-argument form inflates unattached, adds the tree to
 * parent only when asked, and then calls bind, which resolves both children by id or throws with
 * the resource name of the first missing one.
 */
package com.branetor.mobile.kiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.views.LetterSpacingTextView;
import com.branetor.mobile.kiosk.R;

public final class ItemLocationsSearchSuggestionKioskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final LetterSpacingTextView text;

  private ItemLocationsSearchSuggestionKioskBinding(@NonNull FrameLayout rootView,
      @NonNull TextView header, @NonNull LetterSpacingTextView text) {
    this.rootView = rootView;
    this.header = header;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationsSearchSuggestionKioskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationsSearchSuggestionKioskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // With attachToRoot false the tree is only sized against parent. A true flag with a null
    // parent fails at the addView below.
    View root = inflater.inflate(R.layout.item_locations_search_suggestion_kiosk, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationsSearchSuggestionKioskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the missing view. header is checked
    // before text.
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.text;
      LetterSpacingTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws a ClassCastException.
      return new ItemLocationsSearchSuggestionKioskBinding((FrameLayout) rootView, header, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
