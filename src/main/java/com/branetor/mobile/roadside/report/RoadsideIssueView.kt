/*
 * Fills the shared IssueView with roadside data: category names, plain-text subcategories and no
 * defect level below them. The current selection and note are turned into an IssueModel.
 */
package com.branetor.mobile.roadside.report

import android.content.Context
import android.util.AttributeSet

import com.branetor.mobile.commoncomponents.client.model.ContractTypeAggregator
import com.branetor.mobile.roadside.report.repository.IssueModel
import com.branetor.mobile.shared.views.IssueView

class RoadsideIssueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    number: String = ""
) : IssueView<ContractTypeAggregator, String, Nothing, IssueModel>(context, attrs, defStyleAttr, number) {

    /**
     * A category without a name shows as an empty string.
     */
    override fun getCategoryDescription(category: ContractTypeAggregator): String =
            category.category.orEmpty()

    override fun getSubCategoryList(category: ContractTypeAggregator): List<String> =
            category.subCategories

    /**
     * This list is always empty, so no defect is ever offered.
     */
    override fun getDefectList(subCategory: String): List<Nothing> = mutableListOf()

    override fun getDefectDescription(defect: Nothing): String {
        TODO("Not yet implemented")
    }

    override fun getSubCategoryDescription(subCategory: String): String = subCategory

    /**
     * The category is null while none is selected, and the note becomes extra.
     */
    override fun getIssue(): IssueModel = IssueModel(
        category = selectedCategory?.category,
        subCategory = selectedSubCategory,
        extra = getNote()
    )
}
