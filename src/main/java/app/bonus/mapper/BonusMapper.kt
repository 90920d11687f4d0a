/*
 * Converts an ApiBonus from the REST layer into a CasinoBonus, FreeBetBonus, FreeSpinsBonus or
 * BetBonusItem. mapBonus picks the builder from the config, product and type values and the o()
 * flag. Every builder reads the id, price, end date, start date and updated date, then its own
 * amounts, and returns null as soon as a required value is missing, so mapBonus returns null too.
 * The allowMissingFields flag is true for active-list bonuses and false otherwise. It decides
 * whether missing numbers turn into zero through defaultIfNull and DefaultSupplier, and whether a
 * missing end date is accepted.
 */
package app.bonus.mapper

import app.async.CommonUtils
import app.bonus.models.BetBonusItem
import app.bonus.models.CasinoBonus
import app.bonus.models.FreeBetBonus
import app.bonus.models.FreeSpinsBonus
import app.bonus.models.Bonus2
import app.util2.NumberUtils
import com.norrivia.user.data.bonus.v3.domain.model.ActiveBonusButtonType
import com.norrivia.user.data.bonus.v3.domain.model.BonusState
import com.norrivia.user.data.rest.model.bonus.ApiBonus
import com.norrivia.user.data.rest.model.bonus.ApiBonusConfig
import com.norrivia.user.data.rest.model.bonus.ApiBonusIncluded
import com.norrivia.user.data.rest.model.bonus.ApiBonusPhase
import com.norrivia.user.data.rest.model.bonus.ApiBonusProduct
import com.norrivia.user.data.rest.model.bonus.ApiBonusState
import com.norrivia.user.data.rest.model.bonus.ApiBonusTicketType
import com.norrivia.user.data.rest.model.bonus.ApiBonusType
import org.joda.time.DateTime

/**
 * Holds no fields, so each conversion depends only on its arguments.
 */
class BonusMapper : BonusConverter {
    /**
     * Computes (c() + q()) / j() * 100 and returns null if any of the three is missing; for
     * example j=200, c=50, q=30 gives 80 / 200 * 100 = 40.
     */
    fun calculateCompletionPercent(bonus: ApiBonus): Int? {
        return bonus.j()?.let { freeBetTotal ->
            val progress: Double? = bonus.q()
            val created: Double? = bonus.c()
            val used: Double? = if (progress != null && created != null) created + progress else null
            used?.let {
                (it / freeBetTotal * 100).toInt()
            }
        }
    }

    /**
     * Computes v() / u() * 100 and returns null if either is missing; for example u=500, v=125
     * gives 25.
     */
    fun calculateWageredPercent(bonus: ApiBonus): Int? {
        return bonus.u()?.let { wageredTotal ->
            bonus.v()?.let { wageredRemaining ->
                ((wageredRemaining / wageredTotal) * 100).toInt()
            }
        }
    }

    /**
     * Any state outside the four listed ones maps to UNKNOWN instead of failing.
     */
    fun toBonusState(bonus: ApiBonus): BonusState {
        return when (bonus.p()) {
            ApiBonusState.EXPIRED -> BonusState.EXPIRED
            ApiBonusState.COMPLETE -> BonusState.COMPLETE
            ApiBonusState.IN_PROGRESS -> BonusState.IN_PROGRESS
            ApiBonusState.NEW -> BonusState.NEW
            else -> BonusState.UNKNOWN
        }
    }

