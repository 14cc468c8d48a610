/*
 * Holds the menu_help_icon layout's FrameLayout root and its single required TextView. The inflate
 * overloads create the root from that layout and delegate to bind, which can also be called on a
 * view that is already inflated.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;

public final class MenuHelpIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Assigned once in the constructor and only after bind has found it, so it is never null on a
   * built holder.
   */
  @NonNull
  public final TextView item;

  private MenuHelpIconBinding(@NonNull FrameLayout rootView, @NonNull TextView item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuHelpIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHelpIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_help_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuHelpIconBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // findChildViewById searches only beneath rootView, so an item id set on the root itself is
      // not found. If rootView is not a ViewGroup, the lookup returns null and the item is
      // reported missing.
      id = R.id.item;
      TextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      return new MenuHelpIconBinding((FrameLayout) rootView, item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
