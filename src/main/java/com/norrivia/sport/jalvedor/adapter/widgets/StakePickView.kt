package com.norrivia.sport.jalvedor.adapter.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * One predefined stake in the betslip footer: a clickable label showing the stake amount. The
 * footer adds one per predefined stake, with equal weight in a horizontal row.
 */
class StakePickView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        isClickable = true
        isFocusable = true
    }
}
