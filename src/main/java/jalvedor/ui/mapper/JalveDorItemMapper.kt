/*
 * Builds one JalveDorItemUiModel from a TournamentSectionData. The item's optional match is
 * converted once into match data and match-event data, and these shared values feed the header,
 * event card and progress mappers. Tournament and category names prefer the match's dictionary and
 * fall back to the item's own fields. When there is no match, every match-derived input becomes
 * null and no navigation arguments are built.
 */
package jalvedor.ui.mapper

import app.event.EventProgressMapper
import jalvedor.ui.model.JalveDorItemUiModel
import jalvedor.util.JalveDorEventMapper
import jalvedor.util.ifYes
import com.launchdarkly.sdk.android.T_2
import com.norrivia.sport.jalvedor.models.TournamentSectionData
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import core.mapper.BaseMapper
import event.header.EventHeaderMapper
import event.mapper.EventMapper
import event.mapper.EventMapperInput
import localization.LocalizationManager
import odds.state.OddState
import sport.match.OddsUtils

/**
 * Extends BaseMapper with the localization manager so that localize is available for the odds
 * label. Each injected mapper produces one part of the item state.
 */
@Suppress("LongParameterList")
class JalveDorItemMapper(
    localizationManager: LocalizationManager,
    val eventHeaderMapper: EventHeaderMapper,
    val eventMapper: EventMapper,
    val eventProgressMapper: EventProgressMapper,
) : BaseMapper(localizationManager) {

    /**
     * The result is computed from this one input alone, and no field of the mapper changes during
     * the call, so the same instance can map every section item.
     */
    fun map(input: TournamentSectionData): JalveDorItemUiModel {
        val jalveDorItem = input.item
        val match = jalveDorItem.match
        // Both conversions run only when a match exists. They are built once here so the event
        // card and the progress mapper receive the same objects.
        val matchData = match?.let { JalveDorEventMapper.toMatchData(it) }
        val matchEventData = match?.let { JalveDorEventMapper.toMatchEventData(it) }
        val sportId = match?.sportId
        // Example: a match whose tournament dictionary has a null name falls back to the item's
        // tournamentName, and so does an item with no match at all.
        val tournamentName = match?.tournamentDictionary?.name ?: jalveDorItem.tournamentName
        val categoryName = match?.tournamentDictionary?.categoryName ?: jalveDorItem.categoryName
        // navigationArgs is null without a match. Otherwise, match and provider ids that are not
        // numeric become null through toLongOrNull instead of throwing.
        return JalveDorItemUiModel(
            jalveDorItem = jalveDorItem,
            eventHeaderState = eventHeaderMapper.map(
                EventHeaderMapper.Input(
                    sportId = sportId,
                    tournamentName = tournamentName,
                    countryName = categoryName,
                    countryIso = 1,
                )
            ),
            eventCardState = jalveDorItem.isMatchType.ifYes { _ ->
                eventMapper.map(
                    EventMapperInput(
                        sportId = sportId,
                        matchEventData = matchEventData,
                        matchData = matchData,
                        checkWonLostScore = true,
                    )
                )
            },
            eventProgressState = eventProgressMapper.map(
                EventProgressMapper.Input(
                    sportId = sportId,
                    matchEventData = matchEventData,
                    currentProgress = match?.progress?.current,
                    totalProgress = match?.progress?.total,
                    matchData = matchData,
                )
            ),
            oddState = OddState(
                cleanOddName = jalveDorItem.oddName,
                oddValue = input.formatOdds.format(jalveDorItem.oddValue.toDouble()),
                oddUuid = jalveDorItem.oddUuid,
                odd = jalveDorItem.oddValue.toDouble(),
                matchId = jalveDorItem.matchId.toString(),
                beltaTixLabel = jalveDorItem.takeIf {
                    // The localized label is chosen only if the extractor flag is on, a match
                    // exists, the odds utility reports availability for it, and the item's pick is
                    // flagged. Any false or null in that chain falls back to the item's own label,
                    // which is kept only when it is non-empty and is otherwise null.
                    input.enableEventSourceExtractor && match != null && OddsUtils.isBeltaTixAvailable(match)
                            && it.pick?.odd?.isBeltaTix == true
                }?.let { localize("pbp.beltatix.label") }
                    ?: jalveDorItem.beltaTixLabel
                        .takeIf { l -> !l.isNullOrEmpty() },
            ),
            navigationArgs = if (match != null) MatchDetailsArgsData(
                matchInfo = MatchDetailsArgsData.MatchInfo(
                    match.matchId.toLongOrNull(),
                    match.providerMatchId?.toLongOrNull(),
                ),
                sportInfo = MatchDetailsArgsData.SportInfo(
                    match.sportId?.let {
                        // Runs only when the match has a sport id; without one the sport info is
                        // built with null.
                        T_2.Z2(
                            it.offerSportId
                        )
                    }
                ),
                pagerInfo = MatchDetailsArgsData.PagerInfo(
                    source = JalveDorEventMapper.analyticsSourceOf("BS"),
                ),
            ) else null
        )
    }
}
