/*
 * Wraps the fragment_roadside_provider_rate_page view tree: four TextViews, an EditText and a
 * RatingBar from the app's completed package. The inflate overloads build the tree and pass it to
 * bind. bind looks up the six views one after another and returns an instance only when all of
 * them are found.
 */
package com.branetor.mobile.roadside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branetor.mobile.roadside.R;
import com.branetor.mobile.roadside.completed.RatingBar;

/**
 * Holds the views of fragment_roadside_provider_rate_page that its code looks up; bind checks each one, so no field is null.
 */
public final class FragmentRoadsideProviderRatePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView errorRating;

  @NonNull
  public final EditText feedback;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView info;

  /**
   * This RatingBar is the app's class from the completed package, not android.widget.RatingBar.
   * The view with id rateBar in the layout must be an instance of it for bind's assignment to
   * succeed.
   */
  @NonNull
  public final RatingBar rateBar;

  /**
   * Private; the seven arguments come in the order bind collects them, root first.
   */
  private FragmentRoadsideProviderRatePageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView error, @NonNull TextView errorRating, @NonNull EditText feedback, @NonNull TextView hint, @NonNull TextView info, @NonNull RatingBar rateBar) {
    this.rootView = rootView;
    this.error = error;
    this.errorRating = errorRating;
    this.feedback = feedback;
    this.hint = hint;
    this.info = info;
    this.rateBar = rateBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadsideProviderRatePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadsideProviderRatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_roadside_provider_rate_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoadsideProviderRatePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Six lookups run in the order error, errorRating, feedback, hint, info, rateBar. The first
      // one that comes back null ends the block, so when hint and rateBar are both absent the
      // exception names hint.
      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.errorRating;
      TextView errorRating = ViewBindings.findChildViewById(rootView, id);
      if (errorRating == null) {
        break missingId;
      }

      id = R.id.feedback;
      // findChildViewById is generic, so a view with this id that is not an EditText fails with
      // ClassCastException at this assignment instead of yielding null.
      EditText feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.rateBar;
      RatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      return new FragmentRoadsideProviderRatePageBinding((ConstraintLayout) rootView, error, errorRating, feedback, hint, info, rateBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
