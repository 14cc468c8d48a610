/*
 * Binds the fragment_issue_list_menu_discard layout, a FrameLayout root with a single TextView
 * named item; inflate inflates the layout and delegates to bind, which finds item and builds the
 * binding.
 */
package com.branetor.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.shared.R;

public final class FragmentIssueListMenuDiscardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView item;

  private FragmentIssueListMenuDiscardBinding(@NonNull FrameLayout rootView,
      @NonNull TextView item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIssueListMenuDiscardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssueListMenuDiscardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params come from parent while bind gets
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_issue_list_menu_discard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIssueListMenuDiscardBinding bind(@NonNull View rootView) {
    // With only one child to find, a plain if replaces the labelled block used by the larger
    // bindings; the error message has the same form.
    int id = R.id.item;
    TextView item = ViewBindings.findChildViewById(rootView, id);
    if (item == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout root is a FrameLayout; any other root type raises
    // ClassCastException.
    return new FragmentIssueListMenuDiscardBinding((FrameLayout) rootView, item);
  }
}
