/*
 * Binds the fragment_locations_filter layout, a RelativeLayout root with twenty-three required
 * children, to typed public fields. inflate creates the layout from its resource and passes the
 * root to bind, or bind can be called on a root that already exists. bind looks up the children
 * one by one in a fixed order and builds the object only if all of them are present. The first
 * missing id ends the search and is reported by resource name. The errorBanner child is kept as
 * its own ViewErrorBannerBinding, not as a bare view.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.views.FilterDrawerView;
import com.branetor.mobile.commoncomponents.views.FilterRadioButtonView;
import com.branetor.mobile.commoncomponents.views.LetterSpacingTextView;

public final class FragmentLocationsFilterBinding implements ViewBinding {
  /**
   * The RelativeLayout the layout inflates to. getRoot returns it with this narrower type, so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LetterSpacingTextView apply;

  @NonNull
  public final ImageView chevron;

  /**
   * Four fields share the FilterRadioButtonView type, while dieselFuelView is a FilterDrawerView.
   * Each lookup result is assigned to its declared class, so a different view class under the same
   * id throws ClassCastException in bind.
   */
  @NonNull
  public final FilterRadioButtonView cngFuelView;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final TextView country;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final LetterSpacingTextView customerName;

  @NonNull
  public final LetterSpacingTextView customerNumber;

  @NonNull
  public final TextView customersLabel;

  @NonNull
  public final LinearLayout customersLayout;

  @NonNull
  public final FilterDrawerView dieselFuelView;

  /**
   * A nested binding wrapping the errorBanner child. Its own fields are reached through it.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final LinearLayout fuelTypesHolder;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView min;

  @NonNull
  public final Switch branetorFuelView;

  @NonNull
  public final RelativeLayout branetorOnly;

  @NonNull
  public final TextView branetorOnlyTextView;

  @NonNull
  public final TextView radiusView;

  @NonNull
  public final FilterRadioButtonView rentalServiceView;

  @NonNull
  public final SeekBar seek;

  @NonNull
  public final FilterRadioButtonView serviceServiceView;

  @NonNull
  public final FilterRadioButtonView weighStationServiceView;

  /**
   * Private, so bind is the only caller. The constructor takes six TextView, four
   * FilterRadioButtonView and three LinearLayout parameters. A swap among parameters of the same
   * type would still compile but would store the wrong view, so the argument list in bind must
   * keep exactly this order.
   */
  private FragmentLocationsFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull LetterSpacingTextView apply, @NonNull ImageView chevron,
      @NonNull FilterRadioButtonView cngFuelView, @NonNull LinearLayout contentRoot,
      @NonNull TextView country, @NonNull Spinner countrySpinner,
      @NonNull LetterSpacingTextView customerName, @NonNull LetterSpacingTextView customerNumber,
      @NonNull TextView customersLabel, @NonNull LinearLayout customersLayout,
      @NonNull FilterDrawerView dieselFuelView, @NonNull ViewErrorBannerBinding errorBanner,
      @NonNull LinearLayout fuelTypesHolder, @NonNull TextView max, @NonNull TextView min,
      @NonNull Switch branetorFuelView, @NonNull RelativeLayout branetorOnly,
      @NonNull TextView branetorOnlyTextView, @NonNull TextView radiusView,
      @NonNull FilterRadioButtonView rentalServiceView, @NonNull SeekBar seek,
      @NonNull FilterRadioButtonView serviceServiceView,
      @NonNull FilterRadioButtonView weighStationServiceView) {
    this.rootView = rootView;
    this.apply = apply;
    this.chevron = chevron;
    this.cngFuelView = cngFuelView;
    this.contentRoot = contentRoot;
    this.country = country;
    this.countrySpinner = countrySpinner;
    this.customerName = customerName;
    this.customerNumber = customerNumber;
    this.customersLabel = customersLabel;
    this.customersLayout = customersLayout;
    this.dieselFuelView = dieselFuelView;
    this.errorBanner = errorBanner;
    this.fuelTypesHolder = fuelTypesHolder;
    this.max = max;
    this.min = min;
    this.branetorFuelView = branetorFuelView;
    this.branetorOnly = branetorOnly;
    this.branetorOnlyTextView = branetorOnlyTextView;
    this.radiusView = radiusView;
    this.rentalServiceView = rentalServiceView;
    this.seek = seek;
    this.serviceServiceView = serviceServiceView;
    this.weighStationServiceView = weighStationServiceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching happens explicitly below, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_locations_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationsFilterBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it, skipping
    // the constructor call. Reaching the return inside means all twenty-three lookups succeeded.
    missingId: {
      // Ids are checked in this order, so when several views are absent, only the first is
      // reported. For example, if apply is present and chevron is absent, id is left as
      // R.id.chevron, and the message names chevron even if seek is also absent.
      id = R.id.apply;
      LetterSpacingTextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.cngFuelView;
      FilterRadioButtonView cngFuelView = ViewBindings.findChildViewById(rootView, id);
      if (cngFuelView == null) {
        break missingId;
      }

      id = R.id.contentRoot;
      LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.customerName;
      LetterSpacingTextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customerNumber;
      LetterSpacingTextView customerNumber = ViewBindings.findChildViewById(rootView, id);
      if (customerNumber == null) {
        break missingId;
      }

      id = R.id.customersLabel;
      TextView customersLabel = ViewBindings.findChildViewById(rootView, id);
      if (customersLabel == null) {
        break missingId;
      }

      id = R.id.customersLayout;
      LinearLayout customersLayout = ViewBindings.findChildViewById(rootView, id);
      if (customersLayout == null) {
        break missingId;
      }

      id = R.id.dieselFuelView;
      FilterDrawerView dieselFuelView = ViewBindings.findChildViewById(rootView, id);
      if (dieselFuelView == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      // Looked up as a plain View, because only the nested binding is stored. The view is handed
      // to ViewErrorBannerBinding.bind before the remaining lookups go on.
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.fuelTypesHolder;
      LinearLayout fuelTypesHolder = ViewBindings.findChildViewById(rootView, id);
      if (fuelTypesHolder == null) {
        break missingId;
      }

      id = R.id.max;
      TextView max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.min;
      TextView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.branetorFuelView;
      // Assigned to the platform Switch class, unlike the custom filter views around it, so the
      // view under this id must be a Switch.
      Switch branetorFuelView = ViewBindings.findChildViewById(rootView, id);
      if (branetorFuelView == null) {
        break missingId;
      }

      id = R.id.branetorOnly;
      RelativeLayout branetorOnly = ViewBindings.findChildViewById(rootView, id);
      if (branetorOnly == null) {
        break missingId;
      }

      id = R.id.branetorOnlyTextView;
      TextView branetorOnlyTextView = ViewBindings.findChildViewById(rootView, id);
      if (branetorOnlyTextView == null) {
        break missingId;
      }

      id = R.id.radiusView;
      TextView radiusView = ViewBindings.findChildViewById(rootView, id);
      if (radiusView == null) {
        break missingId;
      }

      id = R.id.rentalServiceView;
      FilterRadioButtonView rentalServiceView = ViewBindings.findChildViewById(rootView, id);
      if (rentalServiceView == null) {
        break missingId;
      }

      id = R.id.seek;
      SeekBar seek = ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
        break missingId;
      }

      id = R.id.serviceServiceView;
      FilterRadioButtonView serviceServiceView = ViewBindings.findChildViewById(rootView, id);
      if (serviceServiceView == null) {
        break missingId;
      }

      id = R.id.weighStationServiceView;
      FilterRadioButtonView weighStationServiceView = ViewBindings.findChildViewById(rootView, id);
      if (weighStationServiceView == null) {
        break missingId;
      }

      // Runs only when no break fired. The root is cast here, after the children are found, so a
      // root that is not a RelativeLayout throws ClassCastException at this point.
      return new FragmentLocationsFilterBinding((RelativeLayout) rootView, apply, chevron,
          cngFuelView, contentRoot, country, countrySpinner, customerName, customerNumber,
          customersLabel, customersLayout, dieselFuelView, binding_errorBanner, fuelTypesHolder,
          max, min, branetorFuelView, branetorOnly, branetorOnlyTextView, radiusView, rentalServiceView,
          seek, serviceServiceView, weighStationServiceView);
    }
    // getResourceName turns the failing id into a package:type/entry string. An id that is absent
    // from the resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, which keeps the @NonNull return promise for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
