/*
 * Feeds a pager of provider status cards, one card per entry in the list given at construction.
 * getItemViewType picks one of four card layouts for each provider from its arrived date, its
 * current location and the age of its last GPS update. onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder hands that holder the provider, its position and the list size.
 * Every card reports taps through cardClickListener with its position, and the late card also has
 * a help tip whose open and close taps go out through blueTipWhenVehicleAwayListener.
 */
package com.branetor.mobile.roadside.progress.providermap

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.branetor.mobile.commoncomponents.client.model.ServiceProviderMapDetails
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.util.gone
import com.branetor.mobile.commoncomponents.util.increaseTouchArea
import com.branetor.mobile.commoncomponents.util.visible
import com.branetor.mobile.commoncomponents.util.visibilityFromFlag
import com.branetor.mobile.roadside.R
import com.branetor.mobile.roadside.databinding.ViewProviderInfoGpsUnavailableCardBinding
import com.branetor.mobile.roadside.databinding.ViewProviderInfoServiceArrivedCardBinding
import com.branetor.mobile.roadside.databinding.ViewProviderOnTheWayButLateCardBinding
import com.branetor.mobile.roadside.databinding.ViewProviderOnTheWayCardBinding

/**
 * blueTipWhenVehicleAway sets whether the help tip on late cards is visible each time such a card
 * is bound.
 */
