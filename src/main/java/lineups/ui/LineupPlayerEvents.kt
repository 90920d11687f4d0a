package lineups.ui

import com.ixvavan.LineupPlayer
import com.ixvavan.LineupPlayerEventType
import com.ixvavan.Player

/**
 * One event of a lineup player: its [type], the [minute] it happened, and the other player it
 * involves ([secondaryPlayerId]: for a substitution in, the player who went off).
 */
data class LineupPlayerEvent(
    val type: LineupPlayerEventType,
    val minute: Int? = null,
    val secondaryPlayerId: String? = null,
)

/**
 * The events of a lineup player. This back end's com.ixvavan.LineupPlayer carries none (no event
 * field in its message), so a substitute's row shows no minute or replaced player.
 */
internal val LineupPlayer.playerEvents: List<LineupPlayerEvent>
    get() = emptyList()

/**
 * The player's platform id. This back end's LineupPlayer has none, so callers fall back to the
 * stats id built from [LineupPlayer.playerId].
 */
internal val LineupPlayer.platformId: String?
    get() = null

/** The player's platform id; this back end's com.ixvavan.Player has none (callers use its stats id). */
internal val Player.platformId: String?
    get() = null
