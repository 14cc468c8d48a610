/*
 * Shows a driver's and carrier's profile details in a fragment that uses view binding and an
 * injected DriverProfilePresenter. onCreate sets the activity title and injects the presenter, and
 * onCreateView inflates the binding. onStart fills the labels that carry a superscript asterisk
 * and then hands the fragment to presenter.viewLoaded. Data arrives through setUser, after which
 * displayUserInfo copies the user's fields into the views, so both the binding and the user must
 * be set before that copy runs.
 */
package com.branetor.eldmain.ui;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.branetor.eldmain.Injector;
import com.branetor.eldmain.R;
import com.branetor.eldmain.core.events.models.User;
import com.branetor.eldmain.core.runInfo.DriverProfilePresenter;
import com.branetor.eldmain.core.runInfo.DriverProfileViewInterface;
import com.branetor.eldmain.databinding.FragmentDriverProfileBinding;

import java.util.Locale;

import javax.inject.Inject;

public class DriverProfileFragment extends EldFragment implements DriverProfileViewInterface {

    private FragmentDriverProfileBinding binding = null;
    private User user = null;

    @Inject
    DriverProfilePresenter presenter;

    public static DriverProfileFragment newInstance() {
        return new DriverProfileFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here so that presenter is set before onStart uses it; the activity
        // must already be attached, because its title and application context are used.
        FragmentActivity activity = getActivity();
        activity.setTitle(R.string.eld_profile);
        Injector.get(activity.getApplicationContext()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        // The view is inflated without being attached to the parent, since the fragment manager
        // adds the returned root itself; the binding stays valid until onDestroyView clears it.
        binding = FragmentDriverProfileBinding.inflate(layoutInflater, viewGroup, false);
        return binding.getRoot();
    }

    public void onStart() {
        super.onStart();

        String driver = getActivity().getApplicationContext().getString(R.string.driver);
        String helperText = getActivity().getApplicationContext().getString(R.string.helper_text);
        // Flag 0 parses the markup into a spanned superscript asterisk, and TextUtils.concat keeps
        // that span. As a result the driver title ends with a raised asterisk and the helper text
        // begins with one, both built from string resources.
        CharSequence asterisk = Html.fromHtml("<sup>*</sup>",0);
        CharSequence profileDriverTitle = TextUtils.concat(driver, asterisk);
        CharSequence newHelperText = TextUtils.concat(asterisk, helperText);

        binding.helperText.setText(newHelperText);
        binding.profileDriverTitle.setText(profileDriverTitle);
        // This runs on every start, so the presenter is told each time the fragment becomes
        // visible again, not only after it is first created.
        presenter.viewLoaded(this);
    }

    /**
     * The user is read with no null check, so setUser must first have been called with a non-null
     * user. The method must also run while the binding exists, between onCreateView and
     * onDestroyView.
     */
    public void displayUserInfo() {
        binding.driverName.setText(user.getFullName());
        binding.licenseNumber.setText(user.getDriverLicenseNumber());
        binding.licenseState.setText(user.getDriverLicenseState());
        binding.carrierName.setText(user.getCarrierName());
        binding.carrierAddressLine1.setText(user.getCarrierAddressLine1());

        // With city Austin, state TX and zip 78701 this gives "Austin, TX 78701"; a null part
        // appears as the text null, and Locale.US keeps the formatting independent of the device
        // locale.
        String address2Line = String.format(Locale.US, "%s, %s %s", user.getCarrierCity(), user.getCarrierState(), user.getCarrierZipCode());
        binding.carrierAddressLine2.setText(address2Line);

        binding.localTerminalAddressLine1.setText(user.getLocalTerminalAddressLine1());
        binding.localTerminalAddressLine2.setText(user.getLocalTerminalAddressLine2());
        // The DOT number and the period start are converted with toString only when non-null;
        // otherwise null is passed straight to setText.
        binding.carrierDotNumber.setText((user.getCarrierDotNumber() != null) ? user.getCarrierDotNumber().toString() : null);
        binding.carrierEmail.setText(user.getCarrierEmail());
        binding.carrier24HourPeriod.setText((user.getTwentyfourHourPeriodStart() != null) ? user.getTwentyfourHourPeriodStart().toString() : null);
        binding.carrierMultiDay.setText(user.getMultiDayStatus());
    }

    @Override
    public void setUser(User user){
        this.user = user;
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance lives on; the next onCreateView inflates a fresh binding.
        binding = null;
    }
}
