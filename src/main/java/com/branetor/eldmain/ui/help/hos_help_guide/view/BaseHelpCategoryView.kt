/*
 * Builds the header block of the help guide. It inflates its layout into itself, styles a fixed
 * more-info sentence with two font-and-color spans, and opens a web page when that sentence is
 * tapped. The spans and the click handler are set during construction, before any rows exist. The
 * fragment then fills the category rows through getCategoryListLayout.
 */
package com.branetor.eldmain.ui.help.hos_help_guide.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.branetor.eldmain.R
import com.branetor.eldmain.databinding.ItemHosHelpCategoryTitleBinding
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.views.CustomTypefaceSpan

class BaseHelpCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init, before the span and click setup read it.
     */
    private lateinit var binding: ItemHosHelpCategoryTitleBinding

    init {
        init(context)
    }

    private fun init(context: Context) {
        binding = ItemHosHelpCategoryTitleBinding.inflate(LayoutInflater.from(context), this, true)

        setSpannableText()

        bindEvents()
    }

    /**
     * Returns the container where the fragment adds one row per category; the fragment clears it
     * before filling it.
     */
    fun getCategoryListLayout(): LinearLayout = binding.categoryListLayout

    private fun setSpannableText() {
        val mediumTypeface = ResourcesCompat.getFont(context, R.font.avenirltstd_medium)
        val spanColor = ContextCompat.getColor(context, R.color.daynight_help_content)
        val typefaceSpan = CustomTypefaceSpan(mediumTypeface, spanColor)
        val heavyTypeface = ResourcesCompat.getFont(context, R.font.avenirltstd_heavy)
        // The theme attribute value is used as a color resource id, so the link color follows the
        // active theme.
        val spanLinkColor = Util.getAttrValue(context.theme, R.attr.colorTextLink)
        val spanLinkColorId = ContextCompat.getColor(context, spanLinkColor.toInt())
        val typefaceSpanLink = CustomTypefaceSpan(heavyTypeface, spanLinkColorId)

        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append("For detailed information and instructions, visit ")
            .append("acme.example/hos.")
        // The first span covers the 49-character lead-in, which ends after "visit" and its
        // trailing space. The second runs from 49 to 66 over the 17-character link text. Both
        // offsets must change if either literal changes.
        spannableStringBuilder.setSpan(typefaceSpan,0,49,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(typefaceSpanLink,49,66,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.txtMoreInfo.setText(spannableStringBuilder)
    }

    private fun bindEvents() {
        binding.txtMoreInfo.setOnClickListener {
            val enquiryIntent = Intent(Intent.ACTION_VIEW)
            enquiryIntent.data = Uri.parse("https://acme.example/hos")
            // If no app handles the view intent, the tap does nothing; startActivity would throw
            // otherwise.
            if (enquiryIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(enquiryIntent)
            }
        }
    }
}
