/*
 * Provides the formatting and completion tests behind each condition row of the multi-condition
 * progress card: highlight recolors finished text, and the companion functions build progress
 * strings and classify the progress.
 */
package promotion.active.mapper

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import mapper.BaseMapper3
import com.norrivia.user.data.promotions.domain.model.ProgressType
import com.norrivia.user.data.promotions.domain.model.QualificationProgress
import app.config.BonusConfig
import localization.LocalizationManager
import app.util2.NumberUtils
import promotion.model.MultiConditionProgress
import resources.ResourceProvider
import app.async.CommonUtils

class MultiConditionProgressMapper(
    localizationManager: LocalizationManager,
    val resProvider: ResourceProvider,
) : BaseMapper3(localizationManager) {

    /**
     * Source of the number in the "+N more" text and in its flag in
     * MultiConditionActionTextLambda.
     */
    var counter = 0

    /**
     * Copies the text into a fresh builder, so start is 0 and the color span covers the whole
     * text, then returns an immutable SpannedString.
     */
    fun CharSequence.highlight(): SpannedString {
        val spannableBuilder = SpannableStringBuilder()

        val span = ForegroundColorSpan(resProvider.getColor(2130970920))
        val start = spannableBuilder.length
        spannableBuilder.apply {
            append(this@highlight)
            setSpan(span, start, spannableBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        return SpannedString(spannableBuilder)
    }

    companion object {
        fun formatProgressText(from: Double, to: Double, config: BonusConfig): String =
            "${config.numberFormat.format(from)}/${config.numberFormat.format(to)} ${config.currency}"

        fun formatCountProgress(from: Int, to: Int): String = "$from/$to"

        /**
         * Only the first AMOUNT_OF_BETS condition is checked; null progress, another progress
         * kind, or no such condition passes null to NumberUtils.isPositive.
         */
        fun hasAmountOfBetsCondition(progress: QualificationProgress?): Boolean {
            val condition = (progress as? MultiConditionProgress)?.conditions
                ?.firstOrNull { it.type == QualificationProgress.ConditionType.AMOUNT_OF_BETS }
            return NumberUtils.isPositive(condition?.target)
        }

        fun isMultiStepProgress(progress: QualificationProgress?): Boolean =
            progress is MultiConditionProgress && progress.progressType == ProgressType.MULTI_STEP_PROGRESS

        /**
         * Needs a positive from, then either equality or from greater than to: current 3.0 with
         * target 3.0 passes the equality test, and an overshoot such as 4.0 of 3.0 passes
         * isGreaterThan.
         */
        fun isSameValue(from: Double?, to: Double?): Boolean =
            NumberUtils.isPositive(from) && (from == to || NumberUtils.isGreaterThan(from, to))
    }
}
