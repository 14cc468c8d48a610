/*
 * Binds the fragment_forgot_password layout, whose RelativeLayout root holds email and phone text
 * views with their labels and row layouts, two nested RelativeLayout forms, a frame and the
 * forgotNext text view. inflate builds the tree and passes it to bind, which looks up all ten IDs
 * in a fixed order and hands them to the private constructor. Unlike FragmentForgotBinding, no
 * nested bindings are involved, so every field is a plain view.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.views.LetterSpacingTextView;
import com.branetor.mobile.drivers.R;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView email;

  @NonNull
  public final LetterSpacingTextView emailLabel;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView forgotNext;

  @NonNull
  public final RelativeLayout passwordForm;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LetterSpacingTextView phoneLabel;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final FrameLayout space;

  @NonNull
  public final RelativeLayout usernameForm;

  private FragmentForgotPasswordBinding(@NonNull RelativeLayout rootView, @NonNull TextView email,
      @NonNull LetterSpacingTextView emailLabel, @NonNull LinearLayout emailLayout,
      @NonNull TextView forgotNext, @NonNull RelativeLayout passwordForm, @NonNull TextView phone,
      @NonNull LetterSpacingTextView phoneLabel, @NonNull LinearLayout phoneLayout,
      @NonNull FrameLayout space, @NonNull RelativeLayout usernameForm) {
    this.rootView = rootView;
    this.email = email;
    this.emailLabel = emailLabel;
    this.emailLayout = emailLayout;
    this.forgotNext = forgotNext;
    this.passwordForm = passwordForm;
    this.phone = phone;
    this.phoneLabel = phoneLabel;
    this.phoneLayout = phoneLayout;
    this.space = space;
    this.usernameForm = usernameForm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below sets id before searching, so whichever one returns null leaves its ID
    // behind for the message; later views are not searched at all.
    missingId: {
      id = R.id.email;
      // findChildViewById only looks beneath the root, so a root that itself carries one of these
      // IDs would not satisfy the lookup.
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_label;
      LetterSpacingTextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.email_layout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.forgot_next;
      TextView forgotNext = ViewBindings.findChildViewById(rootView, id);
      if (forgotNext == null) {
        break missingId;
      }

      id = R.id.password_form;
      // password_form and username_form are separate containers under the same root, and both must
      // be present for binding to succeed.
      RelativeLayout passwordForm = ViewBindings.findChildViewById(rootView, id);
      if (passwordForm == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_label;
      LetterSpacingTextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.space;
      FrameLayout space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.username_form;
      RelativeLayout usernameForm = ViewBindings.findChildViewById(rootView, id);
      if (usernameForm == null) {
        break missingId;
      }

      // The arguments here follow the constructor parameters one for one; the cast requires a
      // RelativeLayout root.
      return new FragmentForgotPasswordBinding((RelativeLayout) rootView, email, emailLabel,
          emailLayout, forgotNext, passwordForm, phone, phoneLabel, phoneLayout, space,
          usernameForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not a resource exception, with the ID's
    // full resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
