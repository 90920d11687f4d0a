package com.norrivia.sport.jalvedor.validation.models

/** Why the betslip or a pick that is being added fails validation. */
enum class RuleErrorType {
    /** The betslip already holds the most picks that one ticket may have. */
    MAX_ITEMS_REACHED,
    /** A rule of the pick (or of a pick on the betslip) forbids playing them together. */
    PROHIBITED_COMBINATION,
    /** A special count restriction allows no more picks of this kind. */
    SPECIAL_COUNT_RESTRICTED,
    /** A system betslip without a selected system. */
    SYSTEM_NOT_SELECTED,
    /** A pick of the betslip is locked. */
    LOCKED,
    /** A pick of the betslip is no longer in the offer. */
    NOT_FOUND,
    /** The betslip has no picks. */
    EMPTY,
    /** The stake is below the smallest allowed. */
    STAKE_TOO_LOW,
    /** The stake is above the largest allowed (or a pick's stake limit). */
    STAKE_TOO_HIGH,
}
