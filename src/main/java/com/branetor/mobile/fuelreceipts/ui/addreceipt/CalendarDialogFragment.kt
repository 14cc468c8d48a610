/*
 * Shows a date-picking dialog built on MaterialCalendarView. newInstance puts minimum, maximum and
 * initially selected Calendar values into the arguments bundle. onViewCreated reads them back,
 * selects and shows the initial date, bounds the range, and restyles the library's header row by
 * reaching into its child views by index. The caller sets listener after creating the fragment; OK
 * passes the selected day to it and dismisses, and Cancel only dismisses.
 */
package com.branetor.mobile.fuelreceipts.ui.addreceipt

import android.app.Dialog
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
import com.branetor.mobile.fuelreceipts.R
import com.branetor.mobile.fuelreceipts.Utils
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.io.Serializable
import java.util.Calendar
import java.util.Locale

class CalendarDialogFragment : DialogFragment() {
    /**
     * Callback for the OK button; it receives the day the calendar view holds as selected, as a
     * Calendar.
     */
    interface DateSelectedListener : Serializable {
        fun onDateSelected(selectedDay: Calendar)
    }

    /**
     * When this is null, OK still dismisses the dialog but reports no date.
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

        val calendarView = view.findViewById<View>(R.id.calendarView) as MaterialCalendarView

        // All three keys must be present, so the fragment has to come from newInstance.
        // requireArguments throws if there is no bundle, and each cast to a non-null Calendar
        // throws if its key is missing.
        val selectedDate = requireArguments().getSerializable(SELECTED_DATE) as Calendar
        val minDate = requireArguments().getSerializable(MIN_DATE) as Calendar
        val maxDate = requireArguments().getSerializable(MAX_DATE) as Calendar


        // Selecting the day only marks it. setCurrentDate then pages the view to that month so the
        // selection is visible when the dialog opens.
        calendarView.setDateSelected(selectedDate, true)

        calendarView.setCurrentDate(selectedDate)
        //selection background and font for all days
        calendarView.addDecorator(object : DayViewDecorator {
            // Returning true decorates every day cell with the same selection drawable and
            // typeface span.
            override fun shouldDecorate(day: CalendarDay): Boolean {
                return true
            }

            override fun decorate(view: DayViewFacade) {
                val selectionBackground =
                    ContextCompat.getDrawable(requireContext(), R.drawable.calendar_selection)
                view.setSelectionDrawable(selectionBackground!!)

                val customTypeface = ResourcesCompat.getFont(requireContext(), R.font.avenirltstd_black)

                view.addSpan(CustomTypefaceSpan(customTypeface))
            }
        })


        //custom arrow buttons
        calendarView.setLeftArrowMask(ContextCompat.getDrawable(requireContext(), R.drawable.icon_arrowleftblue))
        calendarView.setRightArrowMask(ContextCompat.getDrawable(requireContext(), R.drawable.icon_arrowrightblue))

        calendarView.setArrowColor(ContextCompat.getColor(requireContext(), Util.getAttrValue(requireContext().theme, R.attr.colorTextLink).toInt()))

        //Formatting days names to 1 char length
        calendarView.setWeekDayFormatter { day ->
            val calendar = Calendar.getInstance()
            // Setting DAY_OF_WEEK lets Calendar give the locale's short weekday name, and only its
            // first character is kept; for example "Mon" becomes "M".
            calendar[Calendar.DAY_OF_WEEK] = day
            calendar.getDisplayName(
                Calendar.DAY_OF_WEEK,
                Calendar.SHORT,
                Locale.getDefault()
            )!!.substring(0, 1)
        }
        calendarView.setDateTextAppearance(R.style.CalendarTextDateAppearance)
        calendarView.setWeekDayTextAppearance(R.style.CalendarTextWeekAppearance)
        calendarView.setHeaderTextAppearance(R.style.CalendarTextHeaderAppearance)


        // Days outside the minimum and maximum set below are still drawn.
        calendarView.setShowOtherDates(MaterialCalendarView.SHOW_OUT_OF_RANGE)


        calendarView.state().edit()
            .setMinimumDate(minDate)
            .setMaximumDate(maxDate)
            .commit()

        val customTypeface = ResourcesCompat.getFont(requireContext(), R.font.avenirltstd_black)

        // calendar header

        val headerTextView = ((calendarView.getChildAt(0) as LinearLayout).getChildAt(1) as TextView)
        // The header row is the calendar view's first child, a LinearLayout whose children are
        // taken by position: index 1 is the month title and index 2 the forward control. This code
        // depends on the library keeping that order.
        val forwardTextView = ((calendarView.getChildAt(0) as LinearLayout).getChildAt(2))
        //checks if selected date is the latest month possible to choose
        if (selectedDate[Calendar.YEAR] == maxDate[Calendar.YEAR] &&
            selectedDate[Calendar.MONTH] == maxDate[Calendar.MONTH]) {
            // Stops paging forward when the selected month and year equal the maximum date's.
            forwardTextView.isEnabled = false
        }

        headerTextView.typeface = customTypeface

        //widening the header text area and giving it side margins

        headerTextView.setEms(9)

        // The title is given wrap-content width, zero weight and side margins of 10 dp converted
        // to pixels. Together with setEms(9), this keeps it at a set width between the arrows
        // instead of stretching.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.MATCH_PARENT,
            0f
        )
        layoutParams.setMargins(
            Utils.dpToPx(
                10,
                resources.displayMetrics
            ), 0, Utils.dpToPx(
                10,
                resources.displayMetrics
            ), 0
        )

        headerTextView.layoutParams = layoutParams

        (calendarView.getChildAt(0) as LinearLayout).getChildAt(0).layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.MATCH_PARENT,
            0f
        )
        (calendarView.getChildAt(0) as LinearLayout).getChildAt(2).setLayoutParams(
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                0f
            )
        )

        // centering calendar headerTextView
        (calendarView.getChildAt(0) as LinearLayout).gravity = Gravity.CENTER

        //dialog button clicks
        view.findViewById<View>(R.id.ok)!!.setOnClickListener { view ->
            if (!FastClicksChecker.checkClick(view)) return@setOnClickListener
            // The reported day is whatever is selected when OK is pressed. Taps count only when
            // FastClicksChecker.checkClick returns true.
            listener?.onDateSelected(calendarView.selectedDate!!.calendar)
            dismiss()
        }
        view.findViewById<View>(R.id.cancel)!!.setOnClickListener { view ->
            if (!FastClicksChecker.checkClick(view)) return@setOnClickListener
            dismiss()
        }

        //once the calendar is laid out, size its parent to the calendar's height
        val viewTreeObserver = calendarView.viewTreeObserver
        // This listener runs once. It gives the parent its current width and the calendar's
        // laid-out height, then removes itself so the resize does not repeat on later layout
        // passes.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val parent = calendarView.parent as View
                parent.layoutParams = LinearLayout.LayoutParams(parent.width, calendarView.height)
                calendarView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)
        // A window feature must be requested before the dialog's content is set, so it is
        // requested here, right after the base dialog is created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    companion object {
        private const val MIN_DATE = "MIN_DATE"
        private const val MAX_DATE = "MAX_DATE"
        private const val SELECTED_DATE = "SELECTED_DATE"

        /**
         * Stores the three dates as Serializable arguments under the private keys that
         * onViewCreated reads back.
         */
        fun newInstance(
            minDate: Calendar,
            maxDate: Calendar,
            selectedDate: Calendar
        ): CalendarDialogFragment {
            val fragment = CalendarDialogFragment()
            val args = Bundle()
            args.putSerializable(MIN_DATE, minDate)
            args.putSerializable(MAX_DATE, maxDate)
            args.putSerializable(SELECTED_DATE, selectedDate)
            fragment.arguments = args
            return fragment
        }
    }


}
