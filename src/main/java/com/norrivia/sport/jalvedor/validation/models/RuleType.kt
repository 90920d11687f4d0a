package com.norrivia.sport.jalvedor.validation.models

/**
 * The betting rules that the offer can attach to an event, by the [ruleName] that the offer
 * sends.
 */
enum class RuleType(val ruleName: String) {
    SPECIAL_COUNT_RESTRICTION("SPECIAL_COUNT_RESTRICTION"),
    PROHIBITION_OF_SAME_CLASS("PROHIBITION_OF_SAME_CLASS"),
    PROHIBIT_WITH("PROHIBIT_WITH"),
    CHECK_STAKE_AMOUNT("CHECK_STAKE_AMOUNT"),
    /** Known to the offer, but the betslip checks nothing for it. */
    INFO("INFO"),
    ;

    companion object {
        /** The rule of [name] (case-insensitive); null for names the app does not know. */
        @JvmStatic
        fun getByName(name: String?): RuleType? =
            if (name == null) null else values().firstOrNull { it.ruleName.equals(name, ignoreCase = true) }
    }
}
