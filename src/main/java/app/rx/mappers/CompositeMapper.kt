/*
 * Implements a single RxJava Function whose apply picks one of many mappings by the integer kind,
 * so the same class can be passed to map, flatMap or combine steps across search, competition,
 * cup, table and match-detail screens. For each kind, context is cast to the collaborator that
 * branch needs (a mapper, presenter, repository or interactor) and the input t is cast to the type
 * that branch expects. A mismatched kind, context or input fails with a ClassCastException when
 * apply runs. Some branches turn data into UI state through a mapper held by context. Others
 * return Rx streams (Completable, Observable or Single) that only do work once subscribed, and
 * kind 13 reuses this class with kind 12 inside its own chain.
 */
package app.rx.mappers

import adapter.TableItem
import app.async.CommonUtils
import android.net.Uri
import android.text.Spannable
import combiners.HeadToHeadCombiner
import com.launchdarkly.sdk.android.T_2
import com.ixvavan.DravaNia
import com.ixvavan.Cup
import com.ixvavan.FeatureType
import com.ixvavan.GroundType
import com.ixvavan.HeadToHead
import com.ixvavan.MatchDetail
import com.ixvavan.MatchStatus
import com.ixvavan.Season
import com.ixvavan.Table
import com.ixvavan.TennisRankings
import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.core.flag.RemoteFlagViewModel
import com.norrivia.core.language.LanguageType
import com.norrivia.core.navigation.ScreenData
import com.norrivia.event.mapper.common.EventStatus
import com.norrivia.offer.domain.model.EventStatus.EventStatusType
import com.norrivia.offer.feature.match.models.MatchListArgsData
import com.norrivia.offer.feature.match.models.MatchState
import com.norrivia.sport.ui.search.pager.model.SearchCompetitionsPage
import com.norrivia.sport.ui.search.pager.model.SearchPage
import com.norrivia.sport.ui.search.pager.model.SearchPagerState
import com.norrivia.sport.ui.search.pager.model.SearchPlayersPage
import com.norrivia.sport.ui.search.pager.model.SearchRecentlyViewModel
import com.norrivia.sport.ui.search.pager.model.SearchResultedMatchesPage
import com.norrivia.sport.ui.search.pager.model.SearchTeamsPage
import com.norrivia.sport.ui.search.pager.model.SearchUpcomingMatchesPage
import com.norrivia.sport.ui.search.pager.pref.RecentlySearchItem
import com.norrivia.stats.feature.competition.model.CompetitionInfo
import com.norrivia.stats.feature.competition.model.OfferTournamentInfo
import com.norrivia.stats.feature.competition.model.StatsCompetitionInfo
import com.norrivia.stats.feature.competition.model.StatsTournamentInfo
import com.norrivia.stats.feature.dravania.soccer.cup.pager.model.page.CupRoundPage
import com.norrivia.stats.feature.dravania.soccer.cup.pager.model.page.SoccerDravaNiaCupPageType
import com.norrivia.stats.feature.dravania.soccer.cup.pager.model.state.SoccerDravaNiaCupRoundSelectorState
import com.norrivia.stats.feature.dravania.soccer.cup.round.model.argsdata.SoccerDravaNiaCupRoundArgsData
import com.norrivia.stats.feature.dravania.soccer.cup.round.model.state.SoccerDravaNiaCupRoundState
import com.norrivia.stats.feature.dravania.soccer.playerstats.model.SoccerDravaNiaPlayerStatsState
import com.norrivia.stats.feature.dravania.soccer.table.model.state.SoccerDravaNiaTableState
import com.norrivia.stats.feature.matchdetails.general.ufc.model.UfcTab
import com.norrivia.stats.feature.matchdetails.nba.lineups.model.ValreToState
import com.norrivia.stats.feature.matchdetails.nba.seldeza.model.SeldeZaState
import com.norrivia.stats.navigation.StatsScreenType
import com.peldeto.proto.common.SportInfo
import com.peldeto.proto.soccer.Events
import com.peldeto.proto.soccer.PlayerSeasonTopRankings
import com.peldeto.proto.soccer.SeasonCups
import com.peldeto.proto.soccer.Standings
import app.dravania.DravaNiaCombiner
import competitiondata.DravaNiaInteractor
import competitiondatamanager.CompetitionDataManagerImpl
import competitiondatamanager.SeasonKey
import competitiondatamanager.SeasonTableCacheUpdater
import competitiondatamanager.TableCacheUpdater
import competitionevents.CompetitionEventsPresenter
import competitionmapper.DravaNiaMapper
import competitionmapper.OfferTabsFactory
import competitionmapper.PlayerStatsFactory
import app.competition3.ScreenStateFactory
import competitionmapper.SeasonComparator
import competitionmapper.SeasonTabFactory
import competitionmatches.CompetitionMatchesArgs
import competitionmatches.CompetitionMatchesInput
import competitionmodel.DravaNiaInput
import competitionmodel.DravaNiaState
import competitionmodel.CompetitionHeader
import competitionpages.TabPickerPageSpec
import welrilix.WelriLixPresenter
import competitionsource.CompetitionInfoSource
import competitionsource.OfferCompetitionInfoSource
import competitionsource.StatsCompetitionInfoSource
import competitionsport.CompetitionSportResolver
import competitionviewmodel.DravaNiaViewModel
import provider.ProviderState as ConfigProvider2State
import config.ConfigState
import cupargs.CupRoundArgs
import cupinput.CupInput
import cupinput.CupPagesInput
import cuppager.CupTabsMapper
import cuppager.CupTabsResult
import cupround.CupRoundTabsMapper
import cupselector.CupTabItem
import cupselector.RoundSelector
import favorites.sync.CompetitionFavoritesRepository
import app.config2.EnvironmentFlagStore
import flowmapping.MappedFlow
import headtohead.HeadToHeadViewModel
import headtoheadapi.HeadToHeadRepository
import headtoheadmodel.HeadToHeadData
import headtoheadmodel.HeadToHeadInput
import headtoheadmodel.HeadToHeadState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx3.asObservable
import lineups.ui.LineupsUiMapper
import lineups.ui.toState
import bB.LineupsInput
import locale.LocaleProvider
import logging.Logger
import matchdetails.MatchDetailsDomainGeneral
import app.match.pages.MatchDetailsPagerState
import params.MatchDetailsParams
import app.match.details.MatchDetailsTabs
import matcheslist.MatchesListInput
import app.matchdetails.header.MatchHeaderState
import matchlist.StateData
import stream2.MatchDetailsStreamProvider
import valreto.ValreToPresenter
import nbalineupsmodel.ValreToArgs
import nbalineupsmodel.ValreToInput
import app.offer.odds.MatchEvent
import app.offer.odds.OfferUiUtils
import app.jalvedor.FeatureConfigHolder
import app.jalvedor.OfferEventsViewModelSource
import offerevents.OfferFunctions
import app.jalvedor.SocialHubInteractor
import org.joda.time.DateTime
import pager.PagerViewModel
import seldeza.SeldeZaPresenter
import playbyplaymodel.SeldeZaInput
import competitionplayerstats.PlayerStatsPresenter as PlayerStatsMapper
import playerstatsinput.PlayerStatsInput
import preload.CachedObservables
import preload.SearchProviders
import result.DataResult
import result.DataEmpty as EmptyData
import search2.SearchPresenter
import searchmatches.SearchMatchesInput
import searchmatchesui.SearchMatchesMapper
import searchnavigation.RecentSearchScreenDataMapper
import searchpager.SearchInput
import searchpager.SearchResultViewModel
import searchviewmodel.SearchResultsState as SearchUiInput
import app.stats.search.SearchResultsMapper
import selectors.ListSelectorFactory
import singles.SingleResults
import offer.ixtavo.IxtaVoRepository
import squads.PlayerDetailsBase
import standings.StandingsPresenter
import standings.toState
import standingsinput.StandingsInput
import statsapi.FetchFunction
import statsapi.SeasonFetchFunction
import statsapi.StatsApi
import statsapi.StatsRepository
import tablesinput.CompetitionTableInput
import tablesmapper.TableMapper
import tablesmodel.TableHeaders
import tablesmodel.TableResult
import text.TextJoiner
import texts.TextFactory
import tvchannels.TvChannelsPresenter
import tvchannelsinput.TvChannelsInput
import listdata.BaseViewModel
import app.callbacks2.UfcWidgetPresenter
import app.ufc.widget.UfcWidgetUiState
import video.VideoApi
import video.VideoConfig
import visualization.EventHolder
import app.visualization.VisualizationApiService
import app.visualization.VisualizationEventListTypeToken
import visualizationmodel.VisualizationResult
import zippers.ZipFunction

