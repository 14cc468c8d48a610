/*
 * Runs the screen where the user certifies records. The fragment inflates its layout, injects the
 * presenter and toast displayer in onViewCreated, and then hands itself to the presenter. The
 * presenter fills in the date, the certify text and the overlays through the view-interface
 * methods, and calls navigateToViewPagerFragment once certification succeeds. The
 * certificationIsRequired flag, set through setStopBackPress, hides the not-ready link, removes
 * the back button and is reported by stopBackPress. It must be set before onViewCreated for the
 * link to be hidden.
 */
package com.branetor.eldmain.ui.hoursofservice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.branetor.eldmain.Injector;
import com.branetor.eldmain.R;
import com.branetor.eldmain.core.Navigator;
import com.branetor.eldmain.core.hoursofservice.certify.CertifyRecordsPresenter;
import com.branetor.eldmain.core.hoursofservice.certify.CertifyRecordsViewInterface;
import com.branetor.eldmain.databinding.FragmentCertifyBinding;
import com.branetor.eldmain.ui.EldActivity;
import com.branetor.eldmain.ui.EldFragment;
import com.branetor.eldmain.ui.HasOwnBackPressed;
import com.branetor.eldmain.ui.ToastDisplayer;
import com.branetor.eldmain.ui.ToastType;
import com.branetor.eldmain.ui.ViewPagerFragment;
import com.branetor.mobile.commoncomponents.fragments.BaseFragment;

import javax.inject.Inject;

public class CertifyRecordsFragment extends EldFragment implements CertifyRecordsViewInterface, HasOwnBackPressed {
    @Inject
    CertifyRecordsPresenter presenter;
    @Inject
    ToastDisplayer toastDisplayer;

    private FragmentCertifyBinding binding = null;
    private Navigator navigator;
    /**
     * True when the screen must not be left without certifying; only setStopBackPress changes it.
     */
    private boolean certificationIsRequired = false;

    public static CertifyRecordsFragment newInstance() {
        return new CertifyRecordsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Relies on navigator having been assigned in onViewCreated, which runs before onStart;
        // the cast below assumes the host activity is an EldActivity.
        navigator.setTitle(R.string.certification);
        EldActivity eldActivity = (EldActivity) getActivity();
        eldActivity.setupAndShowProfileIcon();
    }

    @Override
    public void onDestroy() {
        // The presenter is still null if the view was never created, because injection happens
        // only in onViewCreated.
        if (this.presenter != null) {
            this.presenter.viewUnloaded();
        }
        this.navigator = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding refers to views of the destroyed layout, so it is dropped here; any binding
        // access after this point would throw.
        this.binding = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentCertifyBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come before viewLoaded, because that call goes to the injected presenter;
        // it repeats on every view creation.
        Injector.get(getActivity().getApplicationContext()).inject(this);
        presenter.viewLoaded(this);
        // Reads the flag at view creation, so a later change through setStopBackPress does not
        // hide the link.
        if(certificationIsRequired) {
            hideNotReadyLink();
        }

        // A host that does not implement Navigator fails here with a message naming the activity.
        try {
            this.navigator = (Navigator) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement Navigator");
        }


        setHasOptionsMenu(true);
        setClickListeners();
    }

    private void setClickListeners() {
        this.binding.certifyAgreeButton.setOnClickListener(view -> certifyRecords());
        this.binding.notReadyText.setOnClickListener(view -> navigateToViewPager());
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // When certification is required, the toolbar shows no back button, matching what
        // stopBackPress reports.
        if(certificationIsRequired) {
            setBackButton(BaseFragment.BackButtonType.NONE);
        }
    }

    /**
     * Left empty, so back presses routed here take no action; whether back is blocked is reported
     * through stopBackPress instead.
     */
    @Override
    public void onBackPressed() {
    }

    public void certifyRecords() {
        // The event is logged only when a logger is available; certification goes ahead either
        // way.
        if(getFirebaseLogger() != null) {
            getFirebaseLogger().logEvent("daily_log_certify");
        }

        this.presenter.certifyRecords();
    }

    public void navigateToViewPager() {
        // Detaches from the presenter before navigating, both for the not-ready link and after a
        // successful certification; onDestroy calls viewUnloaded again when the fragment is
        // destroyed.
        this.presenter.viewUnloaded();
        navigator.goToFragmentPopInclusive(ViewPagerFragment.class.getName());
    }

    @Override
    public void navigateToViewPagerFragment() {
        // Called by the presenter once records are certified; the confirmation message is handed
        // to the toast displayer before the screen navigates away.
        showCertifiedSnackbar();
        navigateToViewPager();
    }

    private void showCertifiedSnackbar() {
        toastDisplayer.addToShowSnackBarMsg(getString(R.string.new_certify_record_was_added), ToastType.NONE);
    }

    @Override
    public void setDate(String date) {
        this.binding.certifyDate.setText(date);
    }

    @Override
    public void showWaitOverlay() {
        if (getActivity() != null) {
            // The runnable can run after the fragment detaches, so the activity is checked again
            // inside it; the overlay is found in the activity layout, not in this fragment's
            // binding.
            getActivity().runOnUiThread(() -> {
                View wait_overlay;
                if (getActivity() == null) {
                    wait_overlay = null;
                } else {
                    wait_overlay = getActivity().findViewById(R.id.waitOverlay);

                }
                if (wait_overlay != null) {
                    wait_overlay.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public void hideWaitOverlay() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                // Also skips when the fragment has no context, in addition to the activity check
                // below.
                if (getContext() != null) {
                    View wait_overlay;

                    if (getActivity() == null) {
                        wait_overlay = null;
                    } else {
                        wait_overlay = getActivity().findViewById(R.id.waitOverlay);

                    }
                    if (wait_overlay != null) {
                        wait_overlay.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    @Override
    public void showNotConnectedMessage() {
        // Unlike the overlay methods, this assumes an attached activity and a live binding.
        getActivity().runOnUiThread(() -> {
            this.binding.certifyNotConnectedText.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void setCanadaCertifyText() {
        this.binding.txtCertifyDescription.setText(getContext().getString(R.string.i_hereby_certify_canada));
    }

    @Override
    public void setUsaCertifyText() {
        this.binding.txtCertifyDescription.setText(getContext().getString(R.string.i_hereby_certify_us));
    }

    public void hideNotReadyLink() {
        // Posted to the UI thread; onViewCreated calls it when certification is required.
        getActivity().runOnUiThread(() -> {
            this.binding.notReadyText.setVisibility(View.GONE);
        });
    }

    @Override
    public boolean stopBackPress() {
        return this.certificationIsRequired;
    }

    @Override
    public void setStopBackPress(boolean stopBackPress) {
        // Read in onViewCreated and onPrepareOptionsMenu, so setting it after the view exists
        // affects the back button only on a later menu preparation.
        this.certificationIsRequired = stopBackPress;
    }
}
