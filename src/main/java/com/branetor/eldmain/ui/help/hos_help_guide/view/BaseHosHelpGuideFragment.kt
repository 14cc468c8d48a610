/*
 * Gives help-guide fragments two builders that append content to any ViewGroup: one section
 * listing tappable categories and one view per detail entry. Both are member extensions, so they
 * inflate with the receiver view's context but use the fragment for requireContext and the click
 * callback. A tap on a category calls onHelpItemClickListener with that category's number;
 * subclasses override it.
 */
package com.branetor.eldmain.ui.help.hos_help_guide.view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.branetor.eldmain.R
import com.branetor.eldmain.ui.help.hos_help_guide.model.HelpCategoryData
import com.branetor.eldmain.ui.help.hos_help_guide.model.HelpDetailData
import com.branetor.mobile.commoncomponents.fragments.BaseFragment

import java.util.ArrayList

abstract class BaseHosHelpGuideFragment : BaseFragment() {

    fun <T : ViewGroup> T.addHelpCategorySection(helpCategoryListData: ArrayList<HelpCategoryData>) {

        // Inflated unattached so the section is filled first and added once at the end.
        val helpCategoryMainView = LayoutInflater.from(context).inflate(R.layout.item_hos_help_category_top_content, this, false)
        val helpCategoryInfoView = helpCategoryMainView.findViewById<BaseHelpCategoryView>(R.id.helpCategoryInfo)

        // Clearing first keeps rows from piling up if the list layout already holds children.
        helpCategoryInfoView.getCategoryListLayout().removeAllViews()

        helpCategoryListData.forEach { helpCategoryData ->
            try {
                helpCategoryInfoView.getCategoryListLayout().addView(HelpCategoryView(requireContext()).apply {

                    helpCategoryNumber = helpCategoryData.categoryNumber
                    setHelpCategoryIcon(helpCategoryData.categoryIcon)
                    setHelpCategoryHeaderText(helpCategoryData.categoryHeaderText)
                    setOnClickListener {
                        // Reads the row's own number at tap time; for data numbered 1, 2, 3, the
                        // second row reports 2.
                        onHelpItemClickListener(this@apply.helpCategoryNumber)
                    }
                })
            } catch (e: java.lang.IllegalStateException) { }
        }

        addView(helpCategoryMainView)
    }

    fun <T : ViewGroup> T.addHelpDetailSection(helpDetailListData: ArrayList<HelpDetailData>) {

        // Each entry gets its own inflated layout, appended in list order; an empty list adds
        // nothing.
        helpDetailListData.forEach { helpDetailData ->
            val helpDetailsMainView = LayoutInflater.from(context).inflate(R.layout.item_hos_help_section_bottom_content, this, false)
            val helpDetailsInfoView = helpDetailsMainView.findViewById<BaseHelpDetailsItemView>(R.id.helpSectionInfo)
            helpDetailsInfoView.setHeaderTitleIcon(helpDetailData.categoryIcon)
            helpDetailsInfoView.setHeaderTitleText(helpDetailData.categoryHeaderText)
            helpDetailsInfoView.setHelpTopText(helpDetailData.categoryTopDetailText)
            helpDetailsInfoView.setHelpImage(helpDetailData.categoryImageDetail)
            helpDetailsInfoView.setHelpBottomText(helpDetailData.categoryBottomDetailText)

            addView(helpDetailsMainView)
        }
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    open fun onHelpItemClickListener(position: Int) {}
}
