/*
 * Custom RelativeLayout that shows distance travelled, a rule-set description and an off-duty
 * deferral label, all driven by HosStatsPresenter. On attach it inflates its layout if needed,
 * injects the presenter, finds its text views and then registers with the presenter. On detach it
 * unregisters, and the presenter calls the display methods in between.
 */
package com.branetor.eldmain.ui.hoursofservice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branetor.eldmain.Injector;
import com.branetor.eldmain.R;
import com.branetor.eldmain.core.hoursofservice.hosStats.HosStatsPresenter;
import com.branetor.eldmain.core.hoursofservice.hosStats.HosStatsViewInterface;

import javax.inject.Inject;

public class HosStatsView extends RelativeLayout implements HosStatsViewInterface {

    @Inject
    HosStatsPresenter presenter;

    private TextView totalDistanceText;
    private TextView ruleSetText;
    private TextView totalDistanceLabel;
    private TextView deferralLabel;

    public HosStatsView(final Context context) {
        super(context);

    }

    public HosStatsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public HosStatsView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onAttachedToWindow() {
        // Inflates only when the layout is not already there, so reattaching does not add a second
        // copy.
        if (findViewById(R.id.totals) == null) {
            View.inflate(getContext(), R.layout.hos_stats_view, this);
        }

        // Injection and view lookups come before viewLoaded, so the fields are set before the
        // presenter can call the display methods.
        Injector.get(getContext()).inject(this);
        totalDistanceText = findViewById(R.id.totalDistanceText);
        ruleSetText = findViewById(R.id.ruleSetDescription);
        totalDistanceLabel = findViewById(R.id.totalDistanceLabel);
        deferralLabel = findViewById(R.id.ruleSetDeferral);

        presenter.viewLoaded(this);

        super.onAttachedToWindow();
    }

    @Override
    public void showDistanceTraveled(int distanceMiles, int distanceKM) {

        String miles = String.valueOf(distanceMiles);
        // Kilometres show "--" when miles are positive but km is zero: (5, 0) gives "5" and "--",
        // while (0, 0) gives "0" and "0".
        String km = distanceMiles > 0 && distanceKM == 0 ? "--" : String.valueOf(distanceKM);

        totalDistanceText.setText(getContext().getString(R.string.distance_miles_km, miles, km));
    }

    @Override
    public void setDeferralLabel(String deferralLabelText) {
        if (getContext() != null) {
            // Built as the deferral title, the given text, a space and the hours suffix.
            String deferralLabelTitle = getContext().getString(R.string.off_duty_deferral) + deferralLabelText + " " + getContext().getString(R.string.off_duty_deferral_hours);
            deferralLabel.setText(deferralLabelTitle);
        }
    }

    @Override
    public void showDeferralLabel() {
        if (getContext() != null) {
            deferralLabel.setVisibility(VISIBLE);
        }
    }

    @Override
    public void hideDeferralLabel() {
        if (getContext() != null) {
            deferralLabel.setVisibility(GONE);
            // Clearing the text means an old value does not reappear before setDeferralLabel runs
            // again.
            deferralLabel.setText("");
        }
    }

    @Override
    public void setRuleSetDesc(String description) {
        ruleSetText.setText(description);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregisters before the view is torn down so the presenter stops calling it.
        presenter.viewUnloaded();
        super.onDetachedFromWindow();
    }
}
