package com.norrivia.user.data.rest.model.bonus

/**
 * Where a bonus stands, as the bonus API sends it; BonusMapper maps it to the domain BonusState.
 */
enum class ApiBonusState {
    NEW,
    IN_PROGRESS,
    COMPLETE,
    EXPIRED
}
