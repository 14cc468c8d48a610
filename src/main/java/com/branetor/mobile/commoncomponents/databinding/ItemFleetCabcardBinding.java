/*
 * Binds the item_fleet_cabcard layout, a CardView root holding two text views and an ImageView, to
 * typed fields. The inflate overloads build the tree and call bind. bind finds cabCardEnteredDate,
 * pdfView and titleCabCard in that order, and throws with the resource name of the first one
 * missing.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;

public final class ItemFleetCabcardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cabCardEnteredDate;

  /**
   * This is the same object as the root: bind stores the cast root here rather than looking up a
   * child.
   */
  @NonNull
  public final CardView cabCardView;

  @NonNull
  public final ImageView pdfView;

  @NonNull
  public final TextView titleCabCard;

  private ItemFleetCabcardBinding(@NonNull CardView rootView,
      @NonNull TextView cabCardEnteredDate, @NonNull CardView cabCardView,
      @NonNull ImageView pdfView, @NonNull TextView titleCabCard) {
    this.rootView = rootView;
    this.cabCardEnteredDate = cabCardEnteredDate;
    this.cabCardView = cabCardView;
    this.pdfView = pdfView;
    this.titleCabCard = titleCabCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFleetCabcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFleetCabcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the CardView root is what bind gets; attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_fleet_cabcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFleetCabcardBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cabCardEnteredDate;
      TextView cabCardEnteredDate = ViewBindings.findChildViewById(rootView, id);
      if (cabCardEnteredDate == null) {
        break missingId;
      }

      // No lookup is needed for the card itself, so id is not updated here; a root that is not a
      // CardView throws ClassCastException at this cast, before pdfView is checked.
      CardView cabCardView = (CardView) rootView;
      id = R.id.pdfView;
      ImageView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.titleCabCard;
      TextView titleCabCard = ViewBindings.findChildViewById(rootView, id);
      if (titleCabCard == null) {
        break missingId;
      }

      // This is reached only after all three child lookups succeed.
      return new ItemFleetCabcardBinding((CardView) rootView, cabCardEnteredDate, cabCardView,
          pdfView, titleCabCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
