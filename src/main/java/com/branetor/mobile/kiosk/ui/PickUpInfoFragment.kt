/*
 * A kiosk screen where the user answers a yes/no pick-up question, picks a date from a calendar
 * running from today to ten days ahead, and picks a time. The choices are posted to a
 * ServiceRequestViewModel held at activity scope, so the following screen sees the same values. In
 * onStart an Rx stream combines the date text, the time text and the toggle, and enables "Next"
 * when all are set. onStop disposes that stream. Choosing "yes" fills in today's date, and picking
 * a new date clears the time. The extension functions at the end reach the inner EditText of an
 * OutlineBoxEditText by id.
 */
package com.branetor.mobile.kiosk.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.branetor.mobile.kiosk.R
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.singletons.FastClicksChecker
import com.branetor.mobile.commoncomponents.util.Util.truncateToDay
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.commoncomponents.views.OutlineBoxEditText
import com.branetor.mobile.drivers.activity.TimePickerDialog
import com.branetor.mobile.drivers.fragments.dialogs.CalendarDialogFragment
import com.branetor.mobile.drivers.singletons.DriverApplication
import com.branetor.mobile.drivers.util.Util
import com.branetor.mobile.kiosk.databinding.FragmentPickupInfoBinding
import com.branetor.mobile.kiosk.di.getFeatureComponent
import com.branetor.mobile.shared.views.showDiscard
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Observables
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class PickUpInfoFragment : LoadingFragment2(), CalendarDialogFragment.DateSelectedListener {

    private var selectedDate: Calendar? = null

    /**
     * Valid only between onViewCreated and onDestroyView; any access outside that window throws on
     * the `!!`.
     */
    private val binding get() = _binding!!

    private var _binding: FragmentPickupInfoBinding? = null

    /**
     * Kept so onStop can dispose the subscription that onStart creates on each start.
     */
    private var validationSubscription: Disposable? = null

    @Inject
    lateinit var vmReportFactory: ViewModelFactory<ServiceRequestViewModel>

    /**
     * Activity scope lets later fragments read the same pickup values. It is lazy so that
     * vmReportFactory, injected in onAttach, exists before the first access.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            vmReportFactory
        )[ServiceRequestViewModel::class.java]
    }

    override fun onStart() {
        super.onStart()
        val editableTextChangeEventsDate = binding.date.editText!!.afterTextChangeEvents()
        val editableTextChangeEventsTime = binding.time.editText!!.afterTextChangeEvents()
        // RxBinding's checkedChanges emits the current checked id on subscribe, which is -1 when
        // no button is checked. So combineLatest has a toggle value from the start.
        val toggleEvents = binding.toggle.checkedChanges()
            .doOnNext {

                when (it) {
                    R.id.yes -> {
                        // "Yes" fixes the date to today, both in the field and in selectedDate.
                        // The date posted to the view model is cut to the start of the day.
                        binding.date.setText(Util.asDate(Date()))
                        selectedDate = Calendar.getInstance()
                        viewModel.pickupDateData.postValue(
                            truncateToDay(Calendar.getInstance()).time
                        )
                        switchColors(binding.yes, binding.no)
                    }

                    // "No" only swaps the colours and keeps any date already chosen.
                    R.id.no -> {
                        switchColors(binding.no, binding.yes)
                    }
                }
            }
        // "Next" is enabled only once a date, a time and a pick-up choice are set
        val isValid = Observables.combineLatest(
            editableTextChangeEventsDate, editableTextChangeEventsTime, toggleEvents
        ) { date, time, toggle ->
            date.editable.isNullOrEmpty().not()
                && time.editable.isNullOrEmpty().not()
                && toggle != -1
        }
        // combineLatest emits only after all three sources have emitted. The initial values that
        // the RxBinding observables emit on subscribe make Next's state correct right away.
        validationSubscription = isValid.subscribe { isEnabled ->
            binding.next.isEnabled = isEnabled
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach and before any use of the lazy viewModel, which
        // needs vmReportFactory.
        val applicationContext = requireActivity().applicationContext as DriverApplication
        applicationContext.getFeatureComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pickup_info, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentPickupInfoBinding.bind(view)
        setHasOptionsMenu(true)
        val question = getString(R.string.when_would_you_like_to_pick_up)
        val disclaimer = getString(R.string.this_is_not_guaranteed)
        // The span starts at question.length, so the separating space and the disclaimer get the
        // heading colour. For question "When?" and disclaimer "X", the text is "When? X" and the
        // span covers indices 5 to 7.
        val text = SpannableString(question + " " + disclaimer)

        text.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.daynight_colorTextHeading2
                )
            ),
            question.length,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.header2.setText(text, TextView.BufferType.SPANNABLE)

        binding.date.setEditTextHint("MM/DD/YYYY")
        binding.time.setEditTextHint("HH:MM")
        // The fields take no typing. Their text comes only from the date and time pickers and the
        // "yes" toggle.
        binding.date.disableEditText()
        binding.time.disableEditText()

        binding.dateButton.setOnClickListener(::dateFieldClicked)
        binding.timeButton.setOnClickListener(::timeFieldClicked)


        binding.next.setOnClickListener {
            // Next is enabled only when a toggle button is checked, so "N" here means the "no"
            // button.
            val enterShop = if (binding.toggle.checkedRadioButtonId == R.id.yes) "Y" else "N"
            viewModel.pickupData.postValue(enterShop)
            findNavController().navigate(R.id.action_pickUpInfoFragment_to_contactSubmitFragment)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.toolbar_menu, menu)
        val item = menu.findItem(R.id.menuCancel)
        val actionView = item.actionView
        actionView?.findViewById<View>(R.id.item)?.apply {
            setOnClickListener { showDiscard() }
        }
    }

    override fun onStop() {
        super.onStop()
        validationSubscription?.dispose()
    }

    private fun dateFieldClicked(v: View) {
        // Returns early when FastClicksChecker rejects the click.
        if (FastClicksChecker.checkClick(v).not()) return
        val now = truncateToDay(Calendar.getInstance())
        // The calendar allows today through ten days ahead. It always opens on today, not on an
        // earlier selection.
        val maxDay = truncateToDay(Calendar.getInstance()).apply {
            add(Calendar.DAY_OF_YEAR, 10)
        }
        val selected = truncateToDay(Calendar.getInstance())
        CalendarDialogFragment.newInstance(now, maxDay, selected).apply {
            listener = this@PickUpInfoFragment
        }.show(childFragmentManager, null)
    }

    private fun timeFieldClicked(v: View) {
        val timePicker = TimePickerDialog()
        timePicker.setTimeChangeListener { hours, minutes ->
            val timeNow = Calendar.getInstance()
            // selectedTime keeps today's date and the current seconds, with the chosen hour and
            // minute. At 14:30:20, picking 14:30 gives 14:30:20.xxx, which is not before now, so
            // it is accepted; picking 14:29 is rejected when the date is today.
            val selectedTime = Calendar.getInstance()
            selectedTime.set(Calendar.HOUR_OF_DAY, hours)
            selectedTime.set(Calendar.MINUTE, minutes)

            // The past-time check runs only when the date, picked from the calendar or set by
            // "yes", is today. When selectedDate is null, any time is accepted.
            if (selectedDate?.isSelectedDateToday() == true
                && selectedTime.time.before(timeNow.time)
            ) {
                showPastTimeSelectedAlert()
            } else {

                // Only the time of day is stored, as milliseconds from the epoch. For 14:30 that
                // is 14×3,600,000 + 30×60,000 = 52,200,000 ms.
                viewModel.pickupTimeData.postValue(
                    Date(
                        hours * 3600L * 1000 + minutes * 60L * 1000
                    )
                )

                // Converts to a 12-hour clock: hour 0 shows as 12 AM, 12 as 12 PM and 13 as 1 PM.
                // Minutes below 10 get a leading zero, so 9:05 shows "9:05 AM".
                val isPM = hours >= 12
                binding.time.setText(
                    String.format(
                        "%s:%s %s",
                        if (hours > 12) hours - 12 else if (hours == 0) 12 else hours,
                        minutes.let { if (it < 10) "0$it" else it.toString() },
                        if (isPM) "PM" else "AM"
                    )
                )
            }
        }
        timePicker.show(childFragmentManager, "TimePicker")
    }

    /**
     * When the fragment has no activity, the builder is null and no alert is shown.
     */
    private fun showPastTimeSelectedAlert() {
        val builder =
            activity?.let { AlertDialog.Builder(it) }
        builder?.setMessage(getString(R.string.pickUpPastTimeAlert))
        builder?.setPositiveButton(android.R.string.ok) { dialogInterface: DialogInterface?, _ ->
            dialogInterface?.dismiss()
        }

        val alertDialog = builder?.create()
        alertDialog?.show()
    }

    /**
     * Compares calendar days by formatting both instants as yyyy-MM-dd in the default time zone.
     * Equal strings mean the same day, whatever the hour.
     */
    private fun Calendar.isSelectedDateToday(): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val today = sdf.format(Calendar.getInstance().time)
        val selected = sdf.format(time)
        return today.compareTo(selected) == 0
    }

    /**
     * selectedDate is stored even when the view is gone. The field, the view model and the time
     * reset update only while a binding exists.
     */
    override fun onDateSelected(selectedDay: Calendar) {
        this.selectedDate = selectedDay
        if (isAdded && _binding != null) {
            binding.date.setText(Util.asDate(selectedDay.time))
            viewModel.pickupDateData.postValue(truncateToDay(selectedDay).time)
            cleanTimeView()
        }
    }

    private fun cleanTimeView() {
        // Emptying the field fires afterTextChangeEvents, which turns the validation false and
        // disables Next until a time is picked again.
        binding.time.setText("")
        binding.time.setEditTextHint("HH:MM")
    }

    /**
     * The chosen button gets the banner text colour and the other one the dark text colour.
     */
    private fun switchColors(activeView: RadioButton?, noneActiveView: RadioButton?) {
        activeView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.daynight_colorTextOnBanner))
        noneActiveView?.setTextColor(ContextCompat.getColor(requireContext(), com.branetor.mobile.shared.R.color.daynight_colorTextDark))
    }

    /**
     * Sets a back button and the service title each time the fragment becomes visible.
     */
    override fun onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.BACK)
        com.branetor.mobile.commoncomponents.util.Util.setTitleAsIs(activity, R.string.titleService)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept; later binding access throws.
        _binding = null
    }
}

/**
 * OutlineBoxEditText wraps an EditText found by the commoncomponents editText id. Each helper here
 * works on that inner view.
 */
fun OutlineBoxEditText.setEditTextHint(txt: String){
    this.findViewById<EditText>(com.branetor.mobile.commoncomponents.R.id.editText).hint = txt
}

fun OutlineBoxEditText.removeTextChangeListener(textWatcher: TextWatcher) {
    this.findViewById<EditText>(com.branetor.mobile.commoncomponents.R.id.editText).removeTextChangedListener(textWatcher)
}

/**
 * Removes the cursor, focus and click handling, so the user cannot edit the text; text set from
 * code still shows.
 */
fun OutlineBoxEditText.disableEditText() {
    val editText = this.findViewById<EditText>(com.branetor.mobile.commoncomponents.R.id.editText)
    with(editText) {
        isCursorVisible = false
        isFocusable = false
        isClickable = false
        isFocusableInTouchMode = false
    }
}
