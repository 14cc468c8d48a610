/*
 * Shows one onboarding screen for a customer-success webinar. The OK button closes the host
 * activity and opens the webinar page through an ACTION_VIEW intent, while the skip button only
 * closes the activity. The view binding is held from onCreateView until onDestroyView, and the
 * click handlers are attached through it in onViewCreated.
 */
package com.branetor.mobile.commoncomponents.onboarding

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.branetor.mobile.commoncomponents.databinding.FragmentCsWebinarOnBoardingBinding
import com.branetor.mobile.commoncomponents.fragments.BaseFragment

class CustomerSuccessWebinarOnBoardingStartFragment: BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment holds no reference to
     * a destroyed view.
     */
    private var binding: FragmentCsWebinarOnBoardingBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentCsWebinarOnBoardingBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.ok.setOnClickListener {
                activity?.finish()
                openCSWebinarLink()
            }
            it.skipBtn.setOnClickListener {
                activity?.finish()
            }
        }
    }

    private fun openCSWebinarLink() {
        // If no installed app can handle the link, the exception is caught and ignored, so the tap
        // still closes the screen without a crash.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor-site.example/for-customers/apps-and-tools-training/"))
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            // No app available to open the link
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
