/*
 * Binds the item_unit_service_history_list layout. It has a LinearLayout root, two Info views and
 * two LetterSpacingTextView children. Either inflate overload passes the new tree to bind, which
 * looks up the four children by ID in a fixed order. bind throws a NullPointerException naming the
 * first one absent. The root is also exposed as mainNotificationItemView.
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

import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.views.Info;
import com.branetor.mobile.commoncomponents.views.LetterSpacingTextView;

public final class ItemUnitServiceHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Info is a project view class, bound by ID like any other view. A wrong class under this ID
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final Info correctionView;

  /**
   * Same object as getRoot(), since bind uses the root here instead of searching.
   */
  @NonNull
  public final LinearLayout mainNotificationItemView;

  @NonNull
  public final LetterSpacingTextView repairDate;

  @NonNull
  public final LetterSpacingTextView roNumber;

  @NonNull
  public final Info serviceProviderView;

  private ItemUnitServiceHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull Info correctionView, @NonNull LinearLayout mainNotificationItemView,
      @NonNull LetterSpacingTextView repairDate, @NonNull LetterSpacingTextView roNumber,
      @NonNull Info serviceProviderView) {
    this.rootView = rootView;
    this.correctionView = correctionView;
    this.mainNotificationItemView = mainNotificationItemView;
    this.repairDate = repairDate;
    this.roNumber = roNumber;
    this.serviceProviderView = serviceProviderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitServiceHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitServiceHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_unit_service_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitServiceHistoryListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break reports the first missing view. For
    // example, if roNumber is absent, serviceProviderView is never searched and the error names
    // R.id.roNumber.
    missingId: {
      id = R.id.correctionView;
      Info correctionView = ViewBindings.findChildViewById(rootView, id);
      if (correctionView == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly. A non-LinearLayout root throws
      // ClassCastException even when all children exist.
      LinearLayout mainNotificationItemView = (LinearLayout) rootView;

      id = R.id.repairDate;
      LetterSpacingTextView repairDate = ViewBindings.findChildViewById(rootView, id);
      if (repairDate == null) {
        break missingId;
      }

      id = R.id.roNumber;
      LetterSpacingTextView roNumber = ViewBindings.findChildViewById(rootView, id);
      if (roNumber == null) {
        break missingId;
      }

      id = R.id.serviceProviderView;
      Info serviceProviderView = ViewBindings.findChildViewById(rootView, id);
      if (serviceProviderView == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded, so every field of the returned instance is
      // non-null.
      return new ItemUnitServiceHistoryListBinding((LinearLayout) rootView, correctionView,
          mainNotificationItemView, repairDate, roNumber, serviceProviderView);
    }
    // Reached only through a break. getResourceName turns the stored numeric ID into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
