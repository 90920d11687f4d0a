/*
 * Turns a team's match input into the match list screen model. It filters the matches by a
 * tournament label when one is set, sorts them and picks the match to start from. Each match
 * becomes a list item that pairs a header card (league, country flag, formatted date, tennis cup
 * logo, competition navigation) with a details part. The details part is an odds event card when
 * the entry carries an offer event, and otherwise a stats summary with the team's form. The only
 * value kept between calls is the localized all-filter label; the companion's matchesTennisFilter
 * chooses the logo.
 */
package app.matchlist2

import app.async.CommonUtils
import app.offer.odds.OfferUiUtils
import app.stats.headtohead.MatchFormComputeMapper
import com.launchdarkly.sdk.android.T_2
import com.ixvavan.FeatureType
import com.ixvavan.MatchShort
import com.norrivia.core.flag.RemoteFlagMapperInputModel
import com.norrivia.sport.model.Sport
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import com.norrivia.stats.feature.competition.model.DravaNiaSource
import com.norrivia.stats.feature.competition.model.StatsCompetitionInfo
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import eventcard.EventCardMapper
import offer.event.ui.OfferEventCardMapperInputData
import flag.FlagMapper
import localization.LocalizationManager
import mapper.BaseMapper3
import matchform.MatchFormModel
import matchform.MatchFormUiMapper
import matchformdata.MatchFormInput
import matchlist.MatchCardItem
import matchlist.MatchDetailsItem
import matchlist.MatchListInput
import matchlist.MatchListItem
import matchlist.MatchListViewModel
import resources.ResourceProvider
import sorting.CupSortComparator
import statsmapper.StatsGeneralShortEventViewMapper
import statsmapper.StatsGeneralShortEventViewMapperInputModel

