/*
 * Lets a user choose whether the password-reset message goes to their phone or their email, then
 * asks the server to send it. The username and a profile holding the phone and email arrive as
 * arguments through newInstance and are read in onCreate. The two choice rows act as exclusive
 * toggles. switchButtonState enables Next only when one option is chosen and the network is up,
 * and it runs again after every toggle and every network change. On a successful reply the host
 * activity finishes with result code 102 and an "EMAIL" extra holding the chosen address or
 * number.
 */
package com.branetor.mobile.drivers.registration;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branetor.mobile.commoncomponents.client.api.ForgotApi;
import com.branetor.mobile.commoncomponents.client.model.ForgotPasswordProfile;
import com.branetor.mobile.commoncomponents.client.model.ForgotPasswordRequest;
import com.branetor.mobile.commoncomponents.client.model.ForgotPasswordResponse;
import com.branetor.mobile.commoncomponents.client.net.DriverService;
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2;
import com.branetor.mobile.drivers.R;
import com.branetor.mobile.drivers.databinding.FragmentForgotPasswordBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.apache.commons.lang3.StringUtils;

public class ForgotPasswordFragment extends LoadingFragment2 {
    public static final String USERNAME = "username";
    public static final String FORGOT_PASS_PROFILE = "forgotPasswordProfile";
    /**
     * Profile taken from the arguments. afterViews reads its phone and email, so the fragment must
     * be built with a non-null profile.
     */
    private ForgotPasswordProfile response;
    private String username;
    private FragmentForgotPasswordBinding binding;

    public ForgotPasswordFragment() {
    }

    @Override public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.username = getArguments().getString(USERNAME);
            this.response = (ForgotPasswordProfile) getArguments().getSerializable(FORGOT_PASS_PROFILE);
        }
    }

    @Nullable @Override public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                                                 @Nullable final Bundle savedInstanceState) {
        binding = FragmentForgotPasswordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Click handlers are attached before afterViews because afterViews may call
        // emailLayout.callOnClick, which has an effect only once the handler exists.
        phoneClicked();
        emailClicked();
        forgotClicked();
        afterViews();
    }

    @SuppressLint("SetTextI18n") private void afterViews() {
        // Both values start hidden, meaning nothing is selected. The visibility of each field is
        // also the selection state read by forgotClicked and switchButtonState.
        binding.email.setVisibility(View.GONE);
        binding.phone.setVisibility(View.GONE);
        binding.email.setText(response.email);
        binding.phone.setText(response.phone);
        // With no phone, the phone row's parent is hidden, email is preselected through its click
        // handler, and the email row is then made non-clickable so it cannot be toggled off.
        if (StringUtils.isEmpty(response.phone)) {
            ((View) binding.phoneLayout.getParent()).setVisibility(View.GONE);
            binding.emailLayout.callOnClick();
            binding.emailLayout.setClickable(false);
        }
        switchButtonState();
    }

    private void phoneClicked() {
        binding.phoneLayout.setOnClickListener(v -> {
            // Selecting phone always clears email first, so at most one option is visible. Tapping
            // phone again deselects it and leaves neither option chosen.
            binding.emailLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.email.setVisibility(View.GONE);

            if (binding.phone.getVisibility() == View.GONE) {
                binding.phoneLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0);
                binding.phone.setVisibility(View.VISIBLE);
            } else {
                binding.phoneLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                binding.phone.setVisibility(View.GONE);
            }
            switchButtonState();
        });
    }

    private void emailClicked() {
        binding.emailLayout.setOnClickListener(v -> {
            // Mirrors phoneClicked: phone is cleared and email is toggled.
            binding.phoneLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.phone.setVisibility(View.GONE);

            if (binding.email.getVisibility() == View.GONE) {
                binding.emailLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0);
                binding.email.setVisibility(View.VISIBLE);
            } else {
                binding.emailLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                binding.email.setVisibility(View.GONE);
            }
            switchButtonState();
        });
    }

    /**
     * Connectivity changes run switchButtonState again so the Next button follows the network
     * state.
     */
    @Override public void onNetworkEstablished() {
        super.onNetworkEstablished();
        switchButtonState();
    }

    @Override public void onNetworkFailure() {
        super.onNetworkFailure();
        switchButtonState();
    }

    private void forgotClicked() {
        binding.forgotNext.setOnClickListener(v -> {
            ForgotPasswordRequest request = new ForgotPasswordRequest();
            request.userName = username;

            final Intent intent = new Intent();
            // A visible phone means phone was chosen. Any other state, including no choice, is
            // sent as email, although Next is disabled when neither option is visible.
            if (binding.phone.getVisibility() == View.VISIBLE) {
                request.email = false;
                request.phone = true;
                // The extra key stays "EMAIL" even when it carries the phone number.
                intent.putExtra("EMAIL", response.phone);
            } else {
                request.email = true;
                request.phone = false;
                intent.putExtra("EMAIL", response.email);
            }

            // The request runs on the IO scheduler, and its result is handled on the main thread,
            // where the activity calls are made.
            DriverService.getOauth(ForgotApi.class)
                    .forgotPassword(request).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new OverlaySubscriber<ForgotPasswordResponse>() {
                        @Override public void showData(final ForgotPasswordResponse response) {
                            // Boolean.TRUE.equals treats a null success as failure, in which case
                            // nothing happens and the screen stays open. The parameter "response"
                            // hides the field of the same name inside this method.
                            if (Boolean.TRUE.equals(response.success)) {
                                getActivity().setResult(102, intent);
                                getActivity().finish();
                            }
                        }
                    });
        });
    }

    private void switchButtonState() {
        // Network callbacks can arrive before onCreateView or after onDestroyView, when binding is
        // null; the guard skips those calls.
        if (binding == null) {
            return;
        }
        // For example, connected with email chosen enables Next, while offline with email chosen
        // disables it.
        if (isConnected() && (binding.email.getVisibility() == View.VISIBLE || binding.phone.getVisibility() == View.VISIBLE)) {
            getView().findViewById(R.id.forgot_next).setEnabled(true);
        } else {
            getView().findViewById(R.id.forgot_next).setEnabled(false);
        }
    }

    public static ForgotPasswordFragment newInstance(String userName, ForgotPasswordProfile response) {
        ForgotPasswordFragment fragment = new ForgotPasswordFragment();
        Bundle args = new Bundle();
        args.putString(USERNAME, userName);
        args.putSerializable(FORGOT_PASS_PROFILE, response);
        fragment.setArguments(args);

        return fragment;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding after the view is destroyed lets the null check in
        // switchButtonState detect that no view exists.
        this.binding = null;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        this.binding = null;
    }
}