    /**
     * Builds the casino/bingo result; in strict mode a missing price, end date or percentage drops
     * the bonus, while lenient mode replaces the price and percentage with zero and keeps a null
     * end date.
     */
    fun toActiveBonus(bonus: ApiBonus, allowMissingFields: Boolean): CasinoBonus? {
        // The id is required in both modes.
        val id: String = bonus.b() ?: return null
        val name: String? = bonus.l()
        val value: Double? = bonus.t()

        // In lenient mode a missing t() becomes 0.0, so price is null only in strict mode.
        val price: Double? = value.defaultIfNull(allowMissingFields)
        if (price == null) {
            return null
        }

        val dateEnd: DateTime?
        if (allowMissingFields) {
            dateEnd = bonus.g()
        } else {
            dateEnd = bonus.g()
            if (dateEnd == null) {
                return null
            }
        }
        val dateStart: DateTime? = bonus.f()
        val dateUpdated: DateTime? = bonus.a()

        val priceTypeCode: Int? = bonus.m()
        val title: String = ""
        val configCode: Int?
        configCode = if (bonus.d() == ApiBonusConfig.WAGERING) {
            calculateWageredPercent(bonus)
        } else {
            calculateCompletionPercent(bonus)
        }

        // The cast to Int? holds only because ZERO_INT yields an Int; a null here makes the method
        // return null on the next line.
        val percentage: Int? = configCode
            ?: CommonUtils.invokeIf(DefaultSupplier.ZERO_INT, allowMissingFields) as Int?

        val wagerProgress: Int = percentage ?: return null
        // In this builder wageredTotal is read from v() and maxWinAmount from u(), which is the
        // opposite of the field names used in toBetBonus.
        val wageredAmount: Double? = NumberUtils.difference(bonus.u(), bonus.v())
        val wageredTotal: Double? = bonus.v()
        val wageredRemaining: Double = NumberUtils.orZero(bonus.q())
        val maxWinAmount: Double? = bonus.u()
        val displayAmount: Double? = bonus.j()
        val secondaryAmount: Double? = bonus.k()
        // Read from the same b() as id, so it is never null past the early return above.
        val bonusId: String? = bonus.b()
        val maxWinPercent: Double = NumberUtils.orZero(bonus.r())
        val isWagering: Boolean = bonus.d() == ApiBonusConfig.WAGERING
        // Passes the b() list of the included block, or null when i() is absent.
        val includedList = bonus.i()?.b()

        // The constructor is positional, so the argument order must match CasinoBonus exactly; the
        // fixed nulls, false flags and empty title are the same in every builder, and this one
        // sets PLAY_NOW.
        return CasinoBonus(
            id,
            name,
            price,
            dateEnd,
            dateStart,
            dateUpdated,
            toBonusState(bonus),
            null,
            false,
            false,
            null,
            null,
            priceTypeCode,
            title,
            null,
            null,
            null,
            ActiveBonusButtonType.PLAY_NOW,
            displayAmount,
            secondaryAmount,
            bonusId,
            wagerProgress,
            wageredAmount,
            wageredTotal,
            wageredRemaining,
            maxWinAmount,
            maxWinPercent,
            isWagering,
            includedList
        )
    }

    /**
     * Builds the sport result used when the o() flag rules out wagering; it needs a token amount
     * and a maximum win percent in strict mode.
     */
    fun toBetActiveBonus(bonus: ApiBonus, allowMissingFields: Boolean): FreeBetBonus? {
        val id: String = bonus.b() ?: return null
        val name: String? = bonus.l()
        val value: Double? = bonus.t()

        val price: Double? = value.defaultIfNull(allowMissingFields)
        if (price == null) {
            return null
        }

        val dateEnd: DateTime?
        if (allowMissingFields) {
            dateEnd = bonus.g()
        } else {
            dateEnd = bonus.g()
            if (dateEnd == null) {
                return null
            }
        }
        val dateStart: DateTime? = bonus.f()
        val dateUpdated: DateTime? = bonus.a()

        val priceTypeCode: Int? = bonus.m()
        val title: String = ""
        // Always uses the completion percent, whatever the config value is.
        val percentage: Int? = calculateCompletionPercent(bonus)
            ?: CommonUtils.invokeIf(DefaultSupplier.ZERO_INT, allowMissingFields) as Int?

        val wagerProgress: Int = percentage ?: return null
        val displayAmount: Double? = bonus.j()
        val secondaryAmount: Double? = bonus.k()
        val bonusId: String? = bonus.b()
        val wageredProgress: Double? = bonus.q()

        val createdAmount: Double?
        val createdAmount2: Double? = bonus.c()
        // The token amount prefers c() + q(); for example c=50, q=30 gives 80.
        createdAmount = if (wageredProgress != null && createdAmount2 != null) {
            createdAmount2 + wageredProgress
        } else {
            null
        }

        val amount: Double?
        if (createdAmount == null) {
            // Without q() the amount falls back to c() alone; for example c=50 gives 50, and with
            // c() missing lenient mode gives 0.0 while strict mode drops the bonus.
            amount = bonus.c().defaultIfNull(allowMissingFields)
            if (amount == null) {
                return null
            }
        } else {
            amount = createdAmount
        }

        val tokenAmount: Double = amount

        val minimalOddsInclude: ApiBonusIncluded? = bonus.i()
        // The odds are null whenever any link in the i().c() chain is null; the minimum comes from
        // a() and the maximum from b().
        val minimalOdds: Double? = minimalOddsInclude?.c()?.a()?.a()

        val maximalOddsInclude: ApiBonusIncluded? = bonus.i()
        val maximalOdds: Double? = maximalOddsInclude?.c()?.b()?.a()

        // Required in strict mode, unlike in toActiveBonus, where r() falls back through orZero.
        val maxWinPercent: Double? = bonus.r().defaultIfNull(allowMissingFields)
        if (maxWinPercent == null) {
            return null
        }

        // Each restriction re-reads i(), and each one is null when the included block is absent.
        val includedBetTypes: ApiBonusIncluded? = bonus.i()
        val betTypeList: ApiBonusTicketType? = includedBetTypes?.f()

        val includedBetCategories: ApiBonusIncluded? = bonus.i()
        val betCategoryList = includedBetCategories?.e()

        val includedOutcomesCount: ApiBonusIncluded? = bonus.i()
        val outcomesCount = includedOutcomesCount?.g()

        val includedTournaments: ApiBonusIncluded? = bonus.i()
        val tournamentsList = includedTournaments?.a()

        val includedBetScheme: ApiBonusIncluded? = bonus.i()
        val betScheme: ApiBonusPhase? = includedBetScheme?.d()

        // Same positional layout as the other builders up to the button, which is BET_NOW here.
        return FreeBetBonus(
            id,
            name,
            price,
            dateEnd,
            dateStart,
            dateUpdated,
            toBonusState(bonus),
            null,
            false,
            false,
            null,
            null,
            priceTypeCode,
            title,
            null,
            null,
            null,
            ActiveBonusButtonType.BET_NOW,
            displayAmount,
            secondaryAmount,
            bonusId,
            wagerProgress,
            tokenAmount,
            minimalOdds,
            maximalOdds,
            maxWinPercent,
            betTypeList,
            betCategoryList,
            outcomesCount,
            tournamentsList,
            betScheme
        )
    }

