package app.eventscore

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import extensions.isGreaterThan
import kotlin.text.z_2
import localization.LocalizationManager
import mapper.BaseMapper3
import resources.ResourceProvider
import scoreui.ScoreCell
import spannable.appendWithSpans

/**
 * Builds left and right score cells whose colour and weight depend on which side is strictly
 * ahead.
 */
class EventScoreMapper(
    localizationManager: LocalizationManager,
    private val resProvider: ResourceProvider
) :
    BaseMapper3(localizationManager) {

    /**
     * Lazy, so colours are resolved on first use, and one span set is shared by every cell this
     * instance builds.
     */
    private val primarySpans: Array<ForegroundColorSpan> by lazy {
        arrayOf(ForegroundColorSpan(resProvider.getColor(2130970931)))
    }
    private val secondarySpans: Array<ForegroundColorSpan> by lazy {
        arrayOf(ForegroundColorSpan(resProvider.getColor(2130970929)))
    }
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
        // Both directions are checked, so a tie leaves both flags false and both sides get
        // primarySpans.
        val leftTeamWin = z_2.h(scoreStringLeft).isGreaterThan(z_2.h(scoreStringRight))
        val rightTeamWin = z_2.h(scoreStringRight).isGreaterThan(z_2.h(scoreStringLeft))

        // Parentheses wrap only the displayed text; the comparison above uses the raw strings.
        val (left, right) = if (withParentheses) {
            Pair("($scoreStringLeft)", "($scoreStringRight)")
        } else {
            Pair(scoreStringLeft, scoreStringRight)
        }

        // Bold applies only to a side that is strictly higher, and only when boldIfEqual is true.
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
}
