package com.norrivia.offer.domain.model

/**
 * A betting rule that the offer attaches to an event or a special odd type, e.g.
 * "PROHIBIT_WITH" with [value] "ab12;cd34" or "CHECK_STAKE_AMOUNT" with an [amount]. The betslip's
 * RuleSet reads [name] to pick the rule and [value] or [amount] for its parameters.
 */
data class EventRule(
    val assetOrEventType: String? = null,
    val description: String? = null,
    val name: String? = null,
    val type: String? = null,
    val value: String? = null,
    val amount: String? = null,
)