    /**
     * Builds the free-spins result used for the NONE config and for non-BONUS types; it needs a
     * spin count and a maximum win percent in strict mode.
     */
    fun toBonusItem(bonus: ApiBonus, allowMissingFields: Boolean): FreeSpinsBonus? {
        val id: String = bonus.b() ?: return null
        val name: String? = bonus.l()
        val value: Double? = bonus.t()

        val price: Double? = value.defaultIfNull(allowMissingFields)
        if (price == null) {
            return null
        }

        val dateEnd: DateTime?
        if (allowMissingFields) {
            dateEnd = bonus.g()
        } else {
            dateEnd = bonus.g()
            if (dateEnd == null) {
                return null
            }
        }
        val dateStart: DateTime? = bonus.f()
        val dateUpdated: DateTime? = bonus.a()

        val priceTypeCode: Int? = bonus.m()
        val title: String = ""
        val displayAmount: Double? = bonus.j()
        val secondaryAmount: Double? = bonus.k()
        val bonusId: String? = bonus.b()

        // Rejected in strict mode when h() is missing, and zero in lenient mode.
        val freeSpinsCount: Double = bonus.h().defaultIfNull(allowMissingFields)
            ?: return null

        val maxWinPercent: Double = bonus.r().defaultIfNull(allowMissingFields)
            ?: return null

        val includedGames: ApiBonusIncluded? = bonus.i()
        val gamesList = includedGames?.b()

        // Passed through unchanged and may be null in either mode.
        val freeSpinAmount: Int? = bonus.e()

        return FreeSpinsBonus(
            id,
            name,
            price,
            dateEnd,
            dateStart,
            dateUpdated,
            toBonusState(bonus),
            null,
            false,
            false,
            null,
            null,
            priceTypeCode,
            title,
            null,
            null,
            null,
            ActiveBonusButtonType.PLAY_NOW,
            displayAmount,
            secondaryAmount,
            bonusId,
            freeSpinsCount,
            maxWinPercent,
            gamesList,
            freeSpinAmount
        )
    }

