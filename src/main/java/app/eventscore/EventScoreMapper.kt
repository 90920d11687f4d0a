/*
 * Turns an event's status and score into styled score cells for an event card. map chooses which
 * scores to show. buildScoreText then colours each side with one of the lazily built span arrays
 * and puts the leading side in bold.
 */
package app.eventscore

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.norrivia.event.mapper.common.EventStatus
import event.model.GcmUtils
import extensions.isGreaterThan
import localization.LocalizationManager
import mapper.BaseMapper3
import resources.ResourceProvider
import scoreui.ScoreCell
import scorelist.ScoreList
import extensions.appendWithSpans

class EventScoreMapper(
    localizationManager: LocalizationManager,
    private val resProvider: ResourceProvider
) :
    BaseMapper3(localizationManager) {

    /**
     * The span arrays are built on first use, so colours are only requested from resProvider once
     * a score is actually built.
     */
    private val primarySpans: Array<ForegroundColorSpan> by lazy {
        arrayOf(ForegroundColorSpan(resProvider.getColor(2130970931)))
    }
    private val secondarySpans: Array<ForegroundColorSpan> by lazy {
        arrayOf(ForegroundColorSpan(resProvider.getColor(2130970929)))
    }
    /**
     * Typed as Array<Any> because it mixes a bold StyleSpan with a colour span.
     */
    private val boldSpans
        : Array<Any> by lazy {
        arrayOf(
            StyleSpan(Typeface.BOLD),
            ForegroundColorSpan(resProvider.getColor(2130970927)),
        )
    }

    fun buildScoreText(
        prefix: CharSequence? = null,
        scoreStringLeft: String,
        scoreStringRight: String,
        boldIfEqual: Boolean = true,
        withParentheses: Boolean = false
    ): ScoreCell {
        // Compares the parsed scores in both directions, so equal scores make neither side a
        // winner and both sides get primarySpans.
        val leftTeamWin = scoreStringLeft.toIntOrNull().isGreaterThan(scoreStringRight.toIntOrNull())
        val rightTeamWin = scoreStringRight.toIntOrNull().isGreaterThan(scoreStringLeft.toIntOrNull())

        // Wrapping changes only the displayed text, e.g. "3" becomes "(3)"; the winner was already
        // decided from the bare strings.
        val (left, right) = if (withParentheses) {
            Pair("($scoreStringLeft)", "($scoreStringRight)")
        } else {
            Pair(scoreStringLeft, scoreStringRight)
        }

        // A side gets boldSpans only if it leads and boldIfEqual is true, otherwise primarySpans.
        // With the defaults, "3" against "1" gives a bold "3" and a plain "1".
        val leftScoreCell = SpannableStringBuilder().also {
            it.appendWithSpans(
                left,
                spans = *(if (leftTeamWin && boldIfEqual) boldSpans else primarySpans)
            )
        }

        val awayScoreCell = SpannableStringBuilder().also {
            it.appendWithSpans(
                right,
                spans = *(if (rightTeamWin && boldIfEqual) boldSpans else primarySpans)
            )
        }

        return ScoreCell(
            titleText = prefix,
            scoreTextLeft = leftScoreCell,
            scoreTextRight = awayScoreCell
        )
    }

    /**
     * The score columns of an event card: none before the start or without a score; else, while
     * the event is live, the current period's score first, then the main score
     * ([GcmUtils.displayScore]), each with the side ahead in bold ([buildScoreText]).
     */
    fun map(input: EventScoreMapperInputModel): ScoreList? {
        if (input.eventStatus == EventStatus.NOT_STARTED) return null
        val score = input.score ?: return null
        // For any status other than LIVE the current score is dropped, so a finished event shows
        // only displayScore.
        val current = score.currentScore?.takeIf { input.eventStatus == EventStatus.LIVE }
        val cells = listOfNotNull(current, score.displayScore).map { item ->
            val cell = buildScoreText(scoreStringLeft = item.competitor1Score, scoreStringRight = item.competitor2Score)
            // No prefix is passed, so every label is null; the left score becomes valueAway and
            // the right score valueHome.
            scorelist.ScoreCell(label = cell.titleText, valueAway = cell.scoreTextLeft, valueHome = cell.scoreTextRight)
        }
        // Returns null rather than an empty ScoreList when neither score is present.
        return cells.takeIf { it.isNotEmpty() }?.let(::ScoreList)
    }
}
