package com.norrivia.user.data.rest.model.bonus

/**
 * Kind of an entry of the bonus list: a bonus, or free spins (BonusMapper maps every entry that is
 * not a BONUS as free spins).
 */
enum class ApiBonusType {
    BONUS,
    FREE_SPINS
}
