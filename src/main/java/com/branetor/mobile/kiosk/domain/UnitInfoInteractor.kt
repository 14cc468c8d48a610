/*
 * Validates a unit number and pairs the result with the unit's existing repairs. Whitespace is
 * stripped from the number before the lookup. A valid unit gets an extra "Other" customer
 * appended, and only a valid unit triggers the existing-issue fetch. A failed fetch becomes an
 * empty list, and planned-maintenance repairs are removed from it. An invalid result is paired
 * with an empty list.
 */
package com.branetor.mobile.kiosk.domain

import com.branetor.mobile.commoncomponents.client.model.Repair
import com.branetor.mobile.kiosk.UnitCustomer
import com.branetor.mobile.kiosk.UnitValidation
import com.branetor.mobile.kiosk.reporsitory.ExistingIssueRepository
import com.branetor.mobile.kiosk.reporsitory.UnitInfoRepository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class UnitInfoInteractor @Inject constructor(
    private val repo: UnitInfoRepository,
    private val issueRepo: ExistingIssueRepository
) {

    fun validateUnit(unitNumber: CharSequence): Observable<Pair<UnitValidation, List<Repair>>> {

        // \s removes every whitespace character, so "AB 12\t3" becomes "AB123". This cleaned value
        // is used for both the details and the issues lookups.
        val unitNum = unitNumber.toString().replace("\\s".toRegex(), "")

        return repo.loadUnitDetails(unitNum)
            .map {
                // Add 'Other' to customer's list for a valid unit
                if (it is UnitValidation.UnitValid) {
                    // A new list and a new UnitValid are built with the repository's customers
                    // first, so "Other" always comes last.
                    val customers = ArrayList<UnitCustomer>()
                    customers.addAll(it.customer)
                    customers.add(UnitCustomer(customerName = "Other"))
                    UnitValidation.UnitValid(it.unitSpecs, customers)
                } else {
                    it
                }
            }
            .flatMap { validation ->
                val issues = when (validation) {
                    is UnitValidation.UnitValid ->
                        getUnitsExistingIssues(unitNum)
                            .onErrorReturn { emptyList<Repair>() }
                            // remove planned maintenance issues
                            .map { it.filter { issue -> issue.repairCategoryCode != REPAIR_CODE_PLANNED_MAINTENANCE } }
                    else -> Observable.just(emptyList<Repair>())
                }

                // zip emits one pair for each issue-list emission. Because of the onErrorReturn
                // above, an issue-fetch failure still yields a pair rather than an error.
                Observable.zip(
                    Observable.just(validation),
                    issues
                ) { unitValidation: UnitValidation, existingIssues: List<Repair> ->
                    Pair(unitValidation, existingIssues)
                }
            }
    }

    private fun getUnitsExistingIssues(unitNumber: CharSequence): Observable<List<Repair>> {
        return issueRepo.getExistingIssues(unitNumber.toString())
    }

    companion object {
        /**
         * Repairs whose category code equals this string are dropped from the existing issues.
         */
        const val REPAIR_CODE_PLANNED_MAINTENANCE = "15"
    }
}
