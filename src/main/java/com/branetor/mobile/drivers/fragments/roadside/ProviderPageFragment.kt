/*
 * Shows one supplier's details with a star rating bar and a feedback box, and exposes what the
 * user entered to a parent fragment. The supplier arrives as a serialized argument set by
 * newInstance and is read back when the view is created. Each rating change calls the parent's
 * onActivityResult with ProviderRateFragment.REQUEST_CODE_RATE_CHECKED and swaps the hint text. A
 * subscription to feedback edits switches an error style on past 250 characters. The parent reads
 * rate, rating and feedback, and calls setRatingError when it finds no rating.
 */
package com.branetor.mobile.drivers.fragments.roadside

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding4.widget.textChanges
import com.branetor.mobile.commoncomponents.client.model.Rating
import com.branetor.mobile.commoncomponents.client.model.Supplier
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.databinding.FragmentProviderRatePageBinding
import com.branetor.mobile.drivers.view.RatingBar
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Date
import org.apache.commons.text.WordUtils

open class ProviderPageFragment : LoadingFragment2() {
    private var _binding: FragmentProviderRatePageBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, so rate, rating, feedback and
     * setRatingError must be used only while the view exists.
     */
    private val binding get() = _binding!!

    var provider: Supplier? = null
    var subscription: Disposable? = null

    companion object {
        val EXTRA_SUPPLIER = "EXTRA_SUPPLIER"
        fun newInstance(supplier: Supplier): ProviderPageFragment {
            val providerPageFragment = ProviderPageFragment()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_SUPPLIER, supplier)
            providerPageFragment.arguments = bundle
            return providerPageFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_provider_rate_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentProviderRatePageBinding.bind(view)

        provider = arguments?.getSerializable(EXTRA_SUPPLIER) as Supplier

        // Name and city are title-cased by WordUtils.capitalizeFully; the state is shown as
        // stored.
        binding.info.text = "${WordUtils.capitalizeFully(provider?.name)}\n${
            WordUtils.capitalizeFully(provider?.city)
        }, ${provider?.state}"

        binding.ratingBar.listener = object : RatingBar.OnRateListener {
            override fun onRate(rate: Int) {
                // This enables the Next button in ProviderRateFragment; an empty Intent is enough
                // because the parent acts on the request code alone.
                parentFragment?.onActivityResult(
                        ProviderRateFragment.REQUEST_CODE_RATE_CHECKED, Activity.RESULT_OK, Intent()
                )
                binding.errorRating.visibility = View.GONE
                // Any other value, such as 0, leaves the hint unchanged.
                when (rate) {
                    5, 4 -> {
                        binding.hint.text = "Great! Tell us what you liked"
                    }
                    3, 2, 1 -> {
                        binding.hint.text = "What can we do to improve?"
                    }
                }
            }
        }

        // RxBinding's textChanges emits the current text on subscription, so the error state is
        // set once right away as well as on every edit.
        val observable = binding.feedback.textChanges()
        // Feedback longer than 250 characters is flagged as an error
        subscription = observable.subscribe { s ->
            if (s.length > 250) {
                binding.feedback.setBackgroundResource(R.drawable.edit_text_transparent_error)
                binding.error.visibility = View.VISIBLE
            } else {
                binding.feedback.setBackgroundResource(R.drawable.edit_text_background_transparent)
                binding.error.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        subscription?.dispose()
    }

    fun setRatingError() {
        binding.ratingBar.setError(true)
        binding.errorRating.visibility = View.VISIBLE
    }

    val rate: Int
        get() = binding.ratingBar.getRate()

    /**
     * Builds a new Rating on each read, stamped with the current time; callNumber is left unset
     * for the caller, and the parent treats a rating string of "0" as no rating.
     */
    val rating: Rating
        get() {
            val rating = Rating()
            rating.comment = binding.feedback.text.toString()
            rating.supplier = provider?.number
            rating.rating = binding.ratingBar.getRate().toString()
            rating.ratingTime = Date()
            return rating
        }

    val feedback: String
        get() = binding.feedback.text.toString()

    /**
     * Disposing here as well as in onDestroy stops the text subscription from touching the binding
     * after it is cleared.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        subscription?.dispose()
        _binding = null
    }

}
