/*
 * Shows one supplier's name and location and collects a star rating and free-text feedback for it.
 * A parent fragment creates the page with newInstance, then reads the user's input back through
 * getRate, getRating and getFeedback, or flags a missing rating with setRatingError. Each rating
 * change calls the parent's onActivityResult and swaps the hint text. A text-change subscription
 * marks feedback that is over FEEDBACK_LIMIT_CHARACTERS. All view access goes through binding,
 * which only exists between onViewCreated and onDestroyView.
 */
package com.branetor.mobile.roadside.completed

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
import com.branetor.mobile.roadside.R
import com.branetor.mobile.roadside.databinding.FragmentRoadsideProviderRatePageBinding
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import java.util.Date
import org.apache.commons.text.WordUtils

class ProviderPageFragment : LoadingFragment2() {
    var provider: Supplier? = null
    var subscription: Disposable? = null

    private var _binding: FragmentRoadsideProviderRatePageBinding? = null
    /**
     * This throws a NullPointerException if it is read before onViewCreated or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.fragment_roadside_provider_rate_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentRoadsideProviderRatePageBinding.bind(view)

        // The non-null cast throws if the argument is missing, so the page must be created through
        // newInstance.
        provider = arguments?.getSerializable(EXTRA_SUPPLIER) as Supplier
        // capitalizeFully lowercases each word and capitalizes its first letter, so "CITY TOWING"
        // becomes "City Towing". The state is shown as given, and a null name or city shows as the
        // text "null".
        binding.info.text = WordUtils.capitalizeFully(provider?.name) + "\n" + WordUtils.capitalizeFully(provider?.city) + ", " + provider?.state
        binding.rateBar.listener = object : RatingBar.OnRateListener {
            override fun onRate(rate: Int) {
                // The parent is notified with REQUEST_CODE_RATE_CHECKED and an empty Intent on
                // every rating change, before this page updates its own views.
                parentFragment?.onActivityResult(ProviderRateFragment.REQUEST_CODE_RATE_CHECKED, Activity.RESULT_OK, Intent())

                binding.errorRating.visibility = View.GONE
                // Ratings 1 to 3 ask what to improve and 4 to 5 ask what was liked. Any other
                // value leaves the previous hint in place.
                when (rate) {
                    1, 2, 3 -> binding.hint.text = "${getString(R.string.prompt_rate_to_improve)}"
                    4, 5 -> binding.hint.text = "${getString(R.string.prompt_rate_what_you_liked)}"
                }
            }
        }
        // textChanges emits the current text as soon as it is subscribed, so the error state is
        // set right away. For example, 250 characters is accepted, while 251 characters shows the
        // error and the error background.
        subscription = binding.feedback
                .textChanges()
                .subscribe(Consumer {
                    if (it.length > FEEDBACK_LIMIT_CHARACTERS) {
                        binding.feedback.setBackgroundResource(R.drawable.edit_text_transparent_error)
                        binding.error.visibility = View.VISIBLE
                    } else {
                        binding.feedback.setBackgroundResource(R.drawable.edit_text_background_transparent)
                        binding.error.visibility = View.GONE
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // dispose can safely be called more than once, so this is harmless if onDestroyView has
        // already disposed the subscription.
        subscription?.dispose()
    }

    /**
     * Requires the view to exist, because it writes through binding.
     */
    fun setRatingError() {
        binding.rateBar.setError(true)
        binding.errorRating.visibility = View.VISIBLE
    }

    fun getRate() = binding.rateBar.getRate()

    /**
     * Builds a new Rating from the current view state on each call. A rate of 4 is stored as the
     * string "4", and ratingTime is the moment of the call.
     */
    fun getRating() = Rating().apply {
        comment = binding.feedback.text.toString()
        supplier = provider?.number
        rating = binding.rateBar.getRate().toString()
        ratingTime = Date()
    }

    fun getFeedback() = binding.feedback.text.toString()

    companion object {
        // This key is shared by newInstance, which writes the supplier, and onViewCreated, which
        // reads it.
        val EXTRA_SUPPLIER = "EXTRA_SUPPLIER"
        const val FEEDBACK_LIMIT_CHARACTERS = 250

        fun newInstance(supplier: Supplier): ProviderPageFragment {
            return ProviderPageFragment().apply {
                val args = Bundle()
                args.putSerializable(EXTRA_SUPPLIER, supplier)
                arguments = args
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The subscription is disposed before the binding is cleared, so no later text event
        // reaches a null binding.
        subscription?.dispose()
        _binding = null
    }

}
