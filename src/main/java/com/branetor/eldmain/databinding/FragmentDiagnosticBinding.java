/*
 * Maps the fragment_diagnostic layout to typed view references. inflate builds the tree and passes
 * its root to bind, which finds four required children by id, wraps the divider view in its own
 * nested binding, and builds the instance with the root cast to ConstraintLayout. An absent child
 * ends bind with a NullPointerException naming the first missing id.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;
import com.branetor.mobile.commoncomponents.databinding.ViewStripedDividerBinding;
import com.branetor.mobile.commoncomponents.views.LetterSpacingTextView;

public final class FragmentDiagnosticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LetterSpacingTextView applyBtn;

  /**
   * Holds the nested binding for the divider, not the raw View found in bind.
   */
  @NonNull
  public final ViewStripedDividerBinding divider;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LetterSpacingTextView resetELDBtn;

  private FragmentDiagnosticBinding(@NonNull ConstraintLayout rootView,
      @NonNull LetterSpacingTextView applyBtn, @NonNull ViewStripedDividerBinding divider,
      @NonNull RecyclerView list, @NonNull LetterSpacingTextView resetELDBtn) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.divider = divider;
    this.list = list;
    this.resetELDBtn = resetELDBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiagnosticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiagnosticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand, so attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_diagnostic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiagnosticBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.applyBtn;
      LetterSpacingTextView applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Wrapping comes only after the null check, so the nested bind never receives null. It runs
      // before list and resetELDBtn are looked up.
      ViewStripedDividerBinding binding_divider = ViewStripedDividerBinding.bind(divider);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.resetELDBtn;
      LetterSpacingTextView resetELDBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetELDBtn == null) {
        break missingId;
      }

      return new FragmentDiagnosticBinding((ConstraintLayout) rootView, applyBtn, binding_divider,
          list, resetELDBtn);
    }
    // id still holds the value set before the failed lookup, for example R.id.list when the
    // RecyclerView is absent, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
