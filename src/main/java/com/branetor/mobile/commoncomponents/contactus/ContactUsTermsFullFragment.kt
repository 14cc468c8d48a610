/*
 * Shows the full terms in a WebView. onViewCreated calls afterViews, which reads the raw resource
 * log_me_in into a string and loads it as HTML.
 */
package com.branetor.mobile.commoncomponents.contactus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.databinding.FragmentTermsFullBinding
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.util.Util
import java.io.IOException

class ContactUsTermsFullFragment : BaseFragment() {

    private var _binding: FragmentTermsFullBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTermsFullBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        afterViews()
    }

    fun afterViews() {
        val binding = binding
        // Renders the WebView on a hardware layer.
        binding.eula.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // Lays the content out in a single column.
        binding.eula.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // If reading throws, text keeps this initial value and that is what gets loaded.
        var text = ""
        try {
            val inputStream = resources.openRawResource(R.raw.log_me_in)
            // The buffer is sized from available(), and a single read call fills it.
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            // Decodes with the platform default charset, which on Android is UTF-8.
            text = String(buffer)
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        binding.eula.loadData(text, "text/html", "utf-8")
    }

    override fun onBecameVisible() {
        // Shows the cross back button and the disclaimer title.
        setBackButton(BackButtonType.CROSS)
        Util.setTitle(activity, R.string.disclaimer)
    }
}
