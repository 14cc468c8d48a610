/*
 * Builds the issue categories offered for a unit type from Android string-array resources.
 * getIssuesList picks the complaint arrays for the unit, sorts them, appends Other and drops
 * repeats. It then calls getStringArrayByName with each category text as a resource name to fill
 * that category's sub-categories. Categories containing Lights or Tires are folded into one entry
 * each. All of this runs inside Observable.fromCallable, so resources are read on subscription, on
 * the subscriber's scheduler.
 */
package com.branetor.mobile.roadside.report.repository

import android.content.Context

import com.branetor.mobile.commoncomponents.client.model.ContractTypeAggregator
import com.branetor.mobile.commoncomponents.client.model.VehicleIncident
import com.branetor.mobile.roadside.R

import io.reactivex.rxjava3.core.Observable

class IssueSelectionRepositoryImpl : IssueSelectionRepository {


    /**
     * Looks the array up by name at runtime. getIdentifier returns 0 when no array has that name,
     * so null comes back and the category gets no sub-categories.
     */
    override fun getStringArrayByName(arrayName: String, context: Context): Array<String>? {
        val packageName = context.packageName
        val resId = context.resources.getIdentifier(arrayName, "array", packageName)
        return if (resId > 0) {
            context.resources.getStringArray(resId)
        } else null
    }

    override fun getIssuesList(
        unitType: VehicleIncident.UnitCategoryEnum,
        context: Context
    ): Observable<ArrayList<ContractTypeAggregator>> {
        return Observable.fromCallable {
            val result = mutableListOf<ContractTypeAggregator>()
            val values = ArrayList<String>()
            when (unitType) {
                VehicleIncident.UnitCategoryEnum.TRACTOR -> {
                    val commonValues = context.resources.getStringArray(R.array.complaints_tractor)
                    values.addAll(commonValues.asIterable())
                }
                VehicleIncident.UnitCategoryEnum.TRAILER -> {
                    val commonValues = context.resources.getStringArray(R.array.complaints_trailer)
                    values.addAll(commonValues.asIterable())
                }
                VehicleIncident.UnitCategoryEnum.TRUCK -> {
                    val trailerValues = context.resources.getStringArray(R.array.complaints_trailer)
                    // TRUCK takes the trailer list minus any entry containing T.Lights or T.Tires,
                    // then the whole tractor list, so names can appear in both.
                    values.addAll(trailerValues.filter { !(it.contains("T.Lights") || it.contains("T.Tires")) })
                    val tractorValues = context.resources.getStringArray(R.array.complaints_tractor)
                    values.addAll(tractorValues.asIterable())
                }
                else -> {}
            }

            // Sorting before the add keeps Other last, wherever it would sort among the other
            // entries.
            values.sort()
            values.add("Other")

            // toSet keeps first-seen order and drops repeated names, so each category is built
            // once.
            values.toSet().forEach {
                val tempAggregated = ContractTypeAggregator()
                tempAggregated.category = it
                getStringArrayByName(it, context)?.let {
                    tempAggregated.subCategories.addAll(it.asIterable())
                }

                // All light and tire categories are merged into one "Lights" and one "Tires" entry
                if (tempAggregated.category?.contains("Lights") == true) {
                    // The rename comes after the sub-category lookup above, which used the
                    // original category text as the resource name.
                    tempAggregated.category = "Lights"
                    // The first light category becomes the Lights entry and keeps its place in the
                    // result; any later light category only adds its sub-categories to that entry.
                    val light = result.firstOrNull { it.category == "Lights" }

                    if (light != null) {
                        light.subCategories.addAll(tempAggregated.subCategories)
                    } else {
                        result.add(tempAggregated)
                    }
                } else if (tempAggregated.category?.contains("Tires") == true) {
                    tempAggregated.category = "Tires"
                    val tires = result.firstOrNull { it.category == "Tires" }

                    if (tires != null) {
                        tires.subCategories.addAll(tempAggregated.subCategories)
                    } else {
                        result.add(tempAggregated)
                    }
                } else {
                    result.add(tempAggregated)
                }
            }

            // Copied into an ArrayList to match the Observable's declared element type.
            ArrayList(result)
        }
    }
}
