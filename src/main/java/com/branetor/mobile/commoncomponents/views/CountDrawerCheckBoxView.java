/*
 * Drawer header checkbox with a count badge. Checking it rotates its arrow image and shows an
 * attached container, unchecking reverses both, and setCountValue fades a numeric badge in or out.
 * It builds on FilterCheckBoxView, supplying its own layout through inflateView and setting the
 * heading colour and badge view in init.
 */
package com.branetor.mobile.commoncomponents.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.branetor.mobile.commoncomponents.R;

public class CountDrawerCheckBoxView extends FilterCheckBoxView {
    /**
     * Section the header expands; it stays null until setContainerView is called, so updateView
     * guards every access.
     */
    private View containerView;
    private TextView countView;

    public CountDrawerCheckBoxView(Context context) {
        super(context);
    }

    public CountDrawerCheckBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDrawerCheckBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CountDrawerCheckBoxView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setContainerView(View containerView) {
        this.containerView = containerView;
        // Applies the current checked state at once, so a newly attached container starts out
        // shown or hidden to match.
        updateView();
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        getTextView().setTextColor(ContextCompat.getColor(getContext(), R.color.daynight_colorTextHeading));
        countView = findViewById(R.id.countView);

    }

    public void setCountValue(int val) {
        // Zero or negative counts hide the badge instead of showing 0; fadeOut is called whatever
        // the badge's current visibility.
        if (val <= 0) {
            ViewAnimation.INSTANCE.fadeOut(countView);
        } else {
            countView.setText("" + val);
            // Fades in only when the badge is not already visible, so a change from 3 to 4 just
            // swaps the text without replaying the animation.
            if (countView.getVisibility() != View.VISIBLE) {
                ViewAnimation.INSTANCE.fadeIn(countView);
            }
        }
    }

    @Override
    protected void updateView() {
        if (isChecked()) {
            // Checked turns the arrow to -180 degrees over 300 ms; unchecked animates it back to
            // 0.
            getImageView().animate().rotation(-180).setDuration(300);
            if (containerView != null) {
                containerView.setVisibility(View.VISIBLE);
            }
        } else {
            getImageView().animate().rotation(0).setDuration(300);
            if (containerView != null) {
                containerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void inflateView() {
        LayoutInflater.from(getContext()).inflate(R.layout.common_drawer_box_view, this);
    }

    public void setTextColor(@ColorInt int color) {
        getTextView().setTextColor(color);

    }
}
