/*
 * Shows one help detail section built from resources: a header icon and title, HTML top text with
 * clickable links, an image and an optional bottom text. The fragment calls the setters one after
 * another on a freshly inflated view.
 */
package com.branetor.eldmain.ui.help.hos_help_guide.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.davemorrissey.labs.subscaleview.ImageSource
import com.branetor.eldmain.databinding.ItemHelpSectionDetailBinding
import com.branetor.mobile.commoncomponents.util.stripUnderlines

class BaseHelpDetailsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ItemHelpSectionDetailBinding

    init {
        init(context)
    }

    private fun init(context: Context) {
        binding = ItemHelpSectionDetailBinding.inflate(LayoutInflater.from(context), this, true)


        // Set once so that links produced by setHelpTopText respond to taps.
        binding.txtHelpTop.movementMethod =
            LinkMovementMethod.getInstance()
    }

    fun setHeaderTitleIcon(imageSource: Drawable?) {
        binding.imgHelpHeaderSectionNumber.setImageDrawable(imageSource)
    }
    fun setHeaderTitleText(@StringRes header: Int) {
        binding.txtHelpHeader.setText(header)
    }

    fun setHelpTopText(@StringRes bodyText: Int) {
        // toString drops any styling that getText kept, and fromHtml then builds spans from the
        // HTML tags in that string.
        val text = context.getText(bodyText)
        val html = (Html.fromHtml(text.toString(), Html.FROM_HTML_MODE_LEGACY))

        binding.txtHelpTop.setText(html)
        binding.txtHelpTop.stripUnderlines()
    }

    fun setHelpImage(@DrawableRes imageSource: Int) {
        (binding.imgHelp).setImage(ImageSource.resource(imageSource))
    }

    /**
     * A null id leaves the bottom view as the layout defined it; a value sets its text and makes
     * the view visible.
     */
    fun setHelpBottomText(@StringRes bodyText: Int?) {
        bodyText?.let {
            binding.txtHelpBottom.setText(context.getText(it))
            binding.txtHelpBottom.visibility = View.VISIBLE
        }
    }
}
