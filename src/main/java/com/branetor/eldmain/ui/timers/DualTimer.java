/*
 * A StatusTimer with a second, inset timer. It overrides init so that a layout holding both the
 * main and inset timers is inflated, then it reuses coreInit for the main timer's views and
 * colours. The inset timer's text, progress and visibility are then set separately through its own
 * methods.
 */
package com.branetor.eldmain.ui.timers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.branetor.eldmain.R;

import org.jetbrains.annotations.NotNull;

public class DualTimer extends StatusTimer {
    /**
     * These fields are assigned in init, which runs from the superclass constructor before this
     * class's own field initializers; adding an initializer here would overwrite those values with
     * null.
     */
    private ProgressBar progressBarInsetTimer;
    private TextView timerInsetText;
    private TextView timerInsetValue;

    public DualTimer(Context context) {
        super(context);
    }

    public DualTimer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DualTimer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(final Context context) {
        // This layout must also contain the main timer ids that coreInit looks up, or those views
        // would be null.
        inflate(context, R.layout.fragment_status_dual_timer, this);

        timerInsetValue = findViewById(R.id.timer_inset_value);
        timerInsetText = findViewById(R.id.timer_inset_label);
        progressBarInsetTimer = findViewById(R.id.inset_timer_Progress);

        coreInit(context);

    }

    public void updateInsetTimer(String timeValue, int timeProgress) {
        timerInsetValue.setText(timeValue);
        progressBarInsetTimer.setProgress(timeProgress);
    }

    public void setTimerInsetLabel(@NotNull String label) {
        timerInsetText.setText(label);
    }

    public void setInsetTimerVisible() {
        progressBarInsetTimer.setVisibility(View.VISIBLE);
        timerInsetText.setVisibility(View.VISIBLE);
        timerInsetValue.setVisibility(View.VISIBLE);
    }

    /**
     * GONE, unlike INVISIBLE, also frees the inset timer's layout space.
     */
    public void hideInsetTimer() {
        progressBarInsetTimer.setVisibility(GONE);
        timerInsetText.setVisibility(View.GONE);
        timerInsetValue.setVisibility(View.GONE);
    }
}
