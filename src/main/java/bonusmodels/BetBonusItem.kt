package bonusmodels

/**
 * Why a bonus of the player can't be used on the betslip as it stands, as one message: [key] is its
 * localization key; the results with values fill the key's placeholders with them.
 * BetBonusMapperBase.toSpannable turns each into its styled text.
 */
sealed class BetBonusItem(val key: String)

/** The bonus is not valid at the time of the betslip's events (their start falls outside it). */
open class AvailableResult(key: String = "label_jalvedor_bonus_warning_not_available") : BetBonusItem(key)

/** Bonuses can't be used on betslips played in a shop (offline). */
open class OfflineResult(key: String = "label_jalvedor_bonus_warning_offline") : BetBonusItem(key)

/** The bonus can't be used on this kind of betslip (system, or shop and system). */
open class MultiBetResult(key: String = "label_jalvedor_bonus_warning_multi_bet") : BetBonusItem(key)

/** The bonus can't be used on this betslip. */
open class UnavailableResult(key: String = "label_jalvedor_bonus_warning_unavailable") : BetBonusItem(key)

/** The bonus expires before the betslip's events are over. */
open class ExpiredResult(key: String = "label_jalvedor_bonus_warning_expired") : BetBonusItem(key)

/** The bonus's value ([value], formatted). */
open class BonusValueResult(val value: String, key: String = "label_jalvedor_bonus_warning_value") : BetBonusItem(key)

/** The bonus's limit ([value], formatted). */
open class BonusLimitResult(val value: String, key: String = "label_jalvedor_bonus_warning_limit") : BetBonusItem(key)

/** A pick ([value]: its match) that the bonus does not cover. */
open class BonusMessage(val value: String, key: String = "label_jalvedor_bonus_warning_event") : BetBonusItem(key)

/** A pick ([value]: its selection) that the bonus's rules do not allow. */
open class ItemResult(val value: String, key: String = "label_jalvedor_bonus_warning_selection") : BetBonusItem(key)

/** A pick ([first]: its selection) whose odds are below the bonus's minimum ([second], formatted). */
open class FormattedResult(
    val first: String,
    val second: String,
    key: String = "label_jalvedor_bonus_warning_selection_min_odd",
) : BetBonusItem(key)

/** Each pick must have odds of at least [value] (formatted). */
open class MinOddsResult(val value: String, key: String = "label_jalvedor_bonus_warning_min_odds") : BetBonusItem(key)

/** The betslip's total odds must be at least [value] (formatted). */
open class TotalOddsResult(val value: String, key: String = "label_jalvedor_bonus_warning_total_odds") : BetBonusItem(key)

/** The betslip must hold at least [value] picks. */
open class MinCountResult(val value: String, key: String = "label_jalvedor_bonus_warning_min_count") : BetBonusItem(key)

/** A pick of a sport ([name]) that the bonus does not cover. */
class SportResult(name: String) : BonusMessage(name, "label_jalvedor_bonus_warning_sport")

/** A pick of a tournament ([name]) that the bonus does not cover. */
class TournamentResult(name: String) : BonusMessage(name, "label_jalvedor_bonus_warning_tournament")

/** The bonus can't be used on a single bet. */
class NotEligibleSingleResult : UnavailableResult("label_jalvedor_bonus_warning_not_eligible_single")

/** The bonus can't be used on a multiple bet. */
class NotEligibleMultipleResult : UnavailableResult("label_jalvedor_bonus_warning_not_eligible_multiple")
