package com.norrivia.sport.jalvedor.validation

import com.norrivia.offer.domain.model.SuperOfferType
import com.norrivia.sport.jalvedor.models.JalveDor
import com.norrivia.sport.jalvedor.models.JalveDorItem
import com.norrivia.sport.jalvedor.validation.models.IJalveDorConfig
import com.norrivia.sport.jalvedor.validation.models.RuleErrorType
import com.norrivia.sport.jalvedor.validation.models.RuleResult
import com.norrivia.sport.jalvedor.validation.models.RuleSet
import remote.config.domain.GetFirstRemoteConfigUseCase
import state.UserState

/**
 * Checks the betslip (≈jalvedor) against the betting rules: whether a pick may be added (the
 * number of picks, the rules that the events carry: prohibited combinations, one pick of a class,
 * special count restrictions) and whether the betslip as a whole can be played (picks locked or
 * gone, a system selected, the stake within its limits). Failed picks get their validation error
 * set, so their rows can show it.
 */
class JalveDorValidationManager(
    private val jalveDor: JalveDor,
    private val config: IJalveDorConfig,
    private val ruleResultBuilder: RuleResultBuilder,
    private val getFirstRemoteConfigUseCase: GetFirstRemoteConfigUseCase,
) {
    /** The parsed market allowances (AllowancesConfig), shared with the betslip. */
    private var allowancesV2: Any? = null

    fun setAllowancesV2(allowancesV2: Any?) {
        this.allowancesV2 = allowancesV2
    }

    private fun userState(): UserState = UserState(UserState.Settings(taxRate = null))

    private fun maxItemCount(): Int =
        getFirstRemoteConfigUseCase.getFirstConfigItem()?.jalvedor?.maxSelections ?: ruleResultBuilder.maxItemCount

    /** Whether [item] may join the picks that are on the betslip now. */
    fun validateItemAdd(item: JalveDorItem): RuleResult {
        val items = jalveDor.getItemsOrEmpty().filter { it.oddUuid != item.oddUuid }
        if (items.size >= maxItemCount()) {
            return ruleResultBuilder.error(RuleErrorType.MAX_ITEMS_REACHED)
        }

        val params = userState()
        val newRules = RuleSet(item, config, params)
        for (existing in items) {
            val existingRules = RuleSet(existing, config, params)
            if (isProhibited(newRules, existing) || isProhibited(existingRules, item)) {
                return ruleResultBuilder.error(RuleErrorType.PROHIBITED_COMBINATION)
            }
            if ((newRules.isProhibitionOfSameClass || existingRules.isProhibitionOfSameClass) &&
                existing.tournamentId != null && existing.tournamentId == item.tournamentId &&
                existing.matchId != item.matchId
            ) {
                return ruleResultBuilder.error(RuleErrorType.PROHIBITED_COMBINATION)
            }
        }

        val restriction = newRules.specialCountRestrictions
        if (restriction != null) {
            val sameOffer = items.filter { superOfferTypeOf(it) == restriction.superOfferType }
            val allowed = restriction.eventIds.map { it.trim() }.toSet()
            if (sameOffer.any { it.matchId?.toString() !in allowed } || sameOffer.isNotEmpty() && item.matchId?.toString() !in allowed) {
                return ruleResultBuilder.error(RuleErrorType.SPECIAL_COUNT_RESTRICTED)
            }
        }
        return ruleResultBuilder.success()
    }

    /** True when [rules] prohibit playing together with [other]: its code class with its market group. */
    private fun isProhibited(rules: RuleSet, other: JalveDorItem): Boolean {
        if (rules.prohibitWith.isEmpty()) return false
        val code = other.pick?.code ?: return false
        val codeClass = code.replace("\\d".toRegex(), "")
        val markets = rules.prohibitWith[codeClass] ?: return false
        val market = other.betGroupId?.toString() ?: code.replace(codeClass, "")
        return markets.isEmpty() || markets.any { it.isEmpty() || it == market }
    }

    private fun superOfferTypeOf(item: JalveDorItem): SuperOfferType? {
        val info = item.pick?.info ?: return null
        return when {
            info.superExtra -> SuperOfferType.SUPER_EXTRA
            info.superKvota -> SuperOfferType.SUPER_KVOTA
            else -> null
        }
    }

    /**
     * Validates the whole betslip for placing it, marking each failing pick with its error. The
     * first failure found is returned; success when the betslip can be played.
     */
    fun validateJalveDor(): RuleResult {
        val items = jalveDor.getItemsOrEmpty()
        items.forEach { it.validationError = null }
        if (items.isEmpty()) {
            return ruleResultBuilder.error(RuleErrorType.EMPTY, showMessage = false)
        }

        val locked = items.filter { it.pick?.isLocked == true || it.match?.isLocked == true }
        if (locked.isNotEmpty()) {
            val result = ruleResultBuilder.error(RuleErrorType.LOCKED)
            locked.forEach { it.validationError = result.message }
            return result
        }

        if (jalveDor.isSystem && jalveDor.selectedBetSystems.isEmpty()) {
            return ruleResultBuilder.error(RuleErrorType.SYSTEM_NOT_SELECTED)
        }

        val stake = jalveDor.totalStake
        if (stake < jalveDor.minSportStake) {
            return ruleResultBuilder.error(RuleErrorType.STAKE_TOO_LOW)
        }
        if (stake > jalveDor.maxSportStake) {
            return ruleResultBuilder.error(RuleErrorType.STAKE_TOO_HIGH)
        }

        // A pick's own stake limit (CHECK_STAKE_AMOUNT) caps the stake of the whole ticket.
        val params = userState()
        for (item in items) {
            val limit = RuleSet(item, config, params).checkStakeAmount ?: continue
            if (jalveDor.stakeAfterTax > limit) {
                val result = ruleResultBuilder.error(RuleErrorType.STAKE_TOO_HIGH)
                item.validationError = result.message
                return result
            }
        }
        return ruleResultBuilder.success()
    }
}
