/*
 * Shows one vehicle video's page inside an in-app WebView. newInstance stores the video in the
 * arguments bundle and onCreate reads it back. onViewCreated binds the inflated layout, configures
 * the WebView and loads the video's location URL. When the fragment becomes visible, the title is
 * set to the video's name and a cross-style back button is shown. The binding exists only between
 * onViewCreated and onDestroyView.
 */
package com.branetor.mobile.drivers.feature.mypenskeunit.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebViewClient

import com.branetor.mobile.commoncomponents.client.model.VehicleOrientation
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.databinding.FragmentVehicleWebviewBinding

class VehicleWebviewFragment : BaseFragment() {

    companion object {
        private const val VIDEO_INFO = "videoInfo"

        @JvmStatic
        fun newInstance(videoInfo: VehicleOrientation.VehicleVideo) =
            VehicleWebviewFragment().apply {
                arguments = Bundle().apply {
                    // The video travels as a Parcelable in the arguments, which Android keeps when
                    // it re-creates the fragment, so onCreate can read it again.
                    putParcelable(VIDEO_INFO, videoInfo)
                }
            }
    }

    private var _binding: FragmentVehicleWebviewBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, while _binding is null.
     */
    private val binding get() = _binding!!

    private var videoInfo: VehicleOrientation.VehicleVideo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            videoInfo = it.getParcelable(VIDEO_INFO)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_vehicle_webview, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentVehicleWebviewBinding.bind(view)

        binding.apply {

            // ensure we do not open the link in Internet Browser
            webview.webViewClient = WebViewClient()

            // With no video in the arguments, nothing is loaded and the WebView stays empty.
            videoInfo?.let { videoInfo ->
                binding.webview.loadUrl(videoInfo.location)
            }

            binding.webview.webChromeClient = object : WebChromeClient() {

            }

            binding.webview.settings.javaScriptEnabled = true

        }
    }

    override fun onBecameVisible() {
        Util.setTitle(activity, videoInfo?.name)
        setBackButton(BackButtonType.CROSS)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be freed while the fragment
        // instance itself may live on.
        _binding = null
    }
}
