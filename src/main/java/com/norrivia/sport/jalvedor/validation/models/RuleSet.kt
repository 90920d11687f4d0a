/*
 * Turns an item's EventRule list into validation settings during construction: each rule with a
 * name is mapped to a RuleType and dispatched to a handler that fills a special count restriction,
 * a same-class flag, a map of prohibited event and market ids, or a stake amount after tax. Rules
 * with a null name are ignored, and names with no matching type are logged and skipped. The three
 * var fields have private setters, so only this parsing sets them.
 */
package com.norrivia.sport.jalvedor.validation.models

import state.UserState

import com.norrivia.offer.domain.model.EventRule
import com.norrivia.offer.domain.model.SuperOfferType
import com.norrivia.sport.jalvedor.models.JalveDorItem

import java.util.regex.Pattern

import logging.Logger

class RuleSet(item: JalveDorItem, config: IJalveDorConfig, private val params: UserState) {
    var specialCountRestrictions: SpecialCountRestrictions? = null
        private set
    var isProhibitionOfSameClass: Boolean = false
        private set
    /**
     * Keys are the non-digit part of each prohibited entry, values the digit parts in the order
     * read; repeated entries add repeated values.
     */
    val prohibitWith: MutableMap<String, MutableList<String>> = HashMap()
    var checkStakeAmount: Double? = null
        private set

    init {
        if (item.rules != null && item.rules.isNotEmpty()) {
            for (rule in item.rules) {
                val s = rule.name;
                if (s != null) {
                    val ruleType = RuleType.getByName(rule.name);
                    if (ruleType != null) {
                        createRuleByName(item, rule, config, ruleType);
                    } else {
                        Logger.warning("RuleTypeNotSupported %s ", rule.name);
                    }
                }
            }
        }
    }

    private fun createProhibitWithRule(rule: EventRule) {
        if (rule.value != null && rule.value.isNotEmpty()) {
            // Pattern.split drops trailing empty strings, like String.split
            val events: Array<String> =
                Pattern.compile(";").split(rule.value)
            // For value "AB12;C3" the entries become AB->[12] and C->[3]; an all-digit entry such
            // as "45" leaves an empty id and is skipped.
            for (event in events) {
                val eventId: String? =
                    event.replace("\\d".toRegex(), "")
                if (eventId != null && eventId.isNotEmpty()) {
                    val marketId: String = event.replace(eventId, "")
                    // Check for the key and create the list if it doesn't exist
                    if (!prohibitWith.containsKey(eventId)) {
                        prohibitWith[eventId] = ArrayList()
                    }
                    prohibitWith[eventId]!!.add(marketId)
                }
            }
        }
    }

    private fun createRuleByName(item: JalveDorItem, rule: EventRule, config: IJalveDorConfig, ruleType: RuleType) {
        when (ruleType) {
            RuleType.SPECIAL_COUNT_RESTRICTION -> createSpecialCountRestrictionRule(item, rule)
            RuleType.PROHIBITION_OF_SAME_CLASS -> isProhibitionOfSameClass = true
            RuleType.PROHIBIT_WITH -> createProhibitWithRule(rule)
            // A null amount becomes 0.0 and a non-numeric amount becomes null before the tax rate
            // from the user's settings is applied.
            RuleType.CHECK_STAKE_AMOUNT -> checkStakeAmount = config.getStakeAfterTax(
                if (rule.amount != null) rule.amount.toDoubleOrNull() else 0.0,
                params.settings.taxRate
            )

            else -> {}
        }
    }

    private fun createSpecialCountRestrictionRule(item: JalveDorItem, rule: EventRule) {
        // Value form is "modifier=ids|modifier=ids", with ids comma-separated; "X=1,2|Y=3" yields
        // two segments, each matched against SuperOfferType.modifier.
        val array: Array<String> = Pattern.compile("[|]").split(rule.value)
        for (s in array) {
            val arrayOf: Array<String> = Pattern.compile("=").split(s)
            val eventsStr: Array<String> = Pattern.compile(",").split(arrayOf[1])
            val modifier: String = arrayOf[0]
            val sot =
                SuperOfferType.values().firstOrNull { sot ->
                    sot.modifier == modifier
                }

            var pickSot: SuperOfferType? = null;

            // The pick's type is derived only when the modifier matched and a pick exists, with
            // superExtra checked before superKvota.
            if (sot != null && item.pick != null) {
                if (item.pick.info.superExtra) {
                    pickSot = SuperOfferType.SUPER_EXTRA
                } else if (item.pick.info.superKvota) {
                    pickSot = SuperOfferType.SUPER_KVOTA
                }
            }
            // A restriction is stored only when the segment's type equals the pick's type; a later
            // matching segment replaces an earlier one.
            if (pickSot != null && sot!!.equals(pickSot)) {
                specialCountRestrictions = SpecialCountRestrictions(sot, eventsStr)
            }
        }
    }
}
