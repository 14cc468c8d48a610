/*
 * Renders one tappable help category row, an icon beside a header string, inflated into itself at
 * construction. The fragment sets its fields after creating it.
 */
package com.branetor.eldmain.ui.help.hos_help_guide.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.branetor.eldmain.databinding.ItemHelpCategoryTitleBinding

class HelpCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ItemHelpCategoryTitleBinding
    /**
     * Stays 0 until the fragment sets it; the click listener passes this value on, so an unset row
     * reports 0.
     */
    var helpCategoryNumber = 0

    init {
        init(context)
    }

    private fun init(context: Context) {
        binding = ItemHelpCategoryTitleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setHelpCategoryIcon(categoryIcon: Drawable?) {
        binding.imgHelpCategoryNumberIcon.setImageDrawable(categoryIcon)
    }

    fun setHelpCategoryHeaderText(@StringRes header: Int) {
        binding.txtHelpCategoryHeader.setText(header)
    }
}
