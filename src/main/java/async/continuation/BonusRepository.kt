/*
 * Loads the signed-in player's bonuses and publishes them, sorted by creation date, as a state
 * flow. loadBonuses waits for the current user, then the country config, then the bonus request,
 * and turns the reply into Bonus models. A PlayerBonusesResponseData reply goes through
 * mapPlayerBonus, which picks one of the private map functions from bonus type, product type,
 * category, remaining wagering and free-spin type. A plain list reply goes to BonusMapper. Any
 * entry that cannot be mapped is dropped, and the new list replaces the old one in _bonuses.
 */
package async.continuation

import app.bonus.mapper.BonusConverter
import app.bonus.mapper.BonusMapper
import app.bonus.models.BetBonusItem
import app.bonus.models.BingoBonus
import app.bonus.models.Bonus2 as Bonus
import app.bonus.models.BonusProgressState
import app.bonus.models.BonusRowModelAlt
import app.bonus.models.CasinoBonus
import app.bonus.models.FreeBetBonus
import app.bonus.models.FreeSpinsBonus
import bonussource.BonusDataSource
import com.norrivia.user.data.bonus.v3.domain.model.ActiveBonusButtonType
import com.norrivia.user.data.model.BonusCategoryType
import com.norrivia.user.data.rest.model.BonusStatusType
import com.norrivia.user.data.rest.model.BonusType
import com.norrivia.user.data.rest.model.PlayerBonus
import com.norrivia.user.data.rest.model.PlayerBonusesResponseData
import com.norrivia.user.data.rest.model.ProductType
import com.norrivia.user.data.rest.model.bonus.ApiBonus
import com.norrivia.user.data.rest.model.bonus.ApiFreeSpinType
import app.config2.CountryConfigStore
import corebonus.CoreBonusMapper
import corebonus.CoreBonusRepositoryMapper
import flowutil.toStateFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitFirst
import app.util2.NumberUtils
import app.session.UserManagerImpl as UserAccountService
import app.session.UserManager
import userconfig.UserDataConfigProvider

/**
 * Both userManager and userDataConfigProvider are cast to concrete classes inside loadBonuses, so
 * callers must pass a UserManagerImpl and a CountryConfigStore, or a ClassCastException is thrown
 * on load.
 */
