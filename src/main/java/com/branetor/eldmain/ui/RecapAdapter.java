/*
 * Binds each RecapContainer entry to a recap_item row built by RecapViewHolder. A cycle-reset day
 * shows the reset label on the recap background color, and other days hide that label and use the
 * fragment background. A day with no log shows the no-log and create-day markers, and a tap on it
 * sends the row's UTC date to RecapPresenter.navigateToCreateDay. RecapFragment.setRecapList
 * creates this adapter.
 */
package com.branetor.eldmain.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.branetor.eldmain.R;
import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.RecapContainer;
import com.branetor.eldmain.core.dutytime.RecapPresenter;
import com.branetor.mobile.commoncomponents.util.Util;

public class RecapAdapter extends RecyclerView.Adapter<RecapViewHolder> {

    private RecapContainer recapContainer;
    private RecapPresenter presenter;

    @NonNull
    @Override
    public RecapViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final ConstraintLayout constraintLayout =
                (ConstraintLayout) LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recap_item, parent, false);

        return new RecapViewHolder(constraintLayout);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecapViewHolder holder, final int position) {
        // Rows are recycled, so every branch below sets each view's visibility, text or listener
        // explicitly, or the previous day's state would show through.
        holder.getDate().setText(recapContainer.get(position).getFormattedDate());
        holder.getOnDutyTime().setText(recapContainer.get(position).getFormattedOnDutyTime());

        if (recapContainer.get(position).isCycleReset()) {
            // With getHourReset returning 34, String.valueOf gives "34", which fills the
            // placeholder in the _hour_reset format string.
            final String hourReset = String.format(holder.getParent().getResources()
                    .getString(R.string._hour_reset),
                    String.valueOf(recapContainer.get(position).getHourReset()));
            activateResetView(holder, hourReset);
        } else {
            //  If not cycle reset, need to set the visibility to gone, so these can used in recycler
            holder.getHourReset().setVisibility(View.GONE);
            // The color resource comes from the theme attribute, so it follows the active day or
            // night theme.
            holder.getParent().setBackgroundColor(holder.getParent().getContext().getResources()
                    .getColor(Util.getAttrValue(holder.getParent().getContext().getTheme(), R.attr.daynight_fragmentBackground)));
        }

        // The date is stored before the listener is set because the lambda reads
        // holder.getUtcDateTime() only when tapped, so a tap always uses the date from the latest
        // bind.
        holder.setUtcDate(recapContainer.get(position).getDate());

        if (!recapContainer.get(position).isDayCreated()) {
            holder.getNoLog().setVisibility(View.VISIBLE);
            holder.getCreateDay().setVisibility(View.VISIBLE);
            holder.getParent().setOnClickListener((view -> presenter.navigateToCreateDay(holder.getUtcDateTime())));
        } else {
            // INVISIBLE keeps the views' space in the layout, unlike the GONE used for the reset
            // label.
            holder.getNoLog().setVisibility(View.INVISIBLE);
            holder.getCreateDay().setVisibility(View.INVISIBLE);
            // Clearing the listener stops a recycled row for an existing day from still opening
            // the create-day flow.
            holder.getParent().setOnClickListener(null);
        }
    }

    private void activateResetView(final RecapViewHolder holder, final String reset) {
        holder.getHourReset().setVisibility(View.VISIBLE);
        holder.getHourReset().setText(reset);
        holder.getParent().setBackgroundColor(holder.getParent().getContext().getResources()
                .getColor(Util.getAttrValue(holder.getParent().getContext().getTheme(), R.attr.daynight_colorRecap)));
    }

    @Override
    public int getItemCount() {
        // A null container yields an empty list rather than an exception.
        return (recapContainer == null) ? 0 : recapContainer.size();
    }

    RecapAdapter(final RecapContainer recapContainer, final RecapPresenter presenter) {
        this.recapContainer = recapContainer;
        this.presenter = presenter;
        notifyDataSetChanged();
    }
}