/**
 * Rx [Function] that runs one of several mappings, chosen by [kind], against [context].
 */
class CompositeMapper(val kind: Int, val context: Any) : Function<Any, Any> {

    /**
     * Kind 0: maps a search-matches input into a list view model. An error short-circuits to an
     * empty list plus the mapped error; otherwise items are filtered and sorted by the current
     * page and handed to the mapper's toState.
     */
    private fun buildLiveMatchState(it: Any): BaseViewModel {
        val state = it as SearchMatchesInput
        val mapper = context as SearchMatchesMapper
        val error = state.error

        // When an error is present the items are ignored entirely, so a partly loaded list is
        // never shown alongside the error.
        val viewModel = if (error != null) {
            BaseViewModel(emptyList<Any>(), mapper.mapError(error))
        } else {
            // The page currently selected in the search pager decides which half of the events
            // this list shows.
            val isResulted = state.page.value is SearchResultedMatchesPage
            val items = state.items

            // Resulted page keeps finished events only, the others keep unfinished ones.
            val list = if (items != null) {
                // Example: items with status types FINISHED, FINISHED and one other type give two
                // items on the resulted page and one item on any other page. Each item must be a
                // MatchEvent or the cast fails.
                val filtered = items.filter { item ->
                    val type = (item as MatchEvent).status.type
                    if (isResulted) type == EventStatusType.FINISHED else type != EventStatusType.FINISHED
                }
                // The comparator is built with a different argument for each page type, so the two
                // filtered lists are ordered by separate rules.
                if (isResulted) {
                    filtered.sortedWith(MatchComparator(19))
                } else {
                    filtered.sortedWith(MatchComparator(18))
                }
            } else {
                // A null item list stays null here and becomes an empty list in StateData, so the
                // mapper always receives a non-null list.
                null
            }

            // Loading, refresh and error flags are copied unchanged from the input's data. The
            // match state type is LIVE for every page, including the resulted one.
            val data = state.data
            val matchState = MatchState(MatchListArgsData.Type.LIVE)
            // The screen tag is a fixed constant, the same for every page this branch maps.
            mapper.toState(
                StateData(
                    items = list ?: emptyList(),
                    ids = data.ids,
                    isLoading = data.isLoading,
                    errorFromState = data.errorFromState,
                    isRefreshing = data.isRefreshing,
                    refreshEnabled = data.refreshEnabled,
                    state = matchState,
                    options = state.options,
                    screenTag = "SHER",
                    settings = state.settings
                )
            )
        }

        return viewModel
    }

