/*
 * Shows the call history of one report. newInstance stores the report number in the arguments,
 * onViewCreated passes it to the view model's loadCallLog, and each list the view model publishes
 * is shown through a new CallLogAdapter. The binding exists only between onViewCreated and
 * onDestroyView. The observer is tied to the view lifecycle, so it stops before the binding is
 * cleared.
 */
package com.branetor.mobile.roadside.progress.calllog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.branetor.mobile.commoncomponents.di.Injectable
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.roadside.R
import com.branetor.mobile.roadside.databinding.FragmentCallLogBinding
import javax.inject.Inject
import org.zakariya.stickyheaders.StickyHeaderLayoutManager

@Injectable
class SosCallLogFragment : LoadingFragment2() {
	private var _binding: FragmentCallLogBinding? = null

	@Inject
	lateinit var vmFactory: ViewModelProvider.Factory
	private val callLogVm by viewModels<SosCallLogViewModel> { vmFactory }

	/**
	 * Throws if read before onViewCreated or after onDestroyView has cleared the backing field.
	 */
	private val binding: FragmentCallLogBinding
		get() = _binding!!

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.fragment_call_log, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		_binding = FragmentCallLogBinding.bind(view)
		with(binding) {
			listView.layoutManager = StickyHeaderLayoutManager()
		}
		with(callLogVm) {
			callLog.observe(viewLifecycleOwner, object : OverlayObserver<List<CallLogItem>>() {
				public override fun showData(t: List<CallLogItem>) {
					// Each emitted list replaces the adapter instead of updating the previous one.
					val adapter = CallLogAdapter(t)
					binding.listView.adapter = adapter
				}
			})
			// Runs on every view creation, so coming back to this fragment fetches again; a
			// missing key gives an empty report number.
			loadCallLog(requireArguments().getString(REPORT_NUMBER) ?: "")
		}
	}

	override fun onBecameVisible() {
		setBackButton(BaseFragment.BackButtonType.CROSS)
		Util.setTitle(activity, R.string.title_call_history_progress)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}

	companion object {
		const val REPORT_NUMBER: String = "REPORT_NUMBER"

		fun newInstance(reportNumber: String): SosCallLogFragment {
			val args = Bundle()
			args.putString(REPORT_NUMBER, reportNumber)
			val fragment = SosCallLogFragment()
			fragment.setArguments(args)
			return fragment
		}
	}
}
