/*
 * Maps the fragment_driver_contact_us_links layout to typed view references. inflate builds the
 * view tree and hands its root to bind, which looks up twenty-one required children by id and
 * passes them, with the root cast to ScrollView, to the private constructor. The children include
 * FrameLayout rows, TextView headers and labels, plain separator Views, a ConstraintLayout Group
 * and a ProgressBar; the binding only holds them and sets nothing on any of them. Any absent id
 * ends bind with a NullPointerException that names it.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class FragmentDriverContactUsLinksBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout call;

  /**
   * A ConstraintLayout found beneath the ScrollView root; it is a separate view from the one
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout diagnostic;

  @NonNull
  public final TextView diagnosticHeader;

  @NonNull
  public final FrameLayout diagnosticShareScreen;

  @NonNull
  public final FrameLayout email;

  /**
   * A ConstraintLayout Group is looked up and null-checked like any other child; this class sets
   * nothing on it.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView hosHeader;

  @NonNull
  public final FrameLayout hosManual;

  @NonNull
  public final FrameLayout hosQuickStart;

  @NonNull
  public final FrameLayout hosTrala8DayExemption;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final ConstraintLayout sync;

  @NonNull
  public final TextView syncDate;

  @NonNull
  public final ProgressBar syncSpinner;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Takes all twenty-one children in the order bind finds them, copying references without
   * checking them.
   */
  private FragmentDriverContactUsLinksBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout call, @NonNull ConstraintLayout clRoot,
      @NonNull FrameLayout diagnostic, @NonNull TextView diagnosticHeader,
      @NonNull FrameLayout diagnosticShareScreen, @NonNull FrameLayout email,
      @NonNull Group group, @NonNull TextView hosHeader, @NonNull FrameLayout hosManual,
      @NonNull FrameLayout hosQuickStart, @NonNull FrameLayout hosTrala8DayExemption,
      @NonNull View separator1, @NonNull View separator2, @NonNull View separator3,
      @NonNull ConstraintLayout sync, @NonNull TextView syncDate, @NonNull ProgressBar syncSpinner,
      @NonNull TextView text, @NonNull TextView textView5, @NonNull TextView textView7,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.call = call;
    this.clRoot = clRoot;
    this.diagnostic = diagnostic;
    this.diagnosticHeader = diagnosticHeader;
    this.diagnosticShareScreen = diagnosticShareScreen;
    this.email = email;
    this.group = group;
    this.hosHeader = hosHeader;
    this.hosManual = hosManual;
    this.hosQuickStart = hosQuickStart;
    this.hosTrala8DayExemption = hosTrala8DayExemption;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.sync = sync;
    this.syncDate = syncDate;
    this.syncSpinner = syncSpinner;
    this.text = text;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  /**
   * Returns the root as ScrollView, narrowing the View type that ViewBinding declares.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverContactUsLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverContactUsLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's own top view. The parent, if
    // any, only supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_driver_contact_us_links, parent, false);
    if (attachToParent) {
      // Reached with a null parent, this addView throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverContactUsLinksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before every lookup, so a break leaves it naming the failed view. With several
      // views missing, the earliest check in this sequence decides which id is reported.
      id = R.id.call;
      // findChildViewById searches the root's children and their descendants, not the root. The
      // result is cast to FrameLayout on assignment, so a view of another type under this id
      // throws ClassCastException here.
      FrameLayout call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.diagnostic;
      FrameLayout diagnostic = ViewBindings.findChildViewById(rootView, id);
      if (diagnostic == null) {
        break missingId;
      }

      id = R.id.diagnosticHeader;
      TextView diagnosticHeader = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticHeader == null) {
        break missingId;
      }

      id = R.id.diagnosticShareScreen;
      FrameLayout diagnosticShareScreen = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticShareScreen == null) {
        break missingId;
      }

      id = R.id.email;
      FrameLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.hosHeader;
      TextView hosHeader = ViewBindings.findChildViewById(rootView, id);
      if (hosHeader == null) {
        break missingId;
      }

      id = R.id.hosManual;
      FrameLayout hosManual = ViewBindings.findChildViewById(rootView, id);
      if (hosManual == null) {
        break missingId;
      }

      id = R.id.hosQuickStart;
      FrameLayout hosQuickStart = ViewBindings.findChildViewById(rootView, id);
      if (hosQuickStart == null) {
        break missingId;
      }

      // The lookup uses the underscored id hos_trala_8Day_exemption while the field is named
      // hosTrala8DayExemption, so a text search for one will not find the other.
      id = R.id.hos_trala_8Day_exemption;
      FrameLayout hosTrala8DayExemption = ViewBindings.findChildViewById(rootView, id);
      if (hosTrala8DayExemption == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      // Two ids here, sync and clRoot, resolve to ConstraintLayout locals, so each needs a
      // ConstraintLayout in the layout under that id.
      id = R.id.sync;
      ConstraintLayout sync = ViewBindings.findChildViewById(rootView, id);
      if (sync == null) {
        break missingId;
      }

      id = R.id.syncDate;
      TextView syncDate = ViewBindings.findChildViewById(rootView, id);
      if (syncDate == null) {
        break missingId;
      }

      id = R.id.syncSpinner;
      ProgressBar syncSpinner = ViewBindings.findChildViewById(rootView, id);
      if (syncSpinner == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Runs only after all twenty-one lookups succeed. The cast fails with ClassCastException if
      // the layout's root is not a ScrollView.
      return new FragmentDriverContactUsLinksBinding((ScrollView) rootView, call, clRoot, diagnostic,
          diagnosticHeader, diagnosticShareScreen, email, group, hosHeader, hosManual, hosQuickStart,
          hosTrala8DayExemption, separator1, separator2, separator3, sync, syncDate, syncSpinner, text,
          textView5, textView7, textView8);
    }
    // For example, if only textView8 is missing, the twenty earlier lookups succeed, id stays at
    // R.id.textView8, and getResourceName turns it into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
