package app.event

import com.norrivia.event.mapper.common.EventStatus
import com.norrivia.sport.model.Sport
import event.model.MatchData
import event.model.MatchEventData
import event.progress.EventProgressUiModel

/**
 * The progress bar of a live event: how far it has got, in percent of its length ([Input.totalProgress],
 * e.g. minute 63 of 90 is 70). Events that are not live, or whose length is not known, show none.
 */
class EventProgressMapper {

    data class Input(
        val sportId: Sport?,
        val matchEventData: MatchEventData?,
        val currentProgress: Int?,
        val totalProgress: Int?,
        val matchData: MatchData?,
    )

    fun map(input: Input): EventProgressUiModel? {
        if (input.matchEventData?.eventStatus != EventStatus.LIVE) return null
        val total = input.totalProgress?.takeIf { it > 0 } ?: return null
        val current = (input.currentProgress ?: return null).coerceIn(0, total)
        return EventProgressUiModel(listOf(current * 100 / total))
    }
}
