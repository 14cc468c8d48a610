/*
 * Collects the main unit number, and for some reports an additional one, for a roadside report,
 * checks each against the units API and exposes whether the step may continue. onViewCreated reads
 * the report bundle, then afterViews sets up the fields and fills in saved default units. onStart
 * subscribes a typing-driven lookup for each field. Each lookup result passes through
 * getFieldSubscriber, which pushes true or false into that field's subject. getValidObservable
 * joins those subjects with networkObservable, onNetworkEstablished rechecks the fields, and
 * getStepData turns the fields into the bundle that next passes on.
 */
package com.branetor.mobile.drivers.fragments.roadside

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.jakewharton.rxbinding4.widget.textChanges
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.client.api.UnitsApi
import com.branetor.mobile.commoncomponents.client.model.UnitDetails
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.commoncomponents.fragments.AbstractStepFragment
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.ReportCreateActivity
import com.branetor.mobile.drivers.databinding.FragmentCreateReportUnitNumberBinding
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.observers.DisposableObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import java.math.BigDecimal
import java.util.concurrent.TimeUnit

import kotlin.Pair

class ReportCreateUnitNumberFragment : AbstractStepFragment() {

  /**
   * Set in onCreateView and cleared in onDestroyView, so every use goes through binding?.let and
   * does nothing once the view is gone.
   */
  var binding: FragmentCreateReportUnitNumberBinding? = null

  /**
   * A new composite is made in each onStart and disposed in onStop, and manualValidation adds its
   * requests here too, so they are cancelled together with the typing streams.
   */
  private var compositeSubsribtion: CompositeDisposable? = null
  /**
   * Holds no current value, so a subscriber of getValidObservable only sees validity emitted after
   * it subscribes.
   */
  private val firstFieldValidation = PublishSubject.create<Boolean>()
  private val secodFieldValidation = PublishSubject.create<Boolean>()
  var isTruckValid: Boolean = false

  /**
   * Filled in onViewCreated, so getValidObservable, afterViews and getStepData may only run after
   * that.
   */
  lateinit var report: Bundle

  companion object {
    /**
     * Nests the caller's bundle under the "report" key, which onViewCreated reads back.
     */
    fun newInstance(report: Bundle): ReportCreateUnitNumberFragment {
      return ReportCreateUnitNumberFragment().apply {
        arguments = Bundle().apply {
          putBundle("report", report)
        }
      }
    }
  }

  /**
   * Picks which fields gate the step: with ADDITIONAL_TYPE present both fields must be valid, a
   * "trailer" main type needs only the second field, and any other main type, including null,
   * needs only the first. Text changes serve only as triggers, and their values are ignored.
   */
  override fun getValidObservable(): Observable<Boolean> {
    return binding?.let { binding ->
      return when {
        report.containsKey(ReportCreateActivity.ADDITIONAL_TYPE) -> {
          Observables.combineLatest(
              binding.firstNumber.textChanges(),
              binding.secondNumber.textChanges(),
              firstFieldValidation,
              secodFieldValidation,
              networkObservable
          ) { _, _, first, second, network -> first && second && network }
        }
        report.getString(ReportCreateActivity.MAIN_TYPE) != "trailer" -> {
          Observables.combineLatest(
              binding.firstNumber.textChanges(),
              firstFieldValidation,
              networkObservable
          ) { _, value, network -> value && network }
        }
        else -> {
          Observables.combineLatest(
              binding.secondNumber.textChanges(),
              secodFieldValidation,
              networkObservable
          ) { _, value, network -> value && network }
        }
      }
    } ?: Observable.just(false)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    binding = FragmentCreateReportUnitNumberBinding.inflate(inflater, container, false)
    return binding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Without arguments an empty bundle is used, so MAIN_TYPE reads as null: the first field is
    // validated, and tractor and trailer defaults are filled in.
    report = arguments?.getBundle("report") ?: Bundle()
    afterViews()
  }

