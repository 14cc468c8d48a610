/*
 * Turns the RelativeLayout root of R.layout.driver_login_fragment into typed references to its
 * nine required child views. Both inflate overloads end in bind, which can also be called on a
 * view that is already inflated. bind looks up each child by ID in a fixed order and throws on the
 * first one it cannot find, so a constructed instance holds every view. The fields are final, so
 * they keep the views found when bind ran.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.drivers.R;

public final class DriverLoginFragmentBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts the given view to RelativeLayout, so a layout whose root
   * is another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loginLinkCall;

  @NonNull
  public final TextView loginLinkError;

  @NonNull
  public final TextView loginLinkSuccess;

  @NonNull
  public final RelativeLayout regError;

  @NonNull
  public final RelativeLayout regSuccess;

  @NonNull
  public final LinearLayout registerFinished;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewErrorSubtitle;

  /**
   * Private, so instances come only from bind, after every view has been found to be non-null.
   */
  private DriverLoginFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView loginLinkCall, @NonNull TextView loginLinkError,
      @NonNull TextView loginLinkSuccess, @NonNull RelativeLayout regError,
      @NonNull RelativeLayout regSuccess, @NonNull LinearLayout registerFinished,
      @NonNull TextView textView, @NonNull TextView textViewError,
      @NonNull TextView textViewErrorSubtitle) {
    this.rootView = rootView;
    this.loginLinkCall = loginLinkCall;
    this.loginLinkError = loginLinkError;
    this.loginLinkSuccess = loginLinkSuccess;
    this.regError = regError;
    this.regSuccess = regSuccess;
    this.registerFinished = registerFinished;
    this.textView = textView;
    this.textViewError = textViewError;
    this.textViewErrorSubtitle = textViewErrorSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, passing the parent only so the inflater can build layout params.
    // Attaching is done by hand below, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.driver_login_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverLoginFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Example: if regError is absent, the lookups for the three link TextViews succeed and the
    // fourth breaks, leaving id equal to R.id.regError.
    missingId: {
      id = R.id.loginLinkCall;
      TextView loginLinkCall = ViewBindings.findChildViewById(rootView, id);
      if (loginLinkCall == null) {
        break missingId;
      }

      id = R.id.loginLinkError;
      TextView loginLinkError = ViewBindings.findChildViewById(rootView, id);
      if (loginLinkError == null) {
        break missingId;
      }

      id = R.id.loginLinkSuccess;
      TextView loginLinkSuccess = ViewBindings.findChildViewById(rootView, id);
      if (loginLinkSuccess == null) {
        break missingId;
      }

      id = R.id.regError;
      RelativeLayout regError = ViewBindings.findChildViewById(rootView, id);
      if (regError == null) {
        break missingId;
      }

      id = R.id.regSuccess;
      RelativeLayout regSuccess = ViewBindings.findChildViewById(rootView, id);
      if (regSuccess == null) {
        break missingId;
      }

      id = R.id.registerFinished;
      LinearLayout registerFinished = ViewBindings.findChildViewById(rootView, id);
      if (registerFinished == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewError;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.textViewErrorSubtitle;
      TextView textViewErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorSubtitle == null) {
        break missingId;
      }

      return new DriverLoginFragmentBinding((RelativeLayout) rootView, loginLinkCall,
          loginLinkError, loginLinkSuccess, regError, regSuccess, registerFinished, textView,
          textViewError, textViewErrorSubtitle);
    }
    // Reached only through a break, because the block otherwise returns; it converts the numeric
    // ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
