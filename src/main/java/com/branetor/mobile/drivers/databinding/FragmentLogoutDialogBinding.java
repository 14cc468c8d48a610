/*
 * Binds the views of the fragment_logout_dialog layout to typed fields. inflate builds the view
 * tree and passes its root to bind, which looks up five required descendants by id and then either
 * returns a binding that holds them or throws, naming the first id it could not find. The private
 * constructor sets every field once, so an instance always refers to a single view tree.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.drivers.R;

public final class FragmentLogoutDialogBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; the five public fields are all found
   * beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Button ok;

  @NonNull
  public final ProgressBar pg;

  @NonNull
  public final TextView textView6;

  private FragmentLogoutDialogBinding(@NonNull FrameLayout rootView, @NonNull Button cancel,
      @NonNull ConstraintLayout content, @NonNull Button ok, @NonNull ProgressBar pg,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.ok = ok;
    this.pg = pg;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root params are not resolved against a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets parent supply layout params while
    // attaching only on request; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_logout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogoutDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed; if ok is
    // absent, for example, the message names ok even though cancel and content were found.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.pg;
      ProgressBar pg = ViewBindings.findChildViewById(rootView, id);
      if (pg == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout; any other type throws
      // ClassCastException here.
      return new FragmentLogoutDialogBinding((FrameLayout) rootView, cancel, content, ok, pg,
          textView6);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
