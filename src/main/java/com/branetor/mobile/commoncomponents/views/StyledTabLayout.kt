/*
 * Builds a TabLayout whose tabs use custom views with fonts, text size, text color states and
 * capitalization read from layout attributes. The constructor reads those attributes into fields.
 * setupWithViewPager then puts a styled custom view on each tab. When a selected-tab font is set,
 * it also adds a listener that swaps fonts as tabs change.
 */
package com.branetor.mobile.commoncomponents.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.branetor.mobile.commoncomponents.R
import java.io.IOException
import org.apache.commons.lang3.StringUtils
import org.apache.commons.text.WordUtils
import org.xmlpull.v1.XmlPullParserException

class StyledTabLayout : TabLayout {
    private val fontFamily: Int
    private val selectedTabFontFamily: Int
    private val textTabColor: Int
    private val textSize: Float
    private val allTextCaps: Boolean

    constructor(context: Context?) : this(context, null, 0)
    constructor(context: Context?, attrs: AttributeSet?) : this(
        context, attrs, 0
    )

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!, attrs, defStyleAttr
    ) {
        val typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StyledTabLayout)
        // Shadow defaults to on: 4dp is converted to pixels for the current density, so 8px at
        // density 2.0.
        if (typedArray.getBoolean(R.styleable.StyledTabLayout_shadow, true)) {
            ViewCompat.setElevation(
                this, TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics
                )
            )
        }
        allTextCaps = typedArray.getBoolean(R.styleable.StyledTabLayout_allTextCaps, true)
        textTabColor = typedArray.getResourceId(R.styleable.StyledTabLayout_tabTextColorStates, 0)
        fontFamily =
            typedArray.getResourceId(R.styleable.StyledTabLayout_android_fontFamily, 0)
        selectedTabFontFamily = typedArray.getResourceId(
            R.styleable.StyledTabLayout_selectedTabFontFamily, 0
        )
        // A missing attribute yields 0, which later falls back to 14sp.
        textSize = typedArray.getDimensionPixelSize(R.styleable.StyledTabLayout_android_textSize, 0)
            .toFloat()
        typedArray.recycle()
    }


    /**
     * Must run after the pager has an adapter, since titles come from adapter.getPageTitle; a null
     * pager is ignored.
     */
    override fun setupWithViewPager(viewPager: ViewPager?) {
        if (viewPager == null) {
            return
        }
        super.setupWithViewPager(viewPager)
        val tabCount = tabCount
        // Keeps every page alive, so 5 tabs retain 4 pages beside the visible one.
        viewPager.offscreenPageLimit = tabCount
        for (i in 0 until tabCount) {
            val customTabView = CustomTabView(context)
            // CustomTabView must contain a TextView with id text; the other steps and the listener
            // below look it up by that id.
            val textView: TextView = customTabView.findViewById(R.id.text)
            if (fontFamily != 0) {
                textView.typeface = ResourcesCompat.getFont(context, fontFamily)
            }
            if (textSize > 0) {
                // The attribute was read in pixels, so it is applied as PX to avoid scaling it a
                // second time.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
            // The id is parsed as a color-state-list XML resource; if parsing throws, the text
            // keeps its default color.
            if (textTabColor > 0) {
                val xml = resources.getXml(textTabColor)
                try {
                    textView.setTextColor(ColorStateList.createFromXml(resources, xml))
                } catch (ignore: XmlPullParserException) {
                } catch (ignore: IOException) {
                }
            }
            val title: CharSequence? = viewPager.adapter!!.getPageTitle(i)
            // capitalize only uppercases the first character, so "mY tRIPS" becomes "MY tRIPS";
            // capitalizeFully gives "My Trips". A null title becomes the text "null".
            textView.text = if (allTextCaps) StringUtils.capitalize(title.toString()).toString() else WordUtils.capitalizeFully(title.toString()).toString()
            val tabAt = getTabAt(i)
            if (tabAt != null) {
                tabAt.customView = customTabView
            }
        }
        // The listener is added only when a selected font exists; without one, tabs keep their
        // base font.
        if (selectedTabFontFamily > 0) {
            addOnTabSelectedListener(object : BaseOnTabSelectedListener<Tab> {
                override fun onTabSelected(tab: Tab) {
                    val view = tab.customView
                    val textView = view?.findViewById<TextView>(R.id.text)
                    textView?.typeface = ResourcesCompat.getFont(context, selectedTabFontFamily)
                }

                override fun onTabUnselected(tab: Tab) {
                    val view = tab.customView
                    val textView = view?.findViewById<TextView>(R.id.text)
                    // Restores the base font, or the platform default when no base font was set.
                    textView?.typeface = if (fontFamily != 0) ResourcesCompat.getFont(context, fontFamily) else Typeface.DEFAULT
                }

                override fun onTabReselected(tab: Tab) {}
            })
        }
        // Marks tab 0 selected and gives it the selected font directly, rather than through the
        // listener.
        if (tabCount > 0) {
            val view: View? = getTabAt(0)?.customView
            view?.setSelected(true)
            if (selectedTabFontFamily > 0) {
                val textView = view?.findViewById<TextView>(R.id.text)
                textView?.typeface = ResourcesCompat.getFont(context, selectedTabFontFamily)
            }
        }
    }
}
