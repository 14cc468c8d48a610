/*
 * Sets up the footer row of an edit screen inside a RecyclerView, wiring a cancel link and a
 * debounced save button to an EditRecordsPresenter. The view's context must be an EldActivity that
 * also implements Navigator, or the constructor throws a ClassCastException. On save, the button
 * disables itself and, if the new-log date fragment is on the back stack, selects the pending
 * new-log date and clears it. It then asks the presenter to save the activity's events.
 */
package com.branetor.eldmain.ui.hoursofservice;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branetor.eldmain.R;
import com.branetor.eldmain.core.Navigator;
import com.branetor.eldmain.core.hoursofservice.editAndCreateDay.EditRecordsPresenter;
import com.branetor.eldmain.ui.EldActivity;
import com.branetor.eldmain.ui.hoursofservice.view.DebouncedOnClickListener;

class FooterViewHolder extends RecyclerView.ViewHolder {
    final View saveButton;
    Navigator navigator;
    final View errorInvalidLogTextView;
    FooterViewHolder(View itemView, EditRecordsPresenter editRecordsPresenter) {
        super(itemView);
        saveButton = itemView.findViewById(R.id.editScreenSaveButton);
        TextView cancelLinkView = itemView.findViewById(R.id.editScreenCancelLink);
        errorInvalidLogTextView = itemView.findViewById(R.id.errorInvalidLogTextView);
        EldActivity activity = (EldActivity) itemView.getContext();
        // Outside the suggested flow the cancel link is shown and goes back like the back button;
        // inside that flow it keeps its layout visibility and gets no listener.
        if (!editRecordsPresenter.getIsFromSuggestedFlow()) {
            cancelLinkView.setVisibility(View.VISIBLE);
            cancelLinkView.setOnClickListener(view -> activity.onBackPressed());
        }
        try {
            this.navigator = (Navigator) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement Navigator");
        }
        saveButton.setOnClickListener(new DebouncedOnClickListener(500) {
            @Override
            public void onDebouncedClick(View v) {
                // The button disables itself on the first handled click, and nothing in this class
                // enables it again.
                v.setEnabled(false);
                // The pending date is passed to the presenter before saving and then cleared on
                // the activity, so it is used only once.
                if(((EldActivity) itemView.getContext()).checkBackStack(NewLogSelectDateFragment.class.getName())){
                    editRecordsPresenter.selectDayByMidnight(((EldActivity) itemView.getContext()).getDateToCreateNewLog());
                    ((EldActivity) itemView.getContext()).setDateToCreateNewLog(null);
                }

                editRecordsPresenter.saveUpdatedLogs(((EldActivity) itemView.getContext()).getEldEvents());
            }
        });
    }
}
