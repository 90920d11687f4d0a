/*
 * Builds player-details arguments for one row of a timeline event by calling the mapper's
 * createPlayerDetailsArgs extension on that row, passing the team and the event detail.
 */
package dorranix.mapper

import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.peldeto.proto.soccer.EventDetail
import com.peldeto.proto.soccer.LiveEvent
import com.peldeto.proto.soccer.Team

// Mode 0 uses the primary row of the event, any other mode the secondary row.
internal class PlayerArgsProvider(
    private val context: DorraNixTimelineMapper,
    private val event: LiveEvent,
    private val team: Team,
    private val detail: EventDetail,
    private val mode: Int,
) : () -> PlayerDetailsArgsData? {
    override fun invoke(): PlayerDetailsArgsData = when (mode) {
        // The !! needs the chosen row to be non-null; TimelineEventItemBuilder passes that row's
        // non-null playerId as the invokeIf condition, and a non-null playerId means the row
        // exists.
        0 -> with(context) { event.primary!!.createPlayerDetailsArgs(team, detail) }
        else -> with(context) { event.secondary!!.createPlayerDetailsArgs(team, detail) }
    }
}