  fun afterViews() {
    binding?.let { binding ->
      val filters = arrayOf<InputFilter>(InputFilter.AllCaps())
      binding.firstNumber.filters = filters
      binding.secondNumber.filters = filters

      val isTruck = report.getString(ReportCreateActivity.MAIN_TYPE) == "truck"
      // A truck report hides the second field and asks for a single unit. Every other main type
      // prefills the tractor default in the first field and the trailer default in the second.
      if (isTruck) {
        binding.second.visibility = View.GONE
        binding.first.hint = "UNIT NUMBER"
        binding.textView6.setText(R.string.prompt_enter_unit_number)

        val mainUnit = DriverPreferencesHelper.getInstance().getDefaultUnit(UnitDetails.CategoryEnum.TRUCK)?.unitNumber
        if (!mainUnit.isNullOrEmpty()) binding.firstNumber.setText(mainUnit)
        binding.textView9.text = getString(R.string.the_truck_number_you_entered_is_not_a_branetor_unit)
      } else {
        val mainUnit = DriverPreferencesHelper.getInstance().getDefaultUnit(UnitDetails.CategoryEnum.TRACTOR)?.unitNumber
        if (!mainUnit.isNullOrEmpty()) binding.firstNumber.setText(mainUnit)
        val additionalUnit = DriverPreferencesHelper.getInstance().getDefaultUnit(UnitDetails.CategoryEnum.TRAILER)?.unitNumber
        if (!additionalUnit.isNullOrEmpty()) binding.secondNumber.setText(additionalUnit)
      }

      (activity as? BaseActivity)?.setBackButtonListener {
        // Moves focus to focusRemover and hides the soft keyboard using that view's window token
        // before the listener returns false.
        binding.focusRemover?.requestFocus()
        context?.getSystemService(Context.INPUT_METHOD_SERVICE)?.let {
          (it as InputMethodManager).hideSoftInputFromWindow(binding.focusRemover?.windowToken, 0)
        }

        false
      }
      binding.details.setOnClickListener {
        binding.details.visibility = View.GONE
        binding.detailsText.visibility = View.VISIBLE
      }
      binding.details2.setOnClickListener {
        binding.details2.visibility = View.GONE
        binding.detailsText2.visibility = View.VISIBLE
      }
      // Both details views start hidden. getFieldSubscriber shows one only for an approved OTHER
      // unit, and getStepData reads that visibility as the non-branetor flag.
      binding.detailsView.visibility = View.GONE
      binding.detailsView2.visibility = View.GONE
    }
  }

  override fun onStart() {
    super.onStart()
    // Network is assumed to be up at start, and onNetworkFailure later pushes false.
    networkObservable.onNext(true)
    binding?.let { binding ->
      compositeSubsribtion = CompositeDisposable().apply {
        // Both fields are watched even when one is hidden, because the gating decision is made in
        // getValidObservable.
        addAll(
            fieldValidation(
                binding.firstNumber,
                firstFieldValidation,
                binding.progressBar,
                binding.detailsView
            ),
            fieldValidation(
                binding.secondNumber,
                secodFieldValidation,
                binding.progressBar2,
                binding.detailsView2
            )
        )
      }
    }
  }

  override fun onStop() {
    super.onStop()
    // Cancels typing streams and pending lookups. A disposed composite cannot hold new work, so
    // onStart builds a fresh one.
    compositeSubsribtion?.dispose()
  }

  private fun manualValidation(
      field: EditText,
      validation: PublishSubject<Boolean>,
      pg: View,
      viewToShow: View
  ) {
    // An empty field is skipped, so its subject keeps whatever it last emitted.
    if (field.text.toString().isEmpty()) return

    // Marks the field invalid while the lookup runs, so the step cannot proceed on a stale result.
    validation.onNext(false)
    pg.visibility = View.VISIBLE

    // The zip with a single Any gives the result the Pair shape getFieldSubscriber takes, with no
    // minimum delay. Any API error becomes an OTHER unit that is not approved, which the
    // subscriber treats as invalid after hiding the progress bar.
    compositeSubsribtion?.add(Service.getService(UnitsApi::class.java)
        .getUnitDetails(field.text.toString(), BigDecimal(12), BigDecimal(12), false)
        .zipWith(
            Observable.just(Any()),
            BiFunction { unit: UnitDetails, other: Any -> Pair<UnitDetails, Any>(unit, other) }
        )
        .onErrorResumeNext { _: Throwable ->
          Observable.just(
              Pair<UnitDetails, Any>(
                  UnitDetails().category(UnitDetails.CategoryEnum.OTHER).earnApproved(false),
                  Any()
              )
          )
        }
        .subscribeWith(getFieldSubscriber(field, validation, pg, viewToShow)))
  }

  private fun fieldValidation(
      field: EditText,
      validation: PublishSubject<Boolean>,
      pg: View,
      viewToShow: View
  ): Disposable {
    // Each keystroke at once sets the field invalid and hides its details. throttleLast samples
    // every 100 ms, and debounce then waits for 1200 ms of quiet, so typing "AB12" and stopping
    // sends one lookup about 1.2 s later. Empty text sends nothing and stays invalid.
    return field.textChanges()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext {
          validation.onNext(false)
          viewToShow.visibility = View.GONE
        }
        .observeOn(Schedulers.computation())
        .throttleLast(100, TimeUnit.MILLISECONDS)
        .debounce(1200, TimeUnit.MILLISECONDS)
        .filter { it.isNotEmpty() }
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext { pg.visibility = View.VISIBLE }
        .observeOn(Schedulers.io())
        .flatMap { text ->
          Service.getService(UnitsApi::class.java)
              .getUnitDetails(text.toString(), BigDecimal(12), BigDecimal(12), false)
              .zipWith(
                  Observable.timer(800, TimeUnit.MILLISECONDS)
                      .publish()
                      .autoConnect(),
                  BiFunction { unit: UnitDetails, other: Long -> Pair<UnitDetails, Any>(unit, other) }
              )
              .onErrorResumeNext { _: Throwable ->
                Observable.just(
                    Pair<UnitDetails, Any>(
                        UnitDetails().category(UnitDetails.CategoryEnum.OTHER).earnApproved(false),
                        Any()
                    )
                )
              }
        }.observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(getFieldSubscriber(field, validation, pg, viewToShow))
  }

