/*
 * Collects ratings for the suppliers of one completed report and sends them through
 * CompletedReportsViewModel. newInstance stores a RatingsForReport in the arguments. onViewCreated
 * binds the view, and afterViews builds either a single-supplier page or a list and wires the
 * nextRate button. That button's handler rejects any rating of "0", then submitRating checks
 * comment lengths and calls the view model. When updateRatingLivedata delivers a result, the host
 * activity is finished with RESULT_OK.
 */
package com.branetor.mobile.roadside.completed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.branetor.mobile.commoncomponents.client.model.Rating
import com.branetor.mobile.commoncomponents.client.model.RatingsForReport
import com.branetor.mobile.commoncomponents.client.model.Supplier
import com.branetor.mobile.commoncomponents.di.Injectable
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.roadside.R
import com.branetor.mobile.roadside.databinding.FragmentProviderRatePagerBinding

import java.util.Date

import javax.inject.Inject

@Injectable
class ProviderRateFragment : LoadingFragment2(){

    @Inject lateinit var vmFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access, which happens in onViewCreated, so vmFactory must already be
     * injected by then.
     */
    private val vm: CompletedReportsViewModel by viewModels { vmFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_provider_rate_pager, container, false)
    }

    private var _binding: FragmentProviderRatePagerBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that span throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentProviderRatePagerBinding.bind(view)
        afterViews()
        observeUpdateDriverRating()
    }

    private fun observeUpdateDriverRating(){
        // Observing with viewLifecycleOwner ties the subscription to the current view, so a
        // recreated view does not keep an older observer.
        vm.updateRatingLivedata.observe(viewLifecycleOwner, object : OverlayObserver<ArrayList<Rating>>() {
                override fun showData(t: ArrayList<Rating>) {
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
            })
    }

    var providers: RatingsForReport? = null

    fun afterViews() {
        // The cast is non-nullable, so the arguments must hold a RatingsForReport under
        // PROVIDERS_EXTRA, as newInstance puts it there.
        providers = arguments?.getSerializable(PROVIDERS_EXTRA) as RatingsForReport
        // Shared by the click handlers below and cleared at the start of each click, so repeated
        // taps after a failed check never send duplicates.
        val ratings = arrayListOf<Rating>()

        // A single provider is rated on its own page, several providers in a list
        if (providers?.suppliers?.size == 1) {
            binding.viewPager.isVisible = true
            binding.textView.isVisible = false
            binding.listView.isVisible = false
            val fragment = ProviderPageFragment.newInstance(providers!!.suppliers[0])
            this@ProviderRateFragment.childFragmentManager.beginTransaction().replace(R.id.viewPager, fragment).commit()

            binding.nextRate.setOnClickListener {
                ratings.clear()
                val rating = fragment.getRating()

                rating.callNumber = providers?.reportNumber
                // A rating of "0" counts as not yet given: the page shows its error and nothing is
                // submitted.
                if (rating.rating == "0") {
                    fragment.setRatingError()
                    return@setOnClickListener
                }

                ratings.add(rating)
                submitRating(ratings)
            }
        } else {
            binding.viewPager.isVisible = false
            binding.textView.isVisible = true
            binding.listView.isVisible = true
            binding.listView.layoutManager = LinearLayoutManager(context)
            val adapter = RateProviderAdapter(providers?.suppliers!!)
            binding.listView.adapter = adapter

            binding.nextRate.setOnClickListener {
                ratings.clear()
                ratings.addAll(transformSuppliersToRatings(adapter.data))
                // For example, three suppliers rated "4", "0" and "5" give true here, so the
                // adapter marks errors and nothing is sent.
                val errors = ratings.any { rating ->
                    rating.rating == "0"
                }
                if (errors) {
                    adapter.setRatingError()
                    return@setOnClickListener
                }
                submitRating(ratings)
            }
        }
    }

    /**
     * Builds one Rating per supplier, in list order, copying its comment, number and rating,
     * adding the report number and stamping each with the current time.
     */
    fun transformSuppliersToRatings(suppliers: ArrayList<Supplier>): ArrayList<Rating> =
        arrayListOf<Rating>().apply {
            suppliers.forEach { supplier ->
                val rating = Rating().apply {
                    callNumber = providers?.reportNumber
                    comment = supplier.comments
                    this.supplier = supplier.number
                    this.rating = supplier.rating
                    this.ratingTime = Date()
                }
                this.add(rating)
            }
        }

    fun submitRating(ratings: ArrayList<Rating>) {
        // Nothing is sent while any comment is longer than 250 characters
        val errors = ratings.any { rating ->
            (rating.comment?.length?:0) > ProviderPageFragment.FEEDBACK_LIMIT_CHARACTERS
        }
        // Returns without calling the view model, so no request is made and no result reaches the
        // observer.
        if (errors) return

        vm.updateDriverRating(providers?.reportNumber, ratings)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the REQUEST_CODE_RATE_CHECKED result re-enables nextRate; other request codes leave
        // it unchanged.
        if (requestCode == REQUEST_CODE_RATE_CHECKED) {
            binding.nextRate.isEnabled = true
        }
    }

    override fun onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.CROSS)
        Util.setTitle(activity, R.string.title_rate_provider)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be released while the fragment itself
        // stays alive.
        _binding = null
    }

    companion object {
        val REQUEST_CODE_RATE_CHECKED = 999
        val PROVIDERS_EXTRA = "PROVIDERS_EXTRA"

        fun newInstance(providers: RatingsForReport): ProviderRateFragment = ProviderRateFragment().apply {
            arguments = Bundle().apply {
                putSerializable(PROVIDERS_EXTRA, providers)
            }
        }
    }
}
