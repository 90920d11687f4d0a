/*
 * Legend click for one table, which the presenter turns into a state-store update.
 */
package app.stats.screen

data class LegendClick(
    val tableId: String
) : TableScreenAction()
