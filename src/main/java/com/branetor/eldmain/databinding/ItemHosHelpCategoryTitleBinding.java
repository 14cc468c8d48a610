/*
 * Binds item_hos_help_category_title, a ConstraintLayout with a category list container, a logo
 * header section held as its own nested binding, and four text views. The inflate overloads pass
 * through bind, which resolves each child in order. bind wraps the logo section with
 * ViewHosHelpHeadingTopsectionBinding.bind and throws naming the first ID it cannot find.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class ItemHosHelpCategoryTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout categoryListLayout;

  /**
   * Holds the binding built from the view with ID branetorLogoLayout, not that view itself.
   */
  @NonNull
  public final ViewHosHelpHeadingTopsectionBinding branetorLogoLayout;

  @NonNull
  public final TextView txtBottomBeforebegin;

  @NonNull
  public final TextView txtBottomBeforebeginContent;

  @NonNull
  public final TextView txtMoreInfo;

  @NonNull
  public final TextView txtTopInstructions;

  private ItemHosHelpCategoryTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout categoryListLayout,
      @NonNull ViewHosHelpHeadingTopsectionBinding branetorLogoLayout,
      @NonNull TextView txtBottomBeforebegin, @NonNull TextView txtBottomBeforebeginContent,
      @NonNull TextView txtMoreInfo, @NonNull TextView txtTopInstructions) {
    this.rootView = rootView;
    this.categoryListLayout = categoryListLayout;
    this.branetorLogoLayout = branetorLogoLayout;
    this.txtBottomBeforebegin = txtBottomBeforebegin;
    this.txtBottomBeforebeginContent = txtBottomBeforebeginContent;
    this.txtMoreInfo = txtMoreInfo;
    this.txtTopInstructions = txtTopInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHosHelpCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHosHelpCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, so the inflated root is returned. When
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_hos_help_category_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHosHelpCategoryTitleBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error message after the block names the ID that failed.
    int id;
    missingId: {
      id = R.id.categoryListLayout;
      LinearLayout categoryListLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryListLayout == null) {
        break missingId;
      }

      id = R.id.branetorLogoLayout;
      // Looked up as a plain View because here it is only checked for presence before being passed
      // on to the nested bind call.
      View branetorLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (branetorLogoLayout == null) {
        break missingId;
      }
      // This nested bind runs before the four text views are looked up. Any exception it throws
      // therefore propagates from here without going through the missing-ID path of this method.
      ViewHosHelpHeadingTopsectionBinding branetorLogoLayoutBinding = ViewHosHelpHeadingTopsectionBinding.bind(branetorLogoLayout);

      id = R.id.txtBottomBeforebegin;
      TextView txtBottomBeforebegin = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomBeforebegin == null) {
        break missingId;
      }

      id = R.id.txtBottomBeforebeginContent;
      TextView txtBottomBeforebeginContent = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomBeforebeginContent == null) {
        break missingId;
      }

      id = R.id.txtMoreInfo;
      TextView txtMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreInfo == null) {
        break missingId;
      }

      id = R.id.txtTopInstructions;
      TextView txtTopInstructions = ViewBindings.findChildViewById(rootView, id);
      if (txtTopInstructions == null) {
        break missingId;
      }

      return new ItemHosHelpCategoryTitleBinding((ConstraintLayout) rootView, categoryListLayout,
          branetorLogoLayoutBinding, txtBottomBeforebegin, txtBottomBeforebeginContent, txtMoreInfo,
          txtTopInstructions);
    }
    // Reached only by break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
