/*
 * Binds item_hos_help_section_bottom_content, a layout consisting only of a
 * BaseHelpDetailsItemView. The inflate overloads call bind, which rejects a null root and casts
 * it. The resulting view is held twice, as the root and as helpSectionInfo.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branetor.eldmain.R;
import com.branetor.eldmain.ui.help.hos_help_guide.view.BaseHelpDetailsItemView;

public final class ItemHosHelpSectionBottomContentBinding implements ViewBinding {
  @NonNull
  private final BaseHelpDetailsItemView rootView;

  @NonNull
  public final BaseHelpDetailsItemView helpSectionInfo;

  private ItemHosHelpSectionBottomContentBinding(@NonNull BaseHelpDetailsItemView rootView,
      @NonNull BaseHelpDetailsItemView helpSectionInfo) {
    this.rootView = rootView;
    this.helpSectionInfo = helpSectionInfo;
  }

  @Override
  @NonNull
  public BaseHelpDetailsItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHosHelpSectionBottomContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHosHelpSectionBottomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the view its layout parameters yet returns the
    // BaseHelpDetailsItemView itself. The manual addView needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_hos_help_section_bottom_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHosHelpSectionBottomContentBinding bind(@NonNull View rootView) {
    // The cast below would let a null through, because casting null never throws. This check turns
    // a null root into an immediate exception with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BaseHelpDetailsItemView baseHelpDetailsItemView = (BaseHelpDetailsItemView) rootView;

    return new ItemHosHelpSectionBottomContentBinding(baseHelpDetailsItemView,
         baseHelpDetailsItemView);
  }
}