  /**
   * Lookup errors are already turned into results upstream. So onError ends the field's stream,
   * and that field is not rechecked on typing until the next onStart.
   */
  private fun getFieldSubscriber(
      field: EditText,
      validation: PublishSubject<Boolean>,
      pg: View,
      viewToShow: View
  ): DisposableObserver<Pair<UnitDetails, Any>> {
    return object : DisposableObserver<Pair<UnitDetails, Any>>() {
      override fun onNext(t: Pair<UnitDetails, Any>) {
        pg.visibility = View.GONE
        // A truck, tractor or trailer unit with a field that is still non-empty counts as valid.
        // An OTHER unit with earnApproved true, and a field that is still non-empty, also counts
        // as valid and shows the details view. Every other result just hides the progress bar and
        // leaves validation false.
        if (t.first.category in listOf(UnitDetails.CategoryEnum.TRUCK, UnitDetails.CategoryEnum.TRACTOR, UnitDetails.CategoryEnum.TRAILER) && field.text.isNotEmpty()) {
          validation.onNext(true)
        } else if (t.first.category == UnitDetails.CategoryEnum.OTHER && t.first.earnApproved == true && field.text.isNotEmpty()) {
          viewToShow.visibility = View.VISIBLE
          validation.onNext(true)
        }
      }

      override fun onError(e: Throwable) {
        e.printStackTrace()
        pg.visibility = View.GONE
      }

      override fun onComplete() {
      }
    }
  }

  /**
   * Hands the collected unit data to ComplaintListFragment, which replaces this step.
   */
  override fun next() {
    navigator?.replaceFragment(
        ComplaintListFragment.newInstance(getStepData(), ReportCreateActivity.MAIN_TYPE, false)
    )
  }

  override fun onNetworkFailure() {
    super.onNetworkFailure()
    // A false network value makes every branch of getValidObservable yield false, whatever the
    // fields hold.
    networkObservable.onNext(false)
  }

  override fun onNetworkEstablished() {
    super.onNetworkEstablished()

    // The first field is always rechecked here, even when it is hidden for a trailer report.
    binding?.let { binding ->
      manualValidation(
          binding.firstNumber,
          firstFieldValidation,
          binding.progressBar,
          binding.detailsView
      )
      // Recheck the fields after reconnecting. The second field is only checked when an additional
      // unit is part of the report or the report is for a trailer.
      if (report.containsKey(ReportCreateActivity.ADDITIONAL_TYPE) || report.getString(ReportCreateActivity.MAIN_TYPE) == "trailer") {
        manualValidation(
            binding.secondNumber,
            secodFieldValidation,
            binding.progressBar2,
            binding.detailsView2
        )
      }
      // manualValidation has already set the checked subjects to false, so the combined value
      // stays false until the lookups answer.
      networkObservable.onNext(true)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // After this, every binding?.let block in the fragment is skipped until onCreateView runs
    // again.
    binding = null
  }

  /**
   * Copies the report and adds the unit numbers. A trailer report takes MAIN_UNIT_NUMBER from the
   * second field, and any other type takes it from the first. With ADDITIONAL_TYPE, the second
   * field is also written as ADDITIONAL_UNIT_NUMBER, so a tractor-plus-trailer report sends both
   * numbers. A non-branetor flag is set only when the matching details view is visible. Without a
   * binding, only the copy of the report is returned.
   */
  fun getStepData(): Bundle {
    return Bundle().apply {
      putAll(report)

      binding?.let { binding ->
        if (report.getString(ReportCreateActivity.MAIN_TYPE) == "trailer") {
          putString(ReportCreateActivity.MAIN_UNIT_NUMBER, binding.secondNumber.text.toString())
          if (binding.detailsView2.visibility == View.VISIBLE) {
            putBoolean(ReportCreateActivity.MAIN_NON_BRANETOR, true)
          }
        } else {
          putString(ReportCreateActivity.MAIN_UNIT_NUMBER, binding.firstNumber.text.toString())
          if (binding.detailsView.visibility == View.VISIBLE) {
            putBoolean(ReportCreateActivity.MAIN_NON_BRANETOR, true)
          }
        }

        if (report.containsKey(ReportCreateActivity.ADDITIONAL_TYPE)) {
          putString(ReportCreateActivity.ADDITIONAL_UNIT_NUMBER, binding.secondNumber.text.toString())
          if (binding.detailsView2.visibility == View.VISIBLE) {
            putBoolean(ReportCreateActivity.ADDITIONAL_NON_BRANETOR, true)
          }
        }
      }
    }
  }
}
