/*
 * Turns the sport-events calendar's lookup context into list sections, a pull filter, and empty
 * and error screens, by overriding hooks of the base sport-events mapper. Most overrides cast the
 * context's match state to SportEventsState. Each optional section returns null to stay hidden,
 * decided by the selected date, the pull filter and the sport. Section mappers run either directly
 * or through RunUtils with the shared mapperRunner. The empty screen pairs a localized description
 * with previous and next match-day links, picked from match days that have events inside a window
 * of 7 days back and 14 days ahead of today.
 */
package app.offer.calendar

import android.text.SpannableStringBuilder
import android.view.Gravity
import emptystate.EmptyStateUiModel
import app.valdefen.FeaturedCompetitionsUiState
import app.headerfilter.HeaderFilterViewModel
import adapter.AdapterItemFactory
import com.norrivia.core.list.CommonAdapterItem as EntityStateInput
import localization.LocalizationManager
import mapper.runner.MapperRunner
import com.norrivia.offer.feature.sport.events.model.CupRoundPosition as EmptyDayState
import com.norrivia.offer.feature.sport.events.model.SportEventsEmptyScreenUiModel as MotionStateAction
import eventcard.EventCardMapper
import eventcard.HorizontalEventsListMapper
import app.offer.featuredevents.FeaturedEventsHorizontalListMapper
import app.offer.featuredevents.FeaturedEventsInput
import app.offer.horizontal.HorizontalEventsSection
import app.offer.list.LookupContext
import app.offer.list.SuperComboInput
import app.offer.list.SuperComboSection
import flag.FlagMapper
import app.offer.mapper.SuperComboMapper
import app.offer.odds.OfferUiUtils
import app.offer.popularsuperbets.PopularRensaTorMapper
import app.offer.sport.BaseSportEventsMapper
import app.offer.topplayers.TopPlayerOddsMapper
import app.offer.topplayers.ui.TopPlayersSection
import resources.ResourceProvider
import app.sport.SportUiMapper
import app.util.RunUtils
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.core.view.empty.EmptyScreenViewModel
import com.norrivia.offer.R
import com.norrivia.offer.base.MatchListPullFilterType
import com.norrivia.offer.feature.competition.featuredevents.HotTournamentsMapper
import com.norrivia.offer.feature.match.models.SportPullFilter
import com.norrivia.offer.feature.sport.events.model.SportEventsEmptyAnalyticsModel
import com.norrivia.offer.feature.sport.state.model.BaseMatchState
import com.norrivia.offer.feature.sport.state.model.SportEventsState
import com.norrivia.sport.model.Sport
import offer.event.ui.EventMapperData
import offer.event.ui.EventSection
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import text.spans.SpannablePart

/**
 * Only the parameters marked private are kept as fields; the others go only to the base class, and
 * mapperRunner goes to both.
 */
