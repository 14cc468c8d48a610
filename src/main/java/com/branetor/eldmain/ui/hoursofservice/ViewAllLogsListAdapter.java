/*
 * Shows one row per day log in a RecyclerView, in either normal mode, where tapping a day opens
 * it, or share mode, where rows carry checkboxes for picking days. The owner calls loadDays and
 * then notifies the adapter. Share mode also needs setSelectedLogDates and
 * setOnCheckedChangeListener to be set before binding, and setShareMode redraws every row.
 * onBindViewHolder reads isDateWithNoLogs and isEditRequested on each log to decide which views
 * show. ViewHolder.onClick sends taps either to SelectedDayController plus activity navigation, or
 * to the create-new-log listener. The caller's lists are kept by reference, not copied.
 */
package com.branetor.eldmain.ui.hoursofservice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.branetor.eldmain.Injector;
import com.branetor.eldmain.R;
import com.branetor.eldmain.core.TimeUtils;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.ui.EldActivity;
import com.branetor.eldmain.ui.ViewPagerFragment;
import com.branetor.eldmain.ui.hoursofservice.adapter.helper.DateLogListHelper;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;

import java.util.List;

import org.joda.time.DateTime;

public class ViewAllLogsListAdapter extends RecyclerView.Adapter<ViewAllLogsListAdapter.ViewHolder> {

	/**
	 * Starts false, so rows bind in normal mode until setShareMode(true) is called.
	 */
	private boolean isInShareMode = false;
	private CustomCheckedChangeListener onCheckedChangeListener;
	private CreateNewLogClickListener createNewLogClickListener;

	/**
	 * Set by loadDays and null until then, which getItemCount treats as zero rows.
	 */
	private List<BaseEldLog> certifiedDateList;
	private SelectedDayController selectedDayController;
	/**
	 * Dates of the days ticked in share mode. Binding reads its size and calls contains on it, so
	 * it must be set before any share-mode bind.
	 */
	private List<Long> selectedLogDates;

	public ViewAllLogsListAdapter(SelectedDayController selectedDayController) {
		this.selectedDayController = selectedDayController;
	}

	public void setShareMode(boolean isInShareMode) {
		this.isInShareMode = isInShareMode;
		// A full refresh, because every row's checkbox, arrow and filter depend on the mode.
		this.notifyDataSetChanged();
	}

	public void notifyTheSelection() {
		// Rebinds every row so checkbox states and the five-pick limit match the current
		// selectedLogDates. loadDays must have run first.
		this.notifyItemRangeChanged(0, certifiedDateList.size());
	}

	public void setOnCheckedChangeListener(CustomCheckedChangeListener onCheckedChangeListener) {
		this.onCheckedChangeListener = onCheckedChangeListener;
	}

	public void setOnCreateNewLogClickListener(CreateNewLogClickListener createNewLogClickListener) {
		this.createNewLogClickListener = createNewLogClickListener;
	}

	public void loadDays(List<BaseEldLog> eldLogs) {
		// Does not notify the adapter, so the caller has to do that after loading.
		certifiedDateList = eldLogs;
	}

