package app.config4

/**
 * The limits that betslip validation checks, with the localization keys of the messages shown when
 * they are broken.
 */
data class RuleConfig(
    /** The most picks that one ticket may hold. */
    val maxItemCount: Int = 30,
    val maxItemsMessageKey: String = "label_jalvedor_restriction_max_items",
    val prohibitedCombinationMessageKey: String = "label_jalvedor_restriction_combination",
    val specialCountMessageKey: String = "label_jalvedor_restriction_special_count",
    val systemNotSelectedMessageKey: String = "label_jalvedor_error_select_system",
    val lockedMessageKey: String = "label_jalvedor_error_some_bets_are_locked",
    val notFoundMessageKey: String = "label_jalvedor_error_some_bets_not_available",
    val emptyMessageKey: String = "label_jalvedor_error_empty",
    val stakeTooLowMessageKey: String = "error_stake_too_low",
    val stakeTooHighMessageKey: String = "error_stake_too_high",
)