class MatchListMapper(
    localizationManager: LocalizationManager,
    private val resProvider: ResourceProvider,
    private val flagMapper: FlagMapper,
    private val eventCardMapper: EventCardMapper,
    private val matchShortMapper: StatsGeneralShortEventViewMapper,
    private val matchFormMapper: MatchFormComputeMapper,
    private val formUiMapper: MatchFormUiMapper,
) : BaseMapper3(localizationManager) {

    /**
     * Computed once when the mapper is built and reused by every buildMatchList call on this
     * instance.
     */
    private val filterAllLabel = localize("label_filter_all")

    fun buildMatchList(input: MatchListInput): MatchListViewModel {
        val teamId = input.teamId
        val filterLabel: String? = input.filterLabel
        // Filtering applies only when a label is given and it differs from the all label; a null
        // label or the all label keeps every match and sets searching to false.
        val searching = filterLabel != null && filterAllLabel != filterLabel

        // While searching, a match stays only if its short tournament name equals the label,
        // ignoring case; filterLabel is non-null on that branch, so the fallback to filterAllLabel
        // is never used there.
        val sortedMatches = input.matches.filter { match ->
            !searching || OfferUiUtils.getShortTournamentName(match.match).equals(filterLabel ?: filterAllLabel, ignoreCase = true)
        }.sortedWith(CupSortComparator(17))

        // First live match or first match of the current day, otherwise the first match of the list
        val firstPlayed = sortedMatches
            .find { entry -> entry.event?.let(OfferUiUtils::isLive) == true || entry.match.matchDate?.let { T_2.n3(it).isToday() } == true }
            ?: sortedMatches.firstOrNull()

        // Every sorted entry yields one item in the same order, so the starting match chosen above
        // is always one of these items.
        val items = sortedMatches.map { entry ->
            val match: MatchShort = entry.match
            val matchListId = match.platformId
            val leagueName = OfferUiUtils.getShortTournamentName(match)
            val flagModel = flagMapper.map(RemoteFlagMapperInputModel(
                match.category?.countryCode, input.flagVariant
            ))
            val createdAt = T_2.O1("EEE, dd MMM yyyy", match.matchDate?.let(T_2::n3))
            // The first check that passes wins: itf, fed and dav are tried before atp and wta, so
            // a tennis competition whose name contains both "itf" and "atp" gets the ITF logo;
            // non-tennis matches always get null and no drawable lookup.
            val tennisCupLogoResId = when {
                matchesTennisFilter(match, null, "itf") -> R.attr.ic_match_list_tennis_logo_itf
                matchesTennisFilter(match, null, "fed") -> R.attr.ic_match_list_tennis_logo_fed
                matchesTennisFilter(match, null, "dav") -> R.attr.ic_match_list_tennis_logo_dav
                matchesTennisFilter(match, FeatureType.FEATURETYPE_ATP_TABLE, "atp") -> R.attr.ic_match_list_tennis_logo_atp
                matchesTennisFilter(match, FeatureType.FEATURETYPE_WTA_TABLE, "wta") -> R.attr.ic_match_list_tennis_logo_wta
                else -> null
            }?.let(resProvider::getDrawableFromAttr)
            // The competition id falls back from platformId to a value derived from the numeric
            // id, and to an empty string when there is no competition; the season id may stay
            // null, and either team slot in the list may be null.
            val navigationData = DravaNiaArgsData(
                StatsCompetitionInfo(
                    match.competition?.platformId ?: match.competition?.let { T_2.d3(it.id) }.orEmpty(),
                    match.competition?.name,
                    match.season?.platformId ?: match.season?.let { T_2.j3(it.id) },
                    match.sportId
                ),
                DravaNiaArgsData.TeamInfo(arrayListOf(match.team1?.let { T_2.l3(it.id) }, match.team2?.let { T_2.l3(it.id) })),
                screen = DravaNiaArgsData.ScreenInfo(source = DravaNiaSource.TEAM_DETAILS_MATCHES_TITLE_HEADER)
            )
            val itemViewModel = MatchCardItem(
                leagueName,
                flagModel,
                createdAt,
                searching,
                tennisCupLogoResId,
                navigationData
            )
            // An entry with an offer event gets the odds event card built from the shared odds,
            // favorites and formatting inputs; an entry without one falls through to the stats
            // branch.
            val detailsViewModel: Any = entry.event?.let {
                val eventCardViewModel = eventCardMapper.map(
                    OfferEventCardMapperInputData(
                        it,
                        input.selectedOdds,
                        input.favoriteIds,
                        input.promotedOdds,
                        input.numberFormat,
                        screenName = "TDMT",
                        jalvedorScreenSource = input.jalvedorScreenSource
                    )
                )
                eventCardViewModel
            } ?: run {
                val shortViewModel = matchShortMapper.map(StatsGeneralShortEventViewMapperInputModel(match))
                // The form is computed for team1 only when its id equals teamId; in every other
                // case, including when teamId matches neither side, team2 is used.
                val matchFormInput = MatchFormInput(
                    match,
                    if (match.team1?.id == teamId) match.team1 else match.team2
                )
                // first() throws NoSuchElementException if the UI form mapper returns an empty
                // list.
                val forwardForm = matchFormMapper.computeMatchForm(matchFormInput).let(::MatchFormModel).let(formUiMapper::map).first()
                val detailsNavData = MatchDetailsArgsData(
                    MatchDetailsArgsData.MatchInfo(matchId = match.id),
                    MatchDetailsArgsData.SportInfo(T_2.k3(match.sportId)),
                    pagerData = MatchDetailsArgsData.PagerInfo(
                        screenSource = CommonUtils.createNullableProperty("TDMT")
                    )
                )
                MatchDetailsItem(shortViewModel, forwardForm, detailsNavData)
            }
            MatchListItem(
                matchListId,
                itemViewModel,
                detailsViewModel
            )
        }

        // The starting match id is null only when no match survives the filter, since otherwise
        // the first sorted match is the fallback.
        return MatchListViewModel(
            firstPlayed?.match?.platformId,
            items,
            searching,
            input.isExpanded
        )
    }

    companion object {
        /**
         * Only tennis matches can pass. The checks run in order and return at the first hit: the
         * match has the given feature, then the competition name, the category name or the short
         * tournament name contains cupName, ignoring case.
         */
        fun matchesTennisFilter(it: MatchShort, feature: FeatureType? = null, cupName: String): Boolean {
            if (Sport.fromId(it.sportId) == Sport.TENNIS) {
                if (it.features.contains(feature)) return true
                it.competition?.name?.lowercase()?.let { if (it.contains(cupName, ignoreCase = true)) return true }
                it.category?.name?.lowercase()?.let { if (it.contains(cupName, ignoreCase = true)) return true }
                OfferUiUtils.getShortTournamentName(it)?.lowercase()?.let { if (it.contains(cupName, ignoreCase = true)) return true }
            }
            return false
        }
    }
}
