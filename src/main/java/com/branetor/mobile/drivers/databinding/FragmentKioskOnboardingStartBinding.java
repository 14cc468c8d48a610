/*
 * Binds the kiosk onboarding start layout to typed fields: two guidelines and five text views, one
 * of them named icon. inflate creates the layout and hands its root to bind. bind resolves each id
 * in a fixed order and throws, naming the first absent one, so a returned instance has every field
 * set. getRoot returns the ConstraintLayout root passed to bind.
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

import com.branetor.mobile.drivers.R;

public final class FragmentKioskOnboardingStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both guidelines are required by bind even though they only position other views; deleting
   * either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final TextView headerAdditional;

  @NonNull
  public final TextView headerMain;

  /**
   * Declared as a TextView, so the view with id icon in this layout must be a TextView, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView icon;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView skipBtn;

  /**
   * Private; only bind calls it, once every lookup has returned a view.
   */
  private FragmentKioskOnboardingStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline8, @NonNull Guideline guideline9,
      @NonNull TextView headerAdditional, @NonNull TextView headerMain, @NonNull TextView icon,
      @NonNull TextView mainText, @NonNull TextView skipBtn) {
    this.rootView = rootView;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.headerAdditional = headerAdditional;
    this.headerMain = headerMain;
    this.icon = icon;
    this.mainText = mainText;
    this.skipBtn = skipBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent overload: the root is left detached and gets no parent-built layout params.
   */
  @NonNull
  public static FragmentKioskOnboardingStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKioskOnboardingStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root comes back rather than a parent.
    View root = inflater.inflate(R.layout.fragment_kiosk_onboarding_start, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKioskOnboardingStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so the code after the block can name the view that broke out.
    missingId: {
      // Lookups start with the two guidelines, so if guideline9 and skipBtn are both absent, the
      // message names guideline9.
      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.headerAdditional;
      TextView headerAdditional = ViewBindings.findChildViewById(rootView, id);
      if (headerAdditional == null) {
        break missingId;
      }

      id = R.id.headerMain;
      TextView headerMain = ViewBindings.findChildViewById(rootView, id);
      if (headerMain == null) {
        break missingId;
      }

      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mainText;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      // Reached only when all seven views were found; a root that is not a ConstraintLayout throws
      // here.
      return new FragmentKioskOnboardingStartBinding((ConstraintLayout) rootView, guideline8,
          guideline9, headerAdditional, headerMain, icon, mainText, skipBtn);
    }
    // Converts the failing id to its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
