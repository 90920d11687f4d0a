/*
 * Turns a user's bonuses and a betting slip into the titles, values, eligibility flags and
 * warnings that the base mapper asks for. filterActiveBonuses supplies the free bets still usable
 * for the slip, and getTitle, getSelections, getTotalOdds and isFreeBetEligible build on it.
 * findFirstPositiveBonus supplies the bonus source and value. findFreeBetSelection and
 * findBonusSelection convert the bonuses and slip with toValidationInput, run them through a
 * BonusValidator created on first use, and map the resulting warning with createWarning. Every
 * path that reads the country config casts input.config to ConfigHolder and its countryConfig to
 * DefaultCountryConfig, so other config types throw ClassCastException.
 */
package app.bonus4

import bonusmodels.AvailableResult
import bonusmodels.BetlerBonusInput as BetBonusInput
import bonusmodels.BetBonusWarning
import bonusmodels.BonusMessage
import bonusmodels.MinOddsResult
import bonusmodels.MultiBetResult
import bonusmodels.NotEligibleMultipleResult
import bonusmodels.NotEligibleSingleResult
import bonusmodels.OfflineResult
import bonusmodels.SportResult
import bonusmodels.TotalOddsResult
import bonusmodels.TournamentResult
import app.bonus.models.BetBonusItem
import app.bonus.models.Bonus2
import app.bonus.models.FreeBetBonus
import app.bonus2.JalvedorData
import app.bonus2.BonusBetsInfo
import app.bonus2.Bonus as BonusData
import app.bonus2.BonusValidatorInput
import app.bonus2.Event
import app.config4.AppConfig2
import app.config4.ConfigHolder
import app.config4.DefaultCountryConfig
import localization.LocalizationManager
import resources.ResourceProvider
import app.sport.SportUiMapper
import app.text.TextJoiner
import app.util2.NumberUtils
import bonus.warning.AmountBonusWarning
import bonus.warning.BonusWarning
import bonus.warning.EventBonusWarning
import com.norrivia.multiplatform.feature.bonus.BonusValidator
import com.norrivia.multiplatform.feature.bonus.model.JalvedorBetType
import com.norrivia.multiplatform.feature.bonus.model.JalvedorPurchaseType
import com.norrivia.multiplatform.feature.bonus.model.BonusEligibleTicketType
import com.norrivia.multiplatform.feature.bonus.model.SportBonusCategory
import com.norrivia.multiplatform.feature.bonus.model.warning.WarningType
import com.norrivia.sport.jalvedor.models.JalveDor
import com.norrivia.sport.jalvedor.models.JalveDorPurchaseType
import com.norrivia.sport.jalvedor.models.JalveDorType
import com.norrivia.sport.model.Sport
import com.norrivia.user.data.rest.model.bonus.ApiBonusTicketType
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit

