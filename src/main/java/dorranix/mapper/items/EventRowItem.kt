package dorranix.mapper.items

import androidx.annotation.DrawableRes
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixEventType
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData

/**
 * A home or away event of the timeline (a card, a substitution, a shot): its icon, the player's
 * text ([mainInfo]) and the second player's ([secondaryInfo], empty when none), the minute
 * ([timeInfo], empty when none), the players' details to open, and how the row's timeline line is
 * drawn (the line above and below it, the last row, the live layout, the fading edges of a folded
 * post-match timeline).
 */
data class EventRowItem(
    val eventType: DorraNixEventType,
    @DrawableRes val eventIcon: Int?,
    val mainInfo: CharSequence,
    val secondaryInfo: CharSequence,
    val timeInfo: String,
    val leftLineNotFirst: Boolean,
    val rightLineNotLast: Boolean,
    val primaryPlayerData: PlayerDetailsArgsData?,
    val secondaryPlayerData: PlayerDetailsArgsData?,
    val isLast: Boolean,
    val isNotPostMatchAndPreMatch: Boolean,
    val isFirstEventActiveSkeleton: Boolean,
    val isLastEventActiveSkeleton: Boolean,
)

/** The timeline entry of a home or away event row ([eventRowItem]). */
class EventRowItemWrapper(item: EventRowItem) : EventStatsItem(item.eventType) {
    val eventRowItem: EventRowItem = item
}
