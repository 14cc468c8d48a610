/*
 * Renders one reported vehicle issue as an overview row. The title is built from the unit type and
 * an optional position. Below it come the unit number, the category with its subcategory,
 * free-text details, the cause, the correction and the service provider. Each optional field
 * switches its view between VISIBLE and GONE, so a recycled row shows only what the current item
 * carries. bind expects an IssueSection.
 */
package com.branetor.mobile.roadside.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.branetor.mobile.commoncomponents.client.model.VehicleIncident
import com.branetor.mobile.commoncomponents.views.Info
import com.branetor.mobile.roadside.R

class IssueHolder(view: View): RecyclerView.ViewHolder(view), Bindable {
    private val title: TextView = view.findViewById(R.id.issueLabel)
    private val unit: Info = view.findViewById(R.id.unitNumberInfo)
    private val issue: Info = view.findViewById(R.id.issueInfo)
    private val details: TextView = view.findViewById(R.id.details)
    private val cause: Info= view.findViewById(R.id.causeInfo)
    private val correction: Info = view.findViewById(R.id.correctionInfo)
    private val serviceProvider: Info = view.findViewById(R.id.serviceProviderInfo)


    companion object {
        fun create(parent: ViewGroup) = IssueHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_issue_overview, parent, false))
    }

    override fun bind(item: OverviewSection) {
        with(item as OverviewSection.IssueSection) {
            // Any unit type other than tractor, trailer or truck, null included, uses the generic
            // unit name.
            val unitTypeValue = when(item.unitType) {
                VehicleIncident.UnitCategoryEnum.TRACTOR -> R.string.tractor_name
                VehicleIncident.UnitCategoryEnum.TRAILER -> R.string.trailer_name
                VehicleIncident.UnitCategoryEnum.TRUCK -> R.string.truck_name
                else -> R.string.unit_common_name
            }
            title.apply {
                // For a tractor at position 2, prompt_issue_title is formatted with the tractor
                // name and 2. A null position uses the single-issue title, which has no number.
                text = position?.let {
                    itemView.context.getString(R.string.prompt_issue_title, itemView.context.getString(unitTypeValue), position)
                } ?: run {
                    itemView.context.getString(R.string.prompt_single_issue_title, itemView.context.getString(unitTypeValue))
                }

            }

            with(unit) {
                unitNumber?.let {
                    visibility = View.VISIBLE
                    with(itemView.context) {
                        // Trailers get the trailer-number label. Every other unit type, null
                        // included, gets the unit-number label.
                        setKey(
                            getString(if (unitType == VehicleIncident.UnitCategoryEnum.TRAILER)
                                R.string.prompt_trailer_number else
                                R.string.prompt_unit_number)
                        )
                    }
                    setValue(it)
                } ?: run {
                    visibility = View.GONE
                }
            }

            // The receiver is qualified with this@IssueHolder because inside with(item), a bare
            // issue would resolve to the item's IssueModel instead of this Info view.
            this@IssueHolder.issue.apply {
                item.issue.category?.let {
                    visibility = View.VISIBLE
                    setKey(it)
                    // The subcategory is parsed as HTML with flags 0. A category without a
                    // subcategory shows only its key, with the value hidden.
                    item.issue.subCategory?.let {
                        showValue()
                        setValue(HtmlCompat.fromHtml(it, 0))
                    } ?: run {
                        hideValue()
                    }
                } ?: run {
                    visibility = View.GONE
                }
            }

            item.issue.extra?.let {
                // An empty string is treated like null, so the details view never appears blank.
                if (it.isNotEmpty()) {
                    details.apply {
                        visibility = View.VISIBLE
                        text = it
                    }
                } else {
                    details.visibility = View.GONE
                }
            } ?: run {
                details.visibility = View.GONE
            }

            // Cause, correction and service provider all follow the same pattern: the view is
            // shown and filled when the value is present, and hidden when it is null.
            cause.apply {
                item.issue.cause?.let {
                    visibility = View.VISIBLE
                    setValue(it)
                } ?: run {
                    visibility = View.GONE
                }
            }

            correction.apply {
                item.issue.correction?.let {
                    visibility = View.VISIBLE
                    setValue(it)
                } ?: run {
                    visibility = View.GONE
                }
            }

            serviceProvider.apply {
                item.issue.serviceProvider?.let {
                    visibility = View.VISIBLE
                    setValue(it)
                } ?: run {
                    visibility = View.GONE
                }
            }

        }
    }

}
