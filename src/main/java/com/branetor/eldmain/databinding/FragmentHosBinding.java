/*
 * Binds the fragment_hos layout to typed fields for its event ListView and a header TextView. The
 * inflate overloads inflate the layout and hand its root to bind. bind looks up the two children
 * in order, the list first, and throws naming the first one missing. Otherwise it returns a
 * binding whose getRoot is the root ConstraintLayout.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class FragmentHosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView eventListLvHosFragment;

  @NonNull
  public final TextView stickHeaderTextView;

  /**
   * Private: the only caller is bind, after both lookups have succeeded.
   */
  private FragmentHosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView eventListLvHosFragment, @NonNull TextView stickHeaderTextView) {
    this.rootView = rootView;
    this.eventListLvHosFragment = eventListLvHosFragment;
    this.stickHeaderTextView = stickHeaderTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHosBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout parameters here; attaching happens below only when
    // asked for, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.eventList_lv_HosFragment;
      // Returns null instead of throwing when no descendant of rootView has this id, which leads
      // to the break.
      ListView eventListLvHosFragment = ViewBindings.findChildViewById(rootView, id);
      if (eventListLvHosFragment == null) {
        break missingId;
      }

      id = R.id.stickHeaderTextView;
      TextView stickHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (stickHeaderTextView == null) {
        break missingId;
      }

      return new FragmentHosBinding((ConstraintLayout) rootView, eventListLvHosFragment,
          stickHeaderTextView);
    }
    // Reached only through a break, so id still holds the failed id; if only the header is
    // missing, the message names stickHeaderTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
