/*
 * Wraps the unidentified_events_footer layout, a ConstraintLayout holding a barrier, a divider and
 * three text views named as previous, next and finish buttons. inflate produces the tree and
 * passes it to bind, which resolves the children by id and stores them through the private
 * constructor. The root is exposed twice, through getRoot and through the public buttonContainer
 * field, and both are the same object.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class UnidentifiedEventsFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView finishButton;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView previousButton;

  private UnidentifiedEventsFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout buttonContainer, @NonNull View divider,
      @NonNull TextView finishButton, @NonNull TextView nextButton, @NonNull TextView previousButton) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.buttonContainer = buttonContainer;
    this.divider = divider;
    this.finishButton = finishButton;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnidentifiedEventsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnidentifiedEventsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching is done by addView so
    // that bind always receives the inflated root itself, and attachToParent true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.unidentified_events_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnidentifiedEventsFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any null lookup, control leaves this block with id set to the missing view's id, and the
    // code after it turns that id into the exception message.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // buttonContainer is the root view itself, taken by cast rather than by lookup, so no
      // missing-id check applies to it. The lookup helper would not match the root anyway, since
      // it searches only descendants.
      ConstraintLayout buttonContainer = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.finishButton;
      TextView finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.previousButton;
      TextView previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      // The second cast of rootView yields the same object as buttonContainer, so the two fields
      // always refer to one ConstraintLayout.
      return new UnidentifiedEventsFooterBinding((ConstraintLayout) rootView, barrier,
          buttonContainer, divider, finishButton, nextButton, previousButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
