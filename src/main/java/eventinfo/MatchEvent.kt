package eventinfo

import com.ixvavan.MatchDetail
import com.peldeto.proto.soccer.MatchShort

/**
 * A match whose header the match screen shows, as the stats back ends give it: a soccer match of
 * the soccer stats service ([SoccerEvent]) or a match of any sport of the score-alarm service
 * ([ScoreAlarmEvent]). [sportIdText] is the sport's id as text, null when the match does not tell.
 */
sealed class MatchEvent {
    abstract val sportIdText: String?
}

/** A soccer match of the soccer stats service. */
data class SoccerEvent(val detail: MatchShort) : MatchEvent() {
    override val sportIdText: String?
        get() = detail.sportId.takeIf { it != 0 }?.toString() ?: "1"
}

/** A match of the score-alarm (all sports) stats service. */
data class ScoreAlarmEvent(val detail: MatchDetail) : MatchEvent() {
    override val sportIdText: String?
        get() = detail.sportId.takeIf { it != 0 }?.toString()
}
