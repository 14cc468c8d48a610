/*
 * Binds the roadside_item_rating layout, a ConstraintLayout with five text views, an EditText for
 * feedback and the RatingBar imported from the completed package. inflate creates the view tree
 * and passes the root to bind, which locates all seven children by ID. It either returns the
 * binding or throws naming the first ID it could not find. The fields are final, so the same view
 * objects stay bound for the life of the binding.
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

public final class RoadsideItemRatingBinding implements ViewBinding {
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

  @NonNull
  public final TextView info2;

  /**
   * Typed as the RatingBar from the completed package, so the view with this ID must be of that
   * type for the assignment in bind to succeed.
   */
  @NonNull
  public final RatingBar ratingBar;

  private RoadsideItemRatingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView error,
      @NonNull TextView errorRating, @NonNull EditText feedback, @NonNull TextView hint,
      @NonNull TextView info, @NonNull TextView info2, @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.error = error;
    this.errorRating = errorRating;
    this.feedback = feedback;
    this.hint = hint;
    this.info = info;
    this.info2 = info2;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadsideItemRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadsideItemRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters to the root without receiving it; attachToParent true
    // then adds the root manually and requires a non-null parent.
    View root = inflater.inflate(R.layout.roadside_item_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadsideItemRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check stops the chain at the first absent view; for example, with error, errorRating
    // and feedback found but hint missing, id holds R.id.hint when the block exits, so the message
    // names hint.
    missingId: {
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

      id = R.id.info2;
      TextView info2 = ViewBindings.findChildViewById(rootView, id);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new RoadsideItemRatingBinding((ConstraintLayout) rootView, error, errorRating,
          feedback, hint, info, info2, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
