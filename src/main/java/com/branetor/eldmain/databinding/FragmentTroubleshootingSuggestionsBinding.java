/*
 * Inflates or wraps the fragment_troubleshooting_suggestions layout, whose root is a ScrollView,
 * and exposes fourteen of its child views as final fields: twelve TextViews and two
 * ConstraintLayouts. Both inflate overloads end in bind, which looks up each id in a fixed order.
 * bind either builds the object through the private constructor or throws, naming the first id it
 * could not find. Fields are assigned once and never changed.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class FragmentTroubleshootingSuggestionsBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bullet1;

  @NonNull
  public final TextView bullet2;

  @NonNull
  public final TextView bullet3;

  @NonNull
  public final TextView bullet4;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final TextView pcYmWarningTextView;

  @NonNull
  public final TextView reconnectButton;

  @NonNull
  public final TextView resetConnectionButton;

  @NonNull
  public final ConstraintLayout suggestionLayout;

  @NonNull
  public final TextView troubleShootTextView;

  @NonNull
  public final TextView troubleshootLine1;

  @NonNull
  public final TextView troubleshootLine2;

  @NonNull
  public final TextView troubleshootLine3;

  @NonNull
  public final TextView troubleshootLine4;

  /**
   * Twelve parameters are TextViews, so the positional call in bind must keep this exact order;
   * swapping two of them would compile but bind the wrong views.
   */
  private FragmentTroubleshootingSuggestionsBinding(@NonNull ScrollView rootView,
      @NonNull TextView bullet1, @NonNull TextView bullet2, @NonNull TextView bullet3,
      @NonNull TextView bullet4, @NonNull ConstraintLayout buttonLayout,
      @NonNull TextView pcYmWarningTextView, @NonNull TextView reconnectButton,
      @NonNull TextView resetConnectionButton, @NonNull ConstraintLayout suggestionLayout,
      @NonNull TextView troubleShootTextView, @NonNull TextView troubleshootLine1,
      @NonNull TextView troubleshootLine2, @NonNull TextView troubleshootLine3,
      @NonNull TextView troubleshootLine4) {
    this.rootView = rootView;
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.bullet3 = bullet3;
    this.bullet4 = bullet4;
    this.buttonLayout = buttonLayout;
    this.pcYmWarningTextView = pcYmWarningTextView;
    this.reconnectButton = reconnectButton;
    this.resetConnectionButton = resetConnectionButton;
    this.suggestionLayout = suggestionLayout;
    this.troubleShootTextView = troubleShootTextView;
    this.troubleshootLine1 = troubleshootLine1;
    this.troubleshootLine2 = troubleshootLine2;
    this.troubleshootLine3 = troubleshootLine3;
    this.troubleshootLine4 = troubleshootLine4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTroubleshootingSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTroubleshootingSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_troubleshooting_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTroubleshootingSuggestionsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in this order; if bullet3 and troubleshootLine2 are both absent, the block is
    // left at bullet3 and only it is named.
    missingId: {
      id = R.id.bullet1;
      TextView bullet1 = ViewBindings.findChildViewById(rootView, id);
      if (bullet1 == null) {
        break missingId;
      }

      id = R.id.bullet2;
      TextView bullet2 = ViewBindings.findChildViewById(rootView, id);
      if (bullet2 == null) {
        break missingId;
      }

      id = R.id.bullet3;
      TextView bullet3 = ViewBindings.findChildViewById(rootView, id);
      if (bullet3 == null) {
        break missingId;
      }

      id = R.id.bullet4;
      TextView bullet4 = ViewBindings.findChildViewById(rootView, id);
      if (bullet4 == null) {
        break missingId;
      }

      // buttonLayout and suggestionLayout are ConstraintLayouts nested inside the ScrollView root.
      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.pcYmWarningTextView;
      TextView pcYmWarningTextView = ViewBindings.findChildViewById(rootView, id);
      if (pcYmWarningTextView == null) {
        break missingId;
      }

      // reconnectButton and resetConnectionButton are declared as TextView, so callers work with
      // them through the TextView type.
      id = R.id.reconnectButton;
      TextView reconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (reconnectButton == null) {
        break missingId;
      }

      id = R.id.resetConnectionButton;
      TextView resetConnectionButton = ViewBindings.findChildViewById(rootView, id);
      if (resetConnectionButton == null) {
        break missingId;
      }

      id = R.id.suggestionLayout;
      ConstraintLayout suggestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionLayout == null) {
        break missingId;
      }

      id = R.id.troubleShootTextView;
      TextView troubleShootTextView = ViewBindings.findChildViewById(rootView, id);
      if (troubleShootTextView == null) {
        break missingId;
      }

      id = R.id.troubleshootLine1;
      TextView troubleshootLine1 = ViewBindings.findChildViewById(rootView, id);
      if (troubleshootLine1 == null) {
        break missingId;
      }

      id = R.id.troubleshootLine2;
      TextView troubleshootLine2 = ViewBindings.findChildViewById(rootView, id);
      if (troubleshootLine2 == null) {
        break missingId;
      }

      id = R.id.troubleshootLine3;
      TextView troubleshootLine3 = ViewBindings.findChildViewById(rootView, id);
      if (troubleshootLine3 == null) {
        break missingId;
      }

      id = R.id.troubleshootLine4;
      TextView troubleshootLine4 = ViewBindings.findChildViewById(rootView, id);
      if (troubleshootLine4 == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ScrollView; any other type throws
      // ClassCastException here even when all fourteen children were found.
      return new FragmentTroubleshootingSuggestionsBinding((ScrollView) rootView, bullet1, bullet2,
          bullet3, bullet4, buttonLayout, pcYmWarningTextView, reconnectButton,
          resetConnectionButton, suggestionLayout, troubleShootTextView, troubleshootLine1,
          troubleshootLine2, troubleshootLine3, troubleshootLine4);
    }
    // getResourceName converts the missing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
