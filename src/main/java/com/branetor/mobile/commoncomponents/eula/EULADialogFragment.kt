/*
 * Shows up to two agreements in a WebView, one page per fragment, and collects the ones the user
 * accepts. The page index comes from how many fragments the host activity holds. The first page
 * pushes a second instance that carries the agreement list and the acceptances so far. Accepting
 * on the second page returns the accepted list as RESULT_OK and finishes the activity. Network
 * callbacks turn the accept button on and off.
 */
package com.branetor.mobile.commoncomponents.eula

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.client.model.Agreement
import com.branetor.mobile.commoncomponents.databinding.DialogEulaBinding
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.util.Util
import java.nio.charset.Charset

open class EULADialogFragment : LoadingFragment2(), BaseActivity.BackButtonListener {
    private var _binding: DialogEulaBinding? = null
    protected var acceptedIds: ArrayList<Agreement> = arrayListOf()
    protected var agreement: ArrayList<Agreement> = arrayListOf()
    /**
     * Valid only between onCreateView and onDestroyView, which set and clear _binding.
     */
    private val binding get() = _binding!!

    companion object {
        const val AGREEMENT = "agreement"
        const val ACCEPTED_AGREEMENT = "accepted_agreement"
        fun newInstance(agreement: ArrayList<Agreement>?): EULADialogFragment {
            val eulaDialogFragment = EULADialogFragment()
            val bundle = Bundle()
            bundle.putSerializable(AGREEMENT, agreement)
            eulaDialogFragment.arguments = bundle
            return eulaDialogFragment
        }

        fun newInstance(
            agreement: ArrayList<Agreement>?,
            acceptedIds: ArrayList<Agreement>?
        ): EULADialogFragment {
            val eulaDialogFragment = EULADialogFragment()
            val bundle = Bundle()
            bundle.putSerializable(AGREEMENT, agreement)
            bundle.putSerializable(ACCEPTED_AGREEMENT, acceptedIds)
            eulaDialogFragment.arguments = bundle
            return eulaDialogFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogEulaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to empty lists instead of null.
        agreement = arguments?.getSerializable(AGREEMENT) as ArrayList<Agreement>? ?: arrayListOf()
        acceptedIds = arguments?.getSerializable(ACCEPTED_AGREEMENT) as ArrayList<Agreement>?
            ?: arrayListOf()
        afterViews()
        binding.accept.setOnClickListener { this.accept() }
    }

    override fun onNetworkFailure() {
        super.onNetworkFailure()
        disableAccept()
    }

    override fun onNetworkEstablished() {
        super.onNetworkEstablished()
        enableAccept()
    }

    open fun disableAccept() {
        binding.accept.isEnabled = false
    }

    open fun enableAccept() {
        binding.accept.isEnabled = true
    }

    /**
     * The host must be a BaseActivity. The listener is registered again on each resume, so the
     * visible page handles back.
     */
    override fun onResume() {
        super.onResume()
        (activity as BaseActivity).setBackButtonListener { onBackButtonClickListener() }
    }

    open fun afterViews() {
        binding.eula.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.eula.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        // The page shown depends on how many fragments are on screen
        val backStackEntryCount = activity?.supportFragmentManager?.fragments?.size?.minus(1) ?: 0
        // Encoding the HTML as base64 keeps characters such as '#' and '%' from being read as URL
        // syntax by loadData.
        val encoded = Base64.encodeToString(
            agreement[backStackEntryCount].content?.content?.toByteArray(
                Charset.forName("UTF-8")
            ), Base64.DEFAULT
        )
        binding.eula.loadData(encoded, "text/html; charset=UTF-8", "base64")
    }

    override fun onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.BACK)

        // Uses the same index as afterViews. One fragment on screen gives 0 and the first
        // agreement's title, two fragments give 1, and a missing activity also gives 0.
        val backStackEntryCount = activity?.supportFragmentManager?.fragments?.size?.minus(1) ?: 0
        Util.setTitle(activity, agreement[backStackEntryCount].agreementType)
    }

    override fun onBackButtonClickListener(): Boolean {
        // On the first page, back closes the whole activity without a result and reports the press
        // as handled. On the second page, it empties this page's accepted list and returns false,
        // so the press is not consumed here.
        return if (activity?.supportFragmentManager?.fragments?.size == 1) {
            (activity as BaseActivity).setBackButtonListener(null)
            requireActivity().finish()
            true
        } else {
            acceptedIds.clear()
            false
        }
    }

    /**
     * The fragment count decides the page. On the first page, agreement[0] is recorded and the
     * second page is pushed; otherwise agreement[1] is recorded and nextStep ends the flow.
     */
    private fun accept() {

        if (activity?.supportFragmentManager?.fragments?.size == 1) {
            acceptedIds.add(agreement[0])
            navigator?.addFragment(createSecondPage())
        } else {
            acceptedIds.add(agreement[1])
            nextStep()
        }
    }

    open fun nextStep() {
        val intent = Intent()
        intent.putExtra(ACCEPTED_AGREEMENT, acceptedIds)
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    /**
     * Passes the same agreement list plus the acceptances so far, so the second page can add its
     * own and return both.
     */
    open fun createSecondPage(): EULADialogFragment {
        return newInstance(agreement, acceptedIds)
    }
}
