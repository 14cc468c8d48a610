/*
 * Binds the item_simple_suggestion layout: a FrameLayout root holding one LetterSpacingTextView
 * found by ID. Both inflate overloads end in bind, which throws a NullPointerException naming the
 * ID when that child is absent.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.views.LetterSpacingTextView;

public final class ItemSimpleSuggestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child exposed. bind requires it, so it is never null on a built instance.
   */
  @NonNull
  public final LetterSpacingTextView text;

  private ItemSimpleSuggestionBinding(@NonNull FrameLayout rootView,
      @NonNull LetterSpacingTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true it must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_simple_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleSuggestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the throw below can name it. With only one lookup, any
      // failure reports R.id.text.
      id = R.id.text;
      LetterSpacingTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast runs only after the child is found. A root that is not a FrameLayout throws
      // ClassCastException.
      return new ItemSimpleSuggestionBinding((FrameLayout) rootView, text);
    }
    // Reached only when the text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
