/*
 * Decides which bonus warning, if any, to show for a betting slip by checking its items against
 * the event rules of a bonus eligibility rule. It returns null when the rule, its event rules or
 * the slip items are missing, or when the rule list has no entries. The loop stops at the first
 * item with no event rule for its group and reports it as an ItemResult. It also stops at the
 * first matched item whose odd NumberUtils reports as lower than that rule's minOdd, and reports
 * it as a FormattedResult carrying the minimum odd. Matched items that meet their minimum are
 * skipped.
 */
package app.bonus4

import bonusmodels.BetBonusWarning
import bonusmodels.FormattedResult
import bonusmodels.ItemResult
import statsmapper.CollectionUtils
import app.config4.AppConfig2
import app.config4.ConfigHolder
import app.text.TextJoiner
import app.util2.NumberUtils
import com.norrivia.sport.jalvedor.models.JalveDor
import com.norrivia.user.data.rest.model.BonusEligibility

class EligibilityWarningSupplier(
    private val eligibility: BonusEligibility,
    private val slip: JalveDor,
    private val eventMatcher: BonusEligibilityEvaluator,
    private val context: AppConfig2
) : () -> BetBonusWarning? {

    override fun invoke(): BetBonusWarning? {
        val rule = eligibility.rule
        val eventRules = rule?.eventRules ?: return null
        val list = if (CollectionUtils.hasItems(eventRules)) eventRules else null
        val nonNullList = list ?: return null
        val items = slip.items ?: return null
        val iterator = items.iterator()
        var result: BetBonusWarning? = null

        while (iterator.hasNext()) {
            val slipItem = iterator.next()
            // Only the first event rule whose parsed group id equals the item's betGroupId is
            // used, so duplicate rules for one group after it are never consulted.
            val matchedEvent = nonNullList.firstOrNull { event ->
                BonusEligibilityEvaluator.parseGroupId(event) == slipItem.betGroupId
            }
            if (matchedEvent != null) {
                if (!NumberUtils.isLowerThan(slipItem.oddValue, matchedEvent.minOdd)) continue
                val title = TextJoiner.getSelectionName(slipItem) ?: ""
                // The context must be a ConfigHolder or this cast throws.
                val formattedMinOdd = (context as ConfigHolder).commonConfig.decimalFormat.format(matchedEvent.minOdd).trim()
                result = FormattedResult(title, formattedMinOdd)
                break
            } else {
                val title = TextJoiner.getSelectionName(slipItem) ?: ""
                result = ItemResult(title)
                break
            }
        }

        return result
    }
}
