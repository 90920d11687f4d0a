/*
 * Given the row width and the featured stats state, returns a lambda that sizes one stat cell and
 * fills its title and value.
 */
package soccerplayer.stats.ui

import android.widget.LinearLayout
import android.widget.TextView
import extensions.setViewWidth
import model.CategorizedStatUiState
import model.FeaturedStatsUiState

val FeaturedStatBinder = { width: Int, stats: FeaturedStatsUiState ->
    { view: LinearLayout, statUiState: CategorizedStatUiState, index: Int ->
        // Each featured stat takes an equal share of the row width
        val numStats = stats.stats.size
        // Integer division: a 1000 px row with 3 stats gives 333 px per cell, leaving 1 px unused.
        val statWidth = width / numStats
        view.setViewWidth(statWidth)
        view.findViewById<TextView>(2131364389).text = statUiState.title
        view.findViewById<TextView>(2131364391).text = statUiState.value
    }
}
