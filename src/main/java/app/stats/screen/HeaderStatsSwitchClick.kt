/*
 * Action asking to switch a table's header stats in a direction, forwarded to the state store
 * along with dataLastIndex.
 */
package app.stats.screen

import com.norrivia.stats.feature.dravania.soccer.table.model.SoccerDravaNiaTableHeaderSwitchDirection

data class HeaderStatsSwitchClick(
    val tableId: String,
    val direction: SoccerDravaNiaTableHeaderSwitchDirection,
    val dataLastIndex: Int
) : TableScreenAction()
