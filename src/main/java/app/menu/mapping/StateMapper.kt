package app.menu.mapping

import app.menu2.MenuListPresenter
import app.offer.odds.MatchEvent
import app.offer.odds.Odd
import com.norrivia.core.analytics.source.JalvedorScreenSource
import competition.offer.presenter.CompetitionOfferPresenterContract
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import listdata.BaseViewModel
import mapper.BaseMapper
import mapper.SettingsMapper
import model.NotificationSettingsUiState
import notifications.NotificationSettingsManager
import com.norrivia.notifications.model.NotificationChannelState
import combiner.LiveListData
import com.norrivia.sport.jalvedor.models.JalveDorItem
import odds.state.EventJalvedorEntry
import favoritemodel.CompetitionItem
import model.MatchListInput
import offer.matchlist.MatchListPresenter

/**
 * The mapping step of a presenter's stream, picked by [mode]: 13 turns the main menu's pair of user
 * state and version info into the menu's rows (through [owner], the [MenuListPresenter]'s mapper);
 * 23 turns a competition offer's combined input into its list (through [owner], its mapper); 24
 * turns a tapped pick of the competition offer into the work that toggles it on the jalvedor
 * (≈betslip) ([owner]: the presenter); 15 turns the social notification settings' state into
 * their rows ([owner]: their mapper); 16 turns the switched channels into the work that stores
 * them ([owner]: the notification settings manager); 25 turns a Live tab page's combined data
 * ([LiveListData]) into its list ([owner]: the page's [MatchListPresenter], its mapper): the live
 * events of the page's sport, marked with the user's favourite competitions and the picks on the
 * jalvedor, with the bet swipe banner of its social data, and the empty screen in their place when there are none.
 * 20 turns the remote config (the back ends that the app talks to) into the work that points the
 * push subscriptions at its push service ([owner]: the NotificationSyncInteractor, its RestManager;
 * a config without one leaves the address as it is).
 * 27 turns an event list's combined data (offerinput.LookupContext) into its list ([owner]: its
 * mapper, offer.feature.matchlist.MatchListMapper).
 * A mode whose presenter is not in the build yet fails the stream with an IllegalArgumentException.
 */
