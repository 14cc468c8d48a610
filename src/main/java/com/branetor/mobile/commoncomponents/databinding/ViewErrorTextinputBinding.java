/*
 * Binds R.layout.view_error_textinput: a LinearLayout root holding a TextInputLayout, a
 * TextInputEditText, and two LetterSpacingTextViews for error and help text. inflate creates the
 * view, attaches it only on request, and calls bind. bind looks up all four children by ID in a
 * fixed order and constructs the binding only if every one is present. Any missing child aborts
 * the whole bind with a NullPointerException naming that child's resource.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.views.LetterSpacingTextView;

public final class ViewErrorTextinputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LetterSpacingTextView errorTextView;

  @NonNull
  public final LetterSpacingTextView helpTextView;

  @NonNull
  public final TextInputEditText text;

  @NonNull
  public final TextInputLayout textInput;

  private ViewErrorTextinputBinding(@NonNull LinearLayout rootView,
      @NonNull LetterSpacingTextView errorTextView, @NonNull LetterSpacingTextView helpTextView,
      @NonNull TextInputEditText text, @NonNull TextInputLayout textInput) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.helpTextView = helpTextView;
    this.text = text;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorTextinputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorTextinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only supplies layout params, while addView below
    // does the attaching and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_error_textinput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorTextinputBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run errorTextView, helpTextView, text, then textInput, and id always holds the one
    // just searched. If the first two exist but text does not, the break leaves id at R.id.text
    // and the message reports that name, never a later child.
    missingId: {
      id = R.id.errorTextView;
      LetterSpacingTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.helpTextView;
      LetterSpacingTextView helpTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpTextView == null) {
        break missingId;
      }

      id = R.id.text;
      TextInputEditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textInput;
      TextInputLayout textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ViewErrorTextinputBinding((LinearLayout) rootView, errorTextView, helpTextView,
          text, textInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