    /**
     * Kind 1: builds the search screen model from a Pair of recent search items and the pager
     * state. Recent items are turned into navigable entries and paired with the fixed page list
     * and validity flags.
     */
    private fun buildSearchResult(it: Any): SearchResultViewModel {
        // destructure pair (items, pagerState)
        val (first, second) = it as Pair<*, *>
        // These are unchecked casts, so a wrong element type only surfaces while iterating the
        // list below.
        val items = first as ArrayList<RecentlySearchItem>
        val pagerState = second as SearchPagerState
        val mapperInstance = (context as SearchPresenter).mapper
        val input = SearchInput(pagerState, items)

        // Each recent item is converted on its own. A conversion that throws is logged at debug
        // level and skipped, and a null ScreenData is skipped too, so one bad entry never fails
        // the whole mapping.
        val recentlyList = ArrayList<SearchRecentlyViewModel>()
        for (recent in items) {
            var viewModel: SearchRecentlyViewModel? = null
            try {
                val screenData: ScreenData? = RecentSearchScreenDataMapper.toScreenData(recent)
                if (screenData != null) {
                    viewModel = SearchRecentlyViewModel(screenData, recent.label)
                }
            } catch (t: Throwable) {
                Logger.logger.debug(t)
            }

            if (viewModel != null) {
                recentlyList.add(viewModel)
            }
        }

        val searchState = input.state
        // Suggestions need both focus and at least one convertible entry. Example: focused with
        // three stored items that all fail conversion gives false.
        val showSuggestions = searchState.isFocused && !recentlyList.isEmpty()

        // The list always has these five pages in this order, whatever the query is; each title is
        // looked up through the mapper's localize.
        val pages = listOf<SearchPage>(
            SearchUpcomingMatchesPage(mapperInstance.localize("search_events_upcoming")),
            SearchResultedMatchesPage(mapperInstance.localize("search_events_finished")),
            SearchCompetitionsPage(mapperInstance.localize("search_competitions")),
            SearchTeamsPage(mapperInstance.localize("search_teams")),
            SearchPlayersPage(mapperInstance.localize("search_players"))
        )

        // Example: a query of "ab" is invalid and "abc" is valid. Length counts characters, so
        // spaces count too.
        val isSearchValid = searchState.query.length >= 3

        // The header factory is passed to CommonUtils.invokeIf together with showSuggestions. The
        // result is cast to a nullable Spannable, so the header may be absent.
        val suggestionsHeader = CommonUtils.invokeIf(TextFactory(19, mapperInstance), showSuggestions) as Spannable?

        val suggestionsHint = mapperInstance.localize("search_all_hint")

        return SearchResultViewModel(
            pages,
            suggestionsHint,
            isSearchValid,
            showSuggestions,
            suggestionsHeader,
            recentlyList
        )
    }

