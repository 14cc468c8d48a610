/*
 * Binds the fragment_hos_help_guide layout, whose root is a ScrollView containing a LinearLayout
 * found under categoryListLayout. inflate builds the tree and passes the root to bind, which needs
 * only that one child. The scrollView field is the root itself, so it and getRoot return the same
 * object.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class FragmentHosHelpGuideBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout categoryListLayout;

  @NonNull
  public final ScrollView scrollView;

  private FragmentHosHelpGuideBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout categoryListLayout, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.categoryListLayout = categoryListLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHosHelpGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHosHelpGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hos_help_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHosHelpGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.categoryListLayout;
      LinearLayout categoryListLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryListLayout == null) {
        break missingId;
      }

      // No lookup: findChildViewById never matches rootView itself, so the root is cast directly.
      // A root that is not a ScrollView throws ClassCastException here instead of the missing-view
      // error.
      ScrollView scrollView = (ScrollView) rootView;

      return new FragmentHosHelpGuideBinding((ScrollView) rootView, categoryListLayout,
          scrollView);
    }
    // categoryListLayout is the only lookup that can break out, so this message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
