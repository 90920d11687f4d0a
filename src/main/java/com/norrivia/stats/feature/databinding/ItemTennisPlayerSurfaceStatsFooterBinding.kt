package com.norrivia.stats.feature.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * View binding of the footer of a tennis player's surface stats; its text is the description view.
 */
class ItemTennisPlayerSurfaceStatsFooterBinding(
    private val rootView: ConstraintLayout,
    val footerText: TextView,
) : G3.a_2 {
    override fun getRoot(): ConstraintLayout = rootView
}
