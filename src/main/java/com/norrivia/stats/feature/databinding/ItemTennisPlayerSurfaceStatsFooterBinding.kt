package com.norrivia.stats.feature.databinding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * View binding of the footer of a tennis player's surface stats; its text is the description view.
 */
class ItemTennisPlayerSurfaceStatsFooterBinding(
    private val rootView: ConstraintLayout,
    val footerText: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
