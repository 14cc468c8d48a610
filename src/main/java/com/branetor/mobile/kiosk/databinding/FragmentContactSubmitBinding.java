/*
 * Binds the contact-submit form, rooted at a ConstraintLayout, to one field per required child.
 * These are the first-name, last-name and contact-info input boxes, a radio group with call, email
 * and text buttons, a scroll view, header and consent texts, the next text, two frame layouts and
 * a nested error-banner binding. inflate inflates the layout detached, attaches it to the parent
 * afterwards only if asked, and passes its root to bind. bind can also wrap a view inflated
 * elsewhere. The sixteen lookups run in a fixed order, and the binding is created only when all of
 * them succeed.
 */
package com.branetor.mobile.kiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.databinding.ViewErrorBannerBinding;
import com.branetor.mobile.commoncomponents.views.OutlineBoxEditText;
import com.branetor.mobile.kiosk.R;

public final class FragmentContactSubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton call;

  @NonNull
  public final TextView consent;

  /**
   * Typed as the common-components OutlineBoxEditText, so the view carrying this id in the layout
   * must be of that class, as must the views for firstName and lastName.
   */
  @NonNull
  public final OutlineBoxEditText contactInfo;

  @NonNull
  public final ScrollView contentRoot;

  @NonNull
  public final RadioButton email;

  /**
   * Holds the included banner's own binding, not a view, so callers go through it to reach the
   * banner's children.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final OutlineBoxEditText firstName;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView header2;

  @NonNull
  public final OutlineBoxEditText lastName;

  @NonNull
  public final TextView next;

  @NonNull
  public final FrameLayout space;

  @NonNull
  public final FrameLayout stickyButton;

  @NonNull
  public final TextView subHeader;

  @NonNull
  public final RadioButton text;

  @NonNull
  public final RadioGroup toggle;

  private FragmentContactSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton call, @NonNull TextView consent, @NonNull OutlineBoxEditText contactInfo,
      @NonNull ScrollView contentRoot, @NonNull RadioButton email,
      @NonNull ViewErrorBannerBinding errorBanner, @NonNull OutlineBoxEditText firstName,
      @NonNull TextView header, @NonNull TextView header2, @NonNull OutlineBoxEditText lastName,
      @NonNull TextView next, @NonNull FrameLayout space, @NonNull FrameLayout stickyButton,
      @NonNull TextView subHeader, @NonNull RadioButton text, @NonNull RadioGroup toggle) {
    this.rootView = rootView;
    this.call = call;
    this.consent = consent;
    this.contactInfo = contactInfo;
    this.contentRoot = contentRoot;
    this.email = email;
    this.errorBanner = errorBanner;
    this.firstName = firstName;
    this.header = header;
    this.header2 = header2;
    this.lastName = lastName;
    this.next = next;
    this.space = space;
    this.stickyButton = stickyButton;
    this.subHeader = subHeader;
    this.text = text;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated root, not the parent, is returned and passed to bind,
    // while a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_contact_submit, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactSubmitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.call;
      // The generic lookup result is assigned straight to the declared type. A view with this id
      // of another class therefore makes the assignment throw ClassCastException instead of
      // breaking out as missing.
      RadioButton call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.consent;
      TextView consent = ViewBindings.findChildViewById(rootView, id);
      if (consent == null) {
        break missingId;
      }

      id = R.id.contactInfo;
      OutlineBoxEditText contactInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactInfo == null) {
        break missingId;
      }

      id = R.id.content_root;
      ScrollView contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.email;
      RadioButton email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      // Only presence is checked here; the found view is then wrapped in the banner's own binding
      // before first_name is looked up.
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.first_name;
      OutlineBoxEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_2;
      TextView header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.last_name;
      OutlineBoxEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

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

      id = R.id.sticky_button;
      FrameLayout stickyButton = ViewBindings.findChildViewById(rootView, id);
      if (stickyButton == null) {
        break missingId;
      }

      id = R.id.sub_header;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.text;
      RadioButton text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toggle;
      RadioGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. Another root type throws
      // ClassCastException even though every child was found.
      return new FragmentContactSubmitBinding((ConstraintLayout) rootView, call, consent,
          contactInfo, contentRoot, email, binding_errorBanner, firstName, header, header2,
          lastName, next, space, stickyButton, subHeader, text, toggle);
    }
    // For example, if call through errorBanner are all present but first_name is absent, id is
    // R.id.first_name and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