	public void setSelectedLogDates(List<Long> selectedLogDates) {
		this.selectedLogDates = selectedLogDates;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.list_item_view_all_logs, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final @NonNull ViewHolder holder, final int position) {
		// Skips binding for a position beyond the current list.
		if (position < certifiedDateList.size()) {
			BaseEldLog baseEldLog = certifiedDateList.get(position);
			// Clears compound drawables that a recycled row may still carry from an earlier bind.
			prepareViewForRecycling(holder);
			holder.date.setTag(position);

			if (baseEldLog != null) {
				holder.date.setText(TimeUtils.DATE_TIME_FORMATTER.print(baseEldLog.getDateTime()));
			}

			// These flags are boxed, so null counts as false here and in the checks below.
			if (baseEldLog.isDateWithNoLogs != null && baseEldLog.isDateWithNoLogs) {
				holder.noLogs.setVisibility(View.VISIBLE);
				holder.createLogs.setVisibility(View.VISIBLE);
			} else {
				holder.noLogs.setVisibility(View.GONE);
				holder.createLogs.setVisibility(View.GONE);
			}

			// The background is reset before the helper picks the certify icon, so a recycled row
			// doesn't keep the previous one.
			holder.certifyImage.setBackground(null);
			DateLogListHelper.resolveAndSetDrawable(baseEldLog, holder.certifyImage);
			if (isInShareMode) {
				holder.rightArrow.setVisibility(View.GONE);
				// Days with a pending edit request or with no logs can't be shared. For them the
				// row is disabled, the checkbox hidden and the filter overlay shown.
				if ((baseEldLog.isEditRequested != null && baseEldLog.isEditRequested)
						|| (baseEldLog.isDateWithNoLogs != null && baseEldLog.isDateWithNoLogs)) {
					holder.itemView.setEnabled(false);
					holder.selectLog.setVisibility(View.INVISIBLE);
					holder.logDisabledFilter.setVisibility(View.VISIBLE);
				} else {
					holder.itemView.setEnabled(true);
					holder.selectLog.setVisibility(View.VISIBLE);
					holder.logDisabledFilter.setVisibility(View.GONE);
					// At most five days can be picked. With five dates already selected, an
					// unselected day gets a disabled, unchecked box, while the five selected days
					// stay enabled and checked so they can be unticked. With four selected, every
					// shareable box stays enabled.
					if(selectedLogDates.size() == 5 && ! selectedLogDates.contains(baseEldLog.date)) {
						holder.selectLog.setEnabled(false);
						holder.selectLog.setChecked(false);
					}
					else {
						if(selectedLogDates.contains(baseEldLog.date)){
							holder.selectLog.setChecked(true);
						}
						else {
							holder.selectLog.setChecked(false);
						}
						holder.selectLog.setEnabled(true);
					}

					// The listener is replaced on every bind. The isPressed check passes on only
					// user taps, so setChecked calls made during binding never reach
					// onCheckedChangeListener.
					holder.selectLog.setOnCheckedChangeListener((buttonView, isChecked) -> {
						if (buttonView.isPressed()) {
							onCheckedChangeListener.onCheckChanged(baseEldLog, buttonView, isChecked);
						}
					});
				}
			} else {
				// Normal mode undoes any share-mode state a recycled row may still hold.
				holder.itemView.setEnabled(true);
				holder.logDisabledFilter.setVisibility(View.GONE);
				holder.selectLog.setVisibility(View.GONE);

				// Days without logs show no arrow, because a tap on them leads to creating a log
				// rather than opening one.
				if (baseEldLog.isDateWithNoLogs != null && baseEldLog.isDateWithNoLogs) {
					holder.rightArrow.setVisibility(View.GONE);
				} else {
					holder.rightArrow.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	private void prepareViewForRecycling(ViewHolder holder) {
		holder.date.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
	}

	public interface CustomCheckedChangeListener {
		void onCheckChanged(BaseEldLog baseEldLog, CompoundButton buttonView, boolean isChecked);
	}

	public interface CreateNewLogClickListener {
		void onCreateNewLogClick(DateTime dateTime);
	}

	@Override
	public int getItemCount() {
		return certifiedDateList == null ? 0 : certifiedDateList.size();
	}

	/**
	 * Holds the row's views. Clicks on the date layout are handled by onClick.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		final TextView date;
		final ImageView certifyImage;
		final ConstraintLayout dateLinearLayout;
		final ImageView rightArrow;
		final TextView noLogs;
		final TextView createLogs;
		final CheckBox selectLog;
		final View logDisabledFilter;

		public ViewHolder(View view) {
			super(view);
			// Injection uses the view's context to find the injector and runs before the view
			// lookups.
			Injector.get(view.getContext()).inject(this);

			date = view.findViewById(R.id.dateSelectorText);
			certifyImage = view.findViewById(R.id.certified_image);
			rightArrow = view.findViewById(R.id.right_arrow_image);
			dateLinearLayout = view.findViewById(R.id.lyt_logDate);
			dateLinearLayout.setOnClickListener(this);
			noLogs = view.findViewById(R.id.itemVAL_no_log);
			createLogs = view.findViewById(R.id.itemVAL_create_day);
			selectLog = view.findViewById(R.id.shareLogs_select);
			logDisabledFilter = view.findViewById(R.id.logDisabledFilter);
		}

		@Override
		public void onClick(View view) {
			// getAdapterPosition gives the row's current place in certifiedDateList.
			BaseEldLog eldLog = certifiedDateList.get(getAdapterPosition());
			if (!isInShareMode) {
				// A null flag counts as having logs. The day is selected in SelectedDayController
				// before any navigation, so the opened page shows that day.
				if (eldLog.isDateWithNoLogs == null || !eldLog.isDateWithNoLogs) {
					selectedDayController.selectDay(eldLog.getDateTime());

					// A day with an edit request adds a ViewPagerFragment and then opens the
					// suggested-edits screen for this log.
					if (eldLog.isEditRequested) {
						((EldActivity) (view.getContext())).addFragment(ViewPagerFragment.newInstance());
						((EldActivity) (view.getContext())).openSuggestedEdits(eldLog);
					} else {
						// If a ViewPagerFragment is already present under its class-name tag,
						// navigation returns to it instead of adding another.
						if (((EldActivity) view.getContext()).getSupportFragmentManager().findFragmentByTag(ViewPagerFragment.class.getName()) != null) {
							((EldActivity) view.getContext()).goToFragmentPopInclusive(ViewPagerFragment.class.getName());
						} else {
							ViewPagerFragment fragment = ViewPagerFragment.newInstance();
							((EldActivity) view.getContext()).goToFragment(fragment);
						}
					}
					return;
				}
			}

			// Reached in normal mode only for days without logs, which trigger the create-log
			// listener. In share mode a tap does nothing here.
			if (!isInShareMode) {
				createNewLogClickListener.onCreateNewLogClick(eldLog.getDateTime());
			}
		}
	}
}
