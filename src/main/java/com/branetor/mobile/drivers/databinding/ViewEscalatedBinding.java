/*
 * Binds the escalated layout: a ConstraintLayout root exposed both through getRoot and as
 * escalatedView, plus two TextViews, textView2 and textView4. bind casts the root first, then
 * resolves the two text views by id and throws naming the first one absent.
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

public final class ViewEscalatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, not a separate child; bind never looks it up by id.
   */
  @NonNull
  public final ConstraintLayout escalatedView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  private ViewEscalatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout escalatedView, @NonNull TextView textView2,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.escalatedView = escalatedView;
    this.textView2 = textView2;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEscalatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEscalatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_escalated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEscalatedBinding bind(@NonNull View rootView) {
    int id;
    // Casting the root first means a root of the wrong type throws ClassCastException before any
    // missing child is reported; id is then set per lookup, so a break names textView2 or
    // textView4.
    missingId: {
      // The root layout itself is the escalated view
      ConstraintLayout escalatedView1 = (ConstraintLayout) rootView;

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same instance as escalatedView1.
      return new ViewEscalatedBinding((ConstraintLayout) rootView, escalatedView1, textView2,
          textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
