/*
 * Keeps direct references to the views of the fragment_submission layout, so a screen can reach
 * them without searching the hierarchy again. Either inflate overload builds the layout and hands
 * its root to bind. bind can also be called on a view inflated elsewhere. It resolves each
 * required child by id in a fixed order and builds the instance through the private constructor. A
 * layout missing any required child ends in a NullPointerException naming that child. The root
 * must be a LinearLayout because bind casts it, and contentRoot is that same root object rather
 * than a separate child.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.views.Info;
import com.branetor.mobile.commoncomponents.views.LetterSpacingTextView;
import com.branetor.mobile.drivers.R;

public final class FragmentSubmissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout additionalComplaintsViewGroup;

  @NonNull
  public final Info companyInfo;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final Info firstNameInfo;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LetterSpacingTextView incidentAddress;

  @NonNull
  public final LetterSpacingTextView incidentCityState;

  @NonNull
  public final Info lastNameInfo;

  @NonNull
  public final LinearLayout mainComplaintsViewGroup;

  @NonNull
  public final Info phoneInfo;

  @NonNull
  public final ScrollView slidingScrollView;

  private FragmentSubmissionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout additionalComplaintsViewGroup, @NonNull Info companyInfo,
      @NonNull LinearLayout contentRoot, @NonNull Info firstNameInfo, @NonNull LinearLayout header,
      @NonNull LetterSpacingTextView incidentAddress,
      @NonNull LetterSpacingTextView incidentCityState, @NonNull Info lastNameInfo,
      @NonNull LinearLayout mainComplaintsViewGroup, @NonNull Info phoneInfo,
      @NonNull ScrollView slidingScrollView) {
    this.rootView = rootView;
    this.additionalComplaintsViewGroup = additionalComplaintsViewGroup;
    this.companyInfo = companyInfo;
    this.contentRoot = contentRoot;
    this.firstNameInfo = firstNameInfo;
    this.header = header;
    this.incidentAddress = incidentAddress;
    this.incidentCityState = incidentCityState;
    this.lastNameInfo = lastNameInfo;
    this.mainComplaintsViewGroup = mainComplaintsViewGroup;
    this.phoneInfo = phoneInfo;
    this.slidingScrollView = slidingScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is detached and the caller must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attaching is requested. inflate with attach true would
    // return the parent instead of the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_submission, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmissionBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id for the error below.
    int id;
    // Each break leaves this block and skips the return, so only a complete set of views ever
    // reaches the constructor.
    missingId: {
      id = R.id.additionalComplaintsViewGroup;
      // findChildViewById searches below the root, not the root itself; null here means the layout
      // has no view with this id.
      LinearLayout additionalComplaintsViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (additionalComplaintsViewGroup == null) {
        break missingId;
      }

      id = R.id.companyInfo;
      Info companyInfo = ViewBindings.findChildViewById(rootView, id);
      if (companyInfo == null) {
        break missingId;
      }

      // Not looked up by id: contentRoot is the root view itself, so a root that is not a
      // LinearLayout fails here with ClassCastException before any later lookup runs.
      LinearLayout contentRoot = (LinearLayout) rootView;

      id = R.id.firstNameInfo;
      Info firstNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInfo == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.incidentAddress;
      LetterSpacingTextView incidentAddress = ViewBindings.findChildViewById(rootView, id);
      if (incidentAddress == null) {
        break missingId;
      }

      id = R.id.incidentCityState;
      LetterSpacingTextView incidentCityState = ViewBindings.findChildViewById(rootView, id);
      if (incidentCityState == null) {
        break missingId;
      }

      id = R.id.lastNameInfo;
      Info lastNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInfo == null) {
        break missingId;
      }

      id = R.id.mainComplaintsViewGroup;
      LinearLayout mainComplaintsViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainComplaintsViewGroup == null) {
        break missingId;
      }

      id = R.id.phoneInfo;
      Info phoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (phoneInfo == null) {
        break missingId;
      }

      id = R.id.slidingScrollView;
      ScrollView slidingScrollView = ViewBindings.findChildViewById(rootView, id);
      if (slidingScrollView == null) {
        break missingId;
      }

      return new FragmentSubmissionBinding((LinearLayout) rootView, additionalComplaintsViewGroup,
          companyInfo, contentRoot, firstNameInfo, header, incidentAddress, incidentCityState,
          lastNameInfo, mainComplaintsViewGroup, phoneInfo, slidingScrollView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
