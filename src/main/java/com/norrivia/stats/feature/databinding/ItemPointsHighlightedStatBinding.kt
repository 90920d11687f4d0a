package com.norrivia.stats.feature.databinding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * View binding of one highlighted point stat: its name, each team's value and the background and highlight bars whose width shows each team's share.
 */
class ItemPointsHighlightedStatBinding(
    private val rootView: LinearLayout,
    val name: TextView,
    val team1StatBackground: View,
    val team1StatHighlight: View,
    val team1Value: TextView,
    val team2StatBackground: View,
    val team2StatHighlight: View,
    val team2Value: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
