package lineupmodel

import com.peldeto.proto.soccer.EventDetail
import com.peldeto.proto.soccer.LineupPlayerEvent
import com.peldeto.proto.soccer.PlayerPosition
import com.peldeto.proto.soccer.Team

/**
 * One player of a lineups table, as the section mappers give him to app.lineups.ui.LineupTableMapper:
 * his [id], [name], match [events], shirt number, match [rating], [position], his [team] and the
 * match, the line under his name ([extraInfo], a substitute's minute and the player he replaced),
 * the row's place in its table (rounded corners, bottom border, alternate shade; [isSingle]: the
 * table's first row) and the analytics key of a tap on it ([smartechProperties]).
 */
data class LineupPlayerItem(
    val id: String,
    val name: String,
    val events: List<LineupPlayerEvent> = emptyList(),
    val shirtNumber: String?,
    val rating: String? = null,
    val position: PlayerPosition,
    val team: Team?,
    val eventDetail: EventDetail,
    val extraInfo: CharSequence? = null,
    val isSingle: Boolean = false,
    val isTopRounded: Boolean,
    val isBottomRounded: Boolean,
    val hasBottomBorder: Boolean,
    val isAlternateRow: Boolean,
    val smartechProperties: String,
)
