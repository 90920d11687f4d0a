/*
 * Turns competition data into either the header state or the list of pages, depending on the mode
 * given at construction, and serves as an RxJava map function. In header mode it unpacks a pair of
 * raw data and an image URL, fills a CompetitionHeaderInput, and derives the name, season text,
 * logo, season picker, favourite flag, tournament section and room button state. In pages mode it
 * asks the view model's pages mapper for each page through invokeSafely, drops the ones that come
 * back null, picks a start index and marks that page with a loading delay.
 */
package competition.details

import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.compose.customviews.filters.NorriviaFiltersViewModel
import com.norrivia.core.dialog.filters.model.argsdata.FiltersPickerArgsData
import com.norrivia.core.dialog.filters.model.enum_.FiltersPickerType
import com.norrivia.core.flag.RemoteFlagMapperInputModel
import com.norrivia.stats.navigation.model.StatsRoomPagerArgsData
import competitiondata.CompetitionRawData
import competitionheader.CompetitionHeaderViewModel
import competitioninput.CompetitionHeaderInput
import competitioninput.CompetitionPagesInput
import competitionmapper.PagesMapperCall
import competitionmapper.PagesMapperListCall
import competitionmapper.PagesMapperSportCall
import io.reactivex.rxjava3.functions.Function
import args.LoadingDelayArgs
import pageindex.StartPageIndexFinder
import pages.FilterablePageViewModel
import pages.PageViewModel
import presentation.PagesResult
import tournament.TournamentSectionData
import extensions.invokeIf
import utils.invokeSafely

/**
 * Holds the owning view model only to read its mappers and args; mode is fixed per instance, so
 * one instance serves one stream.
 */
