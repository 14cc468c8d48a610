/*
 * Wraps the inflated view_still_need_assistance layout, whose root is a ConstraintLayout, and
 * exposes its guideline, the yes and no LetterSpacingTextView children and one TextView as fields.
 * Both inflate overloads end in bind. bind looks up each required child by ID and either builds
 * the binding or throws, naming the first ID it could not find. The root serves as both getRoot()
 * and needAssistanceView, so the two always refer to the same object.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.views.LetterSpacingTextView;
import com.branetor.mobile.drivers.R;

public final class ViewStillNeedAssistanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * Same object as rootView: bind assigns the root cast to ConstraintLayout instead of looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout needAssistanceView;

  @NonNull
  public final LetterSpacingTextView no;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final LetterSpacingTextView yes;

  private ViewStillNeedAssistanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ConstraintLayout needAssistanceView,
      @NonNull LetterSpacingTextView no, @NonNull TextView textView4,
      @NonNull LetterSpacingTextView yes) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.needAssistanceView = needAssistanceView;
    this.no = no;
    this.textView4 = textView4;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStillNeedAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is left detached and has no parent to size layout params from, so the caller must
    // add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStillNeedAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always left to the next step. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_still_need_assistance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStillNeedAssistanceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // id is set before each lookup so that on a break it holds the ID that failed. For example, if
    // guideline is found but no is not, id equals R.id.no and the exception names that resource.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Assumes the root view is a ConstraintLayout; any other root type throws ClassCastException
      // here, once guideline has been found.
      ConstraintLayout needAssistanceView = (ConstraintLayout) rootView;

      id = R.id.no;
      LetterSpacingTextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.yes;
      LetterSpacingTextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new ViewStillNeedAssistanceBinding((ConstraintLayout) rootView, guideline,
          needAssistanceView, no, textView4, yes);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