class SportEventsCalendarMapper(
    localizationManager: LocalizationManager,
    eventMapper: EventCardMapper,
    horizontalEventsListMapper: HorizontalEventsListMapper,
    flagMapper: FlagMapper,
    sportUiMapper: SportUiMapper,
    private val mapperRunner: MapperRunner,
    private val resProvider: ResourceProvider,
    private val superComboMapper: SuperComboMapper,
    private val featuredEventsHorizontalListMapper: FeaturedEventsHorizontalListMapper,
    private val topPlayerOddsMapper: TopPlayerOddsMapper,
    private val featuredCompetitionsMapper: HotTournamentsMapper,
    private val popularRensaTorMapper: PopularRensaTorMapper,
) : BaseSportEventsMapper(
    localizationManager,
    mapperRunner,
    horizontalEventsListMapper,
    eventMapper,
    flagMapper,
    sportUiMapper,
) {

    /** Maps the header only when the selected date is today. */
    override fun mapVisibleInput(input: LookupContext): HeaderFilterViewModel? {
        // A hard cast: a context that carries any other state type throws ClassCastException here,
        // as in most overrides below.
        val state = input.matchState as SportEventsState
        // Returns null to hide the header unless T_2.A2 accepts the selected date; otherwise the
        // base class builds it.
        return if (T_2.A2(state.selectedDate)) super.mapVisibleInput(input) else null
    }

    /**
     * upcomingCount is ignored; the label comes from localizing the pull filter's own key, and the
     * third argument is always null.
     */
    override fun createPullFilter(state: BaseMatchState?, upcomingCount: Int?): SportPullFilter {
        val typedState = state as SportEventsState
        return SportPullFilter(
            localize(typedState.pullFilter.localizationKey),
            typedState.pullFilter,
            null,
        )
    }

    /**
     * The untyped state is cast to a nullable LookupContext, so a null state still yields a
     * screen, just without previous or next links.
     */
    override fun mapToEmptyScreen(state: Any?): EmptyStateUiModel =
        buildEmptyScreen(state as LookupContext?)

    /** Reuses the icon and description of the base error screen. */
    override fun mapErrorToEmptyScreen(throwable: Throwable): EmptyStateUiModel {
        // Assumes the base returns an EmptyScreenViewModel; the rebuilt model has no previous or
        // next link, since both are passed as null.
        val base = super.mapErrorToEmptyScreen(throwable) as EmptyScreenViewModel
        return MotionStateAction(base.icon, base.description, null, null)
    }

    /** Adds a small dummy spacer at the top of the list. */
    override fun ArrayList<EntityStateInput>.addSpacerItem() {
        // Inserting at index 0 puts the spacer before every item already in the list, whenever the
        // base class calls this.
        add(0, AdapterItemFactory.createItem(CommonAdapterItemType.SPACE_2, "dummy_item"))
    }

    override fun isExpandable(input: LookupContext): Boolean =
        (input.matchState as SportEventsState).isExpanded

    override fun createFeaturedCompetitions(input: LookupContext): FeaturedCompetitionsUiState? {
        val state = input.matchState as SportEventsState

        // Both checks must pass; failing either one hides the section by returning null before the
        // mapper runs.
        if (!T_2.A2(state.selectedDate)) return null
        if (state.pullFilter != MatchListPullFilterType.UPCOMING) return null

        return featuredCompetitionsMapper.buildHotTournaments(input.featuredCompetitions)
    }

    override fun createFeaturedEvents(input: LookupContext): EventSection {
        val state = input.matchState as SportEventsState
        // Match items built by the base class are passed with the raw featured events; the
        // popular-events screen source is set on both the event data and the outer input.
        val domainMatches = buildMatchItems(input)
        return RunUtils.runMapper(
            mapperRunner,
            FeaturedEventsInput(
                state.sportId,
                state.selectedDate,
                state.pullFilter,
                domainMatches,
                input.featuredEvents,
                EventMapperData(
                    input.events,
                    input.selections,
                    input.favourites,
                    input.oddsConfig.numberFormat,
                    null,
                    input.screenName,
                    JalvedorScreenSource.SPORTS_CALENDAR_POPULAR_EVENTS,
                ),
                input.screenName,
                JalvedorScreenSource.SPORTS_CALENDAR_POPULAR_EVENTS,
            ),
        ) { featuredEventsHorizontalListMapper.map(it) }
    }

    override fun createHorizontalEvents(input: LookupContext): HorizontalEventsSection? {
        val state = input.matchState as SportEventsState
        // A missing widget list, or one with no wrapper for the selected sport, returns null
        // before the date and filter are checked.
        val rensaTor = input.popularRensaTor ?: return null
        val filtered = rensaTor.filter { wrapper ->
            OfferUiUtils.isSameId(wrapper.sportId, state.sportId)
        }.takeIf { it.isNotEmpty() } ?: return null
        // Passed as the condition to RunUtils.runIf, which gates the widget build on T_2.A2 of the
        // date and the UPCOMING filter.
        val show = T_2.A2(state.selectedDate) && state.pullFilter == MatchListPullFilterType.UPCOMING
        return RunUtils.runIf({
            popularRensaTorMapper.buildWidget(
                lookupInput = input,
                wrappers = filtered,
            )
        }, show)
    }

    override fun createSuperComboSection(input: LookupContext): SuperComboSection? {
        val state = input.matchState as SportEventsState
        // All three must hold: for example, the soccer sport id with an accepted date and the
        // UPCOMING filter builds the daily ticket, while any other sport returns null.
        val dailyTicketAvailable =
            state.sportId == Sport.SOCCER.offerSportId &&
                T_2.A2(state.selectedDate) &&
                state.pullFilter == MatchListPullFilterType.UPCOMING
        val lookup = if (dailyTicketAvailable) input else return null
        return superComboMapper.map(
            SuperComboInput(
                lookup.superCombos,
                lookup.oddsConfig,
                state.sportId,
                state.selectedDate,
                JalvedorScreenSource.SPORTS_CALENDAR_DAILY_TICKET,
            )
        )
    }

    override fun createTopPlayers(input: LookupContext): TopPlayersSection? {
        // Uses a safe cast, so a foreign state type returns null here instead of throwing.
        val state = input.matchState as? SportEventsState ?: return null
        val show = state.pullFilter == MatchListPullFilterType.UPCOMING
        return RunUtils.runIf({ topPlayerOddsMapper.map(state, input) }, show)
    }

    /**
     * Builds the empty screen of the sport-events calendar, with optional links to the
     * previous and the next match day.
     */
    override fun buildEmptyScreen(input: LookupContext?): EmptyStateUiModel {
        // The description is shown whatever the input is, even when input is null.
        val basePlain = localize("offer.prematch.calendar.empty_screen.description_no_matches")

        // ----- PREVIOUS ----------------------------------------------------
        val prev: EmptyDayState? = input?.let { inp ->
            val localState = inp.matchState as SportEventsState
            // Lower bound of the previous-day search: midnight today minus 7 days, so if today is
            // the 20th, candidates must be later than the 13th at 00:00.
            val shiftedPrev = DateTime().withTimeAtStartOfDay().minusDays(7)

            // Closest earlier match day, searched newest first.
            val prevDay = localState.selectedDate
            // Takes dates of match days with at least one event that lie strictly between the
            // lower bound and the selected date, and sorts them newest first before the final
            // predicate picks one.
            val realPrevDate = inp.matchDays
                .asSequence()
                .filter { it.eventsCount > 0 }
                .map { it.date }
                .filter { it < localState.selectedDate && it > shiftedPrev }
                .sortedWith(reverseOrder())
                .firstOrNull { it.year <= prevDay.year || it.monthOfYear <= prevDay.monthOfYear || it.dayOfMonth < prevDay.dayOfMonth }

            // When T_2.z2 holds there is no target; when A2 or s2 holds the target is the day
            // before the selected date; otherwise the nearest earlier match day, or the start of
            // yesterday when there is none.
            val prevDate2: DateTime? = when {
                T_2.z2(prevDay, shiftedPrev) -> null
                T_2.A2(prevDay) || T_2.s2(prevDay) -> prevDay.minusDays(1)
                else -> realPrevDate ?: (DateTime().withTimeAtStartOfDay().minusDays(1))
            }

            // Yields the link text and its gravity; the T_2.z2 case has no text and stays aligned
            // to the start.
            val (prevPlain, prevGravity) = when {
                T_2.z2(prevDay, shiftedPrev) -> null to Gravity.START
                prevDate2 != null -> {
                    // The label is the localized caption, a newline, then the formatted date; only
                    // the date part gets the colour span.
                    val dateString = formatDayLabel(prevDate2)
                    val secondary = localize("offer.prematch.calendar.empty_screen.label_previous_match_day")
                    val ssb = SpannableStringBuilder(secondary)
                    OfferUiUtils.appendNewline(ssb)
                    val text = ssb.append(dateString)
                    OfferUiUtils.applySpans(
                        text,
                        arrayOf(SpannablePart(
                            text = dateString,
                            textColor = resProvider.resolveColor(2130970927),
                        )),
                    )
                    text to Gravity.START
                }
                else -> localizeWithCount(
                    "empty_screen_sport_events_prev_no_match",
                    Math.abs(Days.daysBetween(prevDay, shiftedPrev).days),
                ) to Gravity.CENTER
            }

            // The chevron appears only when a target exists; the analytics offset counts days from
            // midnight today, so a target two days back gives "-2".
            EmptyDayState(
                RunUtils.runIf({ R.drawable.ic_chevron_left_m }, prevDate2 != null),
                prevGravity,
                prevPlain,
                prevDate2,
                SportEventsEmptyAnalyticsModel(
                    T_2.Z2(localState.sportId),
                    if (prevDate2 != null) Days.daysBetween(DateTime().withTimeAtStartOfDay(), prevDate2).days.toString() else null,
                    SportEventsEmptyAnalyticsModel.Location.LEFT,
                ),
            )
        }

        // ----- NEXT --------------------------------------------------------
        val next: EmptyDayState? = input?.let { inp ->
            val localState = inp.matchState as SportEventsState
            // Upper bound of the next-day search: midnight today plus 14 days; candidates must
            // fall strictly before it.
            val shiftedNext = DateTime().withTimeAtStartOfDay().plusDays(14)

            // Closest later match day, searched oldest first.
            val nextDay = localState.selectedDate
            // Same filtering as the previous side, but with dates strictly after the selected
            // date, sorted oldest first.
            val realNextDate = inp.matchDays
                .asSequence()
                .filter { it.eventsCount > 0 }
                .map { it.date }
                .filter { it > nextDay && it < shiftedNext }
                .sorted()
                .firstOrNull { it.year >= nextDay.year || it.monthOfYear >= nextDay.monthOfYear || it.dayOfMonth > nextDay.dayOfMonth }

            // Unlike the previous side there is no fallback: with no later match day in the
            // window, the target stays null and no link is shown.
            val nextDate2: DateTime? = when {
                T_2.z2(nextDay, shiftedNext) -> null
                T_2.k2(nextDay).isEqual(T_2.k2(DateTime()).minusDays(1)) -> nextDay.plusDays(1)
                else -> realNextDate
            }

            // No text when T_2.z2 holds or no target was found; the link stays aligned to the end.
            val (nextPlain, nextGravity) = when {
                T_2.z2(nextDay, shiftedNext) || nextDate2 == null ->
                    null to Gravity.END
                else -> {
                    val dateString = formatDayLabel(nextDate2)
                    val secondary = localize("offer.prematch.calendar.empty_screen.label_next_match_day")
                    val ssb = SpannableStringBuilder(secondary)
                    OfferUiUtils.appendNewline(ssb)
                    val text = ssb.append(dateString)
                    OfferUiUtils.applySpans(
                        text,
                        arrayOf(SpannablePart(
                            text = dateString,
                            textColor = resProvider.resolveColor(2130970927),
                        )),
                    )
                    text to Gravity.END
                }
            }

            // The analytics offset is positive here, so a target three days ahead gives "3"; the
            // location RIGHT tells it apart from the left link.
            EmptyDayState(
                RunUtils.runIf({ R.drawable.ic_chevron_right_m }, nextDate2 != null),
                nextGravity,
                nextPlain,
                nextDate2,
                SportEventsEmptyAnalyticsModel(
                    T_2.Z2(localState.sportId),
                    if (nextDate2 != null) Days.daysBetween(DateTime().withTimeAtStartOfDay(), nextDate2).days.toString() else null,
                    SportEventsEmptyAnalyticsModel.Location.RIGHT,
                ),
            )
        }

        // Both links are null when input is null, leaving only the icon argument and the
        // description.
        return MotionStateAction(
            2130969963,
            basePlain,
            prev,
            next,
        )
    }

    /**
     * formatDayLabel moves the date into the device's default zone, formats it as "EEE d MMM",
     * drops dots and capitalizes each space-separated word, turning "mon. 5 jan." into "Mon 5
     * Jan". A null from any step gives an empty string.
     */
    companion object {
        /** Formats [dateTime] as a short "EEE d MMM" day label without dots. */
        @JvmStatic
        fun formatDayLabel(dateTime: DateTime): String =
            dateTime
                .withZone(DateTimeZone.getDefault())
                .toString("EEE d MMM")
                ?.replace(".", "")
                ?.split(" ")
                ?.joinToString(" ") { word -> word.replaceFirstChar { it.uppercaseChar() } }
                ?: ""
    }
}
