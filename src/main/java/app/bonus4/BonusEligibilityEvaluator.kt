/*
 * Turns a bet slip context and its bonus eligibilities into the values and messages that
 * BetBonusMapperBase asks for. The active eligibility is the first ACTIVE one, kept only when its
 * linked balance account holds a positive amount, and the title, selections, source and value
 * getters read only that one. Both selection finders start with checkValidityWindow, then check
 * utilization and the rule thresholds against slip items, and fall back to createFirstItemResult.
 * Returns inside the rule lambdas leave the whole finder, so the first failing check decides the
 * result.
 */
package app.bonus4

import app.async.CommonUtils
import app.config4.ConfigHolder
import app.config4.CountryConfig
import app.util2.NumberUtils
import com.norrivia.sport.jalvedor.models.JalveDor
import com.norrivia.sport.jalvedor.models.JalveDorPurchaseType
import com.norrivia.sport.jalvedor.models.JalveDorType
import com.norrivia.user.data.rest.model.BonusEligibility
import com.norrivia.user.data.rest.model.BonusEligibilityRule
import localization.LocalizationManager
import resources.ResourceProvider
import app.user.model.SuperBetUser
import bonusmodels.AvailableResult
import bonusmodels.BetBonusItem
import bonusmodels.BonusContext
import bonusmodels.BonusMessage
import bonusmodels.FormattedResult
import bonusmodels.ItemResult
import bonusmodels.MinCountResult
import bonusmodels.MinOddsResult
import bonusmodels.MultiBetResult
import bonusmodels.OfflineResult
import bonusmodels.TotalOddsResult
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import adapter.AdapterItemFactory

/**
 * Keeps no state of its own; every method reads only the BonusContext it is given.
 */
