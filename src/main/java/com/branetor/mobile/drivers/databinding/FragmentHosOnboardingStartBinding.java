/*
 * Binds the HOS onboarding start layout, a ConstraintLayout root with texts, an icon and a
 * guideline, to typed fields. inflate creates the layout and passes its root to bind. bind finds
 * the seven children in a fixed order and builds an instance only when all are present; otherwise
 * it throws, naming the first absent id. Instances hold nothing but these references, and getRoot
 * returns the root given to bind.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.drivers.R;

public final class FragmentHosOnboardingStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalText;

  @NonNull
  public final TextView additionalTopText;

  @NonNull
  public final TextView guide;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views; it is required like the
   * visible children, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline8;

  /**
   * Found by this app's R.id.icon, not by the platform's icon id.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView skipGuide;

  /**
   * Private: bind is the only caller, and it calls this only after all lookups succeed.
   */
  private FragmentHosOnboardingStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalText, @NonNull TextView additionalTopText, @NonNull TextView guide,
      @NonNull Guideline guideline8, @NonNull ImageView icon, @NonNull TextView mainText,
      @NonNull TextView skipGuide) {
    this.rootView = rootView;
    this.additionalText = additionalText;
    this.additionalTopText = additionalTopText;
    this.guide = guide;
    this.guideline8 = guideline8;
    this.icon = icon;
    this.mainText = mainText;
    this.skipGuide = skipGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHosOnboardingStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHosOnboardingStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the layout's root; the parent, if any, supplies
    // layout params, and attaching follows only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hos_onboarding_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHosOnboardingStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so after a break the message can name that view.
    missingId: {
      id = R.id.additionalText;
      TextView additionalText = ViewBindings.findChildViewById(rootView, id);
      if (additionalText == null) {
        break missingId;
      }

      id = R.id.additionalTopText;
      TextView additionalTopText = ViewBindings.findChildViewById(rootView, id);
      if (additionalTopText == null) {
        break missingId;
      }

      id = R.id.guide;
      TextView guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      // The result is cast to the declared local's type, so a view with this id of another class
      // throws ClassCastException instead of being reported as absent.
      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mainText;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.skipGuide;
      TextView skipGuide = ViewBindings.findChildViewById(rootView, id);
      if (skipGuide == null) {
        break missingId;
      }

      // Reached only after every lookup is non-null; the root must be a ConstraintLayout, or this
      // cast throws.
      return new FragmentHosOnboardingStartBinding((ConstraintLayout) rootView, additionalText,
          additionalTopText, guide, guideline8, icon, mainText, skipGuide);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
