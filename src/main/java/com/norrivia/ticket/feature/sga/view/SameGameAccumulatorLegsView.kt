package com.norrivia.ticket.feature.sga.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import sgalegs.SgaLegsUiState

/**
 * The legs of a same-game accumulator, one text row per leg, top to bottom in their order. With no
 * legs to show the view is gone.
 */
class SameGameAccumulatorLegsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    /** Shows the legs of [state], replacing the rows shown before. */
    fun bindLegs(state: SgaLegsUiState?) {
        removeAllViews()
        val legs = state?.legs.orEmpty()
        legs.forEach { leg ->
            addView(TextView(context).apply { text = leg })
        }
        visibility = if (legs.isEmpty()) GONE else VISIBLE
    }
}
