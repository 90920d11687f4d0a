package com.norrivia.sport.jalvedor.adapter.viewholders

import app.user.model.SuperBetUser
import com.norrivia.sport.jalvedor.models.JalveDor
import com.norrivia.user.data.model.UserBalance

/** Whether the betslip's stake is partly paid with the player's free bet bonus. */
fun isFreeBetBonusUsed(jalveDor: JalveDor): Boolean =
    jalveDor.isFreeBetBonusApplicable() && jalveDor.getFreeBetBonusAmount() > 0.0

/** Whether the player's sport (wagering) bonus can pay for part of the betslip's stake. */
fun isSportBonusActive(jalveDor: JalveDor): Boolean = jalveDor.isWageringBonusApplicable()

/**
 * The part of the stake that the sport (wagering) bonus pays: what the cash balance does not
 * cover, up to the bonus; 0 when the bonus does not apply or the cash covers the stake.
 */
fun getSportBonusAmount(jalveDor: JalveDor): Double =
    if (isSportBonusActive(jalveDor)) jalveDor.getWageringBonusAmountLimit().coerceAtLeast(0.0) else 0.0

/** The player's balance (cash, bonus and total); null while it has not been loaded. */
fun SuperBetUser.userBalance(): UserBalance? = balance