class BonusEligibilityEvaluator(localizationManager: LocalizationManager, resProvider: ResourceProvider) :
    BetBonusMapperBase<BonusContext, BonusEligibility>(localizationManager, resProvider) {

    override fun getTitle(bonusInput: BonusContext): String? { with(bonusInput) {
        return getFreebetEligibilities(this)?.firstOrNull()?.title
    } }

    override fun getSelections(bonusInput: BonusContext): List<BonusEligibility>? { with(bonusInput) {
        return getFreebetEligibilities(this)
    } }

    /**
     * Gives the amount in the account linked to the active freebet eligibility, or 0.0 when there
     * is no such eligibility or account.
     */
    override fun getTotalOdds(bonusInput: BonusContext): Double { with(bonusInput) {
        return getFreebetEligibilities(this)?.firstOrNull()?.let {
            getEligibleBalance(it, slip.norriViaUser)
        } ?: .0
    } }

    override fun getBonusSource(bonusInput: BonusContext): BonusEligibility? { with(bonusInput) {
        val activeEligibility = findActiveEligibility()
        return activeEligibility?.takeIf { it.type == BonusEligibility.Type.SPORT }
    } }

    /**
     * Uses the same lookup as getBonusSource and then reads the linked account amount; a missing
     * eligibility, a type other than SPORT or a missing account each give 0.0.
     */
    override fun getBonusValue(bonusInput: BonusContext): Double { with(bonusInput) {
        val jalveDor = slip
        val activeEligibility = findActiveEligibility()
        return activeEligibility?.takeIf { it.type == BonusEligibility.Type.SPORT }?.let {
            getEligibleBalance(it, jalveDor.norriViaUser)
        } ?: .0
    } }

    override fun isFreeBetEligible(bonusInput: BonusContext): Boolean { with(bonusInput) {
        return false
    } }

    override fun findFreeBetSelection(bonuses: List<BonusEligibility>, bonusInput: BonusContext): BetBonusItem? { with(bonusInput) {
        // bonuses must not be empty, because first() throws on an empty list. This entry only
        // feeds the validity check; the freebet rules below come from the context's own bonuses
        // list.
        val bonus = bonuses.first()
        checkValidityWindow(this, bonus)?.let { return it }

        val jalveDor: JalveDor = slip
        // Freebet rules apply only to SIMPLE slips; any other slip type gets MultiBetResult before
        // utilization is looked at.
        if (jalveDor.jalveDorType != JalveDorType.SIMPLE) return MultiBetResult()

        val eligibility = this.bonuses.firstOrNull { it.type == BonusEligibility.Type.FREEBET } ?: return null

        val utilization = eligibility.utilization
        // With ANY_BET or no utilization, no per-selection message is built.
        if (utilization == BonusEligibility.Utilization.ANY_BET || utilization == null) return null

        val eventRules: List<BonusEligibilityRule.EventRule>? = eligibility.rule?.eventRules

        // Rules are tried in order and the first one that yields a result wins; a rule is skipped
        // when no slip item's betGroupId equals its parsed group id, or when its threshold check
        // fails.
        val itemResult: BetBonusItem? = eventRules?.firstNotNullOfOrNull { rule ->
            val filteredSelections = jalveDor.items?.filter { it.betGroupId == parseGroupId(rule) } ?: return@firstNotNullOfOrNull null
            if (filteredSelections.isEmpty()) return@firstNotNullOfOrNull null

            // The threshold is measured against the lowest-odds selection in the group; for
            // example, group odds 1.5 and 2.1 test 1.5 against rule.value.
            val minSelection = filteredSelections.minByOrNull { it.oddValue }

            // A rule without a value only names the selection; a rule with a value also shows that
            // value in the country's decimal format.
            if (rule.value == null) {
                ItemResult(minSelection?.let { AdapterItemFactory.getItemSelection(it) } ?: "")
            } else if (NumberUtils.isAtLeast(minSelection?.oddValue, rule.value)) {
                FormattedResult(
                    minSelection?.let { AdapterItemFactory.getItemSelection(it) } ?: "",
                    (context as ConfigHolder).commonConfig.decimalFormat.format(rule.value).trim()
                )
            } else null
        }

        // When no event rule produced a result, falls back to naming a slip item that is not tied
        // to a utilization event.
        return itemResult ?: createFirstItemResult(eligibility, jalveDor)
    } }

    override fun findBonusSelection(bonusInput: BonusContext, bonus: BonusEligibility): BetBonusItem? { with(bonusInput) {
        checkValidityWindow(this, bonus)?.let { return it }

        // The sport bonus comes from the context's list; the bonus parameter only drives the
        // validity check.
        val sportBonus = bonuses.firstOrNull { it.type == BonusEligibility.Type.SPORT } ?: return null

        val utilization = sportBonus.utilization
        if (utilization == BonusEligibility.Utilization.ANY_BET || utilization == null) return null

        val jalveDor: JalveDor = slip
        // Rule checks run only for a slip with exactly one item; this test uses items.size, while
        // the min-count check and the final call use itemCount.
        val isSingleItem = NumberUtils.isEqual(jalveDor.items?.size, 1)
        val configContext = context

        // Check item conditions
        val itemResult: BetBonusItem? = if (isSingleItem) {
            // The order is item count, then lowest single odds, then total odds; for example,
            // minItemCount 2 with itemCount 1 returns MinCountResult("2") at once.
            sportBonus.rule?.let { rule ->
                // Check min item count
                rule.minItemCount?.toInt()?.takeIf { jalveDor.itemCount < it }?.let { return MinCountResult(it.toString()) }

                // Check min odds
                rule.minOdds?.toDouble()?.let { minOdds ->
                    if (!NumberUtils.isAtLeast(jalveDor.items?.minOf { it.oddValue }, minOdds)) {
                        return MinOddsResult(
                            (configContext as ConfigHolder).commonConfig.decimalFormat.format(minOdds).trim()
                        )
                    }
                }

                // Check total odds
                rule.minTotalOdds?.toDouble()?.let { requiredOdds ->
                    val currentOdds: Double = when (jalveDor.jalveDorType) {
                        // SIMPLE slips use the slip's current total, and SYSTEM slips add up the
                        // odds of every system; for example, systems at 3.0 and 4.5 give 7.5.
                        JalveDorType.SIMPLE -> jalveDor.currentTotalOdds
                        JalveDorType.SYSTEM -> jalveDor.systems.sumOf { it.odds }
                    }
                    // Only odds strictly below the requirement fail, so equal odds pass.
                    if (currentOdds < requiredOdds) {
                        return TotalOddsResult(
                            (configContext as ConfigHolder).commonConfig.decimalFormat.format(requiredOdds).trim()
                        )
                    }
                }
                null
            }
        } else null

        if (itemResult != null) return itemResult

        // When no rule fails, EligibilityWarningSupplier is passed to CommonUtils.invokeIf
        // together with whether itemCount equals one; if that gives null, the first-item message
        // is used.
        return CommonUtils.invokeIf(
            EligibilityWarningSupplier(sportBonus, jalveDor, this@BonusEligibilityEvaluator, configContext),
            jalveDor.itemCount == 1
        ) ?: createFirstItemResult(sportBonus, jalveDor)
    } }

    companion object {
        /**
         * Removes all spaces and keeps the part before the first dash; for example, " 12 - 34"
         * becomes 12, and a prefix that is not a number gives null.
         */
        internal fun parseGroupId(eventRule: BonusEligibilityRule.EventRule): Long? {
            return eventRule.groupId?.trim()?.replace(" ", "")?.split("-")?.first()?.toLongOrNull()
        }

        /**
         * Finds the user's balance account whose id equals the eligibility's balanceAccountId; the
         * result is null when the user, balance, accounts or matching account is missing.
         */
        private fun getEligibleBalance(eligibility: BonusEligibility, norriViaUser: SuperBetUser?): Double? {
            val balance = norriViaUser?.balance?.accounts?.firstOrNull { balanceAccount ->
                balanceAccount.id == eligibility.balanceAccountId
            }
            return balance?.amount
        }

        /**
         * Wraps the active eligibility in a one-element list only when it is a FREEBET; otherwise
         * gives null, never an empty list.
         */
        private fun getFreebetEligibilities(item: BonusContext): List<BonusEligibility>? {
            val eligibility = item.findActiveEligibility()
            return if (eligibility?.type == BonusEligibility.Type.FREEBET) {
                listOf(eligibility)
            } else null
        }

        /**
         * Only the first ACTIVE entry is considered, so if its balance is not positive the result
         * is null even when a later ACTIVE entry has funds.
         */
        private fun BonusContext.findActiveEligibility(): BonusEligibility? {
            val activeEligibility = bonuses.firstOrNull { it.status == BonusEligibility.Status.ACTIVE }
            return activeEligibility?.takeIf { NumberUtils.isPositive(getEligibleBalance(it, slip.norriViaUser)) }
        }

        /**
         * Collects match ids from utilizationEvents and skips any that do not parse; with at least
         * one id, titles the first slip item whose matchId is not among them. No ids, or every
         * item already covered, gives null.
         */
        private fun createFirstItemResult(eligibleItem: BonusEligibility, jalveDor: JalveDor): BonusMessage? {
            return eligibleItem.rule?.utilizationEvents?.mapNotNull { it.matchId?.toLongOrNull() }
                ?.takeIf { it.isNotEmpty() }?.let { IDs ->
                    jalveDor.items?.filter { !IDs.contains(it.matchId) }?.takeIf { it.isNotEmpty() }?.let {
                        BonusMessage(AdapterItemFactory.getItemTitle(it.first()) ?: "")
                    }
                }
        }

        /**
         * Returns null when the bet may go ahead, OfflineResult for purchases that are not ONLINE,
         * and AvailableResult otherwise.
         */
        private fun checkValidityWindow(input: BonusContext, eligibility: BonusEligibility): BetBonusItem? {
            val slip = input.slip
            if (slip.jalveDorPurchaseType != JalveDorPurchaseType.ONLINE) {
                return OfflineResult()
            }
            // Uses the first item that has a match start time, placed in the country config's time
            // zone.
            val eventRange = slip.items?.mapNotNull { it.match?.startTime }?.firstOrNull()
                ?.let { DateTime(it, ((input.context as ConfigHolder).countryConfig as CountryConfig).dateTimeZone) }
            val bonusRange = eligibility.validity?.let {
                // Tries standard parsing first; runCatching swallows its failure so that the regex
                // fallback can run.
                runCatching { DateTime.parse(it) }.getOrNull() ?: runCatching {
                    // Fallback for the "/Date(millis+offset)/" format
                    val regex = Regex("/Date\\((\\d+)(?:\\+\\d+)?\\)/")
                    // Only the millisecond group is captured, so any offset suffix is ignored; for
                    // example, "/Date(5000+0200)/" gives 5000 ms in UTC, then moves to the default
                    // zone.
                    regex.find(it)?.groupValues?.get(1)?.toLongOrNull()?.let { time ->
                        DateTime(time, DateTimeZone.UTC).withZone(DateTimeZone.getDefault())
                    }
                }.getOrNull()
            }

            // An event that starts exactly at the validity instant passes; a missing start time or
            // a validity that cannot be parsed also gives AvailableResult.
            return if (eventRange != null && bonusRange != null && !eventRange.isAfter(bonusRange)) {
                null
            } else AvailableResult()
        }
    }
}
