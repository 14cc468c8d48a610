/*
 * Adapts the generic IssueView to the repair model. It tells the base view how to go from a
 * category to its sub-categories and then to their defects, and what text to show for each one.
 * getIssue builds a Repair from the selected category, sub-category and defect, plus the note.
 */
package com.branetor.mobile.kiosk.ui

import android.content.Context
import android.util.AttributeSet
import com.branetor.mobile.commoncomponents.client.model.Defect
import com.branetor.mobile.commoncomponents.client.model.Repair
import com.branetor.mobile.commoncomponents.client.model.RepairCategory
import com.branetor.mobile.commoncomponents.client.model.RepairSubCategory
import com.branetor.mobile.shared.views.IssueView
import kotlin.jvm.JvmOverloads

class KioskIssueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    number: String = ""
) : IssueView<RepairCategory, RepairSubCategory, Defect, Repair>(
    context,
    attrs,
    defStyleAttr,
    number
) {
    /**
     * A null description becomes an empty string, so the base view always gets a String.
     */
    override fun getDefectDescription(defect: Defect): String = defect.description.orEmpty()

    override fun getDefectList(subCategory: RepairSubCategory): List<Defect> = subCategory.defects

    override fun getSubCategoryDescription(subCategory: RepairSubCategory): String =
        subCategory.description.orEmpty()

    override fun getSubCategoryList(category: RepairCategory): List<RepairSubCategory> =
        category.subCategories

    override fun getCategoryDescription(category: RepairCategory): String =
        category.description.orEmpty()

    /**
     * Builds a new Repair on every call. A selection that is still null leaves its fields null
     * instead of throwing.
     */
    override fun getIssue(): Repair {
        val repair = Repair()
        selectedCategory.run {
            repair.repairCategoryCode = this?.code
            repair.category = this?.description
        }

        // For example, if the sub-category has no workCode, the selected defect's workCode is
        // used. If neither is selected, workCode stays null.
        selectedSubCategory.run {
            repair.repairSubCategoryCode = this?.code
            repair.subCategory = this?.description
            // dvirKey comes only from the sub-category. A defect never supplies it.
            repair.dvirKey = this?.dvirKey
        }

        // The sub-category work code takes precedence over the defect's
        repair.workCode = selectedSubCategory?.workCode ?: selectedDefect?.workCode

        repair.defect = selectedDefect?.description
        repair.defectCode = selectedDefect?.code
        repair.note = getNote()

        return repair
    }
}
