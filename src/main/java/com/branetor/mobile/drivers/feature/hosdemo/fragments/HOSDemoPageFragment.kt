/*
 * Displays one onboarding page made of an image and a text, both passed as resource IDs in the
 * fragment arguments. Create it with newInstance, because the view reads those arguments when it
 * is built. The view binding exists only between onCreateView and onDestroyView.
 */
package com.branetor.mobile.drivers.feature.hosdemo.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.drivers.databinding.FragmentHosDemoPageBinding

class HOSDemoPageFragment : BaseFragment() {

    private var binding: FragmentHosDemoPageBinding? = null

    override
    fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        binding = FragmentHosDemoPageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getInt returns 0 for a missing key, and a resource ID of 0 cannot be resolved, so both
        // keys must be present in the arguments.
        binding?.description?.text = getString(requireArguments().getInt(TEXT_ID))
        binding?.icon?.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                requireArguments().getInt(IMG_ID)))
    }

    override
    fun onDestroyView() {
        super.onDestroyView()
        // Released here because the fragment can outlive its view, and a held binding would keep
        // the old views alive.
        binding = null
    }

    companion object {

        const val IMG_ID = "IMG_ID"
        const val TEXT_ID = "TEXT_ID"

        /**
         * Stores both IDs in a Bundle so they survive the fragment being recreated by the system.
         */
        fun newInstance(@DrawableRes imgResId: Int, @StringRes stringResId: Int): HOSDemoPageFragment {
            return HOSDemoPageFragment().apply {
                arguments = Bundle().apply {
                    putInt(IMG_ID, imgResId)
                    putInt(TEXT_ID, stringResId)
                }
            }
        }
    }
}
