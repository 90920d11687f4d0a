package com.norrivia.multiplatform.feature.bonus.model

/**
 * Which kind of sport bonus the validator checks: a free bet or a plain sport (bet) bonus.
 */
public enum class SportBonusCategory {
    SPORT,
    FREE_BET
}
