/*
 * Gives the fragment_unit_info layout a typed handle. The fields cover a scroll container, a
 * customer RecyclerView, an OutlineBoxEditText input with its warning text and banner, and several
 * labels and frames, all final and set once. Callers use either inflate overload or call bind on
 * an existing view. bind finds thirteen views under the root in a fixed order, binds the included
 * error banner separately, and only then constructs the instance. A single absent view makes bind
 * throw with that view's resource name, so no partly filled binding is returned.
 */
package com.branetor.mobile.kiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.databinding.ViewErrorBannerBinding;
import com.branetor.mobile.commoncomponents.views.OutlineBoxEditText;
import com.branetor.mobile.kiosk.R;

public final class FragmentUnitInfoBinding implements ViewBinding {
  /**
   * Same object that bind received; readable only via getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView contentRoot;

  @NonNull
  public final TextView customerHint;

  @NonNull
  public final RecyclerView customerList;

  /**
   * Nested binding for the included banner layout, giving access to the banner's own children.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final OutlineBoxEditText firstInput;

  @NonNull
  public final TextView firstWarnTextView;

  /**
   * Declared as View here, unlike the more specific fields, so any view class carrying that ID
   * satisfies the lookup.
   */
  @NonNull
  public final View focusRemover;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView promptEnterUnits;

  @NonNull
  public final TextView selectedCustomer;

  @NonNull
  public final FrameLayout space;

  @NonNull
  public final FrameLayout stickyButton;

  @NonNull
  public final FrameLayout warningBannerFirst;

  /**
   * Private; bind is its only caller here and passes every argument only after its null check.
   */
  private FragmentUnitInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView contentRoot, @NonNull TextView customerHint,
      @NonNull RecyclerView customerList, @NonNull ViewErrorBannerBinding errorBanner,
      @NonNull OutlineBoxEditText firstInput, @NonNull TextView firstWarnTextView,
      @NonNull View focusRemover, @NonNull TextView next, @NonNull TextView promptEnterUnits,
      @NonNull TextView selectedCustomer, @NonNull FrameLayout space,
      @NonNull FrameLayout stickyButton, @NonNull FrameLayout warningBannerFirst) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.customerHint = customerHint;
    this.customerList = customerList;
    this.errorBanner = errorBanner;
    this.firstInput = firstInput;
    this.firstWarnTextView = firstWarnTextView;
    this.focusRemover = focusRemover;
    this.next = next;
    this.promptEnterUnits = promptEnterUnits;
    this.selectedCustomer = selectedCustomer;
    this.space = space;
    this.stickyButton = stickyButton;
    this.warningBannerFirst = warningBannerFirst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root has no parent-supplied layout
   * params.
   */
  @NonNull
  public static FragmentUnitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the returned view; attaching, when asked for,
    // happens in the next step.
    View root = inflater.inflate(R.layout.fragment_unit_info, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnitInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id, looks the view up, and breaks out of the labeled block on null.
    // Because the assignment precedes the lookup, id holds the ID that failed. For example, with
    // content_root and customer_hint present but customer_list absent, the break leaves id equal
    // to R.id.customer_list.
    missingId: {
      id = R.id.content_root;
      ScrollView contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.customer_hint;
      TextView customerHint = ViewBindings.findChildViewById(rootView, id);
      if (customerHint == null) {
        break missingId;
      }

      id = R.id.customer_list;
      RecyclerView customerList = ViewBindings.findChildViewById(rootView, id);
      if (customerList == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a missing view inside the banner is reported ahead
      // of any later missing view here.
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.first_input;
      OutlineBoxEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.first_warn_text_view;
      TextView firstWarnTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstWarnTextView == null) {
        break missingId;
      }

      id = R.id.focus_remover;
      View focusRemover = ViewBindings.findChildViewById(rootView, id);
      if (focusRemover == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.prompt_enter_units;
      TextView promptEnterUnits = ViewBindings.findChildViewById(rootView, id);
      if (promptEnterUnits == null) {
        break missingId;
      }

      id = R.id.selected_customer;
      TextView selectedCustomer = ViewBindings.findChildViewById(rootView, id);
      if (selectedCustomer == null) {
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

      id = R.id.warningBanner_first;
      FrameLayout warningBannerFirst = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerFirst == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout root is another
      // type, even after all lookups succeed.
      return new FragmentUnitInfoBinding((ConstraintLayout) rootView, contentRoot, customerHint,
          customerList, binding_errorBanner, firstInput, firstWarnTextView, focusRemover, next,
          promptEnterUnits, selectedCustomer, space, stickyButton, warningBannerFirst);
    }
    // Only a break reaches here; getResourceName converts id to its full name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
