/*
 * Binds item_hos_help_category_top_content, whose whole layout is a single BaseHelpCategoryView.
 * There are no children to look up: bind only checks the root for null and casts it. The same
 * object is stored both as the root and as helpCategoryInfo.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branetor.eldmain.R;
import com.branetor.eldmain.ui.help.hos_help_guide.view.BaseHelpCategoryView;

public final class ItemHosHelpCategoryTopContentBinding implements ViewBinding {
  @NonNull
  private final BaseHelpCategoryView rootView;

  @NonNull
  public final BaseHelpCategoryView helpCategoryInfo;

  private ItemHosHelpCategoryTopContentBinding(@NonNull BaseHelpCategoryView rootView,
      @NonNull BaseHelpCategoryView helpCategoryInfo) {
    this.rootView = rootView;
    this.helpCategoryInfo = helpCategoryInfo;
  }

  @Override
  @NonNull
  public BaseHelpCategoryView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHosHelpCategoryTopContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHosHelpCategoryTopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching returns the BaseHelpCategoryView itself, which
    // bind must cast. A true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_hos_help_category_top_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHosHelpCategoryTopContentBinding bind(@NonNull View rootView) {
    // Needed because casting null never throws. Without this check, a null root would pass the
    // cast and produce a binding whose root and helpCategoryInfo are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BaseHelpCategoryView baseHelpCategoryPageView = (BaseHelpCategoryView) rootView;

    return new ItemHosHelpCategoryTopContentBinding(baseHelpCategoryPageView,
         baseHelpCategoryPageView);
  }
}
