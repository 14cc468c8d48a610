/*
 * Shows a vertical list of cab card attachments passed in through the fragment arguments, and
 * opens a tapped card as a PDF. newInstance stores the list under "CAB_CARDS_LIST", and
 * onViewCreated reads it back into UnitCabListAdapter. A tap records the card and, unless it is a
 * fast repeat click, asks the view model for that card's document. The response observer then
 * launches PdfViewShareActivity through the navigator, passing the bytes and labels. loadAndShow
 * repeats the request for the last tapped card.
 */
package com.branetor.mobile.commoncomponents.feature.unitdetails.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.client.model.UnitAttachment
import com.branetor.mobile.commoncomponents.databinding.FragmentListCabCardsBinding
import com.branetor.mobile.commoncomponents.di.Injectable
import com.branetor.mobile.commoncomponents.feature.pdfviewshare.PdfViewShareActivity
import com.branetor.mobile.commoncomponents.feature.unitdetails.adapter.UnitCabListAdapter
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsViewModel
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.singletons.FastClicksChecker
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.commoncomponents.views.OnItemClickListener

import java.util.ArrayList

import javax.inject.Inject

import okhttp3.ResponseBody

@Injectable
class CabCardsListFragment : LoadingFragment2() {

    private var _binding: FragmentListCabCardsBinding? = null
    /**
     * Non-null accessor, valid only between onCreateView and onDestroyView; using it outside that
     * window throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var vmFactory: ViewModelFactory<UnitDetailsViewModel>
    /**
     * Built on first use, so vmFactory must already be injected before vm is read.
     */
    private val vm: UnitDetailsViewModel by lazy { ViewModelProvider(this, vmFactory).get(UnitDetailsViewModel::class.java) }

    /**
     * Null until the first tap, so loadAndShow does nothing before any card is chosen.
     */
    private var clickedCabCard: UnitAttachment? = null

    companion object {
        fun newInstance(cabCardsList: ArrayList<UnitAttachment>): CabCardsListFragment {
            val fragment = CabCardsListFragment()
            val args = Bundle()
            // The key must match the one read in onViewCreated.
            args.putSerializable("CAB_CARDS_LIST", cabCardsList)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentListCabCardsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        binding.listView.layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
        // The cast assumes the arguments came from newInstance; without them the cast of null
        // fails.
        binding.listView.adapter =
            UnitCabListAdapter(arguments?.getSerializable("CAB_CARDS_LIST") as List<UnitAttachment>,
                OnItemClickListener { holder, i, cabCard ->
                    // Remembered before the fast-click check so loadAndShow can retry it
                    clickedCabCard = cabCard
                    // Only a tap that passes FastClicksChecker sends a request, but the card is
                    // recorded either way.
                    if (FastClicksChecker.checkClick(holder.itemView)) {
                        onCabCardClicked(cabCard)
                    }
                })

        setupObservers()
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner, so responses stop arriving once the view is destroyed.
        vm.cabCardsDocResponse.observe(viewLifecycleOwner, object :
            OverlayObserver<ResponseBody>() {
            override fun showData(t: ResponseBody) {
                // With no navigator the response is dropped and no screen opens.
                navigator?.let { nav ->
                    val intent = Intent(activity, PdfViewShareActivity::class.java).apply {
                        // bytes() reads the whole response body into memory before it is put in
                        // the intent.
                        putExtra("EXTRA_BYTES_ARRAY", t.bytes())
                        putExtra("EXTRA_FILE_NAME", getString(R.string.cab_card_pdf))
                        putExtra("EXTRA_HEADER", getString(R.string.cab_card))
                        putExtra("EXTRA_NEXT_BUTTON_TITLE", getString(R.string.share_doc))
                        putExtra("EXTRA_BACK_BUTTON_ICON", BaseFragment.BackButtonType.BACK)
                    }
                    nav.launchOverviewActivity(intent)
                }
            }
        })
    }

    override fun loadAndShow() {
        clickedCabCard?.let {
            onCabCardClicked(it)
        }
    }

    private fun onCabCardClicked(cabCard: UnitAttachment) {
        // A null attachmentId falls back to id 0.
        vm.getCabCardDoc(cabCard.attachmentId?.toInt() ?: 0)
    }

    override fun onBecameVisible() {
        super.onBecameVisible()
        // Runs on every visibility change, so the back button and title are restored each time the
        // list is shown again.
        setBackButton(BaseFragment.BackButtonType.BACK)
        Util.setTitle(activity, getString(R.string.cab_cards))
    }
}