class CompetitionPageMapper(
    val viewModel: DravaNiaViewModel,
    val mode: Int,
) : Function<Any, Any> {

    // Mode 0 maps the header, any other mode maps the pages.
    override fun apply(data: Any): Any {
        when (mode) {
            0 -> {
                // The header stream must deliver a Pair whose first item is CompetitionRawData and
                // whose second is the image URL String; any other shape fails these casts with a
                // ClassCastException.
                val pair = data as Pair<*, *>
                val rawData = pair.first as CompetitionRawData
                val imageUrl = pair.second as String
                val headerMapper = viewModel.headerMapper
                val argsData = viewModel.argsData
                val input = CompetitionHeaderInput(
                    rawData.details,
                    rawData.season,
                    rawData.favoriteIds,
                    rawData.room,
                    argsData,
                    imageUrl
                )

                val showSocialBettingRoomButton = input.argsData.screenInfo.showSocialBettingRoomButton
                val details = input.details.data()

                // The competition name from details wins; without it the contest name from the
                // screen args is used, and an empty string if that is null too.
                val name = if (details?.competition != null) {
                    details.competition!!.name
                } else {
                    input.argsData.competitionInfo.contestName.orEmpty()
                }

                val country = details?.category?.name

                // Season text is null when there is no season data; with both dates it reads
                // "start - end", with only a start date it is just that date, and with no start
                // date it is null even if an end date exists.
                val seasonName = input.season.data()?.let { season ->
                    val startDate = season.startDate?.let { date -> T_2.O1("dd MMM yyyy", T_2.n3(date)) }
                    val endDate = season.endDate?.let { date -> T_2.O1("dd MMM yyyy", T_2.n3(date)) }

                    if (startDate != null && endDate != null) {
                        "$startDate - $endDate".trim()
                    } else {
                        startDate?.trim()
                    }
                }

                // A logo is mapped only when the category has a country code, so a competition
                // without one gets a null logo and the flag mapper is not called.
                val logo = details
                    ?.takeIf { dravaNia -> dravaNia.category?.countryCode != null }
                    ?.let { dravaNia ->
                        headerMapper.flagMapper.mapFlag(
                            RemoteFlagMapperInputModel(dravaNia.category?.countryCode, input.imageUrl)
                        )
                    }

                val seasonYear = input.season.data()?.year

                val title = headerMapper.localize("stats.football.team_details.select_season")
                // The picker lists every season of the competition, or nothing when details or its
                // seasons are missing, and preselects the current season; a season with no year
                // shows an empty label.
                val filters = details?.seasons?.map { season ->
                    NorriviaFiltersViewModel.Filter(season.id, season.year.orEmpty())
                } ?: emptyList()
                val selectedFilter = input.season.data()?.let { season ->
                    NorriviaFiltersViewModel.Filter(season.id, season.year.orEmpty())
                }
                val seasonPickerArgsData = FiltersPickerArgsData(
                    title,
                    NorriviaFiltersViewModel(filters, selectedFilter),
                    FiltersPickerType.SOCCER_COMPETITION_SEASON,
                    true
                )

                // Favourite state is a plain membership check of the competition id against the
                // favourite ids from the raw data.
                val isCompetitionFavorite = details?.competition?.id in input.favoriteIds

                // No tournament section is built without details; a missing category sport id
                // falls back to 1, and mappings whose axilis value is null are dropped.
                val initialTournamentSectionData = details?.let { dravaNia ->
                    TournamentSectionData(
                        dravaNia.competition?.let { competition -> T_2.e3(competition.id) }.orEmpty(),
                        dravaNia.competition?.name.orEmpty(),
                        dravaNia.category?.sportId ?: 1,
                        dravaNia.category?.countryCode,
                        dravaNia.tournamentMappings.map { mapping -> mapping.axilis }.filterNotNull()
                    )
                }

                val room = input.room
                // The button needs both the args flag and a room; socialRoom and roomArgsData are
                // also withheld when the flag is off, so the three values stay consistent.
                val showRoomButton = input.argsData.screenInfo.showSocialBettingRoomButton && room != null
                val socialRoom = room?.takeIf { showSocialBettingRoomButton }
                val roomArgsData = room
                    ?.takeIf { showSocialBettingRoomButton }
                    ?.let { socialBettingRoom -> StatsRoomPagerArgsData(socialBettingRoom.id, true) }

                return CompetitionHeaderState(
                    CompetitionHeaderViewModel(
                        name,
                        country,
                        seasonName,
                        logo,
                        seasonYear,
                        seasonPickerArgsData,
                        isCompetitionFavorite,
                        initialTournamentSectionData,
                        showRoomButton,
                        socialRoom,
                        roomArgsData
                    )
                )
            }
            else -> {
                // Pages mode expects a CompetitionPagesInput; the sport id falls back from the
                // competition category to the screen args and finally to 0, so no details and no
                // args sport id gives 0.
                val input = data as CompetitionPagesInput
                val pagesMapper = viewModel.pagesMapper
                val details = input.details.data()
                val argsData = input.argsData
                val sportId = details?.category?.sportId ?: argsData.competitionInfo.sportId ?: 0

                // This page is mapped first because its current config value is the selection
                // handed to the list page below; when it is null, the list page gets an empty
                // selection list.
                val filterablePage = invokeSafely(PagesMapperCall(pagesMapper, input, 4)) as FilterablePageViewModel?
                val selections = filterablePage?.let { page -> listOf(page.config.value) } ?: emptyList()

                // The order here is the tab order; listOfNotNull removes pages that came back
                // null, so positions shift: if the first call gives null, the filterable page
                // becomes index 0.
                val pages = listOfNotNull(
                    invokeSafely(PagesMapperCall(pagesMapper, input, 0)) as PageViewModel?,
                    filterablePage,
                    invokeSafely(PagesMapperListCall(pagesMapper, input, selections)) as PageViewModel?,
                    invokeSafely(PagesMapperSportCall(pagesMapper, input, sportId, 0)) as PageViewModel?,
                    invokeSafely(PagesMapperSportCall(pagesMapper, input, sportId, 1)) as PageViewModel?,
                    invokeSafely(PagesMapperCall(pagesMapper, input, 1)) as PageViewModel?,
                    invokeSafely(PagesMapperCall(pagesMapper, input, 2)) as PageViewModel?,
                    invokeSafely(PagesMapperCall(pagesMapper, input, 3)) as PageViewModel?
                )

                val startPage = argsData.screenInfo.startPage
                val hasPages = pages.isNotEmpty()
                // The start index is looked up against the compacted list and the requested start
                // page, and the finder is only invoked when at least one page exists.
                val defaultIndex = invokeIf(StartPageIndexFinder(pages, 1, startPage), hasPages) as Int?

                // The initially selected page gets a loading delay.
                val mappedPages = pages.mapIndexed { index, page ->
                    if (index == defaultIndex) {
                        (page.pageArgs() as? LoadingDelayArgs)?.delay = 500L
                    }
                    // The delay is set in place on the page args, and only for pages whose args
                    // are LoadingDelayArgs; the same page instances are returned, and a null
                    // defaultIndex matches no index, so every page is left unchanged.
                    page
                }

                // The result carries the pages, the start index (which may be null) and a pager
                // config mapped from a null input.
                return PagesResult(
                    mappedPages,
                    defaultIndex,
                    pagesMapper.mapPagerConfig(null)
                )
            }
        }
    }
}
