/*
 * Shows a labelled value. The label comes from the title attribute at inflation, and the value
 * comes from the text property. The view-binding layout is inflated and attached to this
 * LinearLayout.
 */
package com.branetor.mobile.commoncomponents.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.databinding.ViewUnitInformationBinding

class UnitInformationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: ViewUnitInformationBinding? = null

    init {
        binding = ViewUnitInformationBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UnitInformationView)
        binding?.labelTxt?.text = typedArray.getString(R.styleable.UnitInformationView_title)
        typedArray.recycle()
    }

    /**
     * The initializer sets the backing field directly, so valueTxt shows its layout default until
     * text is first assigned; each later assignment updates it.
     */
    var text: String? = ""
        set(value) {
            field = value
            binding?.valueTxt?.text = value
        }
}