    /**
     * Dispatches on kind. Every branch returns directly, and any kind without its own case,
     * including negative values, falls into the else branch at the end.
     */
    override fun apply(t: Any): Any {
        when (kind) {
            0 -> {
                return buildLiveMatchState(t)
            }
            1 -> {
                return buildSearchResult(t)
            }
            2 -> {
                // Kind 2: delegates straight to the search results mapper; no extra logic is
                // applied.
                return (context as SearchResultsMapper).toAdapterItems(t as SearchUiInput)
            }
            3 -> {
                // Kind 3: starts all four initializers with the same config.
                // Completable.mergeArray subscribes to them together, completes only after all
                // four complete, and terminates on the first error.
                val input = t as ConfigState
                val providers = context as SearchProviders
                return Completable.mergeArray(
                    providers.firstInitializer.initialize(input),
                    providers.secondInitializer.initialize(input),
                    providers.thirdInitializer.initialize(input),
                    providers.fourthInitializer.initialize(input)
                )
            }
            4 -> {
                // Kind 4: requests the app config using the locale and country code from the
                // repository's config. getConfig is read once for each value.
                val api = t as StatsApi
                val repository = context as StatsRepository
                val config = repository.getConfig() as ConfigState
                val config2 = repository.getConfig() as ConfigState
                return api.getAppConfig(config.locale, config2.countryCode)
            }
            5 -> {
                // Kind 5: builds the token URL by appending a fixed path to the stats base URL
                // with no separator added, so the base URL is expected to end with one. The second
                // argument is the protobuf content type.
                val videoApi = t as VideoApi
                val videoConfig = context as VideoConfig
                val config = videoConfig.getConfig() as ConfigState

                return videoApi.getAccessToken(
                    config.endpoints.stats.baseUrl + "video-stream/imgarena/stream/access-token",
                    "application/protobuf"
                )
            }
            6 -> {
                // Kind 6: parses the event's JSON payload into a list. The type token supplies the
                // generic element type the parser needs, and the event id is kept alongside the
                // parsed list.
                val event = t as EventHolder
                val type = VisualizationEventListTypeToken().type
                val body = event.eventId
                val service = context as VisualizationApiService
                val result = service.jsonParser.fromJson(type, event.payload) as List<Any>
                return VisualizationResult(body, result)
            }
            7 -> {
                // Kind 7: builds one Observable that merges flags, favorites, offer tournaments,
                // daily specials, events, preferences and social data for a competition;
                // DravaNiaCombiner merges each set of latest values.
                val competitionData = t as DravaNia

                // collect the axilis ids of the tournament mappings
                val axilisList = ArrayList<String>()
                // Tournament mappings whose axilis is null are skipped, so both the tournament and
                // event requests use only the ids that are present.
                for (mapping in competitionData.tournamentsMappings) {
                    val axilis = mapping.axilis
                    if (axilis != null) axilisList.add(axilis)
                }

                val interactor = context as DravaNiaInteractor
                val flagsObservable = (interactor.flagStore as EnvironmentFlagStore).observeFlags()
                val favoritesFlow =
                    (interactor.favoritesModule.source.repository as CompetitionFavoritesRepository).favoritesFlow
                // The favorites Flow is wrapped in MappedFlow and converted to an Observable so it
                // can join the Rx combine below.
                val favoritesObservable = MappedFlow(favoritesFlow, 21).asObservable(EmptyCoroutineContext)
                val offerSource = interactor.offerSource as OfferEventsViewModelSource
                val tournamentsObservable = offerSource.observeTournaments(axilisList)
                val now = DateTime()
                // The current time is taken when apply runs, not when the returned Observable is
                // subscribed, so a late subscription still uses the earlier time.
                val ixtaVo = (offerSource.ixtaVo as IxtaVoRepository)
                    .fetchIxtaVo(now)
                    .map(OfferFunctions.DAILY_SPECIALS_MAPPER)

                val eventIds = axilisList.map { T_2.J1(it) }
                val eventsObservable = offerSource.getEventsByIds(eventIds)
                val preferencesObservable = interactor.userPreferences.observe()
                val competition = competitionData.competition
                val key = if (competition != null) OfferUiUtils.competitionKey(competition) else null
                // Without a competition the social hub is asked with an empty key rather than
                // null.
                val competitionKey = key ?: ""
                val socialHub = interactor.socialHub as SocialHubInteractor
                val socialHubObservable = socialHub.observeCompetitionLeague(competitionKey)
                val roomsObservable = socialHub.roomsSource.flow().asObservable(EmptyCoroutineContext)
                val combiner = DravaNiaCombiner(interactor, competitionData)
                // combineLatest emits nothing until each of the eight sources has emitted at least
                // once. After that, any new value from one source re-runs the combiner with the
                // latest values of all the others.
                return Observable.combineLatest(
                    flagsObservable,
                    favoritesObservable,
                    tournamentsObservable,
                    ixtaVo,
                    eventsObservable,
                    preferencesObservable,
                    socialHubObservable,
                    roomsObservable,
                    combiner
                )
            }
            8 -> {
                // Kind 8: turns the competition input into the full screen state: tab pages,
                // header, follow flag, start page, social button and loading flag.
                val input = t as DravaNiaInput
                val mapper = context as DravaNiaMapper

                // Seasons are sorted with SeasonComparator before selection, so "last" below means
                // last in that order.
                val sortedSeasons = input.dravaNia.seasons.sortedWith(SeasonComparator(0))

                // selected season: the one from the args, else the last one
                val argsData = input.argsData
                val statsInfo = argsData.competitionInfo as? StatsCompetitionInfo
                // Example: sorted seasons with ids 10, 11 and 12 and an args season resolving to
                // 11 select 11. An unmatched id, a null seasonId or non-stats args select 12, and
                // an empty list gives null.
                val selectedSeason: Season? = if (statsInfo != null) {
                    val seasonId = statsInfo.seasonId
                    if (seasonId != null) {
                        val id = T_2.K1(seasonId).toInt()
                        sortedSeasons.findLast { season -> season.id == id } ?: sortedSeasons.lastOrNull()
                    } else {
                        sortedSeasons.lastOrNull()
                    }
                } else {
                    sortedSeasons.lastOrNull()
                }

                val details = input.dravaNia
                val category = details.category
                // The sport id comes from the category first, then from the args competition info,
                // and finally defaults to 0.
                val sportId = category?.sportId ?: (argsData.competitionInfo.sportId ?: 0)

                // The tab picker is built first because its page is passed to ScreenStateFactory
                // below; without a picker that factory gets an empty list.
                val tabPicker = CommonUtils.invokeSafely(OfferTabsFactory(mapper, input, 3)) as TabPickerPageSpec?
                val tabPickerPages = if (tabPicker != null) listOf(tabPicker.pageData.page) else emptyList()

                // Each factory runs through CommonUtils.invokeSafely and listOfNotNull drops null
                // results, so the tab list only holds the pages that were produced. The list order
                // is the order handed to DravaNiaState.
                val tabPages = listOfNotNull(
                    CommonUtils.invokeSafely(OfferTabsFactory(mapper, input, 0)),
                    tabPicker,
                    CommonUtils.invokeSafely(ScreenStateFactory(0, mapper, input, tabPickerPages)),
                    CommonUtils.invokeSafely(SeasonTabFactory(mapper, input, selectedSeason, sportId, 0)),
                    CommonUtils.invokeSafely(SeasonTabFactory(mapper, input, selectedSeason, sportId, 1)),
                    CommonUtils.invokeSafely(PlayerStatsFactory(mapper, input, selectedSeason, 0)),
                    CommonUtils.invokeSafely(OfferTabsFactory(mapper, input, 1)),
                    CommonUtils.invokeSafely(PlayerStatsFactory(mapper, input, selectedSeason, 1)),
                    CommonUtils.invokeSafely(OfferTabsFactory(mapper, input, 2))
                )

                // The header name comes from the competition when there is one, else from the args
                // contest name, else the empty string.
                val competitionHeaderName = if (details.competition != null) {
                    details.competition?.name ?: ""
                } else {
                    argsData.competitionInfo.contestName ?: ""
                }

                val categoryName = details.category?.name

                // season dates formatting
                val seasonDates: String? = if (selectedSeason != null) {
                    val startStr = selectedSeason.startDate?.let { start ->
                        T_2.O1("dd MMM yyyy", T_2.n3(start))
                    }
                    val endStr = selectedSeason.endDate?.let { end ->
                        T_2.O1("dd MMM yyyy", T_2.n3(end))
                    }
                    if (startStr != null && endStr != null) {
                        TextJoiner.join(startStr, " - ", endStr)
                    } else {
                        startStr
                    }
                } else {
                    null
                }

                val flagUrl = input.remoteConfig.flagUrl
                val showImage = details.competition != null
                // The flag image is built only when the details carry a competition; the nullable
                // cast allows it to be absent.
                val imageUrl = CommonUtils.invokeIf(
                    ScreenStateFactory(details, mapper, flagUrl),
                    showImage
                ) as RemoteFlagViewModel?

                val groundType = details.competition?.groundType
                val localization = mapper.localizationManager
                // Only the four listed ground types get a localized label. Any other value, or a
                // missing competition, leaves the header without one.
                val groundTypeName = when (groundType) {
                    GroundType.GROUNDTYPE_CLAY -> localization.getText("label_h2h_tennis_ground_type_clay")
                    GroundType.GROUNDTYPE_GRASS -> localization.getText("label_h2h_tennis_ground_type_grass")
                    GroundType.GROUNDTYPE_HARD -> localization.getText("label_h2h_tennis_ground_type_hard")
                    GroundType.GROUNDTYPE_INDOOR -> localization.getText("label_h2h_tennis_ground_type_indoor")
                    else -> null
                }

                val competitionHeader = CompetitionHeader(
                    competitionHeaderName,
                    categoryName,
                    seasonDates,
                    imageUrl,
                    groundTypeName
                )

                // followed competitions contains current competition?
                val competition = details.competition
                // The competition key is checked against the followed ids. When there is no
                // competition, null is passed to contains instead of a key.
                val followed = input.followedCompetitionIds.contains(
                    if (competition != null) OfferUiUtils.competitionKey(competition) else null
                )

                val showSocial = argsData.screenInfo.showSocialBettingRoomButton
                // The social button from the input is kept only when the screen info asks for the
                // social betting room button.
                val socialButton = if (showSocial) input.socialButton else null

                val startPage = argsData.screenInfo.startPage

                return DravaNiaState(tabPages, competitionHeader, followed, startPage, socialButton, input.isLoading)
            }
            9 -> {
                // Kind 9: pairs the rankings held in context with the incoming image URL string.
                val staticImageUrl = t as String
                return Pair(context as TennisRankings, staticImageUrl)
            }
            10 -> {
                // Kind 10: wraps the matches and the selected id into the args the presenter's
                // mapper expects.
                val input = t as CompetitionMatchesInput
                return (context as WelriLixPresenter).mapper.toState(
                    CompetitionMatchesArgs(input.matches, input.selectedId)
                )
            }
            11 -> {
                // Kind 11: returns a copy of the view model's args whose competition info carries
                // the sport id from the resolved source. The args object itself is not modified.
                val source = t as CompetitionInfoSource
                val viewModel = context as DravaNiaViewModel
                val argsData = viewModel.argsData

                // For an offer source, the existing info keeps its subtype and only its sportId
                // changes. For a stats source, stats competition info does the same, while either
                // tournament info is replaced by a new stats competition info.
                val competitionInfo: CompetitionInfo = when (source) {
                    is OfferCompetitionInfoSource -> when (val info = argsData.competitionInfo) {
                        is StatsCompetitionInfo -> info.copy(sportId = source.sportInfo.sportId)
                        is StatsTournamentInfo -> info.copy(sportId = source.sportInfo.sportId)
                        is OfferTournamentInfo -> info.copy(sportId = source.sportInfo.sportId)
                    }
                    is StatsCompetitionInfoSource -> when (val info = argsData.competitionInfo) {
                        is StatsCompetitionInfo -> info.copy(sportId = source.sportInfo.sportId)
                        is StatsTournamentInfo, is OfferTournamentInfo -> {
                            // Example: tournament args with a stats source that has a competition
                            // become stats info keyed by that competition's key and name; without
                            // a competition the key is empty and the name null.
                            val competition = source.dravaNia.competition
                            val key = if (competition != null) OfferUiUtils.competitionKey(competition) else null
                            StatsCompetitionInfo(
                                key ?: "",
                                competition?.name,
                                sportId = source.sportInfo.sportId
                            )
                        }
                    }
                }

                return argsData.copy(competitionInfo = competitionInfo)
            }
            12 -> {
                val sportInfo = t as SportInfo
                // Kind 12: wraps the sport info and the competition details from context into a
                // stats source. Kind 13 uses this branch.
                return StatsCompetitionInfoSource(sportInfo, context as DravaNia)
            }
            13 -> {
                // Kind 13: returns a Single that fetches data for the competition key and then
                // maps the result through kind 12 with these details as context, yielding a stats
                // info source.
                val details = t as DravaNia
                val repository = (context as CompetitionSportResolver).repository

                val competition = details.competition
                val key = if (competition != null) OfferUiUtils.competitionKey(competition) else null
                // A missing competition leads to a fetch with an empty platform id.
                val platformId = key ?: ""

                return repository.apiSingle()
                    .flatMap(FetchFunction(3, repository, platformId))
                    .map(CompositeMapper(12, details))
            }
            14 -> {
                // Kind 14: maps the table input, then adds whether any live table exists, the
                // expanded flag and the selected header.
                val input = t as CompetitionTableInput
                val mapper = context as TableMapper
                val mapped = mapper.toState(input)

                var hasLiveTable = false
                // The labelled break stops both loops at the first live table found, since one is
                // enough to set the flag.
                outer@ for (table in input.tables) {
                    for (info in table.tables) {
                        if (info.liveTable != null) {
                            hasLiveTable = true
                            break@outer
                        }
                    }
                }

                val state = input.state
                val isExpanded = state.isExpanded

                // Only items whose view model is a TableHeaders are collected. Mapped items must
                // be TableItem or the cast fails.
                val headers = ArrayList<TableHeaders>()
                for (item in mapped.items as Iterable<TableItem>) {
                    val viewModel = item.viewModel
                    if (viewModel is TableHeaders) {
                        headers.add(viewModel)
                    }
                }

                // The first header whose id equals the selected table id is chosen; with no match
                // the result carries null.
                val selected = headers.firstOrNull { header -> header.id == state.selectedTableId }

                return TableResult(mapped, hasLiveTable, isExpanded, selected)
            }
            15 -> {
                // Kind 15: builds the cup round selector and the pager pages from the season cups
                // and the selector state, returning both as a Pair.
                val (first, second) = t as Pair<*, *>
                val seasons = first as SeasonCups
                val state = second as SoccerDravaNiaCupRoundSelectorState

                val cupTabsMapper = context as CupTabsMapper
                val tabsMapper = cupTabsMapper.tabsMapper
                val cupInput = CupInput(seasons, state)

                // active tree, else the last one
                val selectedTree = seasons.cupTrees.lastOrNull { tree -> tree.isActive }
                    ?: cupInput.seasonCups.cupTrees.lastOrNull()

                val roundSelector: RoundSelector? = if (selectedTree != null) {
                    val localization = tabsMapper.localizationManager
                    // The column whose localized name matches the selected page's round name wins,
                    // then the last active column, then the first column. A selected tree
                    // therefore needs at least one column, because first() is the final fallback.
                    val selectedColumn = selectedTree.columns.firstOrNull { column ->
                        CommonUtils.getStringOrEmpty(localization, column.name).toString() ==
                            cupInput.selectorState.selectedPage?.roundName
                    } ?: selectedTree.columns.lastOrNull { column -> column.isActive }
                        ?: selectedTree.columns.first()

                    // Each column becomes a tab. Example: with three columns, index 0 is flagged
                    // first, index 2 is flagged last, and only the column whose name matches the
                    // selected one is marked selected.
                    val items = selectedTree.columns.mapIndexed { index, column ->
                        val title = CommonUtils.getStringOrEmpty(localization, column.name).toString()
                        CupTabItem(
                            title,
                            title,
                            column.name == selectedColumn.name,
                            index == 0,
                            index == selectedTree.columns.lastIndex,
                            CupRoundPage(
                                title,
                                title,
                                SoccerDravaNiaCupPageType.ROUND,
                                StatsScreenType.SOCCER_COMPETITION_DETAILS_CUP_ROUND,
                                SoccerDravaNiaCupRoundArgsData(title)
                            )
                        )
                    }

                    // The selector factory runs only when there are items; the nullable cast
                    // allows the selector to be absent.
                    CommonUtils.invokeIf(ListSelectorFactory(items, 28, cupInput), items.isNotEmpty()) as RoundSelector?
                } else {
                    RoundSelector(null, null, emptyList())
                }
                val tabsResult = CupTabsResult(roundSelector)

                val pagesInput = CupPagesInput(seasons)
                val pagesMapper = cupTabsMapper.pagesMapper

                // build round pages list
                val pages = ArrayList<CupRoundPage>()
                // The page list picks its tree with the same rule as the selector, so both
                // describe the same columns in the same order.
                val activeTree = seasons.cupTrees.lastOrNull { tree -> tree.isActive }
                    ?: pagesInput.seasonCups.cupTrees.lastOrNull()

                if (activeTree != null) {
                    for (column in activeTree.columns) {
                        val title = CommonUtils.getStringOrEmpty(pagesMapper.localizationManager, column.name).toString()
                        val page = CupRoundPage(
                            title,
                            title,
                            SoccerDravaNiaCupPageType.ROUND,
                            StatsScreenType.SOCCER_COMPETITION_DETAILS_CUP_ROUND,
                            SoccerDravaNiaCupRoundArgsData(title)
                        )
                        pages.add(page)
                    }
                }

                // The tabs config is created with a null argument and passed to the pager view
                // model.
                val tabsConfig = pagesMapper.createTabsConfig(null)

                return Pair(tabsResult, PagerViewModel(pages, config = tabsConfig))
            }
            16 -> {
                // Kind 16: builds the cup round state from the season cups, the round state and
                // the presenter's args.
                val (seasons, round) = t as Pair<*, *>
                val presenter = context as CupRoundTabsMapper
                return presenter.mapper.toState(
                    CupRoundArgs(seasons as SeasonCups, round as SoccerDravaNiaCupRoundState, presenter.argsData)
                )
            }
            17 -> {
                // Kind 17: builds player stats state from the season rankings, the stats state,
                // the presenter's season id and the optional selected key.
                val (rankings, stats, selectedKey) = t as Triple<*, *, *>
                val presenter = context as PlayerStatsMapper
                val mapper = presenter.mapper

                return mapper.toState(
                    PlayerStatsInput(
                        (rankings as PlayerSeasonTopRankings).rankings,
                        stats as SoccerDravaNiaPlayerStatsState,
                        presenter.args.seasonId,
                        selectedKey as String?
                    )
                )
            }
            18 -> {
                // Kind 18: maps the competition events with a fixed set of four boolean options
                // and the optional selected key.
                val (data, selectedKey) = t as Pair<*, *>
                val presenter = context as CompetitionEventsPresenter
                val mapper = presenter.mapper

                val events = (data as Events).events
                return mapper.toState(MatchesListInput(events, true, true, false, false, selectedKey as String?))
            }
            19 -> {
                // Kind 19: builds standings state from the standings, the table state and the
                // optional selected key.
                val (standings, state, selectedKey) = t as Triple<*, *, *>

                val presenter = context as StandingsPresenter
                return presenter.mapper.toState(
                    StandingsInput(standings as Standings, state as SoccerDravaNiaTableState, selectedKey as String?)
                )
            }
            20 -> {
                // Kind 20: maps TV channels with the config and the current theme. The theme is
                // read each time this branch runs.
                val (channels, config) = t as Pair<*, *>

                val presenter = context as TvChannelsPresenter
                val mapper = presenter.mapper
                val isDarkTheme = (presenter.themeHolder as FeatureConfigHolder).themeProvider.isDarkTheme()
                return mapper.toState(TvChannelsInput(channels as List<Any>, config as ConfigProvider2State, isDarkTheme))
            }
            21 -> {
                // Kind 21: unwraps the head-to-head data from its DataResult and maps it with the
                // state and the selected key.
                val (dataResult, state, selectedKey) = t as Triple<*, *, *>
                val viewModel = context as HeadToHeadViewModel

                val mapper = viewModel.mapper
                val data = (dataResult as DataResult<*>).unwrap() as HeadToHeadData

                return mapper.toState(HeadToHeadInput(data, state as HeadToHeadState, selectedKey as String?))
            }
            22 -> {
                // Kind 22: builds the head-to-head Observable for a match detail. It combines
                // head-to-head data, table, cup, offer events and odds through HeadToHeadCombiner.
                val result = t as DataResult<*>
                val interactor = context as MatchHeaderState

                val matchDetail = (result.unwrap() as MatchDetailsDomainGeneral).matchDetail
                // A missing team is queried with id 0.
                val team1Id = matchDetail.team1?.id ?: 0
                val team2Id = matchDetail.team2?.id ?: 0

                // A head-to-head error becomes an empty HeadToHead, so one failed source does not
                // end the combined stream.
                val headToHead = (interactor.headToHeadRepository as HeadToHeadRepository)
                    .getHeadToHead(team1Id, team2Id)
                    .onErrorReturnItem(HeadToHead())

                val tableId = matchDetail.tableId
                val dataManager = interactor.dataManager

                // With a table id the table is read from the table cache by that id. Otherwise it
                // is read from the season table cache, keyed by sport, category, competition,
                // tournament and season, with each missing part defaulting to 0. In both cases a
                // successful fetch updates its cache through doAfterSuccess.
                val tableObservable = if (tableId != null) {
                    val manager = dataManager as CompetitionDataManagerImpl
                    val repository = manager.repository
                    val tableSingle = repository.apiSingle()
                        .flatMap(FetchFunction(4, repository, tableId))
                        .doAfterSuccess(TableCacheUpdater(manager, tableId, 1))
                    CachedObservables.fromCache(manager.tableCache, tableId, tableSingle, true)
                } else {
                    val sportId = matchDetail.sportId
                    val categoryId = matchDetail.category?.id ?: 0
                    val competitionId = matchDetail.competition?.id ?: 0
                    val tournamentId = matchDetail.tournament?.id ?: 0
                    val seasonId = matchDetail.season?.id ?: 0
                    val manager = dataManager as CompetitionDataManagerImpl
                    val seasonKey = SeasonKey(sportId, categoryId, competitionId, tournamentId, seasonId)
                    val repository = manager.repository
                    val tableSingle = repository.apiSingle()
                        .flatMap(SeasonFetchFunction(repository, sportId, categoryId, competitionId, tournamentId, seasonId, 1))
                        .doAfterSuccess(SeasonTableCacheUpdater(manager, seasonKey, 1))
                    CachedObservables.fromCache(manager.seasonTableCache, seasonKey, tableSingle, true)
                }

                // Table errors become an empty Table for the same reason as head-to-head errors.
                val table = tableObservable.onErrorReturnItem(Table())

                val cupId = matchDetail.cupId

                // The cup is read by cup id when present, else by the same season fields used for
                // the table; errors become an empty Cup.
                val cupObservable = if (cupId != null) {
                    (dataManager as CompetitionDataManagerImpl).getCup(cupId)
                } else {
                    val sportId = matchDetail.sportId
                    val categoryId = matchDetail.category?.id ?: 0
                    val competitionId = matchDetail.competition?.id ?: 0
                    val tournamentId = matchDetail.tournament?.id ?: 0
                    val seasonId = matchDetail.season?.id ?: 0
                    (dataManager as CompetitionDataManagerImpl).getSeasonCup(sportId, categoryId, competitionId, tournamentId, seasonId)
                }

                val cup = cupObservable.onErrorReturnItem(Cup())

                val notStarted = MatchStatus.MATCHSTATUS_NOT_STARTED
                val offerSource = interactor.offerSource

                // Offer events are observed only for matches that have not started. Other matches
                // get one empty DataResult so combineLatest still receives a value.
                val eventsObservable = if (matchDetail.matchStatus == notStarted) {
                    (offerSource as OfferEventsViewModelSource).observeEvents(interactor.eventsFilter)
                } else {
                    Observable.just(DataResult(EmptyData()))
                }

                // Odds are observed for matches that have not started or are live. Example: a
                // finished match gets one empty DataResult instead.
                val oddsObservable = if (matchDetail.matchStatus != notStarted && !CommonUtils.isMatchLive(matchDetail)) {
                    Observable.just(DataResult(EmptyData()))
                } else {
                    (offerSource as OfferEventsViewModelSource).observeBetOffer(
                        matchDetail.id,
                        JalvedorScreenSource.MATCH_DETAILS_H2H_PERFORMANCE
                    )
                }

                // combineLatest waits for all five sources to emit once before the combiner
                // produces the first result.
                return Observable.combineLatest(
                    headToHead,
                    table,
                    cup,
                    eventsObservable,
                    oddsObservable,
                    HeadToHeadCombiner(7, matchDetail)
                )
            }
            23 -> {
                // Kind 23: delegates the lineups input to the UI mapper.
                return (context as LineupsUiMapper).toState(
                    t as LineupsInput
                )
            }
            24 -> {
                // Kind 24: creates the match details pager state from the params.
                val params = t as MatchDetailsParams
                return (context as MatchDetailsTabs).createPagerState(params)
            }
            25 -> {
                // Kind 25: decides whether a stream is available and stores the answer on the
                // provider.
                val (first, second) = t as Pair<*, *>
                val pagerState = first as MatchDetailsPagerState
                val isAvailable = second as Boolean
                val provider = context as MatchDetailsStreamProvider

                val header = pagerState.header
                // The value is computed only while the provider's field is null. Example: a LIVE
                // header with availability true stores true, and every later call returns the
                // stored value even if the inputs change.
                if (provider.isStreamAvailable == null) {
                    val status = header.eventStatus
                    provider.isStreamAvailable =
                        isAvailable && (status == EventStatus.LIVE || status == EventStatus.FINISHED)
                }

                return provider.isStreamAvailable ?: false
            }
            26 -> {
                // Kind 26: builds the widget URL and wraps it in UI state.
                val config = t as ConfigProvider2State
                val presenter = context as UfcWidgetPresenter

                val isDarkTheme = (presenter.themeHolder as FeatureConfigHolder).themeProvider.isDarkTheme()
                val language = (presenter.localeProvider as LocaleProvider).getLanguage()
                val argsData = presenter.argsData

                // Query parameters are added in this order: eventId, fightId, language, theme and
                // module.
                val builder = Uri.parse(config.widgetUrl).buildUpon()
                    .appendQueryParameter("eventId", argsData.eventId)
                    .appendQueryParameter("fightId", argsData.fightId)

                // Three languages use fixed locale codes; any other language uses its own code.
                val languageCode = when (language) {
                    LanguageType.ENGLISH -> "en_GB"
                    LanguageType.SERBIAN -> "sr_Latn_BA"
                    LanguageType.PORTUGUESE -> "pt_BR"
                    else -> language.code
                }

                val themedBuilder = builder
                    .appendQueryParameter("language", languageCode)
                    .appendQueryParameter("theme", if (isDarkTheme) "dark" else "light")

                // This when covers all four tabs without an else branch, so a new UfcTab value
                // would have to be handled here for the code to compile.
                val module = when (argsData.tab) {
                    UfcTab.MATCHUP -> "matchup"
                    UfcTab.TAPE -> "tape"
                    UfcTab.STATS -> "stats"
                    UfcTab.STRIKING -> "striking"
                }

                val url = themedBuilder.appendQueryParameter("module", module).build().toString()
                return UfcWidgetUiState(url)
            }
            27 -> {
                // Kind 27: unwraps the lineups and maps them with the lineups state and the
                // selected key.
                val (dataResult, state, selectedKey) = t as Triple<*, *, *>
                val presenter = context as ValreToPresenter
                val mapper = presenter.mapper

                val lineups = (dataResult as DataResult<*>).unwrap() as ValreToInput
                return mapper.toState(ValreToArgs(lineups, state as ValreToState, selectedKey as String?))
            }
            28 -> {
                // Kind 28: returns a Single that zips the lineups with each team's squad. Each
                // part is requested only when the match detail or team has the matching feature.
                val result = t as DataResult<*>
                val interactor = context as PlayerDetailsBase

                val matchDetail = (result.unwrap() as MatchDetailsDomainGeneral).matchDetail
                val hasLineups = matchDetail.features.contains(FeatureType.FEATURETYPE_LINEUP)
                val repository = interactor.repository

                // Without the lineup feature no request is made, and the zip gets an empty
                // DataResult for this slot.
                val lineups = if (hasLineups) {
                    val platformId = matchDetail.platformId
                    SingleResults.wrapSingle(
                        repository.apiSingle().flatMap(FetchFunction(2, repository, platformId))
                    )
                } else {
                    Single.just(DataResult(EmptyData()))
                }

                // A team's squad is fetched only when that team exists and has the squad feature;
                // otherwise the slot holds an empty DataResult.
                val team1Squad = if (matchDetail.team1?.features?.contains(FeatureType.FEATURETYPE_SQUAD) == true) {
                    SingleResults.wrapSingle(repository.getTeamSquad(matchDetail.team1!!.id))
                } else {
                    Single.just(DataResult(EmptyData()))
                }

                val team2Squad = if (matchDetail.team2?.features?.contains(FeatureType.FEATURETYPE_SQUAD) == true) {
                    SingleResults.wrapSingle(repository.getTeamSquad(matchDetail.team2!!.id))
                } else {
                    Single.just(DataResult(EmptyData()))
                }

                // Single.zip emits once all three Singles succeed and fails if any of them fails.
                return Single.zip(lineups, team1Squad, team2Squad, ZipFunction(7, matchDetail))
            }
            else -> {
                // Any kind without its own case lands here and maps the match detail with the
                // state and selected key.
                val (dataResult, seldeZaState, selectedKey) = t as Triple<*, *, *>

                val presenter = context as SeldeZaPresenter
                val uiMapper = presenter.mapper
                val matchDetail = (dataResult as DataResult<*>).unwrap() as MatchDetail
                return uiMapper.toState(SeldeZaInput(matchDetail, seldeZaState as SeldeZaState, selectedKey as String?))
            }
        }
    }
}
