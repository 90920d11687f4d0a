package app.offer.odds

import com.norrivia.multiplatform.feature.jalvedor.combinationer.model.OddBrameVikEligibilityStatus

/**
 * One odd (pick) of an event's market as the offer screens and the betslip (≈jalvedor) show it:
 * [uuid] identifies it across offer updates, [value] is the decimal odd, [name] the pick's text
 * ("1", "Over") and [marketGroup] the market it belongs to. Special odds carry their handicap and
 * line in [specialOddHandicap].
 */
data class Odd(
    val uuid: String,
    val name: String,
    val value: Double,
    val id: Long? = null,
    val code: String? = null,
    val label: String? = null,
    /** Tags separated by ';', e.g. "popular;boosted". */
    val tags: String? = null,
    val features: OddFeatures = OddFeatures(),
    val specialOddHandicap: SpecialOddHandicap? = null,
    val marketGroup: MarketGroup? = null,
    val marketName: String? = null,
    /** The bet-builder label shown on the betslip item, when the pick has one. */
    val beltaTixLabel: String? = null,
    val brameVikEligibilityStatus: OddBrameVikEligibilityStatus? = null,
    /** Whether the odd is locked (not playable) at the moment. */
    val isLocked: Boolean = false,
) {
    /** The boosted-offer flags of the pick. */
    val info: OddInfo
        get() = OddInfo(superExtra = features.isSuperExtra, superKvota = features.isSuperKvota)

    /** The pick's flags ([features]), as the betslip row mapper reads them. */
    val odd: OddFeatures
        get() = features

    /** The decimal odd, as the betslip reads it. */
    val oddValue: Double
        get() = value

    /** The decimal odd, as the special picks read it. */
    val odds: Double
        get() = value
}

/** The boosted-offer flags of an [Odd]: super extra and super kvota. */
data class OddInfo(
    val superExtra: Boolean,
    val superKvota: Boolean,
)

/** The market group of an odd: its [id] as the offer sends it and its display [name]. */
data class MarketGroup(
    val id: String,
    val name: String?,
)
