/*
 * Live toggle for one table, carrying isLiveOn, which the presenter applies to the state store.
 */
package app.stats.screen

data class LiveToggleClick(
    val tableId: String,
    val isLiveOn: Boolean
) : TableScreenAction()