class ProviderCardPagerAdapter(
    private val providers: List<ServiceProviderMapDetails>,
    private val blueTipWhenVehicleAway: Boolean = false
) : RecyclerView.Adapter<ProviderCardPagerAdapter.ProviderStatusHolder>() {

    /**
     * Both listeners are read only when a tap happens, not at bind time, so they may be set or
     * replaced after binding.
     */
    var cardClickListener: ((Int) -> Unit)? = null
    var blueTipWhenVehicleAwayListener: ((Boolean) -> Unit)? = null

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    companion object {
        const val ASSIGNED_VIEW = 0
        const val ARRIVED_VIEW = 1
        const val PROVIDER_GPS_NOT_AVAILABLE = 2
        const val ASSIGNED_BUT_LATE_VIEW = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProviderStatusHolder {

        // Any type other than the four constants throws; getItemViewType only ever returns those
        // four.
        return when (viewType) {
            ASSIGNED_VIEW -> {
                val binding = ViewProviderOnTheWayCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ProviderAssignedHolder(binding)
            }
            ASSIGNED_BUT_LATE_VIEW -> {
                val binding = ViewProviderOnTheWayButLateCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ProviderAssignedButLateHolder(binding)
            }
            ARRIVED_VIEW -> {
                val binding = ViewProviderInfoServiceArrivedCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ProviderArrivedHolder(binding)
            }
            PROVIDER_GPS_NOT_AVAILABLE -> {
                val binding = ViewProviderInfoGpsUnavailableCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ProviderGpsNotAvailableHolder(binding)
            }
            else -> throw Exception("Provider status doesn't match")
        }
    }

    override fun getItemCount() = providers.size

    /**
     * The arrived check comes first, so a provider with an arrived date gets the arrived card even
     * if it has a location. Otherwise, with a non-empty location, an update 59 minutes old gives
     * ASSIGNED_VIEW and one 60 minutes old gives ASSIGNED_BUT_LATE_VIEW. With no location the card
     * is PROVIDER_GPS_NOT_AVAILABLE.
     */
    override fun getItemViewType(position: Int): Int {
        if (providers[position].arrivedDate != null) {
            return ARRIVED_VIEW
        } else if (ProviderUtils.isLatLngNotEmpty(ProviderUtils.getProviderCurrentLatLng(providers[position]))) {
            val minutes =
                ProviderUtils.calculateProviderAwayMinutes(providers[position].gpsUpdateDate?.time)
            return if (minutes < 60L) ASSIGNED_VIEW else ASSIGNED_BUT_LATE_VIEW
        }
        return PROVIDER_GPS_NOT_AVAILABLE
    }

    override fun onBindViewHolder(holder: ProviderStatusHolder, position: Int) {
        // The list size is passed along so each card can show its number out of the total.
        holder.bind(providers[position], position, providers.size)
    }

    /**
     * Makes the whole card clickable; every subclass calls super.bind first to keep this. The
     * position reported on a tap is the one captured at bind time.
     */
    abstract inner class ProviderStatusHolder(val view: View) : RecyclerView.ViewHolder(view) {
        open fun bind(state: ServiceProviderMapDetails, position: Int, itemsSize: Int) {
            view.setOnClickListener {
                cardClickListener?.invoke(position)
            }
        }
    }

    inner class ProviderAssignedHolder(
        val binding: ViewProviderOnTheWayCardBinding
    ) : ProviderStatusHolder(binding.root) {
        override fun bind(provider: ServiceProviderMapDetails, position: Int, itemsSize: Int) {

            super.bind(provider, position, itemsSize)
            // The minutes are computed again at bind time, and the Long is truncated to Int for
            // the string formats below.
            val minutes =
                ProviderUtils.calculateProviderAwayMinutes(provider.gpsUpdateDate?.time).toInt()
            // position + 1 makes the count start at one, so the first of three cards is formatted
            // with 1 and 3.
            binding.providerNumber.text =
                binding.rootView.resources.getString(
                    R.string.prompt_provider_number,
                    position + 1,
                    itemsSize
                )
            binding.providerName.text = provider.name
            binding.providerEta.text =
                binding.rootView.resources.getString(
                    R.string.prompt_provider_eta,
                    Util.asTime(provider.eta)
                )
            // 0 minutes gives the just-now text, 1 gives the one-minute text, and any larger count
            // such as 5 is formatted into the updated-minutes string.
            binding.providerEtaUpdatedTime.text = when {
                minutes < 1 -> binding.rootView.resources.getString(R.string.updated_just_now)
                minutes == 1 -> binding.rootView.resources.getString(R.string.updated_min_ago)
                else -> {
                    binding.rootView.resources.getString(
                        R.string.prompt_provider_eta_updated,
                        minutes
                    )
                }
            }
        }
    }

    inner class ProviderAssignedButLateHolder(
        val binding: ViewProviderOnTheWayButLateCardBinding
    ) : ProviderStatusHolder(binding.root) {
        override fun bind(provider: ServiceProviderMapDetails, position: Int, itemsSize: Int) {

            super.bind(provider, position, itemsSize)
            // Only the first element is compared with 24 and 48 and divided into days below, so it
            // is used as hours; the second is used only in the hours-and-minutes text.
            val awayDateHourMins: Pair<Long, Long> =
                ProviderUtils.calculateProviderHoursMins(provider.gpsUpdateDate?.time)
            binding.providerNumber.text =
                binding.rootView.resources.getString(
                    R.string.prompt_provider_number,
                    position + 1,
                    itemsSize
                )
            binding.providerName.text = provider.name
            binding.providerEta.text =
                binding.rootView.resources.getString(
                    R.string.prompt_provider_eta,
                    Util.asTime(provider.eta)
                )
            // Thresholds are checked from largest down: 50 gives the days-ago text with 50 / 24 =
            // 2 by integer division, 30 gives the one-day text, and 3 gives the hours-and-minutes
            // text.
            binding.providerEtaUpdatedTime.text = when {
                awayDateHourMins.first >= 48 -> binding.rootView.resources.getString(
                    R.string.updated_days_ago,
                    (awayDateHourMins.first / 24)
                )

                awayDateHourMins.first >= 24 -> binding.rootView.resources.getString(R.string.updated_day_ago)

                else -> {
                    binding.rootView.resources.getString(
                        R.string.prompt_provider_eta_late_updated,
                        awayDateHourMins.first,
                        awayDateHourMins.second
                    )
                }
            }
            // Each bind resets the tip to the constructor flag, even if a tap on this card opened
            // or closed it earlier. The listener lets the owner learn of the tap and keep its own
            // state.
            binding.flHelpOnTheWay.visibilityFromFlag(blueTipWhenVehicleAway)
            // Opening the tip notifies the listener with true and shows the tip at once, without
            // waiting for a rebind.
            binding.icEtaWarning.setOnClickListener {
                blueTipWhenVehicleAwayListener?.invoke(true)
                binding.flHelpOnTheWay.visible()
            }
            binding.includeLayout.popupClose.increaseTouchArea()

            // Closing the tip notifies the listener with false and hides it.
            binding.includeLayout.popupClose.setOnClickListener {
                blueTipWhenVehicleAwayListener?.invoke(false)
                binding.flHelpOnTheWay.gone()
            }
        }
    }

    inner class ProviderArrivedHolder(
        val binding: ViewProviderInfoServiceArrivedCardBinding
    ) : ProviderStatusHolder(binding.root) {
        override fun bind(provider: ServiceProviderMapDetails, position: Int, itemsSize: Int) {
            super.bind(provider, position, itemsSize)

            binding.providerNumber.text =
                binding.rootView.resources.getString(
                    R.string.prompt_provider_number,
                    position + 1,
                    itemsSize
                )
            binding.providerName.text = provider.name
            // This holder is only chosen when arrivedDate is non-null, so the time shown is the
            // arrival time rather than the ETA.
            binding.providerArrivedTime.text =
                binding.rootView.resources.getString(
                    R.string.prompt_provider_arrived_time,
                    Util.asTime(provider.arrivedDate)
                )
        }
    }

    /**
     * The GPS-unavailable card shows the ETA but no update age, since no usable location time
     * backs it.
     */
    inner class ProviderGpsNotAvailableHolder(
        val binding: ViewProviderInfoGpsUnavailableCardBinding
    ) : ProviderStatusHolder(binding.root) {
        override fun bind(provider: ServiceProviderMapDetails, position: Int, itemsSize: Int) {
            super.bind(provider, position, itemsSize)

            binding.providerNumber.text =
                binding.rootView.resources.getString(
                    R.string.prompt_provider_number,
                    position + 1,
                    itemsSize
                )
            binding.providerName.text = provider.name
            binding.providerEta.text =
                binding.rootView.resources.getString(
                    R.string.prompt_provider_eta,
                    Util.asTime(provider.eta)
                )
        }
    }
}