    /**
     * Builds the wagering sport result; strict mode requires the wagered percent and all three of
     * the wagered amount, the remaining amount and the total amount.
     */
    fun toBetBonus(bonus: ApiBonus, allowMissingFields: Boolean): BetBonusItem? {
        val id: String = bonus.b() ?: return null
        val name: String? = bonus.l()
        val value: Double? = bonus.t()

        val price: Double? = value.defaultIfNull(allowMissingFields)
        if (price == null) {
            return null
        }

        val dateEnd: DateTime?
        if (allowMissingFields) {
            dateEnd = bonus.g()
        } else {
            dateEnd = bonus.g()
            if (dateEnd == null) {
                return null
            }
        }
        val dateStart: DateTime? = bonus.f()
        val dateUpdated: DateTime? = bonus.a()

        val priceTypeCode: Int? = bonus.m()
        val title: String = ""
        // Uses the wagered percent, so for example u=400, v=100 gives 25.
        val percentage: Int? = calculateWageredPercent(bonus)
            ?: CommonUtils.invokeIf(DefaultSupplier.ZERO_INT, allowMissingFields) as Int?

        val wagerProgress: Int = percentage ?: return null

        // In lenient mode each of these three values becomes 0.0 when missing, so no later line
        // sees a null.
        val wageredAmount: Double = NumberUtils.difference(bonus.u(), bonus.v())
            .defaultIfNull(allowMissingFields)
            ?: return null

        val wageredRemaining: Double = bonus.v()
            .defaultIfNull(allowMissingFields)
            ?: return null

        // Never required; orZero is applied in both modes.
        val wageredProgress: Double = NumberUtils.orZero(bonus.q())
        val wageredTotal: Double = bonus.u()
            .defaultIfNull(allowMissingFields)
            ?: return null

        val includedMinOdds: ApiBonusIncluded? = bonus.i()
        val minOdds: Double? = includedMinOdds?.c()?.a()?.a()

        val includedMaxOdds: ApiBonusIncluded? = bonus.i()
        val maxOdds: Double? = includedMaxOdds?.c()?.b()?.a()

        val displayAmount: Double? = bonus.j()
        val secondaryAmount: Double? = bonus.k()
        val bonusId: String? = bonus.b()
        // Not required here, unlike in toBetActiveBonus, because orZero is applied in both modes.
        val maxWinPercent: Double = NumberUtils.orZero(bonus.r())

        val includedBetTypes: ApiBonusIncluded? = bonus.i()
        val betTypeList: ApiBonusTicketType? = includedBetTypes?.f()

        val includedBetCategories: ApiBonusIncluded? = bonus.i()
        val betCategoryList = includedBetCategories?.e()

        val includedOutcomesCount: ApiBonusIncluded? = bonus.i()
        val outcomesCount = includedOutcomesCount?.g()

        val includedTournaments: ApiBonusIncluded? = bonus.i()
        val tournamentsList = includedTournaments?.a()

        val includedBetScheme: ApiBonusIncluded? = bonus.i()
        val betScheme: ApiBonusPhase? = includedBetScheme?.d()

        // Positional like the other builders; the wagered values follow wagerProgress in the order
        // amount, remaining, progress, total.
        return BetBonusItem(
            id,
            name,
            price,
            dateEnd,
            dateStart,
            dateUpdated,
            toBonusState(bonus),
            null,
            false,
            false,
            null,
            null,
            priceTypeCode,
            title,
            null,
            null,
            null,
            ActiveBonusButtonType.BET_NOW,
            displayAmount,
            secondaryAmount,
            bonusId,
            wagerProgress,
            wageredAmount,
            wageredRemaining,
            wageredProgress,
            wageredTotal,
            minOdds,
            maxOdds,
            maxWinPercent,
            betTypeList,
            betCategoryList,
            outcomesCount,
            tournamentsList,
            betScheme
        )
    }

    // Falls back to a zero default only when allowDefault is set.
    fun Double?.defaultIfNull(allowDefault: Boolean): Double? {
        // The cast to Double? holds only because ZERO_DOUBLE yields a Double; a null result leads
        // each caller to drop the bonus.
        return this ?: CommonUtils.invokeIf(DefaultSupplier.ZERO_DOUBLE, allowDefault) as Double?
    }

    /**
     * Active-list bonuses are mapped leniently and all others strictly; any unlisted config or
     * product yields null.
     */
    override fun mapBonus(bonus: ApiBonus, fromActiveList: Boolean): Bonus2? {
        return if (fromActiveList) {
            when (bonus.d()) {
                ApiBonusConfig.COMPLETION, ApiBonusConfig.WAGERING -> {
                    when (bonus.n()) {
                        ApiBonusProduct.BINGO, ApiBonusProduct.CASINO -> {
                            toActiveBonus(bonus, true)
                        }
                        ApiBonusProduct.SPORT -> {
                            val isWagerible: Boolean? = bonus.o()
                            // Here a missing o() counts as true, so the bonus goes to toBetBonus.
                            val isWagerieble: Boolean = if (isWagerible != false) true else false
                            if (isWagerieble) {
                                toBetBonus(bonus, true)
                            } else {
                                toBetActiveBonus(bonus, true)
                            }
                        }
                        else -> null
                    }
                }
                // NONE always goes to the free-spins builder, whatever the product is.
                ApiBonusConfig.NONE -> {
                    toBonusItem(bonus, true)
                }
                else -> null
            }
        } else {
            // Outside the active list the type, not the config, decides the route.
            val isBonus: Boolean = bonus.s() == ApiBonusType.BONUS
            if (isBonus) {
                when (bonus.n()) {
                    ApiBonusProduct.BINGO, ApiBonusProduct.CASINO -> {
                        toActiveBonus(bonus, false)
                    }
                    ApiBonusProduct.SPORT -> {
                        val isWagerible: Boolean? = bonus.o()
                        // Here a missing o() counts as false, so the bonus goes to
                        // toBetActiveBonus, the opposite of the active-list branch.
                        val isWagerieble: Boolean = if (isWagerible == true) true else false
                        if (isWagerieble) {
                            toBetBonus(bonus, false)
                        } else {
                            toBetActiveBonus(bonus, false)
                        }
                    }
                    else -> null
                }
            } else {
                // Every type other than BONUS is mapped as free spins in strict mode.
                toBonusItem(bonus, false)
            }
        }
    }
}
