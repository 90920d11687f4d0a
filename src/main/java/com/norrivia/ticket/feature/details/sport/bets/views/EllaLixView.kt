package com.norrivia.ticket.feature.details.sport.bets.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The share (ella lix) banner at the bottom of a ticket's details; the screen places it by its
 * layout params.
 */
class EllaLixView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
