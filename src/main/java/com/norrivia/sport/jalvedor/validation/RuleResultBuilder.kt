package com.norrivia.sport.jalvedor.validation

import com.launchdarkly.sdk.android.T_2
import app.config4.RuleConfig
import com.norrivia.sport.jalvedor.validation.models.RuleErrorType
import com.norrivia.sport.jalvedor.validation.models.RuleResult

/**
 * Builds the results of betslip validation with the messages of [ruleConfig], in the current
 * language.
 */
class RuleResultBuilder(private val ruleConfig: RuleConfig) {

    /** The most picks one ticket may hold. */
    val maxItemCount: Int
        get() = ruleConfig.maxItemCount

    fun success(): RuleResult = RuleResult.success()

    /** A failure of [type] with its configured message; [showMessage] false keeps it silent. */
    fun error(type: RuleErrorType, showMessage: Boolean = true): RuleResult =
        RuleResult(type, message(type), showMessage)

    private fun message(type: RuleErrorType): String? {
        val key = when (type) {
            RuleErrorType.MAX_ITEMS_REACHED -> ruleConfig.maxItemsMessageKey
            RuleErrorType.PROHIBITED_COMBINATION -> ruleConfig.prohibitedCombinationMessageKey
            RuleErrorType.SPECIAL_COUNT_RESTRICTED -> ruleConfig.specialCountMessageKey
            RuleErrorType.SYSTEM_NOT_SELECTED -> ruleConfig.systemNotSelectedMessageKey
            RuleErrorType.LOCKED -> ruleConfig.lockedMessageKey
            RuleErrorType.NOT_FOUND -> ruleConfig.notFoundMessageKey
            RuleErrorType.EMPTY -> ruleConfig.emptyMessageKey
            RuleErrorType.STAKE_TOO_LOW -> ruleConfig.stakeTooLowMessageKey
            RuleErrorType.STAKE_TOO_HIGH -> ruleConfig.stakeTooHighMessageKey
        }
        return try {
            T_2.H2(key)
        } catch (e: Exception) {
            // No localization yet (e.g. before Koin has started): the key stands in.
            key
        }
    }
}
