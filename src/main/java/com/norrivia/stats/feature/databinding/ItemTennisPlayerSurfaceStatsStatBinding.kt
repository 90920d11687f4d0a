package com.norrivia.stats.feature.databinding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * View binding of one surface stat row of a tennis player: the surface label, the title and subtitle, the played, won and suffix values and the divider below.
 */
class ItemTennisPlayerSurfaceStatsStatBinding(
    private val rootView: ConstraintLayout,
    val divider: View,
    val groundType: TextView,
    val subtitleText: TextView,
    val centerValue: TextView,
    val titleText: TextView,
    val suffixText: TextView,
    val trailingValue: TextView,
    val secondaryText: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
