package balance

import app.user.model.SuperBetUser

/** Balance figures of the player, as the betslip shows them. */
object AppUtils {

    /**
     * All that the player can stake (cash with the sport bonus and free bet money): the balance's
     * total, else its cash and bonus amounts added up; null without a player or a loaded balance.
     */
    @JvmStatic
    fun getTotalBalance(user: SuperBetUser?): Double? {
        val balance = user?.balance ?: return user?.cashBalance
        return balance.total ?: balance.cash?.let { it + (balance.bonus ?: 0.0) } ?: user.cashBalance
    }
}
