/*
 * A compound timer view: a label, a text value and a progress bar whose colour can be switched
 * between red, yellow and green. Every constructor calls init, which inflates the layout and then
 * calls coreInit to resolve the colours and find the child views. Subclasses change the layout by
 * overriding init, and must still call coreInit afterwards.
 */
package com.branetor.eldmain.ui.timers;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.branetor.eldmain.R;

import org.jetbrains.annotations.NotNull;

public class StatusTimer extends ConstraintLayout {
    private ProgressBar progressBar;
    private TextView timerLabel;
    private TextView timerValue;

    /**
     * Resolved once in coreInit from the day/night colour resources and reused by the colour
     * setters below.
     */
    protected int red, green, yellow, offBlack;

    public StatusTimer(Context context) {
        super(context);
        init(context);
    }

    public StatusTimer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StatusTimer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Called from every constructor, so overrides run before the subclass's own constructor body
     * and field initializers.
     */
    protected void init(final Context context) {
        inflate(context, R.layout.fragment_status_timer, this);

        coreInit(context);
    }

    /**
     * The view lookups work only after a layout with these ids has been inflated into this view.
     */
    protected void coreInit(Context context) {
        red = ContextCompat.getColor(context, R.color.daynight_red);
        green = ContextCompat.getColor(context, R.color.daynight_green);
        yellow = ContextCompat.getColor(context, R.color.daynight_yellow);
        offBlack = ContextCompat.getColor(context, R.color.daynight_timeValues);

        timerValue = findViewById(R.id.timer_value);
        timerLabel = findViewById(R.id.timer_label);
        progressBar = findViewById(R.id.timer_progress_Bar);
    }

    public void updateTimer(String timeValue, int timeProgress) {
        progressBar.setProgress(timeProgress);
        timerValue.setText(timeValue);
    }

    public void setTimerLabel(@NotNull String label) {
        timerLabel.setText(label);
    }

    /**
     * SRC_IN keeps the drawable's shape and alpha but replaces its colour with the solid tint.
     */
    public void setCircleRed() {
        progressBar.getProgressDrawable().setColorFilter(
                red, PorterDuff.Mode.SRC_IN);
    }

    public void setCircleYellow() {
        progressBar.getProgressDrawable().setColorFilter(
                yellow, PorterDuff.Mode.SRC_IN);
    }

    public void setCircleGreen() {
        progressBar.getProgressDrawable().setColorFilter(
                green, PorterDuff.Mode.SRC_IN);
    }

    /**
     * The warning colour is the same red used for the progress circle.
     */
    public void setTextWarningColor() {
        timerValue.setTextColor(red);
    }

    /**
     * offBlack comes from the daynight_timeValues colour resource.
     */
    public void setTextNormalColor() {
        timerValue.setTextColor(offBlack);
    }

}
