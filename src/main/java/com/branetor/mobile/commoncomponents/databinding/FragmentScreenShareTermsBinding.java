/*
 * Connects a fragment_screen_share_terms layout to typed references: a checkbox, several text
 * views, a frame and a nested error-banner binding. inflate builds the layout and passes its root
 * to bind. bind checks that every required child exists before building the binding, and otherwise
 * throws an exception naming the first missing ID.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;

@SuppressWarnings("unused")
public final class FragmentScreenShareTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Holds the nested binding built from the errorBanner view, not the view itself.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final TextView next;

  @NonNull
  public final FrameLayout space;

  @NonNull
  public final TextView termsLink;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView6;

  private FragmentScreenShareTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ViewErrorBannerBinding errorBanner,
      @NonNull TextView next, @NonNull FrameLayout space, @NonNull TextView termsLink,
      @NonNull TextView textView3, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.errorBanner = errorBanner;
    this.next = next;
    this.space = space;
    this.termsLink = termsLink;
    this.textView3 = textView3;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenShareTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenShareTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Attaching is done by addView
    // below, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_screen_share_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenShareTermsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, then breaks out of this block if the view is
    // absent. The first missing view, in the order written, is the one reported. If next is
    // missing, for instance, the lookups for space, termsLink and the two text views never run.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      // The errorBanner view is wrapped by ViewErrorBannerBinding.bind before the remaining
      // lookups continue.
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.space;
      FrameLayout space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.termsLink;
      TextView termsLink = ViewBindings.findChildViewById(rootView, id);
      if (termsLink == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The root must be a ConstraintLayout, or
      // the cast throws a ClassCastException.
      return new FragmentScreenShareTermsBinding((ConstraintLayout) rootView, checkBox,
          binding_errorBanner, next, space, termsLink, textView3, textView6);
    }
    // Maps the last attempted ID back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
