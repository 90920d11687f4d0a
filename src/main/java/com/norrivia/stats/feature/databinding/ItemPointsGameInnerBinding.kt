package com.norrivia.stats.feature.databinding

import androidx.viewbinding.ViewBinding
import android.widget.LinearLayout
import android.widget.TextView

/**
 * View binding of one point of a game in the point-by-point timeline (item_points_game_inner):
 * the first team's score ([team1Point]) above the second team's ([team2Point]).
 */
class ItemPointsGameInnerBinding(
    private val rootView: LinearLayout,
    val team1Point: TextView,
    val team2Point: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
