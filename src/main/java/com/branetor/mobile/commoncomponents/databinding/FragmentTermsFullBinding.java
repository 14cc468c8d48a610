/*
 * Binds the fragment_terms_full layout, a ConstraintLayout whose one required child is a WebView
 * exposed as eula. inflate creates the tree and passes its root to bind, which checks for that id
 * and either returns the binding or throws, naming it.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;

public final class FragmentTermsFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView eula;

  /**
   * Reached only from bind, once the WebView has been found.
   */
  private FragmentTermsFullBinding(@NonNull ConstraintLayout rootView, @NonNull WebView eula) {
    this.rootView = rootView;
    this.eula = eula;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_terms_full, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsFullBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labelled block has one exit: either the WebView is found and
    // returned, or control falls through to report R.id.eula.
    missingId: {
      id = R.id.eula;
      WebView eula = ViewBindings.findChildViewById(rootView, id);
      if (eula == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentTermsFullBinding((ConstraintLayout) rootView, eula);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
