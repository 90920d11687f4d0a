package bonususecase

import app.api.UserApi
import app.bonus.models.BonusAvailableAmountTotals
import app.config.AccountConfigProvider
import com.norrivia.user.data.rest.model.bonus.ApiBonus
import com.norrivia.user.data.rest.model.bonus.ApiBonusProduct
import com.norrivia.user.data.rest.model.bonus.ApiBonusState
import com.norrivia.user.data.rest.model.bonus.ApiBonusType
import io.reactivex.rxjava3.core.Single
import java.util.Locale

/**
 * The amounts that the player's active bonuses still hold, by product (free bets, sport wagering,
 * casino, free spins, live dealer, bingo): the player's bonuses from the user API (api/v3), of
 * those not yet complete. [configProvider] streams the country config on whose changes they are
 * read again. With no player (or a failed call) every total is 0.
 */
class ActiveBonusesUseCase(
    val configProvider: AccountConfigProvider,
    private val userApi: () -> UserApi,
) {

    /** The totals of the player's active bonuses now. */
    fun getTotals(): Single<BonusAvailableAmountTotals> =
        Single.defer { userApi().getPlayerBonusesV3(Locale.getDefault().language) }
            .map { response -> totalsOf(response.getData().orEmpty()) }
            .onErrorReturnItem(EMPTY)

    companion object {
        /** No active bonus. */
        @JvmField
        val EMPTY = BonusAvailableAmountTotals(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0)

        /** The totals of [bonuses]: what each active one still holds, added up by product. */
        @JvmStatic
        fun totalsOf(bonuses: List<ApiBonus>): BonusAvailableAmountTotals {
            val active = bonuses.filter { it.state != ApiBonusState.COMPLETE }
            fun sum(predicate: (ApiBonus) -> Boolean) = active.filter(predicate).sumOf { it.amount ?: 0.0 }
            val freeSpins = { bonus: ApiBonus -> bonus.type == ApiBonusType.FREE_SPINS }
            return BonusAvailableAmountTotals(
                sum { it.product == ApiBonusProduct.SPORT && it.isWagering != true && !freeSpins(it) },
                sum { it.product == ApiBonusProduct.SPORT && it.isWagering == true && !freeSpins(it) },
                sum { it.product == ApiBonusProduct.CASINO && !freeSpins(it) },
                sum(freeSpins),
                0.0,
                sum { it.product == ApiBonusProduct.LIVE_CASINO && !freeSpins(it) },
                sum { it.product == ApiBonusProduct.BINGO && !freeSpins(it) },
            )
        }
    }
}
