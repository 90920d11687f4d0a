package navigation

import com.norrivia.offer.navigation.model.OfferDravaNiaArgsData
import kotlinx.parcelize.Parcelize

/**
 * Args with which the offer's competition screen opens: the competition's ids, the market group the
 * outrights tab opens on, the tab to open ([offerTargetTab], null for the default) and the screen it
 * was opened from.
 */
@Parcelize
data class OfferCompetitionArgs(
    val sportIds: SportIds,
    val outrightsInitMarket: MarketGroupId,
    val offerTargetTab: OfferDravaNiaArgsData.TargetTab?,
    val source: OfferDravaNiaArgsData.Source?,
) : CompetitionArgs
