/*
 * Turns two-argument click callbacks into presenter actions, with kind choosing how the arguments
 * are read: kind 0 makes a LegendClick from a section id and an expanded flag, and any other kind
 * makes a FilterSelected.
 */
package elvitia

import app.headerfilter.FilterOption
import app.tennis.pointsui.PointsTitleUiState

internal class ClickDispatcher(
    private val owner: ElviTiaFragment,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(lane: Any?, to: Any?) {
        when (kind) {
            0 -> {
                val sectionId = lane as String
                val newExpandedState = to as Boolean
                owner.actions.handleAction(LegendClick(sectionId, newExpandedState))
            }
            else -> {
                val id = lane as String
                val tier = to as FilterOption
                owner.actions.handleAction(FilterSelected((tier as PointsTitleUiState).themeRes))
            }
        }
    }
}
