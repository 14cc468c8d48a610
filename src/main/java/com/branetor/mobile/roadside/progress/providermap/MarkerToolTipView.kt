/*
 * Builds the tooltip shown for a provider marker on the map. The layout is inflated into this view
 * once, at construction. The one public call, generateMarkerIcon, then sets the name text, the
 * vehicle drawable and whether the arrived badge shows.
 */
package com.branetor.mobile.roadside.progress.providermap

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.branetor.mobile.roadside.databinding.ViewMarkerProviderTooltipBinding

class MarkerToolTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: ViewMarkerProviderTooltipBinding? = null

    init {
        // Attaches the inflated layout to this view, so the binding exists before any setter runs;
        // the setters still null-check it.
        binding = ViewMarkerProviderTooltipBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setVehicleIcon(icon: Int) {
        binding?.run {
            icVehicle.setImageDrawable(
                VectorDrawableCompat.create(
                    context.resources,
                    icon,
                    context.theme
                )
            )
        }
    }

    private fun setProviderName(name: String) {
        binding?.txtToolTipContent?.text = name
    }

    private fun showArrivedIcon(flag: Boolean) {
        // GONE rather than INVISIBLE, so a hidden badge takes no space in the tooltip.
        binding?.rlArrived?.visibility = if (flag) View.VISIBLE else View.GONE
    }

    fun generateMarkerIcon(name: String, icon: Int, flag: Boolean) {
        setProviderName(name)
        setVehicleIcon(icon)
        showArrivedIcon(flag)
    }
}
