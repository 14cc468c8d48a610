/*
 * Shows a two-choice step with mutually exclusive buttons, enables Next once either is checked,
 * and on Next navigates to the unit info step. The binding and the combine subscription are
 * created in onViewCreated and released in onDestroyView.
 */
package com.branetor.mobile.kiosk.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.kiosk.R
import com.branetor.mobile.kiosk.databinding.FragmentUnitLocationBinding
import com.branetor.mobile.kiosk.di.featureComponent
import com.branetor.mobile.shared.views.showDiscard
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

/**
 * Asks where the unit is: on site, or being dropped off. One of the two must be chosen before the
 * unit's number is asked for.
 */
class UnitLocationFragment : BaseFragment() {

    /**
     * Injected like the other steps' factories; this step stores nothing in the request.
     */
    @Inject
    lateinit var vmReportFactory: ViewModelFactory<ServiceRequestViewModel>

    private var _binding: FragmentUnitLocationBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; otherwise throws NullPointerException.
     */
    private val binding get() = _binding!!
    private val subscriptions = CompositeDisposable()

    override fun onAttach(context: Context) {
        context.featureComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_unit_location, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentUnitLocationBinding.bind(view)
        // Lets onCreateOptionsMenu run so the discard action is shown.
        setHasOptionsMenu(true)

        with(binding) {
            // The two choices exclude each other.
            onSiteButton.setOnClickListener { onSiteButton.isChecked = true; offSiteButton.isChecked = false }
            // Buttons are set, not toggled: tapping the checked one again leaves it checked, so
            // once either is chosen Next stays enabled.
            offSiteButton.setOnClickListener { offSiteButton.isChecked = true; onSiteButton.isChecked = false }
            // Emits only after both checkable observables have emitted; the result is true when
            // either is checked.
            Observables.combineLatest(onSiteButton.checkableObservable, offSiteButton.checkableObservable) { on, off -> on || off }
                .subscribe { next.isEnabled = it }
                .addTo(subscriptions)
            next.setOnClickListener {
                // The destination is the same whichever button is checked.
                findNavController().navigate(R.id.action_unitLocationFragment_to_unitInfoFragment)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.toolbar_service_request_menu, menu)
        // The safe calls skip the listener when the action view or its inner item is absent.
        menu.findItem(R.id.action_discard).actionView?.findViewById<View>(com.branetor.eldmain.R.id.item)
            ?.setOnClickListener { showDiscard(this) }
    }

    override fun onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.BACK)
        Util.setTitle(activity, R.string.prompt_unit_location)
        super.onBecameVisible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops the combine from touching next after the view is gone; the
        // container can be reused when the view is rebuilt.
        subscriptions.clear()
        _binding = null
    }
}
