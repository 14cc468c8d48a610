/*
 * Shows a month calendar in a dialog with no title bar and reports the chosen day. newInstance
 * stores the minimum, maximum and initially selected Calendars in the arguments. onViewCreated
 * reads them back, marks and scrolls to the selected day, limits the range and restyles the
 * calendar's header row by child position. OK sends the widget's selected day to listener and
 * dismisses; Cancel only dismisses. Callers set listener themselves after creating the fragment.
 */
package com.branetor.mobile.drivers.fragments.dialogs

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment

import com.branetor.mobile.commoncomponents.singletons.FastClicksChecker
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.views.CustomTypefaceSpan
import com.branetor.mobile.drivers.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

import java.io.Serializable
import java.util.Calendar
import java.util.Locale

class CalendarDialogFragment : DialogFragment() {

	/**
	 * Receives the date when OK is tapped; when null, OK just closes the dialog.
	 */
	var listener: DateSelectedListener? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.dialog_calendar, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val widget = view.findViewById<View>(R.id.calendarView) as MaterialCalendarView
		// requireArguments throws if no arguments were set, and a missing key makes the non-null
		// cast throw, so the fragment must come from newInstance.
		val selectedDate =  requireArguments().getSerializable(SELECTED_DATE) as Calendar
		val minDate =  requireArguments().getSerializable(MIN_DATE) as Calendar
		val maxDate =  requireArguments().getSerializable(MAX_DATE) as Calendar

