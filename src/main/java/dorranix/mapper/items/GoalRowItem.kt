package dorranix.mapper.items

import androidx.annotation.DrawableRes
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixEventType
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData

/**
 * A goal of the timeline: its icon, the event's text ([mainInfo], the score), the scorer
 * ([playerInfo]) and the assist ([assistInfo]), the minute ([timeInfo], empty when none), the
 * players' details to open, and how the row's timeline line is drawn (as [EventRowItem]).
 */
data class GoalRowItem(
    val eventType: DorraNixEventType,
    @DrawableRes val eventIcon: Int?,
    val mainInfo: CharSequence,
    val playerInfo: CharSequence,
    val assistInfo: CharSequence,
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

/** The timeline entry of a goal row ([goalRowItem]). */
class GoalRowItemWrapper(item: GoalRowItem) : EventStatsItem(item.eventType) {
    val goalRowItem: GoalRowItem = item
}
