package overviewinput

import com.peldeto.proto.soccer.DormeRo
import offer.stats.OfferEventOnStats
import result.DataState
import result.DataSuccess

/**
 * What a soccer player's overview is mapped from: his overview ([dormeRo], the stats back end's
 * player/overview; null: none), whether the form's [legend] is open, the [flagConfig] that the
 * flags' images come from and the offer's event of his next match ([nextEvent]).
 */
data class PlayerDetailsOverviewInput(
    val dormeRo: DormeRo?,
    val legend: Legend,
    val flagConfig: FlagConfig,
    val nextEvent: NextEvent,
) {
    /** Whether the form's legend is open. */
    data class Legend(val isLegendExpanded: Boolean)

    /** The address of the countries' flag images ([country]). */
    data class FlagConfig(val country: String)

    /** The next match's event in the offer: loaded ([DataSuccess]), failed or not loaded yet. */
    data class NextEvent(val value: DataState<OfferEventOnStats>) {
        /** The event once loaded, else null. */
        fun valueOrNull(): OfferEventOnStats? = (value as? DataSuccess<OfferEventOnStats>)?.value
    }
}