		widget.setDateSelected(selectedDate, true)
		widget.setCurrentDate(selectedDate)
		// shouldDecorate returns true for every day, so every day gets the selection drawable and
		// the bold font span.
		widget.addDecorator(object : DayViewDecorator {

			override fun shouldDecorate(day: CalendarDay): Boolean {
				return true
			}

			override fun decorate(view: DayViewFacade) {
				val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.calendar_selection)!!
				view.setSelectionDrawable(drawable)
				val typeface = ResourcesCompat.getFont(requireContext(), R.font.avenirltstd_black)
				view.addSpan(CustomTypefaceSpan(typeface))
			}
		})

		widget.leftArrowMask = ContextCompat.getDrawable(requireContext(), R.drawable.icon_arrowleftblue)
		widget.rightArrowMask = ContextCompat.getDrawable(requireContext(), R.drawable.icon_arrowrightblue)
		// The theme attribute's value, converted to Int, is used as a color resource id for both
		// arrows.
		widget.setArrowColor(
			ContextCompat.getColor(
				requireContext(),
				Util.getAttrValue(
					requireContext().theme,
					R.attr.colorTextLink
				).toInt()
			)
		)
		// Sets a Calendar's DAY_OF_WEEK to the widget's day number and keeps the first character
		// of the short localized name, so in English "Mon" becomes "M".
		widget.setWeekDayFormatter { dayOfWeek ->
			val calendar = Calendar.getInstance()
			calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek)
			val weekDay = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault())
			weekDay.substring(0, 1)
		}
		widget.setDateTextAppearance(R.style.CalendarTextDateAppearance)
		widget.setWeekDayTextAppearance(R.style.CalendarTextWeekAppearance)
		widget.setHeaderTextAppearance(R.style.CalendarTextHeaderAppearance)
		// Days outside the min/max range are still drawn in the grid.
		widget.showOtherDates = MaterialCalendarView.SHOW_OUT_OF_RANGE
		// The range only takes effect once the state edit is committed.
		widget
			.state()
			.edit()
			.setMinimumDate(minDate)
			.setMaximumDate(maxDate)
			.commit()

		// The widget's first child is the header row: previous arrow, title, next arrow
		val typeface: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.avenirltstd_black)
		val parentView = widget.getChildAt(0)
		val titleChild = ((parentView as LinearLayout).getChildAt(1))
		val titleTextView = titleChild as TextView
		val newParentView = widget.getChildAt(0)
		// Index 2 of the header row is the next arrow; index 1 is the title.
		val nextChild = ((newParentView as LinearLayout).getChildAt(2))
		// The year and month fields are compared. When the dialog opens in maxDate's month, the next
		// arrow starts disabled.
		if (selectedDate.get(Calendar.YEAR) == maxDate.get(Calendar.YEAR)
			&& selectedDate.get(Calendar.MONTH) == maxDate.get(Calendar.MONTH)) {
			nextChild.isEnabled = false
		}
		titleTextView.typeface = typeface
		// Sets the title to a fixed width of nine ems, so the arrows stay put as month names
		// change length.
		titleTextView.setEms(9)
		// Zero weight with wrap width, plus 10dp side margins, keeps the title between the arrows
		// rather than stretching.
		titleTextView.layoutParams = LinearLayout.LayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT,
			ViewGroup.LayoutParams.MATCH_PARENT,
			0f
		).apply {
			setMargins(
				Util.dpToPx(10, resources.displayMetrics),
				0,
				Util.dpToPx(10, resources.displayMetrics),
				0
			)
		}
		val previousChild = ((widget.getChildAt(0) as LinearLayout).getChildAt(0))
		previousChild.layoutParams = LinearLayout.LayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT,
			ViewGroup.LayoutParams.MATCH_PARENT,
			0f
		)
		val nextChild2 = ((widget.getChildAt(0) as LinearLayout).getChildAt(2))
		nextChild2.layoutParams = LinearLayout.LayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT,
			ViewGroup.LayoutParams.MATCH_PARENT,
			0f
		)
		(widget.getChildAt(0) as LinearLayout).gravity = Gravity.CENTER

		// A false result from FastClicksChecker.checkClick drops the tap.
		view.findViewById<View>(R.id.ok).setOnClickListener {
			if (!FastClicksChecker.checkClick(it)) {
				return@setOnClickListener
			}

			listener?.let {
				val selected = widget.selectedDate
				it.onDateSelected(selected.calendar)
			}
			dismiss()
		}

		view.findViewById<View>(R.id.cancel).setOnClickListener {
			if (!FastClicksChecker.checkClick(it)) {
				return@setOnClickListener
			}

			dismiss()
		}

		// After the first layout, sizes the widget's parent to its own width and the widget's
		// height. The listener then removes itself, because setting layout params triggers another
		// layout pass and it would otherwise run again each time.
		widget.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
			override fun onGlobalLayout() {
				val parentView = widget.parent as View
				val layoutParams = LinearLayout.LayoutParams(parentView.width, widget.height)
				parentView.layoutParams = layoutParams
				widget.viewTreeObserver.removeOnGlobalLayoutListener(this)
			}
		})
	}

	/**
	 * The no-title feature has to be requested before the dialog's content is set, which is why it
	 * is done as the dialog is created.
	 */
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		return super.onCreateDialog(savedInstanceState).apply {
			requestWindowFeature(Window.FEATURE_NO_TITLE)
		}
	}

	companion object {
		private const val MIN_DATE = "MIN_DATE"
		private const val MAX_DATE = "MAX_DATE"
		private const val SELECTED_DATE = "SELECTED_DATE"

		/**
		 * Putting the three Calendars in the argument bundle lets onViewCreated read them back,
		 * including after the fragment is recreated.
		 */
		fun newInstance(
			minDate: Calendar,
			maxDate: Calendar,
			selectedDate: Calendar
		): CalendarDialogFragment = CalendarDialogFragment().apply {
			arguments = Bundle().apply {
				putSerializable(MIN_DATE, minDate)
				putSerializable(MAX_DATE, maxDate)
				putSerializable(SELECTED_DATE, selectedDate)
			}
		}
	}

	/**
	 * onDateSelected receives the Calendar of the day selected in the widget when OK is tapped.
	 */
	interface DateSelectedListener : Serializable {
		fun onDateSelected(selectedDay: Calendar)
	}
}
