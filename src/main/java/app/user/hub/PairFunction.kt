/*
 * Suspend function object returning its two arguments as a Pair, the shape HubContentFlow's kind 0
 * branch casts to.
 */
package app.user.hub

import app.bonus.models.BonusesCount

object PairFunction : suspend (Boolean, BonusesCount) -> Pair<Boolean, BonusesCount> {
    override suspend fun invoke(first: Boolean, second: BonusesCount): Pair<Boolean, BonusesCount> =
        Pair(first, second)
}
