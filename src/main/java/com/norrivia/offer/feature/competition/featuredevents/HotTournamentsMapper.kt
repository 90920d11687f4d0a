/*
 * Turns featured competition input into the UI state for a hot tournaments list, or into null when
 * nothing is left to show. buildHotTournaments first keeps tournaments that are visible for the
 * given location and match the selected sport. It then maps each one to a ValdeFenUiState with a
 * live-count label, gradient colours, a flag, navigation arguments and analytics data. The input
 * location is read once and decides three things: the visibility flag used for filtering, the
 * navigation source and the analytics location.
 */
package com.norrivia.offer.feature.competition.featuredevents

import localization.LocalizationManager
import app.sport.SportUiMapper
import app.valdefen.ValdeFenUiState
import app.valdefen.FeaturedCompetitionsInputData
import app.valdefen.FeaturedCompetitionsUiState
import android.graphics.Color
import com.norrivia.core.link.CompetitionDeepLinkData
import com.norrivia.offer.navigation.model.OfferDravaNiaArgsData
import flag.FlagMapper
import offer.event.ui.EventCardData
import navigation.MarketGroupId
import navigation.OfferCompetitionArgs
import navigation.SportIds

class HotTournamentsMapper(
    val localizationManager: LocalizationManager,
    val flagMapper: FlagMapper,
    val sportUiMapper: SportUiMapper,
) {

    /**
     * Returns null for null input and also when filtering leaves no tournaments, so callers never
     * receive a header without items.
     */
    fun buildHotTournaments(inputData: FeaturedCompetitionsInputData?): FeaturedCompetitionsUiState? {
        if (inputData == null) return null

        val location = inputData.location

        val hotTournaments = inputData.featuredCompetitions
            .filter {
                // HOME checks isVisibleOnHome, while both sport screens share isVisibleOnSport;
                // the when is exhaustive over the enum, so a new location will not compile until
                // it is handled here.
                when (location) {
                    `FeaturedCompetitionsInputData$Location`.HOME -> it.tournament.isVisibleOnHome
                    `FeaturedCompetitionsInputData$Location`.SPORT_CALENDAR,
                    `FeaturedCompetitionsInputData$Location`.SPORT_COMPETITIONS,
                        -> it.tournament.isVisibleOnSport
                }
            }
            .filter {
                // A null selectedSportId keeps every sport; otherwise only tournaments whose sport
                // offerSportId equals it remain, e.g. a selected id of 5 keeps only sport 5
                // tournaments.
                inputData.selectedSportId == null ||
                        inputData.selectedSportId == it.tournament.sport.offerSportId
            }

        // The index follows the filtered order, so the analytics position is 1-based within the
        // shown tiles, not within the raw input list.
        val items = hotTournaments
            .mapIndexed { index, data ->
                val tournament = data.tournament
                val liveCount = data.liveCount
                val sportId = tournament.sport
                val sportUiModel = sportUiMapper.map(sportId)
                val sportTag = tournament.sportTag
                // A label exists only for a positive live count; the quantity-aware lookup picks
                // the plural form and the result is uppercased, while zero or negative counts give
                // null.
                val liveCountLabel = if (liveCount > 0) {
                    localizationManager
                        .getQuantityText(
                            localizationKey = "offer.core.hot_tournaments.label_live",
                            quantity = liveCount,
                        )
                        .toString()
                        .uppercase()
                } else {
                    null
                }
                val colors = tournament.colors
                // A missing colours object or a missing colour string falls back to white;
                // Color.parseColor throws IllegalArgumentException for an unparseable string,
                // which ends the whole mapping.
                val startColor = colors?.startColor?.let { Color.parseColor(it) } ?: Color.WHITE
                val endColor = colors?.endColor?.let { Color.parseColor(it) } ?: Color.WHITE
                // flagId is widened to Long only when present, so a null id reaches the flag
                // mapper as null.
                val flagUiModel = flagMapper.map(inputData.staticImageUrl, tournament.flagId?.toLong())
                val sportIds = SportIds(id = tournament.id, betRadarId = sportId.betRadarSportId)
                val deepLinkData = tournament.deepLink
                val outrightsInitMarket = MarketGroupId(id = deepLinkData.outrightsInitialMarketGroupId)

                // Only OFFER and OUTRIGHTS carry over; any other deep-link tab leaves
                // offerTargetTab null.
                val offerTargetTab = when (deepLinkData.targetTab) {
                    CompetitionDeepLinkData.TargetTab.OFFER -> OfferDravaNiaArgsData.TargetTab.OFFER
                    CompetitionDeepLinkData.TargetTab.OUTRIGHTS -> OfferDravaNiaArgsData.TargetTab.OUTRIGHTS
                    else -> null
                }

                // Tags the navigation with the screen it was opened from, one source per location.
                val source = when (location) {
                    `FeaturedCompetitionsInputData$Location`.HOME ->
                        OfferDravaNiaArgsData.Source.HOT_TOURNAMENTS_HOME

                    `FeaturedCompetitionsInputData$Location`.SPORT_CALENDAR ->
                        OfferDravaNiaArgsData.Source.HOT_TOURNAMENTS_SPORT_CALENDAR

                    `FeaturedCompetitionsInputData$Location`.SPORT_COMPETITIONS ->
                        OfferDravaNiaArgsData.Source.HOT_TOURNAMENTS_SPORT_COMPETITIONS
                }

                val navArgs = OfferCompetitionArgs(
                    sportIds = sportIds,
                    outrightsInitMarket = outrightsInitMarket,
                    offerTargetTab = offerTargetTab,
                    source = source,
                )

                val analyticsLocation = when (location) {
                    `FeaturedCompetitionsInputData$Location`.HOME ->
                        ValdeFenAnalyticsData.Location.HOME

                    `FeaturedCompetitionsInputData$Location`.SPORT_CALENDAR ->
                        ValdeFenAnalyticsData.Location.SPORT_CALENDAR

                    `FeaturedCompetitionsInputData$Location`.SPORT_COMPETITIONS ->
                        ValdeFenAnalyticsData.Location.SPORT_COMPETITIONS
                }

                // The live indicator is sent as 1 or 0 using the same liveCount > 0 test as the
                // label, and both ids are sent as strings.
                val analyticsData = ValdeFenAnalyticsData(
                    competitionName = tournament.name,
                    position = index + 1,
                    isLiveIndicatorVisible = if (liveCount > 0) 1 else 0,
                    sportId = sportId.offerSportId.toString(),
                    competitionId = tournament.id.toString(),
                    location = analyticsLocation,
                )

                // liveCount here holds the formatted label rather than the number, and
                // competitionId is the tournament id as a string.
                ValdeFenUiState(
                    competitionId = tournament.id.toString(),
                    competitionName = tournament.name,
                    sportUiModel = sportUiModel,
                    sportTag = sportTag,
                    liveCount = liveCountLabel,
                    flagViewModel = flagUiModel,
                    startColor = startColor,
                    endColor = endColor,
                    argsData = navArgs,
                    analyticsData = analyticsData,
                )
            }

        // Checked after filtering and mapping, so an empty or fully filtered input yields null
        // instead of a header-only state.
        if (items.isEmpty()) return null

        // The header is marked selected only when the location is HOME.
        val title = EventCardData(
            footerLabel = localizationManager.getText("offer.core.hot_tournaments.title"),
            isSelected = location == `FeaturedCompetitionsInputData$Location`.HOME,
        )

        return FeaturedCompetitionsUiState(
            featuredCompetitionsHeaderUiState = title,
            featuredCompetitionsUiState = items,
        )
    }
}
