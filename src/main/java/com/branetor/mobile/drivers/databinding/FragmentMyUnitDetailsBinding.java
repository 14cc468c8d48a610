/*
 * Holds typed references to every view with an ID in the fragment_my_unit_details layout, so
 * callers use fields instead of repeated lookups. An instance comes either from inflate, which
 * builds the view tree from the layout and then hands it to bind, or from bind on a tree that is
 * already inflated. bind resolves each required child ID in turn, and the private constructor only
 * stores what bind found, so every public field is non-null once an instance exists. The root must
 * be a ConstraintLayout, because bind casts it to that type and getRoot returns it.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.databinding.ViewErrorBannerBinding;
import com.branetor.mobile.drivers.R;
import com.branetor.mobile.drivers.view.TextInputAutoComplete;

public final class FragmentMyUnitDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated tree: bind searches beneath it, and getRoot hands it back for the caller
   * to attach or show.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

  /**
   * Wraps the included error banner layout in its own binding, so its inner views are reached
   * through this object rather than through a plain View.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final EditText extra;

  @NonNull
  public final FrameLayout focusRemover;

  @NonNull
  public final TextView foreignSubtitle;

  @NonNull
  public final TextView foreignTitle;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextInputAutoComplete search;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final View shadowView;

  @NonNull
  public final FrameLayout space;

  @NonNull
  public final LinearLayout suggestionLayout;

  @NonNull
  public final RecyclerView suggestionList;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final FrameLayout unitFoundLayout;

  @NonNull
  public final ConstraintLayout unitLayout;

  @NonNull
  public final LinearLayout unitNotFoundLayout;

  @NonNull
  public final TextView unitNumberTitle;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores the references without
   * checking them again.
   */
  private FragmentMyUnitDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout emptyView, @NonNull ViewErrorBannerBinding errorBanner,
      @NonNull EditText extra, @NonNull FrameLayout focusRemover,
      @NonNull TextView foreignSubtitle, @NonNull TextView foreignTitle,
      @NonNull TextView hintView, @NonNull TextView next, @NonNull TextInputAutoComplete search,
      @NonNull LinearLayout searchContainer, @NonNull View shadowView, @NonNull FrameLayout space,
      @NonNull LinearLayout suggestionLayout, @NonNull RecyclerView suggestionList,
      @NonNull TextView textView5, @NonNull TextView textView7, @NonNull FrameLayout unitFoundLayout,
      @NonNull ConstraintLayout unitLayout, @NonNull LinearLayout unitNotFoundLayout,
      @NonNull TextView unitNumberTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorBanner = errorBanner;
    this.extra = extra;
    this.focusRemover = focusRemover;
    this.foreignSubtitle = foreignSubtitle;
    this.foreignTitle = foreignTitle;
    this.hintView = hintView;
    this.next = next;
    this.search = search;
    this.searchContainer = searchContainer;
    this.shadowView = shadowView;
    this.space = space;
    this.suggestionLayout = suggestionLayout;
    this.suggestionList = suggestionList;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.unitFoundLayout = unitFoundLayout;
    this.unitLayout = unitLayout;
    this.unitNotFoundLayout = unitNotFoundLayout;
    this.unitNumberTitle = unitNumberTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, which leaves the caller to place the
   * root later.
   */
  @NonNull
  public static FragmentMyUnitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so bind runs on the new root itself;
   * parent is still passed so that its layout params are applied. When attachToParent is true, the
   * root is added by hand, which requires a non-null parent.
   */
  @NonNull
  public static FragmentMyUnitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_unit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required ID below rootView in the fixed order shown and stops at the first one
   * that is absent, so a layout missing several views reports only the earliest of them.
   */
  @NonNull
  public static FragmentMyUnitDetailsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names exactly the ID that was not found.
    int id;
    // Any break out of this labelled block skips the return and falls through to the exception
    // below; reaching the end of the block means all twenty lookups succeeded.
    missingId: {
      id = R.id.emptyView;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      // Binding the included layout turns the found View into the nested binding object stored in
      // the errorBanner field; this only runs once the banner's root is known to exist.
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.extra;
      EditText extra = ViewBindings.findChildViewById(rootView, id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.focusRemover;
      FrameLayout focusRemover = ViewBindings.findChildViewById(rootView, id);
      if (focusRemover == null) {
        break missingId;
      }

      id = R.id.foreignSubtitle;
      TextView foreignSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (foreignSubtitle == null) {
        break missingId;
      }

      id = R.id.foreignTitle;
      TextView foreignTitle = ViewBindings.findChildViewById(rootView, id);
      if (foreignTitle == null) {
        break missingId;
      }

      id = R.id.hintView;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.search;
      TextInputAutoComplete search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.space;
      FrameLayout space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.suggestionLayout;
      LinearLayout suggestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionLayout == null) {
        break missingId;
      }

      id = R.id.suggestionList;
      RecyclerView suggestionList = ViewBindings.findChildViewById(rootView, id);
      if (suggestionList == null) {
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

      id = R.id.unitFoundLayout;
      FrameLayout unitFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitFoundLayout == null) {
        break missingId;
      }

      id = R.id.unitLayout;
      ConstraintLayout unitLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitLayout == null) {
        break missingId;
      }

      id = R.id.unitNotFoundLayout;
      LinearLayout unitNotFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitNotFoundLayout == null) {
        break missingId;
      }

      id = R.id.unitNumberTitle;
      TextView unitNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (unitNumberTitle == null) {
        break missingId;
      }

      // The cast assumes that the layout's root element is a ConstraintLayout; any other root type
      // would throw ClassCastException here instead of the missing-view error.
      return new FragmentMyUnitDetailsBinding((ConstraintLayout) rootView, emptyView,
          binding_errorBanner, extra, focusRemover, foreignSubtitle, foreignTitle, hintView, next,
          search, searchContainer, shadowView, space, suggestionLayout, suggestionList, textView5,
          textView7, unitFoundLayout, unitLayout, unitNotFoundLayout, unitNumberTitle);
    }
    // Converts the numeric ID into its resource name so that the message names the view instead of
    // showing a raw integer. The local variable shares the label's name, which Java allows because
    // labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException at bind time, so no binding with a null
    // field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
