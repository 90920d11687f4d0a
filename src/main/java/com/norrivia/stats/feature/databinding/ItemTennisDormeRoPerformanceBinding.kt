package com.norrivia.stats.feature.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of a tennis player's performance row: the title and subtitle, the current ranking
 * with its movement, the career high and the win/loss ratio.
 */
class ItemTennisDormeRoPerformanceBinding(
    private val rootView: ConstraintLayout,
    val careerHigh: TextView,
    val divider: View,
    val rankChange: TextView,
    val rankChangeContainer: LinearLayout,
    val rankChangeImageView: ImageView,
    val ranking: TextView,
    val subtitle: TextView,
    val title: TextView,
    val winLossRatio: TextView,
    val winLossRatioLabel: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
