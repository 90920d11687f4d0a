package home.superlive

import app.offer.odds.MatchEvent
import com.norrivia.core.analytics.source.JalvedorScreenSource
import offer.event.ui.EventCardData
import offer.event.ui.EventMapperData
import offer.event.ui.OfferEventCardUiState

/** The super extra section's input: its events (null: none loaded) and what their cards share. */
data class SuperExtraInput(
    val events: List<MatchEvent>?,
    val eventMapperData: EventMapperData,
)

/**
 * The live section's input: the live events shown (null: none loaded), what their cards share, the
 * number of live events in all ([count], shown in the header) and the screen source of their picks.
 */
data class LiveEventsInput(
    val events: List<MatchEvent>?,
    val eventMapperData: EventMapperData,
    val count: Int,
    val screenSource: JalvedorScreenSource,
)

/** The live section: its header and its event cards. */
data class LiveEventsSection(
    val header: EventCardData,
    val events: List<OfferEventCardUiState>,
)

/** The favourite competitions' sections' input: the competitions with the offer's events (null: none) and what their cards share. */
data class FavoriteCompetitionInput(
    val favoriteSectionData: FavoriteSectionData?,
    val eventMapperData: EventMapperData,
)

/** The player's favourite competitions and the offer's events, from which each competition's section takes its own. */
data class FavoriteSectionData(
    val competitions: List<FavoriteCompetition>,
    val events: List<MatchEvent>,
)

/**
 * A favourite competition: its stats [id], [name], sport, country (for its flag) and the offer's
 * tournament ids ([ids]) whose events it holds.
 */
data class FavoriteCompetition(
    val id: String,
    val name: String?,
    val sportId: Int?,
    val countryCode: String?,
    val ids: List<String>,
)