class StateMapper(
    private val mode: Int,
    private val owner: Any,
) : Function<Any, Any> {

    override fun apply(value: Any): Any = when (mode) {
        20 -> {
            val config = value as remote.config.model.UserState
            val interactor = owner as notification.interactor.NotificationSyncInteractor
            Completable.fromAction {
                config.push?.baseUrl?.takeIf { it.isNotBlank() }?.let { interactor.restManager.usePushService(it) }
            }
        }
        13 -> {
            val pair = value as Pair<*, *>
            (owner as MenuListPresenter).mapper.mapListData(pair.first, pair.second)
        }
        23 -> {
            // The competition offer's combined input ([owner] is its mapper): the rows, and the
            // empty screen in their place when there are none.
            @Suppress("UNCHECKED_CAST")
            val mapper = owner as BaseMapper<Any?, Any?>
            val (items, emptyScreen) = mapper.mapToScreen(value)
            BaseViewModel(items, emptyScreen)
        }
        24 -> {
            // A tapped pick of the competition offer ([owner] is its presenter), found in the
            // list as its event and odd: the work that puts it on the jalvedor, or takes it off.
            val (event, odd) = value as Pair<*, *>
            val presenter = owner as CompetitionOfferPresenterContract
            Completable.fromAction {
                presenter.jalvedorProvider.onOddClick(
                    event as MatchEvent,
                    odd as Odd,
                    JalvedorScreenSource.COMPETITION_DETAILS_OFFER,
                )
            }
        }
        15 -> (owner as SettingsMapper).mapToViewModel(value as NotificationSettingsUiState)
        16 -> {
            @Suppress("UNCHECKED_CAST")
            val states = value as List<NotificationChannelState>
            (owner as NotificationSettingsManager).updateChannels(states)
        }
        25 -> {
            val presenter = owner as MatchListPresenter
            val data = value as LiveListData
            val categoryId = presenter.argsData.categoryId
            val favouriteCompetitionIds = data.listState.favoriteTournamentIds
                .flatMap { (it as? CompetitionItem)?.tournamentIds.orEmpty() }
                .mapNotNull { it.toLongOrNull() }
                .toSet()
            val input = MatchListInput(
                events = data.events.filter { categoryId == null || it.sportId == categoryId },
                selectedSportId = categoryId?.toIntOrNull(),
                excludedEventIds = emptySet(),
                favouriteCompetitionIds = favouriteCompetitionIds,
                favouriteEventIds = emptyList(),
                notificationEventIds = emptyList(),
                jalvedorSelections = data.listState.jalvedorItems.mapNotNull { item ->
                    val pick = item as? JalveDorItem ?: return@mapNotNull null
                    val eventId = pick.matchId ?: return@mapNotNull null
                    EventJalvedorEntry(
                        eventId = eventId,
                        selectionId = pick.oddUuid,
                        marketId = null,
                        marketName = null,
                        oddName = null,
                        formattedOddValue = null,
                        isSelected = true,
                    )
                },
                config = data.listState.offerFeatureConfig,
                screenName = "Live",
                jalvedorScreenSource = JalvedorScreenSource.MATCH_LIST_SUPER_OFFER,
                flagsUrl = null,
                liveBeltaTixCompetitionIds = emptySet(),
                prematchBeltaTixCompetitionIds = emptySet(),
                // The bet swipe banner of the list's social data (offerproviders.RoomsOfferSocialProvider).
                melbeTorBanner = (data.socialData.value as? offermodels.OfferSocialUiData)?.melbeTorBanner,
            )
            val mapper = presenter.getMapper()
            val rows = mapper.mapToAdapterList(input)
            BaseViewModel(rows, if (rows.isEmpty()) mapper.mapToEmptyState(input) else null)
        }
        27 -> {
            // An event list's combined data (offerinput.LookupContext; [owner] is its mapper): its
            // events (the offer's MatchEvents as list events), the favourite competitions and the
            // picks on the jalvedor; the empty screen in their place when there are none.
            val mapper = owner as offer.feature.matchlist.MatchListMapper
            val data = value as offerinput.LookupContext
            val events = data.events.map { it as Any }.mapNotNull { (it as? event.Event) ?: (it as? MatchEvent)?.toListEvent() }
            val selections = data.selectionsOnJalvedor.toSet()
            val input = MatchListInput(
                events = events,
                selectedSportId = data.filterId as? Int,
                excludedEventIds = emptySet(),
                favouriteCompetitionIds = data.favoriteTournamentIds
                    .flatMap { (it as? CompetitionItem)?.tournamentIds.orEmpty() }
                    .mapNotNull { it.toLongOrNull() }
                    .toSet(),
                favouriteEventIds = emptyList(),
                notificationEventIds = emptyList(),
                jalvedorSelections = events.flatMap { event ->
                    event.odds.filter { it.uuid in selections }.map { odd ->
                        EventJalvedorEntry(event.id, odd.uuid, odd.marketId, odd.marketName, odd.name, null, true)
                    }
                },
                config = data.offerUiConfig,
                screenName = data.screenCode,
                jalvedorScreenSource = data.jalvedorScreenSource,
                flagsUrl = null,
                liveBeltaTixCompetitionIds = emptySet(),
                prematchBeltaTixCompetitionIds = emptySet(),
            )
            val rows = mapper.mapToAdapterList(input)
            BaseViewModel(rows, if (rows.isEmpty()) mapper.mapToEmptyState(input) else null)
        }
        8 -> {
            // The betslip settings' state with the remote config ([owner]: their presenter): what
            // their list is built from, in the country's currency, with the config's default
            // predefined stakes (none: the stakes block stays out).
            val (state, config) = value as Pair<*, *>
            betslipsettings.JalvedorSettingsInput(
                state = state as com.norrivia.menu.settings.betslip.models.SettingsJalvedorState,
                predefinedStakes = (config as com.norrivia.remoteconfig.data.model.ApiRemoteConfig).jalvedor?.predefinedStakes.orEmpty(),
                currencySymbol = app.error.serial.appKoin().get<app.config4.AppConfig3>().currencySymbol,
            )
        }
        // The betslip settings' rows ([owner]: their mapper).
        9 -> {
            val mapper = owner as settings.jalvedor2.JalvedorSettingsMapper
            BaseViewModel(mapper.toItems(mapper.toViewModel(value as betslipsettings.JalvedorSettingsInput)))
        }
        else -> throw IllegalArgumentException("No state mapping of mode $mode for ${owner.javaClass.name}")
    }
}

/** An offer event of the promoted lists as the event lists map it; null for an event without a numeric id. */
private fun MatchEvent.toListEvent(): event.Event? {
    val eventId = id.toLongOrNull() ?: return null
    return event.Event(
        id = eventId,
        sportId = sport?.offerSportId?.toString().orEmpty(),
        sport = sport,
        competition = event.EventCompetition(tournamentId?.toString(), categoryId?.toString(), tournamentName),
        name = name.orEmpty(),
        homeTeam = homeTeam?.name,
        awayTeam = awayTeam?.name,
        startTime = startTime ?: 0L,
        live = isLive,
        isLocked = isLocked,
        odds = odds.map { odd ->
            offer.model.EventOdd(
                uuid = odd.uuid,
                marketId = odd.marketGroup?.id,
                name = odd.name,
                value = odd.value,
                status = if (odd.isLocked) com.norrivia.offer.domain.model.OddStatus.BLOCK else com.norrivia.offer.domain.model.OddStatus.ACTIVE,
                specialBetValue = odd.specialOddHandicap?.handicap,
                marketName = odd.marketName,
            )
        },
    )
}
