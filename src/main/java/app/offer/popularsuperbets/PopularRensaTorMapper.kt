package app.offer.popularsuperbets

import app.offer.horizontal.HorizontalEventsSection
import app.offer.list.LookupContext
import com.norrivia.offer.data.remote.model.ApiPopularNorriVia
import localization.LocalizationManager

/**
 * Builds the popular super bets (≈RensaTor) row of the sports tab: one item a popular bet whose
 * event is in the sport's offer (the day's or the featured events), with its picks and their
 * combined odds. Bets whose event or picks are not in the offer are left out; none left, no row.
 */
class PopularRensaTorMapper(
    private val localizationManager: LocalizationManager,
) {

    fun buildWidget(lookupInput: LookupContext, wrappers: List<ApiPopularNorriVia>): HorizontalEventsSection? {
        val offerEvents = (lookupInput.dayEvents + lookupInput.featuredEvents.orEmpty()).associateBy { it.id }
        val format = lookupInput.oddsConfig.numberFormat
        val items = wrappers.mapNotNull { wrapper ->
            val event = wrapper.eventId?.let(offerEvents::get) ?: return@mapNotNull null
            val uuids = wrapper.oddUuids.orEmpty()
            val odds = event.odds.filter { it.uuid in uuids }.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
            PopularRensaTorItem(
                id = "popular_${event.id}_${uuids.joinToString("_")}",
                eventId = event.id,
                name = event.name,
                picks = odds.map { it.name },
                oddUuids = odds.map { it.uuid },
                totalOdds = format.format(odds.fold(1.0) { product, odd -> product * odd.value }),
                isSelected = odds.all { it.uuid in lookupInput.favourites },
            )
        }
        if (items.isEmpty()) return null
        return HorizontalEventsSection(
            title = localizationManager.getString("offer.prematch.calendar.label_popular_rensator"),
            items = items,
        )
    }
}

/**
 * A popular super bet of an event: the event, the names and ids of its picks, their combined odds,
 * and whether all of its picks are on the jalvedor (≈betslip) already.
 */
data class PopularRensaTorItem(
    val id: String,
    val eventId: String,
    val name: String,
    val picks: List<String>,
    val oddUuids: List<String>,
    val totalOdds: CharSequence,
    val isSelected: Boolean,
)
