/*
 * Binds item_help_category_title, a ConstraintLayout holding a category number icon and a header
 * text. The inflate overloads hand the inflated view to bind. bind requires both children and
 * throws, naming whichever one is missing first.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class ItemHelpCategoryTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHelpCategoryNumberIcon;

  @NonNull
  public final TextView txtHelpCategoryHeader;

  private ItemHelpCategoryTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHelpCategoryNumberIcon, @NonNull TextView txtHelpCategoryHeader) {
    this.rootView = rootView;
    this.imgHelpCategoryNumberIcon = imgHelpCategoryNumberIcon;
    this.txtHelpCategoryHeader = txtHelpCategoryHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, so the returned view is the inflated
    // root rather than the parent. Manual attachment below means parent cannot be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_help_category_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpCategoryTitleBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the code after the labeled block knows which ID failed.
    int id;
    missingId: {
      id = R.id.imgHelpCategoryNumberIcon;
      ImageView imgHelpCategoryNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgHelpCategoryNumberIcon == null) {
        break missingId;
      }

      id = R.id.txtHelpCategoryHeader;
      TextView txtHelpCategoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpCategoryHeader == null) {
        break missingId;
      }

      // The root is cast only after both children are found and is never checked by ID. A root of
      // another type therefore surfaces as ClassCastException rather than the missing-view
      // message.
      return new ItemHelpCategoryTitleBinding((ConstraintLayout) rootView,
          imgHelpCategoryNumberIcon, txtHelpCategoryHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
