/*
 * Binds the activity_miss_customer layout, whose FrameLayout root holds three included
 * sub-layouts. Instead of exposing those as plain views, bind finds each one by id and wraps it
 * with the binding class of its own layout, so callers reach inner views through nested fields
 * such as viewSelectCompanyLayout. The three are resolved one after another, and the object is
 * created only after all three nested bindings exist.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branetor.mobile.drivers.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ActivityMissCustomerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a View; the included view found by id was passed to its bind.
   */
  @NonNull
  public final NoCompaniesLayoutBinding viewNoCompaniesLayout;

  @NonNull
  public final SelectCompanyLayoutBinding viewSelectCompanyLayout;

  @NonNull
  public final SelectCompanySuccessLayoutBinding viewSelectCompanySuccessLayout;

  private ActivityMissCustomerBinding(@NonNull FrameLayout rootView, @NonNull NoCompaniesLayoutBinding viewNoCompaniesLayout, @NonNull SelectCompanyLayoutBinding viewSelectCompanyLayout, @NonNull SelectCompanySuccessLayoutBinding viewSelectCompanySuccessLayout) {
    this.rootView = rootView;
    this.viewNoCompaniesLayout = viewNoCompaniesLayout;
    this.viewSelectCompanyLayout = viewSelectCompanyLayout;
    this.viewSelectCompanySuccessLayout = viewSelectCompanySuccessLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMissCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMissCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent given here only affects layout params; whether the view is attached is decided by
    // the flag.
    View root = inflater.inflate(R.layout.activity_miss_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMissCustomerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.viewNoCompaniesLayout;
      View viewNoCompaniesLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNoCompaniesLayout == null) {
        break missingId;
      }
      // The inner bind runs before the next id is tried, so whatever it does about its own
      // children happens inside this call, outside the missingId path below.
      NoCompaniesLayoutBinding binding_viewNoCompaniesLayout = NoCompaniesLayoutBinding.bind(viewNoCompaniesLayout);

      id = R.id.viewSelectCompanyLayout;
      View viewSelectCompanyLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectCompanyLayout == null) {
        break missingId;
      }
      SelectCompanyLayoutBinding binding_viewSelectCompanyLayout = SelectCompanyLayoutBinding.bind(viewSelectCompanyLayout);

      // Only a missing included view itself reaches the break; for example, if
      // viewSelectCompanySuccessLayout is absent, the message names that id even though both
      // earlier nested bindings were already built.
      id = R.id.viewSelectCompanySuccessLayout;
      View viewSelectCompanySuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectCompanySuccessLayout == null) {
        break missingId;
      }
      SelectCompanySuccessLayoutBinding binding_viewSelectCompanySuccessLayout = SelectCompanySuccessLayoutBinding.bind(viewSelectCompanySuccessLayout);

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivityMissCustomerBinding((FrameLayout) rootView, binding_viewNoCompaniesLayout, binding_viewSelectCompanyLayout, binding_viewSelectCompanySuccessLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
