package com.norrivia.stats.feature.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of a tennis player's surface stats row: the two colour indicators and the seven
 * value texts, in the order that the layout's lookups find them.
 */
class ItemTennisDormeRoSurfaceStatsBinding(
    private val rootView: ConstraintLayout,
    val firstIndicator: View,
    val firstValue: TextView,
    val secondValue: TextView,
    val thirdValue: TextView,
    val fourthValue: TextView,
    val fifthValue: TextView,
    val sixthValue: TextView,
    val secondIndicator: View,
    val seventhValue: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
