/*
 * Binds the fragment_edit_contacts layout, a form with first name, last name and phone fields, a
 * save-phone checkbox with its subtitle, a title, an icon, a LinearLayout and cancel and next text
 * views, all under a FrameLayout root. inflate creates the tree and passes the root to bind, which
 * looks up all ten children by id in declaration order and throws NullPointerException naming the
 * first one it cannot find. Unlike the other screens here, the root is a FrameLayout, so getRoot
 * and the final cast use that type.
 */
package com.branetor.mobile.roadside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.views.OutlineBoxEditText;
import com.branetor.mobile.roadside.R;

public final class FragmentEditContactsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * OutlineBoxEditText fields are found like any other view; a view with this id of a different
   * type throws ClassCastException at its lookup.
   */
  @NonNull
  public final OutlineBoxEditText firstName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final OutlineBoxEditText lastName;

  /**
   * Required like the others: bind fails if no view with R.id.linearLayout2 is present.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView next;

  @NonNull
  public final OutlineBoxEditText phone;

  @NonNull
  public final CheckBox savePhoneCheckbox;

  @NonNull
  public final TextView savePhoneSubtitle;

  @NonNull
  public final TextView title;

  private FragmentEditContactsBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull OutlineBoxEditText firstName, @NonNull ImageView icon,
      @NonNull OutlineBoxEditText lastName, @NonNull LinearLayout linearLayout2,
      @NonNull TextView next, @NonNull OutlineBoxEditText phone, @NonNull CheckBox savePhoneCheckbox,
      @NonNull TextView savePhoneSubtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.firstName = firstName;
    this.icon = icon;
    this.lastName = lastName;
    this.linearLayout2 = linearLayout2;
    this.next = next;
    this.phone = phone;
    this.savePhoneCheckbox = savePhoneCheckbox;
    this.savePhoneSubtitle = savePhoneSubtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the returned view is the FrameLayout root itself; attaching by
    // hand afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_edit_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditContactsBinding bind(@NonNull View rootView) {
    int id;
    // With ten lookups, id ends at the first failure: for example, if cancel through next are
    // found but phone is not, id is R.id.phone and savePhoneCheckbox, savePhoneSubtitle and title
    // are never searched.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.firstName;
      OutlineBoxEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lastName;
      OutlineBoxEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.phone;
      OutlineBoxEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.savePhoneCheckbox;
      CheckBox savePhoneCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (savePhoneCheckbox == null) {
        break missingId;
      }

      id = R.id.savePhoneSubtitle;
      TextView savePhoneSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (savePhoneSubtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentEditContactsBinding((FrameLayout) rootView, cancel, firstName, icon,
          lastName, linearLayout2, next, phone, savePhoneCheckbox, savePhoneSubtitle, title);
    }
    // Converts the failing numeric id into its qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
