/*
 * Hosts the diagnostic screen as an overlay activity and places a DiagnosticFragment in its
 * fragment container. It also acts as the toast container for the injected ToastDisplayer. It
 * tells the displayer that the view has loaded in onResume and that it has unloaded in onPause,
 * marking the span in which the activity is resumed.
 */
package com.branetor.eldmain.settings;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.branetor.eldmain.Injector;
import com.branetor.eldmain.ui.ToastContainerView;
import com.branetor.eldmain.ui.ToastDisplayer;
import com.branetor.mobile.commoncomponents.OverlayActivity;
import com.branetor.mobile.commoncomponents.R;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class DiagnosticActivity extends OverlayActivity implements ToastContainerView {

    @Inject
    ToastDisplayer toastDisplayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so toastDisplayer is set before any superclass
        // setup runs.
        Injector.get(this).inject(this);
        super.onCreate(savedInstanceState);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // After a configuration change the fragment manager restores the existing fragment, so a
        // new one is added only when the container is empty.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new DiagnosticFragment()).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        toastDisplayer.viewLoaded(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        toastDisplayer.viewUnloaded(this);
    }

    @Nullable
    @Override
    public View getView() {
        // Hands the displayer the activity's content frame as the view to use.
        return findViewById(android.R.id.content);
    }

    @Override
    public boolean isNeedToShowTimerToast() {
        // False when the activity was started without extras or without IS_HOS; only an explicit
        // true turns the timer toast on.
        return getIntent() != null &&
                getIntent().getExtras() != null &&
                getIntent().getExtras().getBoolean("IS_HOS", false);
    }
}
