/*
 * Shows one static page with an icon, a main text, a secondary text and an optional close button.
 * All of these are chosen by resource ids that newInstance packs into the fragment's arguments and
 * onViewCreated reads back under the companion keys. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.branetor.mobile.commoncomponents.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.branetor.mobile.commoncomponents.databinding.FragmentOnboardingPageBinding

open class SimplePageFragment : BaseFragment() {

    private var _binding: FragmentOnboardingPageBinding? = null
    /**
     * Non-null access that throws when read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentOnboardingPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the old view hierarchy after it is
        // destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainText.text = getString(arguments?.getInt(MAIN_TEXT_ID) ?: 0)
        // With VECTOR true the drawable fills the icon view. Otherwise it is drawn as the top
        // compound drawable of mainText, the second argument in start, top, end, bottom order.
        if (arguments?.getBoolean(VECTOR) == true) {
            binding.icon.setImageDrawable(VectorDrawableCompat.create(resources, requireArguments().getInt(DRAWABLE_ID), context?.theme))
        } else {
            binding.mainText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, arguments?.getInt(DRAWABLE_ID) ?: 0, 0, 0)
        }
        binding.secondaryText.text = getString(arguments?.getInt(SECONDARY_TEXT_ID) ?: 0)
        // BUTTON is read with a false default, so when newInstance got a null showButton the ok
        // button keeps its layout visibility. When shown, the button finishes the hosting
        // activity.
        if (arguments?.getBoolean(BUTTON, false) == true) {
            binding.ok.visibility = View.VISIBLE
            binding.ok.setOnClickListener {
                activity?.finish()
            }
        }
    }

    companion object {
        const val DRAWABLE_ID = "DRAWABLE_ID"
        const val MAIN_TEXT_ID = "MAIN_TEXT_ID"
        const val SECONDARY_TEXT_ID = "SECONDARY_TEXT_ID"
        const val VECTOR = "VECTOR"
        const val BUTTON = "BUTTON"

        fun newInstance(
            @DrawableRes drawableResId: Int,
            mainTextResId: Int,
            secondaryTextResId: Int,
            vectorDrawable: Boolean = true,
            showButton: Boolean? = null
        ): SimplePageFragment {
            val fragment =
                SimplePageFragment()
            val bundle = Bundle()
            bundle.putInt(DRAWABLE_ID, drawableResId)
            bundle.putInt(MAIN_TEXT_ID, mainTextResId)
            bundle.putInt(SECONDARY_TEXT_ID, secondaryTextResId)
            // Always stored, so vectorDrawable's default of true applies when the caller omits it.
            bundle.putBoolean(VECTOR, vectorDrawable)
            if (showButton != null) {
                bundle.putBoolean(BUTTON, showButton)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