class JalvedorBonusValidator(
    localizationManager: LocalizationManager,
    resProvider: ResourceProvider,
    val sportUiMapper: SportUiMapper
) : BetBonusMapperBase<BetBonusInput, Bonus2>(localizationManager, resProvider) {

    /**
     * Created on the first findFreeBetSelection or findBonusSelection call with that call's time
     * zone offset. Later calls reuse it even if the offset in the config differs.
     */
    var validator: BonusValidator? = null

    /**
     * Keeps only FreeBetBonus entries with a value above zero whose expiration falls after the
     * slip's start, sorted by expiration. It returns null instead of an empty list when none
     * qualify.
     */
    fun filterActiveBonuses(input: BetBonusInput): List<Bonus2>? {
        val active = ArrayList<Bonus2>()
        for (bonus in input.bonuses) {
            if (bonus is FreeBetBonus) {
                val value = bonus.value
                if (value != null && value > 0.0) {
                    val end = bonus.expirationDate
                    val config = input.config as ConfigHolder
                    val countryConfig = config.countryConfig as DefaultCountryConfig
                    // The earliest parseable matchDateUtc among the items, shifted by the country
                    // offset. Unparseable dates are dropped through runCatching. With no items, or
                    // no parseable dates, the current time is used. Example: with an offset of 2
                    // and the earliest match at 18:00, the start becomes 20:00, so a bonus
                    // expiring at 19:00 is dropped.
                    val start = input.slip.items
                        ?.mapNotNull { item ->
                            runCatching { isoFormatter.parseDateTime(item.matchDateUtc) }.getOrNull()
                        }
                        ?.let { dates -> dates.minOrNull() as DateTime? }
                        ?.plusHours(countryConfig.timeZoneOffsetHours)
                        ?: DateTime()
                    val endMillis = end?.millis
                    // The start is compared in millis, with the offset already applied above.
                    val startMillis = start.millis
                    // A bonus with no expiration, or one expiring exactly at the start, is
                    // excluded.
                    if (endMillis != null && endMillis > startMillis) {
                        active.add(bonus)
                    }
                }
            }
        }
        val sorted = active.sortedWith(compareBy<Bonus2> { it.expirationDate })
        return if (sorted.isNotEmpty()) sorted else null
    }

    /**
     * Sorts all bonuses by expiration, with null expirations first under compareBy. It returns the
     * first BetBonusItem with a value above zero and ignores free bets entirely.
     */
    fun findFirstPositiveBonus(input: BetBonusInput): Bonus2? {
        return input.bonuses
            .sortedWith(compareBy<Bonus2> { it.expirationDate })
            .firstOrNull { bonus ->
                val value = bonus.value
                bonus is BetBonusItem && value != null && value > 0.0
            }
    }

    /**
     * Builds the validator's input from two parts: one BonusData per free bet or sport bonus, and
     * a JalvedorData describing the slip. Bonuses of any other type are dropped.
     */
    fun toValidationInput(
        input: BetBonusInput,
        bonuses: List<Bonus2>
    ): BonusValidatorInput {
        val events = bonuses.mapNotNull { bonus ->
            val category = when (bonus) {
                is FreeBetBonus -> SportBonusCategory.FREE_BET
                is BetBonusItem -> SportBonusCategory.SPORT
                else -> null
            } ?: return@mapNotNull null
            val ticketType = when (bonus) {
                is FreeBetBonus -> when (bonus.ticketType) {
                    ApiBonusTicketType.SINGLE -> BonusEligibleTicketType.SINGLE
                    ApiBonusTicketType.MULTIPLE -> BonusEligibleTicketType.MULTIPLE
                    null -> null
                }
                is BetBonusItem -> when (bonus.ticketType) {
                    ApiBonusTicketType.SINGLE -> BonusEligibleTicketType.SINGLE
                    ApiBonusTicketType.MULTIPLE -> BonusEligibleTicketType.MULTIPLE
                    null -> null
                }
                else -> null
            }
            // Only BetBonusItem carries sport, tournament and event restrictions, with null ids
            // dropped. Free bets get three empty lists.
            val eventsInfo = when (bonus) {
                is BetBonusItem -> BonusBetsInfo(
                    bonus.sportIds?.mapNotNull { it.id } ?: emptyList(),
                    bonus.tournamentIds?.mapNotNull { it.id } ?: emptyList(),
                    bonus.eventIds?.mapNotNull { it.id } ?: emptyList()
                )
                else -> BonusBetsInfo(emptyList(), emptyList(), emptyList())
            }
            // A missing minOdd or minTotalOdd becomes 0.0.
            val minOdd = when (bonus) {
                is FreeBetBonus -> bonus.minOdd
                is BetBonusItem -> bonus.minOdd
                else -> null
            } ?: 0.0
            val minTotalOdd = when (bonus) {
                is FreeBetBonus -> bonus.minTotalOdd
                is BetBonusItem -> bonus.minTotalOdd
                else -> null
            } ?: 0.0
            // A null expiration is passed on as an empty string.
            val expiration = bonus.expirationDate?.toString(isoFormatter).orEmpty()
            BonusData(
                category,
                ticketType,
                eventsInfo,
                minOdd,
                minTotalOdd,
                expiration
            )
        }

        val countryConfig = (input.config as ConfigHolder).countryConfig
        val slipConfig = input.slip
        // An OFFLINE slip is reported to the validator as a SHOP purchase.
        val jalvedorPurchaseType = when (slipConfig.jalveDorPurchaseType) {
            JalveDorPurchaseType.ONLINE -> JalvedorPurchaseType.ONLINE
            JalveDorPurchaseType.OFFLINE -> JalvedorPurchaseType.SHOP
        }
        val jalvedorBetType = when (slipConfig.jalveDorType) {
            JalveDorType.SIMPLE -> JalvedorBetType.SIMPLE
            JalveDorType.SYSTEM -> JalvedorBetType.SYSTEM
        }
        // Throws NullPointerException if the slip holds a null item or an item without oddValue.
        val events2 = (slipConfig.items ?: emptyList()).map { item ->
            val eventId = item!!.matchId.toString()
            val sportId = item.sportId.toString()
            val tournamentId = item.tournamentId.toString()
            val value = item.oddValue!!
            Event(
                value,
                sportId,
                tournamentId,
                eventId
            )
        }
        // Sums the counts of all systems as a Double. Example: systems with counts 3 and 4 give
        // 7.0.
        var betsCount = 0.0
        for (system in slipConfig.systems) {
            betsCount += system.count
        }
        // This reads the DateTime matchDate, whereas filterActiveBonuses parses the matchDateUtc
        // strings. timeUtc ends up empty when no item has a date.
        val itemStartUtc = ArrayList<DateTime>()
        slipConfig.itemsOrEmpty.forEach { item ->
            item.matchDate?.let { itemStartUtc.add(it) }
        }
        val timeUtc = (itemStartUtc.minOrNull() as DateTime?)
            ?.plusHours((countryConfig as DefaultCountryConfig).timeZoneOffsetHours)
            ?.toString(isoFormatter) ?: ""
        val jalvedorData = JalvedorData(jalvedorPurchaseType, jalvedorBetType, events2, betsCount, timeUtc)
        return BonusValidatorInput(events, jalvedorData)
    }

    /**
     * Title of the active free bet that expires first, or null when none is active.
     */
    override fun getTitle(input: BetBonusInput): String? {
        val active = filterActiveBonuses(input) ?: return null
        return (active?.firstOrNull() as Bonus2?)?.title
    }

    override fun getSelections(input: BetBonusInput): List<Bonus2>? {
        return filterActiveBonuses(input)
    }

    /**
     * Sums the values of the active free bets, with null values counted as zero. Example: values
     * 5.0 and 10.0 give 15.0. With no active bonus the result is 0.0.
     */
    override fun getTotalOdds(input: BetBonusInput): Double {
        return NumberUtils.toDoubleOrZero(
            filterActiveBonuses(input)
                ?.sumOf { bonus ->
                    NumberUtils.toDoubleOrZero(bonus.value)
                }
        )
    }

    /**
     * Comes from findFirstPositiveBonus, not from the active free-bet list, so it can differ from
     * the bonus behind getTitle.
     */
    override fun getBonusSource(input: BetBonusInput): Bonus2? {
        return findFirstPositiveBonus(input)
    }

    override fun getBonusValue(input: BetBonusInput): Double {
        return findFirstPositiveBonus(input)?.value ?: 0.0
    }

    /**
     * Returns true when there is no active free bet or when NumberUtils.isSameValue reports the
     * bet types as equal. Otherwise it returns true only if the first positive bonus's betType
     * equals the free bet's by == and its eligibility matches the free bet's eligibility.
     */
    override fun isFreeBetEligible(input: BetBonusInput): Boolean {
        val active = filterActiveBonuses(input)
        val first = active?.let { it.firstOrNull() as Bonus2? }
        val positive = findFirstPositiveBonus(input)
        if (first != null && !NumberUtils.isSameValue(positive?.betType, first.betType)) {
            if (positive?.betType == first.betType && positive != null) {
                val eligibility = positive.eligibility
                if (eligibility != null && eligibility.matches(first.eligibility)) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun findFreeBetSelection(bonuses: List<Bonus2>, input: BetBonusInput): BetBonusWarning? {
        val config = input.config
        // The same lazy creation appears in findBonusSelection, so whichever method runs first
        // fixes the offset used by both.
        if (validator == null) {
            validator = BonusValidator(
                ((config as ConfigHolder).countryConfig as DefaultCountryConfig).timeZoneOffsetHours
            )
        }
        // The whole given bonus list is validated together, and config and slip are passed on so
        // the warning can be formatted and named.
        return createWarning(
            (validator as BonusValidator).validate(toValidationInput(input, bonuses)),
            config,
            input.slip
        )
    }

    /**
     * Same flow as findFreeBetSelection, but validates only the single given bonus.
     */
    override fun findBonusSelection(input: BetBonusInput, bonus: Bonus2): BetBonusWarning? {
        val config = input.config
        if (validator == null) {
            validator = BonusValidator(
                ((config as ConfigHolder).countryConfig as DefaultCountryConfig).timeZoneOffsetHours
            )
        }
        return createWarning(
            (validator as BonusValidator).validate(toValidationInput(input, listOf(bonus))),
            config,
            input.slip
        )
    }

    /**
     * Maps a validator warning to a display result. Amount warnings get their value formatted with
     * the common decimal format and trimmed. Event warnings resolve a sport, tournament or match
     * name from the event id. Remaining warning types map to fixed results. Unhandled types and a
     * null warning yield null.
     */
    fun createWarning(warning: BonusWarning?, config: AppConfig2, slip: JalveDor): BetBonusWarning? {
        var name: String? = null
        var result: BetBonusWarning? = null
        if (warning is AmountBonusWarning) {
            val value = warning.value
            // Cases follow the position of the warning type in WarningType.
            when (warning.warningType.ordinal) {
                8 -> {
                    val formatted = (config as ConfigHolder).commonConfig.decimalFormat.format(value).trim()
                    result = MinOddsResult(formatted)
                }
                9 -> {
                    val formatted = (config as ConfigHolder).commonConfig.decimalFormat.format(value).trim()
                    result = TotalOddsResult(formatted)
                }
                else -> Unit
            }
        } else if (warning is EventBonusWarning) {
            val eventId = warning.eventId
            // Cases follow the position of the warning type in WarningType.
            when (warning.warningType.ordinal) {
                5 -> {
                    // If no Sport comes back for the parsed id, the SportResult carries an empty
                    // name.
                    val sport = Sport.fromId(eventId.toIntOrNull())
                    if (sport != null) {
                        name = sportUiMapper.map(sport).name
                    }
                    result = SportResult(name ?: "")
                }
                6 -> {
                    val items = slip.items
                    if (items != null) {
                        // Compares the trimmed text form of each item's tournament id with the
                        // event id. The first matching item supplies the name, and no match leaves
                        // it empty.
                        val item = items.firstOrNull { it.tournamentId.toString().trim() == eventId }
                        if (item != null) {
                            name = item.tournamentName
                        }
                    }
                    result = TournamentResult(name ?: "")
                }
                7 -> {
                    val items = slip.items
                    if (items != null) {
                        // Same lookup as the tournament case but on matchId. The name is built
                        // from the whole item by TextJoiner.
                        val item = items.firstOrNull { it.matchId.toString().trim() == eventId }
                        if (item != null) {
                            name = TextJoiner.getMatchName(item)
                        }
                    }
                    result = BonusMessage(name ?: "")
                }
                else -> Unit
            }
        } else if (warning != null) {
            // These cases compare enum constants directly rather than ordinals.
            when (warning.warningType) {
                WarningType.SHOP_AND_SYSTEM -> result = MultiBetResult()
                WarningType.SHOP -> result = OfflineResult()
                WarningType.EARLY_EXPIRATION -> result = AvailableResult()
                WarningType.NOT_ELIGIBLE_FOR_SINGLE_BESLIP -> result = NotEligibleSingleResult()
                WarningType.NOT_ELIGIBLE_FOR_MULTIPLE_JALVEDOR -> result = NotEligibleMultipleResult()
                else -> Unit
            }
        }
        return result
    }

    companion object {
        /**
         * A single shared formatter that writes a literal Z and works in UTC, used both to parse
         * item dates and to format expirations and start times. Joda formatters are immutable, so
         * sharing it across calls is fine.
         */
        @JvmField
        val isoFormatter: DateTimeFormatter =
            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(DateTimeZone.UTC)
    }
}