class BonusRepository(
    private val userManager: UserManager,
    private val bonusRepositoryMapper: BonusConverter,
    private val iCoreBonusRepositoryMapper: CoreBonusRepositoryMapper,
    private val userDataConfigProvider: UserDataConfigProvider,
) : BonusDataSource {

    /**
     * Only loadBonuses writes this list, and it replaces the whole list at once; it starts empty
     * until the first successful load.
     */
    private val _bonuses = MutableStateFlow<List<Bonus>>(emptyList())

    override val bonuses: StateFlow<List<Bonus>> = _bonuses.toStateFlow()

    /**
     * Each step is suspended on in turn: the optional wait, the first user emission, the first
     * config emission, then the bonus request; an error from any of them propagates to the caller
     * and leaves the published list unchanged.
     */
    override suspend fun loadBonuses(shouldIntroduceDelay: Boolean) {
        if (shouldIntroduceDelay) {
            delay(3000L)
        }

        // Only the first value the user stream emits is used, so a later login or logout has no
        // effect until loadBonuses runs again.
        val user = (userManager as UserAccountService).subscribeOnIo().awaitFirst()
        // For an anonymous user the method returns before any request, and the last published
        // list, possibly from an earlier user, stays in place.
        if (user.isAnonymous) return

        // The config supplies both which bonus API to call and the locale; a null locale is sent
        // as an empty string.
        val config = (userDataConfigProvider as CountryConfigStore).observeConfigFlow().awaitFirst()
        val useV2 = config.useBonusV2Api
        val locale = config.locale.orEmpty()

        // The reply type depends on useV2, so it is matched at runtime below rather than typed
        // here.
        val result = (userManager as UserAccountService).loadPlayerBonuses(locale, useV2).await()
        // Both branches sort ascending by dateCreated, so the oldest bonus comes first; entries
        // with equal dates keep their response order because sortedWith is stable.
        val mapped: List<Bonus> = if (result is PlayerBonusesResponseData) {
            result.playerBonuses.mapNotNull {
                mapPlayerBonus(it)
            }.sortedWith(
                compareBy<Bonus> { it.dateCreated }
            )
        } else if (result is List<*>) {

            // The list is cast without checking its elements, so a list of another element type
            // would fail later inside mapBonus, not here.
            @Suppress("UNCHECKED_CAST")
            val v: List<ApiBonus>? = result as? List<ApiBonus>
            // Entries BonusMapper returns null for are removed before sorting.
            v?.mapNotNull {

                (bonusRepositoryMapper as BonusMapper).mapBonus(it, false)
            }?.sortedWith(
                compareBy<Bonus> { it.dateCreated }
            ) ?: emptyList()

        } else {
            // A reply of any other type publishes an empty list, which clears previously loaded
            // bonuses.
            emptyList()
        }

        // Assigning value replaces the list in one step, so collectors never see a half-built
        // list.
        _bonuses.value = mapped

    }

    /**
     * Branches are tested top to bottom and the first match wins. Because && binds tighter than
     * ||, the casino branch reads (CASINO with CASINO) or (EXTERNAL with CASINO and positive
     * remainingWagering). For example, an EXTERNAL/CASINO bonus with remainingWagering 0 and a
     * non-bingo free-spin type falls through to mapCasinoFreeSpins.
     */
    private fun mapPlayerBonus(pb: PlayerBonus): Bonus? {
        return when {
            // Checked first, so a free-bet category is mapped as a free bet whatever its bonus and
            // product types are.
            pb.categoryType == BonusCategoryType.FREE_BET ->
                mapFreeBet(pb)

            pb.bonusType == BonusType.SPORTSBOOK &&
                    pb.productType == ProductType.SPORTSBOOK &&
                    pb.categoryType != BonusCategoryType.FREE_BET ->
                mapSportsbook(pb)

            pb.bonusType == BonusType.CASINO &&
                    pb.productType == ProductType.CASINO ||
                    (pb.bonusType == BonusType.EXTERNAL &&
                            pb.productType == ProductType.CASINO &&
                            NumberUtils.isPositive(pb.remainingWagering)) ->
                mapCasino(pb)

            // Zero, negative or missing remaining wagering on an external casino bonus means free
            // spins unless the free-spin type is BINGO_BONUS.
            pb.bonusType == BonusType.EXTERNAL &&
                    pb.productType == ProductType.CASINO &&
                    !NumberUtils.isPositive(pb.remainingWagering) &&
                    pb.freeSpinType != ApiFreeSpinType.BINGO_BONUS ->
                mapCasinoFreeSpins(pb)

            pb.bonusType == BonusType.EXTERNAL &&
                    pb.productType == ProductType.CASINO &&
                    !NumberUtils.isPositive(pb.remainingWagering) &&
                    pb.freeSpinType == ApiFreeSpinType.BINGO_BONUS ->
                mapBingo(pb)

            // Any combination not matched by a branch returns null and is dropped by mapNotNull in
            // loadBonuses.
            pb.bonusType == BonusType.SPORTSBOOK &&
                    pb.productType == ProductType.VIRTUALS ||
                    pb.bonusType == BonusType.CASINO &&
                    pb.productType == ProductType.CASINO_VIRTUALS ->
                mapVirtuals(pb)

            else -> null
        }
    }

    /**
     * Returns null when awarding or its fulfillment list is absent, but an empty list when
     * fulfillments exist and none convert, so callers can tell the two cases apart.
     */
    private fun mapAwards(pb: PlayerBonus): ArrayList<BonusProgressState>? {
        return pb.awarding?.conditionFulfillments?.mapNotNull { award ->
            CoreBonusMapper.toProgressState(award)
        }?.let {
            // Copied into an ArrayList because the bonus constructors take that type.
            ArrayList(it)
        }
    }

    /**
     * A `?: return null` inside the argument list leaves the whole function, so a missing amount,
     * an unparseable createdAt, a null status or an unknown state drops the bonus. The end date is
     * taken from expiresAt, endsAt and validUntil through resolveEndDate. A null id or externalId
     * does not drop it; string templates turn them into the text "null".
     */
    private fun mapFreeBet(pb: PlayerBonus): FreeBetBonus? {
        return FreeBetBonus(
            "${pb.id}",
            pb.name,
            CoreBonusMapper.getBonusAmount(pb) ?: return null,
            CoreBonusMapper.parseDate(pb.createdAt) ?: return null,
            CoreBonusMapper.resolveEndDate(
                CoreBonusMapper.parseDate(pb.expiresAt),
                CoreBonusMapper.parseDate(pb.endsAt),
                CoreBonusMapper.parseDate(pb.validUntil)),
            CoreBonusMapper.parseDate(pb.activatedAt),
            CoreBonusMapper.toBonusState(pb.status ?: return null) ?: return null,
            pb.conditions?.let { CoreBonusMapper.toConditions(it) },
            CoreBonusMapper.isLocked(pb),
            true,
            pb.description,
            pb.infoUrl,
            null,
            "${pb.externalId}",
            mapAwards(pb),
            null,
            CoreBonusMapper.parseDate(pb.awardedAt),
            ActiveBonusButtonType.BET_NOW,
            NumberUtils.orZero(pb.initialAmount),
            null,
            "${pb.externalId}",
            if (pb.initialAmount != null && pb.remainingAmount != null &&
                NumberUtils.isPositive(pb.initialAmount) &&
                pb.status == BonusStatusType.ACTIVE
            ) {
                ((pb.initialAmount!! - pb.remainingAmount!!) / pb.initialAmount!! * 100).toInt()
            } else {
                // The percentage is used up rather than wagered: initial 50 and remaining 20 give
                // (50 - 20) / 50 * 100 = 60. toInt truncates, so 33.3 becomes 33, and anything but
                // an ACTIVE bonus with positive initial amount and a known remaining amount shows
                // 0.
                0
            },
            if (!CoreBonusMapper.isLocked(pb)) {
                // The amount used is initial minus remaining, for example 50 - 20 = 30, shown only
                // while the bonus is unlocked; a null result from subtract falls back to 0.0.
                NumberUtils.subtract(pb.initialAmount, pb.remainingAmount) ?: 0.0
            } else {
                // A locked bonus always reports 0.0 used, even if its amounts differ.
                0.0
            },
            null,
            null,
            pb.maxConversionAmount ?: 0.0,
            null,
            null,
            null,
            null,
            null
        )
    }

    /**
     * Has the same drop rules as mapFreeBet, and also drops the bonus when requiredWagering is
     * null. Progress comes from getCompletionPercent instead of the amount calculation, and
     * missing wagering and current values default to zero.
     */
    private fun mapSportsbook(pb: PlayerBonus): BetBonusItem? {

        return BetBonusItem(
            "${pb.id}",
            pb.name,

            CoreBonusMapper.getBonusAmount(pb) ?: return null,

            CoreBonusMapper.parseDate(pb.createdAt) ?: return null,
            CoreBonusMapper.resolveEndDate(
                CoreBonusMapper.parseDate(pb.expiresAt),
                CoreBonusMapper.parseDate(pb.endsAt),
                CoreBonusMapper.parseDate(pb.validUntil)),
            CoreBonusMapper.parseDate(pb.activatedAt),

            CoreBonusMapper.toBonusState(pb.status ?: return null) ?: return null,

            pb.conditions?.let { CoreBonusMapper.toConditions(it) },

            CoreBonusMapper.isLocked(pb),

            true,

            pb.description,
            pb.infoUrl,
            null,

            "${pb.externalId}",

            mapAwards(pb),
            null,
            CoreBonusMapper.parseDate(pb.awardedAt),

            ActiveBonusButtonType.BET_NOW,

            NumberUtils.orZero(pb.initialAmount),
            null,
            "${pb.externalId}",

            CoreBonusMapper.getCompletionPercent(pb),

            NumberUtils.orZero(pb.wageringAmount),

            pb.requiredWagering ?: return null,
            pb.currentWagering ?: 0.0,
            NumberUtils.orZero(pb.remainingWagering),
            null,
            null,
            pb.maxConversionAmount ?: 0.0,
            null,
            null,
            null,
            null,
            null
        )
    }

    /**
     * Unlike the sportsbook and virtuals mappers, a null requiredWagering defaults to 0.0 here
     * instead of dropping the bonus. wageringAmount and remainingWagering are passed through even
     * when null, and the button is PLAY_NOW.
     */
    private fun mapCasino(pb: PlayerBonus): CasinoBonus? {
        return CasinoBonus(
            "${pb.id}",
            pb.name,
            CoreBonusMapper.getBonusAmount(pb) ?: return null,
            CoreBonusMapper.parseDate(pb.createdAt) ?: return null,
            CoreBonusMapper.resolveEndDate(
                CoreBonusMapper.parseDate(pb.expiresAt),
                CoreBonusMapper.parseDate(pb.endsAt),
                CoreBonusMapper.parseDate(pb.validUntil)
            ),
            CoreBonusMapper.parseDate(pb.activatedAt),
            CoreBonusMapper.toBonusState(pb.status ?: return null) ?: return null,
            pb.conditions?.let { CoreBonusMapper.toConditions(it) },
            CoreBonusMapper.isLocked(pb),
            true,
            pb.description,
            pb.infoUrl,
            null,
            "${pb.externalId}",
            mapAwards(pb),
            null,
            CoreBonusMapper.parseDate(pb.awardedAt),
            ActiveBonusButtonType.PLAY_NOW,
            NumberUtils.orZero(pb.initialAmount),
            null,
            "${pb.externalId}",
            CoreBonusMapper.getCompletionPercent(pb),
            pb.wageringAmount,
            pb.requiredWagering ?: 0.0,
            pb.currentWagering ?: 0.0,
            pb.remainingWagering,
            pb.maxConversionAmount ?: 0.0,
            true,
            null
        )
    }

    /**
     * The amount is the free-spin count converted to Double; when it is null the bonus is dropped
     * before the later `!!` is reached, because arguments are evaluated left to right. Wagering
     * progress is fixed at 0.0 since free spins carry no amounts here.
     */
    private fun mapCasinoFreeSpins(pb: PlayerBonus): FreeSpinsBonus? {

        return FreeSpinsBonus(
            "${pb.id}",
            pb.name,
            (if (pb.freeSpinsValue != null) pb.freeSpinsValue?.toDouble() else null)
                ?: return null,
            CoreBonusMapper.parseDate(pb.createdAt) ?: return null,
            CoreBonusMapper.resolveEndDate(
                CoreBonusMapper.parseDate(pb.expiresAt),
                CoreBonusMapper.parseDate(pb.endsAt),
                CoreBonusMapper.parseDate(pb.validUntil)
            ),
            CoreBonusMapper.parseDate(pb.activatedAt),
            CoreBonusMapper.toBonusState(pb.status ?: return null) ?: return null,
            pb.conditions?.let { CoreBonusMapper.toConditions(it) },
            CoreBonusMapper.isLocked(pb),
            true,
            pb.description,
            pb.infoUrl,
            null,
            "${pb.externalId}",
            mapAwards(pb),
            null,
            CoreBonusMapper.parseDate(pb.awardedAt),
            ActiveBonusButtonType.PLAY_NOW,
            pb.freeSpinsValue!!.toDouble(),
            null,
            "${pb.externalId}",
            0.0,
            0.0,
            null,
            null
        )
    }


    /**
     * Built the same way as mapCasinoFreeSpins, from the free-spin count, but produces a
     * BingoBonus for the BINGO_BONUS free-spin type.
     */
    private fun mapBingo(pb: PlayerBonus): BingoBonus? {
        return BingoBonus(
            "${pb.id}",
            pb.name,
            (if (pb.freeSpinsValue != null) pb.freeSpinsValue?.toDouble() else null)
                ?: return null,
            CoreBonusMapper.parseDate(pb.createdAt) ?: return null,
            CoreBonusMapper.resolveEndDate(
                CoreBonusMapper.parseDate(pb.expiresAt),
                CoreBonusMapper.parseDate(pb.endsAt),
                CoreBonusMapper.parseDate(pb.validUntil)
            ),
            CoreBonusMapper.parseDate(pb.activatedAt),
            CoreBonusMapper.toBonusState(pb.status ?: return null) ?: return null,
            pb.conditions?.let { CoreBonusMapper.toConditions(it) },
            CoreBonusMapper.isLocked(pb),
            true,
            pb.description,
            pb.infoUrl,
            null,
            "${pb.externalId}",
            mapAwards(pb),
            null,
            CoreBonusMapper.parseDate(pb.awardedAt),
            ActiveBonusButtonType.PLAY_NOW,
            pb.freeSpinsValue!!.toDouble(),
            null,
            "${pb.externalId}",
            0.0,
            0.0,
            null
        )
    }


    /**
     * Follows the same rules as mapSportsbook, including dropping the bonus when requiredWagering
     * is null, but uses the PLAY_NOW button and the BonusRowModelAlt model for virtuals products.
     */
    private fun mapVirtuals(pb: PlayerBonus): BonusRowModelAlt? {
        return BonusRowModelAlt(
            "${pb.id}",
            pb.name,
            CoreBonusMapper.getBonusAmount(pb) ?: return null,
            CoreBonusMapper.parseDate(pb.createdAt) ?: return null,
            CoreBonusMapper.resolveEndDate(
                CoreBonusMapper.parseDate(pb.expiresAt),
                CoreBonusMapper.parseDate(pb.endsAt),
                CoreBonusMapper.parseDate(pb.validUntil)
            ),
            CoreBonusMapper.parseDate(pb.activatedAt),
            CoreBonusMapper.toBonusState(pb.status ?: return null) ?: return null,
            pb.conditions?.let { CoreBonusMapper.toConditions(it) },
            CoreBonusMapper.isLocked(pb),
            true,
            pb.description,
            pb.infoUrl,
            null,
            "${pb.externalId}",
            mapAwards(pb),
            null,
            CoreBonusMapper.parseDate(pb.awardedAt),
            ActiveBonusButtonType.PLAY_NOW,
            NumberUtils.orZero(pb.initialAmount),
            null,
            "${pb.externalId}",

            CoreBonusMapper.getCompletionPercent(pb),
            NumberUtils.orZero(pb.wageringAmount),
            pb.requiredWagering ?: return null,
            pb.currentWagering ?: 0.0,
            NumberUtils.orZero(pb.remainingWagering),
            null,
            null,
            pb.maxConversionAmount ?: 0.0,
            null,
            null,
            null,
            null,
            null
        )
    }

}
