/*
 * Hosts the login fragment in co-driver mode over an overlay. onCreate reads the enteredFromHos
 * flag and adds a LoginFragmentLogInHelper set up for co-driver information, but only when the
 * container is empty. It then wires the back button to finish. setActivityLayout inflates the
 * binding that the back button needs, and onDestroy drops it.
 */
package com.branetor.eldmain.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.branetor.eldmain.R;
import com.branetor.eldmain.databinding.ActivityCodriverLoginBinding;
import com.branetor.mobile.commoncomponents.OverlayActivity;

public class CodriverLoginActivity extends OverlayActivity {

    private ActivityCodriverLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The flag defaults to false when there is no intent, no extras or no such key.
        boolean enteredFromHos = intent != null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("enteredFromHos", false);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        LoginFragmentLogInHelper loginFragment;
        // After recreation the fragment manager restores the existing fragment, so adding only
        // into an empty container avoids stacking a second login fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            loginFragment = LoginFragmentLogInHelper.newInstance(enteredFromHos);
            loginFragment.setCoDriverInformation();
            getSupportFragmentManager().beginTransaction().
                    add(R.id.container, loginFragment).commit();
        }
        setBackButtonListener();
    }

    private void setBackButtonListener() {
        // setActivityLayout must already have set binding, otherwise this line throws
        // NullPointerException.
        binding.backBtn.setOnClickListener(view -> this.finish());
    }

    @Override
    public void setActivityLayout() {
        binding = ActivityCodriverLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the binding releases the inflated views once the activity is gone.
        binding = null;
    }
}
