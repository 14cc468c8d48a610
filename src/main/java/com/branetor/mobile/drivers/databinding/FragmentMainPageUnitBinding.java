/*
 * Binds the fragment_main_page_unit layout's two required TextViews, unitTitle and unitYearMake,
 * to typed fields. inflate builds the view tree and passes its root to bind, which checks the two
 * ids in that order and returns a binding, or throws naming the first id it could not find.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.drivers.R;

/**
 * Holds the two TextViews so callers can set their text without calling findViewById.
 */
public final class FragmentMainPageUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView unitTitle;

  @NonNull
  public final TextView unitYearMake;

  private FragmentMainPageUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView unitTitle, @NonNull TextView unitYearMake) {
    this.rootView = rootView;
    this.unitTitle = unitTitle;
    this.unitYearMake = unitYearMake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPageUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPageUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view manually, so a parent can give layout params
    // without forcing attachment; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_page_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPageUnitBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Because id is set before each lookup, a break leaves it at the failing id; if unitTitle is
    // found but unitYearMake is not, the message names unitYearMake.
    missingId: {
      id = R.id.unitTitle;
      TextView unitTitle = ViewBindings.findChildViewById(rootView, id);
      if (unitTitle == null) {
        break missingId;
      }

      id = R.id.unitYearMake;
      TextView unitYearMake = ViewBindings.findChildViewById(rootView, id);
      if (unitYearMake == null) {
        break missingId;
      }

      // The cast requires the top view to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new FragmentMainPageUnitBinding((ConstraintLayout) rootView, unitTitle, unitYearMake);
    }
    // getResourceName maps the int id to its readable name, which the thrown NullPointerException
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
