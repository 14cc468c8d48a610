/*
 * Binds two LetterSpacingTextViews, a title and a value, that R.layout.view_labeled_text adds into
 * a caller-supplied container, which then serves as the root. inflate attaches the layout's views
 * to parent and passes parent to bind. bind finds each text view by ID and throws, naming the
 * first one that is absent. No cast is applied to the root, so any View type is accepted.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.views.LetterSpacingTextView;

public final class ViewLabeledTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LetterSpacingTextView title;

  @NonNull
  public final LetterSpacingTextView value;

  private ViewLabeledTextBinding(@NonNull View rootView, @NonNull LetterSpacingTextView title,
      @NonNull LetterSpacingTextView value) {
    this.rootView = rootView;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLabeledTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching here puts the children under parent, and binding parent is what makes them
    // findable.
    inflater.inflate(R.layout.view_labeled_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLabeledTextBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets a break carry the missing ID out, so a found title with
    // no value reports the resource name of R.id.value.
    missingId: {
      id = R.id.title;
      LetterSpacingTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      LetterSpacingTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ViewLabeledTextBinding(rootView, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
