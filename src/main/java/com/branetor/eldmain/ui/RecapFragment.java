/*
 * Shows the recap screen. View binding inflates the layout, and injection happens in
 * onViewCreated. The screen registers with RecapPresenter in onStart and leaves it in onStop.
 * While registered, the presenter pushes cycle time, gain time, user cycle, the create-day warning
 * and the day list through the RecapInterface methods, and navigateToCreateLogFlow swaps in
 * EditRecordsFragment. Because onViewCreated runs before onStart, the presenter is already
 * injected when viewLoaded is called.
 */
package com.branetor.eldmain.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.branetor.eldmain.Injector;
import com.branetor.eldmain.R;
import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.RecapContainer;
import com.branetor.eldmain.core.dutytime.RecapPresenter;
import com.branetor.eldmain.databinding.RecapBinding;
import com.branetor.eldmain.ui.hoursofservice.EditRecordsFragment;
import com.branetor.mobile.commoncomponents.fragments.BaseFragment;
import com.branetor.mobile.commoncomponents.views.DividerItemDecoration;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

public class RecapFragment extends EldFragment implements RecapInterface {

    @Inject
    RecapPresenter presenter;

    /**
     * Non-null only between onCreateView and onDestroyView, and every setter below dereferences it
     * without a check.
     */
    private RecapBinding binding = null;

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The title and back button are set only while the fragment is attached to an activity.
        if (getActivity() != null) {
            getActivity().setTitle(R.string.recap);
            setBackButton(BaseFragment.BackButtonType.BACK);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        binding = RecapBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NotNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getActivity() != null) {
            // Injection uses the application context's injector. With no activity, the presenter
            // stays null and onStart would fail.
            Injector.get(getActivity().getApplicationContext()).inject(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // This pairs with viewUnloaded in onStop, so the presenter targets this view only while it
        // is started.
        presenter.viewLoaded(this);
    }

    @Override
    public void onResume() {
        // The next statement casts the host to EldActivity, so this fragment must be hosted there.
        super.onResume();
        ((EldActivity) getActivity()).setupAndShowProfileIcon();
    }

    @Override
    public void onStop() {
        // Unregistering comes before super.onStop, so the presenter is detached before the
        // fragment finishes stopping.
        presenter.viewUnloaded();
        super.onStop();
    }

    public static RecapFragment newInstance() {
        return new RecapFragment();
    }

    @Override
    public void navigateToCreateLogFlow(final DateTime utcDateTime) {
        if (getActivity() != null) {
            // The editor gets the create-new-date flag and the day as epoch milliseconds, and it
            // is shown without a back-stack entry.
            final Fragment logEditFragment = EditRecordsFragment.newInstance();
            final Bundle args = new Bundle();
            args.putBoolean("isCreateNewDate", true);
            args.putLong("createADayDateTime", utcDateTime.getMillis());
            logEditFragment.setArguments(args);
            ((EldActivity) getActivity()).goToFragmentNoBackStack(logEditFragment);
        }
    }

    /**
     * Each call installs a new layout manager, divider and adapter. The adapter shares this
     * fragment's presenter for create-day taps.
     */
    @Override
    public void setRecapList(final RecapContainer recapContainer) {
        // Set layout manager
        binding.recapDayRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        // Set divider
        binding.recapDayRecycler.addItemDecoration(new DividerItemDecoration(getContext()).setDrawBeforeFirstItem(true));

        // Set adapter
        binding.recapDayRecycler.setAdapter(new RecapAdapter(recapContainer, presenter));
    }

    @Override
    public void setCreateDayWarning() {
        // The warning and the asterisk next to the recap time are only ever turned on here.
        binding.createDayWarning.setVisibility(View.VISIBLE);
        binding.recapTimeAsterisk.setVisibility(View.VISIBLE);
    }

    @Override
    public void setCurrentCycleTime(final String formattedCycleTime) {
        binding.recapCurrentCycleTime.setText(formattedCycleTime);
    }

    @Override
    public void setGainTimeBack(final String formattedGainTime) {
        // A formatted value of "2:30" yields the localized label, a single space, and then "2:30".
        final String tomorrowTime = this.getString(R.string.total_time_gain_for_tomorrow) + " " + formattedGainTime;
        binding.gainTime.setText(tomorrowTime);
    }

    @Override
    public void setUserCycle(final String currentUserCycle) {
        binding.userCycle.setText(currentUserCycle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding lets the view hierarchy be collected after the view is destroyed.
        binding = null;
    }
}
