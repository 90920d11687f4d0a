package eventcard

import app.ui.event.EventStatusUiModel
import competitor.CompetitorResult
import scorelist.ScoreList

/**
 * What an event card shows: the [status] line (time, minute, "FT", stream icon), the two
 * competitors, the [score] columns (null before the start) and the drawables of the event's
 * indicators (stream, visualisation...).
 */
data class EventCardModel(
    val status: EventStatusUiModel?,
    val competitor1: CompetitorResult,
    val competitor2: CompetitorResult,
    val score: ScoreList?,
    val indicators: List<Int>? = null,
    /** The event the card stands for, which a tap on the card opens (null: the card opens nothing of its own). */
    val absoluteEvent: Any? = null,
) {
    companion object {
        /** A match card by the names the head-to-head cup builds it with. */
        operator fun invoke(
            eventStatusUiModel: EventStatusUiModel?,
            team1: CompetitorResult,
            team2: CompetitorResult,
            scoreList: ScoreList?,
            indicators: List<Int>?,
        ): EventCardModel = EventCardModel(
            status = eventStatusUiModel,
            competitor1 = team1,
            competitor2 = team2,
            score = scoreList,
            indicators = indicators,
        )
    }
}
