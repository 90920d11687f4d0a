package com.norrivia.multiplatform.feature.bonus.model

/**
 * The ticket kind a bonus may be used on: a single bet or a multiple (combination) bet.
 */
public enum class BonusEligibleTicketType {
    SINGLE,
    MULTIPLE
}
