package com.norrivia.user.data.rest.model.bonus

/**
 * One bonus of the player (api/v3/getPlayerBonuses, or awarded by a promotion): its id, the
 * product it is for, how it is completed and its state.
 */
data class ApiBonus(
    val bonusId: String? = null,
    val name: String? = null,
    val product: ApiBonusProduct? = null,
    val config: ApiBonusConfig? = null,
    val type: ApiBonusType? = null,
    val state: ApiBonusState? = null,
    val amount: Double? = null,
    val expiryDate: String? = null,
) {
    /** Whether the bonus is completed by wagering. */
    val isWagering: Boolean
        get() = config == ApiBonusConfig.WAGERING
}
