/*
 * Displays a PDF from one of several argument sources: a URI, a file path, an asset name or raw
 * bytes, checked in that order. loadPdf builds the view's configurator from the first source
 * present and shows an overlay until rendering finishes or fails. On failure it also fades in an
 * error view. Loading runs from onViewCreated, onResume and loadAndShow. When the fragment becomes
 * visible, it sets the back button and the activity title from the arguments, with defaults.
 */
package com.branetor.mobile.commoncomponents.pdf

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.databinding.FragmentPdfViewerBinding
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.views.ViewAnimation

import java.io.File

open class PdfViewerFragment : LoadingFragment2() {

    companion object {
        const val EXTRA_URI = "URI"
        const val EXTRA_FILE_PATH = "FILE_PATH"
        const val EXTRA_ASSET_NAME = "ASSET_NAME"
        const val EXTRA_BYTE_ARRAY = "BYTE_ARRAY"
        const val EXTRA_HEADER = "EXTRA_HEADER"
        const val EXTRA_BACK_BUTTON_ICON = "EXTRA_BACK_BUTTON_ICON"
        @JvmOverloads
        fun newInstance(
            uri: Uri? = null,
            filePath: String? = null,
            assetName: String? = null,
            byteArray: ByteArray? = null,
            header: String? = null,
            backButtonType: BaseFragment.BackButtonType? = null
        ): Fragment {
            val fragment: Fragment = PdfViewerFragment()
            val args = Bundle()
            args.putString(EXTRA_ASSET_NAME, assetName)
            args.putString(EXTRA_FILE_PATH, filePath)
            args.putParcelable(EXTRA_URI, uri)
            args.putByteArray(EXTRA_BYTE_ARRAY,byteArray)
            args.putString(EXTRA_HEADER, header)
            args.putSerializable(EXTRA_BACK_BUTTON_ICON, backButtonType)

            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentPdfViewerBinding? = null
    /**
     * Throws if it is read outside the onCreateView to onDestroyView window.
     */
    private val binding
        get() = _binding!!

    /**
     * Copied from the arguments in onViewCreated. It is used only as the lowest-priority source in
     * loadPdf.
     */
    var byteArray: ByteArray? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPdfViewerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        byteArray = arguments?.getByteArray(EXTRA_BYTE_ARRAY)
        afterViews()
    }

    override fun loadAndShow() {
        afterViews()
    }

    fun afterViews() {
        loadPdf()
    }

    override fun onResume() {
        super.onResume()
        if (context != null) {
            // Runs on every resume, so the document is loaded again whenever the screen returns to
            // the foreground.
            loadPdf()
        }
    }

    private fun loadPdf() {
        showOverlay()
        // Priority example: if the arguments hold both a file path and bytes, the file is loaded.
        // The bytes are used only when the URI, path and asset name are all absent.
        val configurator = if (arguments?.get(EXTRA_URI) != null) {
            binding.pdfView.fromUri(arguments?.get(EXTRA_URI) as Uri)
        } else if (arguments?.getString(EXTRA_FILE_PATH) != null) {
            binding.pdfView.fromFile(File(arguments?.getString(EXTRA_FILE_PATH)))
        } else {
            if (arguments?.getString(EXTRA_ASSET_NAME) != null) {
                binding.pdfView.fromAsset(arguments?.getString(EXTRA_ASSET_NAME))
            } else if (byteArray != null) {
                binding.pdfView.fromBytes(byteArray)
            } else {
                // With no source the configurator is null, so load never runs and the overlay
                // shown above stays visible.
                null
            }
        }

        // Both onRender and onError hide the overlay, so it is cleared whether loading succeeds or
        // fails.
        configurator?.onRender { hideOverlay() }?.onError {
            hideOverlay()
            ViewAnimation.fadeIn(binding.errorView)
        }?.load()
    }

    override fun onBecameVisible() {
        // A missing value, or a value that is not a BackButtonType, falls back to CROSS.
        val backButtonType =
            (arguments?.getSerializable(EXTRA_BACK_BUTTON_ICON) as? BaseFragment.BackButtonType)
                ?: BaseFragment.BackButtonType.CROSS
        setBackButton(backButtonType)
        // Without EXTRA_HEADER, the title_pdf_viewer string resource is used as the title.
        val header = arguments?.getString(EXTRA_HEADER)
            ?: getString(R.string.title_pdf_viewer)
        Util.setTitle(activity, header)
    }
}
