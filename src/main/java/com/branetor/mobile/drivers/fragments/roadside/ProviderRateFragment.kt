/*
 * Collects ratings for the suppliers of one report and sends them to the server. The
 * RatingsForReport passed to newInstance decides the layout: with exactly one supplier a
 * ProviderPageFragment is hosted as a child, otherwise a list backed by RateProviderAdapter is
 * shown. The Next button gathers the entered ratings, stops with an error if any is "0", and hands
 * them to submitRating. submitRating posts them through RateApi and finishes the activity with
 * RESULT_OK on success. A child page reports each rating change through onActivityResult with
 * REQUEST_CODE_RATE_CHECKED, which enables Next.
 */
package com.branetor.mobile.drivers.fragments.roadside

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.branetor.mobile.commoncomponents.client.api.RateApi
import com.branetor.mobile.commoncomponents.client.model.Rating
import com.branetor.mobile.commoncomponents.client.model.RatingsForReport
import com.branetor.mobile.commoncomponents.client.model.Supplier
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.databinding.FragmentProviderRatePagerBinding
import java.util.Date

open class ProviderRateFragment : LoadingFragment2() {
    private var binding: FragmentProviderRatePagerBinding? = null
    var providers: RatingsForReport? = null

    companion object {
        /**
         * Shared with ProviderPageFragment, which passes it to this fragment's onActivityResult
         * whenever a star rating is chosen.
         */
        val REQUEST_CODE_RATE_CHECKED = 999
        val PROVIDERS_EXTRA = "PROVIDERS_EXTRA"
        fun newInstance(providers: RatingsForReport): ProviderRateFragment {
            val providersFragment = ProviderRateFragment()
            val bundle = Bundle()
            bundle.putSerializable(PROVIDERS_EXTRA, providers)
            providersFragment.arguments = bundle
            return providersFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProviderRatePagerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        afterViews()
    }

    fun afterViews() {
        binding?.let { binding ->
            providers = arguments?.getSerializable(PROVIDERS_EXTRA) as RatingsForReport

            // Captured by whichever Next listener is set below and cleared at the start of each
            // tap, so repeated taps do not stack up earlier ratings.
            val ratings: ArrayList<Rating> = arrayListOf()
            // Only exactly one supplier gets the single-page layout; zero or several suppliers
            // fall through to the list.
            if (providers?.suppliers?.size == 1) {
                binding.viewPager.visibility = View.VISIBLE
                binding.textView.visibility = View.GONE
                binding.listView.visibility = View.GONE
                val fragment: ProviderPageFragment =
                    ProviderPageFragment.newInstance(checkNotNull(providers).suppliers[0])
                childFragmentManager.beginTransaction().replace(R.id.viewPager, fragment).commit()
                //next
                binding.nextRate.setOnClickListener {
                    ratings.clear()
                    val singleRating: Rating = fragment.rating
                    // ProviderPageFragment.rating leaves callNumber unset, so the report number is
                    // added here.
                    singleRating.callNumber = providers?.reportNumber
                    if (singleRating.rating == "0") {
                        fragment.setRatingError()
                        return@setOnClickListener
                    }
                    ratings.add(singleRating)
                    submitRating(ratings)
                }
            } else {
                binding.viewPager.visibility = View.GONE
                binding.textView.visibility = View.VISIBLE
                binding.listView.visibility = View.VISIBLE

                binding.listView.layoutManager = LinearLayoutManager(context)
                val rateProviderAdapter =
                    RateProviderAdapter(checkNotNull(providers?.suppliers))
                binding.listView.adapter = rateProviderAdapter
                //next
                binding.nextRate.setOnClickListener {
                    ratings.clear()
                    // The adapter's suppliers carry the rating and comments entered in each row,
                    // so converting them yields the current entries.
                    ratings.addAll(transformSuppliersToRatings(rateProviderAdapter.data))
                    if (ratings.any { rating -> rating.rating == "0" }) {
                        rateProviderAdapter.setRatingError()
                        return@setOnClickListener
                    }
                    submitRating(ratings)
                }
            }
        }
    }

    /**
     * Converts suppliers in order, one Rating each, keeping the rating string as is so an unrated
     * "0" still reaches the check in afterViews.
     */
    fun transformSuppliersToRatings(suppliers: ArrayList<Supplier>): ArrayList<Rating> {
        val ratings = ArrayList<Rating>()
        for (supplier: Supplier in suppliers) {
            val rating = Rating()
            rating.callNumber = providers?.reportNumber
            rating.comment = supplier.comments
            rating.supplier = supplier.number
            rating.rating = supplier.rating
            rating.ratingTime = Date()
            ratings.add(rating)
        }
        return ratings
    }

    /**
     * Returns without a request or any message if any comment exceeds 250 characters, so one
     * over-long comment blocks every rating in the batch; a null comment counts as length 0.
     */
    fun submitRating(ratings: ArrayList<Rating>) {
        // Comments longer than 250 characters are not submitted
        if (ratings.any { rating -> rating.comment?.length ?: 0 > 250 }) {
            return
        }
        val rateApi: RateApi = Service.getService(RateApi::class.java)
        // The report number goes both as the call argument and inside each Rating; only success is
        // handled here, by closing the host activity with RESULT_OK.
        rateApi.updateDriverRating(providers?.reportNumber, ratings)
            .subscribe(object : OverlaySubscriber<ArrayList<Rating>>() {
                override fun showData(t: ArrayList<Rating>) {
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }

            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are only passed to super.
        when (requestCode) {
            REQUEST_CODE_RATE_CHECKED -> {
                binding?.nextRate?.isEnabled = true
            }
        }
    }

    override fun onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.CROSS)
        Util.setTitle(activity, R.string.title_rate_provider)
    }

    /**
     * Once binding is cleared, the binding?. calls elsewhere, such as in onActivityResult, do
     * nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
