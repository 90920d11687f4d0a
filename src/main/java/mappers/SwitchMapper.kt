/*
 * Turns one Function<Any, Any> into many unrelated mapping steps for reactive pipelines. The
 * constructor fixes caseId and two captured values, and apply sends each incoming item to the
 * private helper chosen by that id. Each helper casts first, second and the item to the types its
 * case expects, so first and second mean different things in different cases. A wrong combination
 * fails with ClassCastException only when apply runs. Many helpers build a further request or
 * stream from the captured collaborators, and a few return plain mapped values. Instances hold
 * only vals; side effects such as logging, emitting on the hub's message subject or assigning its
 * connection happen during apply.
 */
package mappers

import app.user.model.SuperBetUser as AccountUser
import accountsync.AccountConnector
import accountsync.BalanceUpdateHandler
import accountsync.CashAccountPredicate
import adapter.AdapterItemWrapper
import android.net.Uri
import androidx.lifecycle.q0_2
import appconfig.AppConfig
import balancestore.BalanceStoreImpl
import cashout.CashoutApi
import cashout.CashoutTicketsManager as CashoutInteractor
import com.airbnb.lottie.d_2
import com.launchdarkly.sdk.android.T_2
import com.microsoft.signalr.HubConnectionBuilder
import com.ixvavan.ImgArenaAccessToken
import com.ixvavan.MatchDetail
import com.ixvavan.StatsPerformAccessToken
import com.ixvavan.TeamDetails
import com.ixvavan.TennisRankings
import com.norrivia.offer.data.remote.sse.TicketByIdCall
import com.norrivia.offer.data.remote.sse.UserTicketsCall
import com.norrivia.social.data.TicketMetrics
import com.norrivia.social.data.User
import com.norrivia.stats.data.model.SearchQuery
import com.norrivia.stats.data.model.TennisTablesType
import com.norrivia.stats.data.model.streaming.StreamProviderType
import com.norrivia.stats.feature.rankings.tennis.model.TennisRankingsState
import com.norrivia.stats.feature.visualization.models.VisualizationLocationType
import com.norrivia.ticket.data.cashout.model.CashoutRequest
import com.norrivia.ticket.data.model.Ticket
import com.norrivia.ticket.data.model.TicketStatusQueryType
import com.norrivia.ticket.data.model.TicketType
import com.norrivia.user.data.model.BalanceAccount
import com.norrivia.user.data.model.BalanceAccountType
import com.norrivia.user.data.model.UserBalance
import com.norrivia.user.data.rest.model.requests.SeonBodyRequest
import com.norrivia.user.data.sse.model.ApiUserSseEventData
import com.peldeto.proto.soccer.AvailableSeasonStats
import com.peldeto.proto.soccer.MatchShort
import com.peldeto.proto.soccer.PlayerStatType
import comparators.RankingComparator
import completables.CompletedSignal
import completables.FlatMapCompletableOp
import core.CallContext
import detailticker.DetailTickerSource
import flowable.FlowToSingle
import flowable.RetryWhenFlow
import io.reactivex.rxjava3.functions.Function as MapFunction
import hubcalls.HubLoginCall
import io.reactivex.rxjava3.internal.operators.observable.H_2
import io.reactivex.rxjava3.internal.operators.observable.V_2
import io.reactivex.rxjava3.internal.operators.single.a_2
import io.reactivex.rxjava3.internal.operators.single.e_2
import io.reactivex.rxjava3.internal.operators.single.g_2
import io.reactivex.rxjava3.internal.operators.single.j_2
import io.reactivex.rxjava3.internal.operators.single.m_2
import java.util.LinkedList
import localization.LocalizationManager as Localizer
import logging.Logger
import matchmodel.MatchFallbackState
import mytickets.ActiveTicketsInteractor
import mytickets.FinishedTicketsInteractor
import mytickets.PageErrorHandler
import mytickets.PageTokenUpdater
import playerstats.PlayerStatsInteractor
import playerstats.PlayerStatsMapper
import playerstatsremote.PlayerStatsCall
import predicates.PredicateAdapter
import pushhub.ClosedCallback
import pushhub.PushHubClient
import pushmessages.PushMessageAction
import io.reactivex.rxjava3.core.Completable as CompletionStream
import io.reactivex.rxjava3.core.ObservableSource as EventSource
import io.reactivex.rxjava3.core.Observable as EventStream
import io.reactivex.rxjava3.core.SingleSource as ResultSource
import io.reactivex.rxjava3.core.Single as SingleStream
import result.LoadError as LoadFailure
import result.LoadResult
import result.DataResult as Outcome
import result.ErrorCause as OutcomeFailure
import rxextensions.ObservableExt
import rxresult.ResultMappers
import rxresult.RetryHandler
import seasonmapping.SeasonResultMapper
import app.api.SeonApi
import seonremote.SeonRemoteSource
import socialowner.OwnerMapper
import com.norrivia.social.data.data.ticket.domain.model.SocialTicket
import socialticket.SocialTicketReference
import socialticketdetails.SocialTicketDetails
import socialticketui.SocialTicketMapper
import socialuser.UserWithState
import statsconfig.StatsConfig
import app.stats.StatsApi
import statsremote.StatsRemoteSource
import streamerrors.StreamTokenException
import stream.preview.ImgArenaStreamMapper
import stream.preview.ImgArenaStreamSource as ImgArenaStreamProvider
import stream.preview.PerformStreamMapper
import stream.preview.PerformStreamSource as PerformStreamProvider
import streamproviders.StreamErrorMappers
import streamremote.ImgArenaStreamUrlCall
import streamremote.PerformStreamUrlCall
import streamremote.StreamApi
import streamrest.StatsStreamRestManager as StreamRemoteSource
import stream.StreamDataWrapper as StreamState
import strings.StringConcat
import teamdetails.TeamDetailsInteractor
import teamdetailsmodel.TeamDetailsInput
import teamremote.TeamSeasonCall
import app.soccer.teamdetails.MatchSeasonInfo as SeasonInfo
import app.soccer.teamdetails.TeamDetailsViewModel as TeamSeasonsInteractor
import tennisrankings.TennisRankingsInteractor
import tennisrankingsmapper.TennisRankingsMapper
import rankings.TennisRankingItem
import tennisrankingsmodel.TennisRankingsInput
import tennisrankingsmodel.TennisRankingsUiState
import ticketerrors.UserNotLoggedInException
import ticketlist.TicketListInteractor
import ticketmapping.TicketResponseMapper
import ticketmeta.TicketMetaEvent
import tickets.TicketsMapper
import ticketselection.SelectionState
import ticketsfilter.TicketsFilter
import ticketuser.TicketUser
import visualization.VisualizationSource
import visualizationdata.VisualizationInteractor

/**
 * Mapping function whose behaviour is selected by [caseId]; [first] and [second] carry
 * the values captured for that case.
 */
class SwitchMapper(
    val first: Any?,
    val caseId: Int,
    val second: Any?,
) : MapFunction<Any, Any> {
    /**
     * Dispatches on caseId alone. The incoming item is cast to the type the chosen branch needs.
     * Some helpers are shared by two ids (3/20, 5/6, 8/9, 15/16, 18/19) and check caseId again
     * inside, so their meaning of first and second can differ between the paired ids.
     */
    override fun apply(o: Any): Any = when (caseId) {
        0 -> loadData(o as SocialTicket)
        1 -> toEntityRow(o as UserWithState)
        2 -> toEntityRow(o as User)
        3 -> observeTicket()
        4 -> handleTicketUpdateMetaResponse((o as Number).toInt())
        5 -> fetchTable(o as StatsApi)
        6 -> fetchTable(o as StatsApi)
        7 -> mapStreamProviderResult(o as StreamApi)
        8 -> loadVisualisationImage(o as Pair<*, *>)
        9 -> loadVisualisationImage(o as Pair<*, *>)
        10 -> fetchFilter(o as Pair<*, *>)
        11 -> handleResponse(o as LoadResult<*>)
        12 -> mapTennisRankings(o as Pair<*, *>)
        // The item here is an upstream error. It is logged and replaced by a one-item stream
        // holding a fallback state built from the match captured in second, so the error does not
        // reach downstream.
        13 -> {
            Logger.tree.error(o as Throwable)
            EventStream.just(MatchFallbackState(second as MatchShort))
        }
        14 -> handleResponse(o as SeasonInfo)
        15 -> mapAccessToken(o as Outcome<*>)
        16 -> mapAccessToken(o as Outcome<*>)
        17 -> mapVisualization(o as MatchDetail)
        18 -> mapTicketsList(o as Pair<*, *>)
        19 -> mapTicketsList(o as Pair<*, *>)
        20 -> observeTicket()
        21 -> performCashout(o as CashoutApi)
        22 -> mapActiveBets(o as TicketUser)
        23 -> mapFinishedBets(o as TicketUser)
        25 -> mapList(o as List<*>)
        26 -> fetch(o as AccountUser)
        27 -> mapData(o as AccountUser)
        28 -> reconnectToken(o as AccountUser)
        else -> sendRequest(o as SeonApi)
    }

    /**
     * The endpoint comes from the config that the remote source captured in first returns. The
     * body is the request captured in second, so every item sends the same body to the api passed
     * in.
     */
    private fun sendRequest(api: SeonApi): Any {
        val config = (first as SeonRemoteSource).config() as AppConfig
        val body = second as SeonBodyRequest
        return api.sendClientAction(config.seonEndpoint, body)
    }

    /**
     * Tears down the current hub session and, for a logged-in user, opens a new one. It returns a
     * chain that first disconnects, then connects (or completes at once for a guest), and only
     * then continues with the message stream.
     */
    private fun reconnectToken(user: AccountUser): Any {
        val communicator = first as PushHubClient
        val config = second as AppConfig
        val logger = Logger.tree
        logger.debug("start reconnect")
        // disconnect() is called before the new connection is assigned to communicator.connection
        // below.
        val disconnect = communicator.disconnect()
        val messages = communicator.messages
        val connect: CompletionStream = if (!user.isGuest) {
            logger.debug("user is logged in, start connection")
            // sessionId must be non-null and contain "|" for a non-guest user. For example,
            // "abc|42" gives sessionId "abc" and playerId "42". Without a "|", token[1] throws
            // IndexOutOfBoundsException.
            val token = user.sessionId!!.split("|")
            val sessionId = token[0]
            val playerId = token[1]
            val url = Uri.parse(config.hubUrl)
                .buildUpon()
                .appendQueryParameter("playerId", playerId)
                .appendQueryParameter("sessionId", sessionId)
                .build()
                .toString()
            // PushMessage events are routed to PushMessageAction with the communicator, and a
            // ClosedCallback is registered for when the connection closes.
            val connection = HubConnectionBuilder.create(url).build().apply {
                on("PushMessage", PushMessageAction(6, communicator), String::class.java)
                onClosed(ClosedCallback())
            }
            // The new connection is stored on the communicator before start() is called, so the
            // communicator refers to it from here on.
            communicator.connection = connection
            connection.start()
        } else {
            logger.debug("user is not logged in, end connection")
            // For a guest, an empty list is pushed to the message subject as soon as apply runs,
            // not when the returned chain is subscribed.
            messages.onNext(LinkedList())
            CompletedSignal.INSTANCE
        }
        // The order is disconnect, then connect, then messages. Message items therefore reach
        // subscribers only after both completables have completed.
        return disconnect.andThen(connect).andThen(messages)
    }

    /**
     * Applies a balance update from an SSE event to the user's balance. Without an update in the
     * event it returns m_2.a unchanged.
     */
    private fun mapData(user: AccountUser): Any {
        val data = first as ApiUserSseEventData
        val update = data.balanceUpdate
        if (update != null) {
            // A missing balance or a null account list is treated as empty, so the update still
            // produces a CASH account.
            val accounts = (user.balance ?: UserBalance()).accounts ?: emptyList()
            // The first CASH account is reused; if there is none, a new CASH account with a null
            // amount is created so withAmount has a base.
            val cashAccount = accounts.firstOrNull { it.type == BalanceAccountType.CASH }
                ?: BalanceAccount(type = BalanceAccountType.CASH, amount = null)
            val updatedAccount = BalanceAccount.withAmount(cashAccount, update.amount)
            val updatedAccounts = accounts.toMutableList()
            // Accounts matching CashAccountPredicate are removed before the updated one is added.
            // The updated CASH account therefore ends up last in the list.
            updatedAccounts.removeIf(PredicateAdapter(2, CashAccountPredicate.INSTANCE))
            updatedAccounts.add(updatedAccount)
            val store = (second as BalanceUpdateHandler).balanceStore as BalanceStoreImpl
            val userBalance = UserBalance(updatedAccounts)
            // The rebuilt UserBalance is handed with the balance store from second to a_2/d_2.
            return a_2(1, d_2(store, 19, userBalance))
        }
        return m_2.a
    }

    /**
     * Takes the hub connector from the AccountConnector in first and the config from second. It
     * builds FlatMapCompletableOp over the connector's connections, with a HubLoginCall for this
     * user.
     */
    private fun fetch(user: AccountUser): Any {
        val hubConnector = (first as AccountConnector).hubConnector
        val config = second as AppConfig
        val connections = H_2(hubConnector.connections())
        return FlatMapCompletableOp(connections, 6, HubLoginCall(22, hubConnector, user, config))
    }

    /**
     * Builds a SelectionState with an empty LoadResult first, then the captured LoadResult, the
     * captured set and the incoming list.
     */
    private fun mapList(list: List<*>): Any =
        SelectionState(LoadResult<Nothing>(null), first as LoadResult<*>, second as Set<*>, list)

    /**
     * An anonymous user gets a one-item stream whose LoadResult carries UserNotLoggedInException
     * as a value. Unlike the finished-bets case, the stream itself does not error.
     */
    private fun mapActiveBets(user: TicketUser): Any = if (user.isAnonymous) {
        EventStream.just(LoadResult(LoadFailure(UserNotLoggedInException())))
    } else {
        val ticketsSource = (first as ActiveTicketsInteractor).ticketsSource
        // A non-anonymous TicketUser must have a userId, or !! throws NullPointerException.
        val userId = user.userId!!
        val ticketType = second as TicketType
        // Active tickets are requested with no page size and no page token (both null), unlike the
        // paged finished-tickets request.
        val request = j_2(
            ticketsSource.api(),
            UserTicketsCall(ticketsSource, userId, TicketStatusQueryType.ACTIVE, ticketType, null, null),
            0,
        )
        // The request is turned into a Flowable so RetryWhenFlow with this RetryHandler can retry
        // it. It is then turned back into a single-result stream and wrapped as an observable.
        val retryHandler = RetryHandler(2, 0)
        val retried = FlowToSingle(RetryWhenFlow(request.toFlowable(), retryHandler, 1))
        ObservableExt.wrap(retried.toObservable())
    }

    /**
     * An anonymous user gets an error signal here, not a value, so subscribers see the failure in
     * onError.
     */
    private fun mapFinishedBets(user: TicketUser): Any = if (user.isAnonymous) {
        SingleStream.error(UserNotLoggedInException())
    } else {
        val interactor = first as FinishedTicketsInteractor
        val ticketsSource = interactor.ticketsSource
        val userId = user.userId!!
        val ticketType = second as TicketType
        // Requests a page of 10 finished tickets, starting from the interactor's current
        // pageToken.
        val request = j_2(
            ticketsSource.api(),
            UserTicketsCall(ticketsSource, userId, TicketStatusQueryType.FINISHED, ticketType, 10, interactor.pageToken),
            0,
        )
        // PageTokenUpdater gets the same interactor, so later calls read the page token it keeps.
        val withPageToken = e_2(request, PageTokenUpdater(interactor, 2), 3)
        // Errors pass through PageErrorHandler with the interactor. The result depends on the page
        // token state above.
        g_2(withPageToken, PageErrorHandler(interactor, 1), 0)
    }

    /**
     * The cashout request pairs the ticket id string from first with the amount from second, which
     * may be null.
     */
    private fun performCashout(api: CashoutApi): Any =
        api.requestCashout(CashoutRequest(first as String, second as Double?))

    /**
     * Case 3 refreshes a social ticket by the id of the Ticket in second. Case 20 fetches a ticket
     * by the id string in second through the cashout interactor's rest manager.
     */
    fun observeTicket(): ResultSource<*> = when (caseId) {
        3 -> (first as SocialTicketInteractor).ticketSource.refresh((second as Ticket).ticketId)
        else -> {
            val remoteSource = (first as CashoutInteractor).restManager
            j_2(remoteSource.firstConfig(), TicketByIdCall(second as String, 26), 0)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun mapTicketsList(pair: Pair<*, *>): List<*> = when (caseId) {
        // Case 18 wraps the single captured Ticket in a one-item list. Case 19 passes the captured
        // list, so both reach mapTickets as a list filtered by the TicketsFilter from the pair.
        18 -> TicketsMapper.mapTickets(first as TicketsMapper, listOf(second as Ticket), pair.first as TicketsFilter)
        else -> TicketsMapper.mapTickets(first as TicketsMapper, second as List<Ticket>, pair.first as TicketsFilter)
    }

    /**
     * The boolean is true only for a positive count. For example, 0 gives false and 3 gives true.
     * The count and the ticket id of the captured meta event go to the meta mapper.
     */
    private fun handleTicketUpdateMetaResponse(count: Int): Any = Pair(
        count > 0,
        (first as TicketListInteractor).metaMapper.map((second as TicketMetaEvent).ticketId, count),
    )

    /**
     * Builds the tennis rankings screen state from a (state, search query) pair, the rankings
     * captured in second and the interactor's args.
     */
    @Suppress("UNCHECKED_CAST")
    private fun mapTennisRankings(pair: Pair<*, *>): Any {
        val state = pair.first as TennisRankingsState
        val query = pair.second as String?
        val interactor = first as TennisRankingsInteractor
        val mapper = interactor.mapper
        val argsData = interactor.argsData
        // The whole UI model is mapped first, and the ranking rows are pulled back out of its
        // items below.
        val uiModel = mapper.map(TennisRankingsInput(second as TennisRankings, argsData, state, query))
        val titleKey = TennisRankingsMapper.titleKey(argsData.rankingsType)
        val localizer: Localizer = mapper.localizer
        // The vararg overload is used on purpose for the title.
        val title = localizer.getText(titleKey, *arrayOf<Any>())
        val searchHint = localizer.getText("tennis_rankings_search_hint")
        val header = mapper.createHeader()
        val items = ArrayList<TennisRankingItem>()
        // Items whose data is not a TennisRankingItem are logged and skipped. They stay in uiModel
        // but do not count toward the favorite rank.
        for (wrapper in uiModel.items as Iterable<AdapterItemWrapper>) {
            if (wrapper.data !is TennisRankingItem) {
                Logger.tree.error("Given type does not match the data type of this AdapterItemWrapper.")
            }
            (wrapper.data as? TennisRankingItem)?.let { items.add(it) }
        }
        // Only rows whose team id, passed through T_2.J1, appears in argsData.favoriteIds are
        // kept.
        val favoriteItems = items.filter { argsData.favoriteIds.contains(T_2.J1(it.teamId)) }
        val firstFavorite = favoriteItems.sortedWith(RankingComparator(26)).firstOrNull()
        // With no favorite row, or a favorite with no rank, the rank defaults to 1.
        val rank = firstFavorite?.rank?.toInt() ?: 1
        // The ranking is 1-based and is passed 0-based, so a favorite at rank 5 gives 4 and the
        // default gives 0.
        return TennisRankingsUiState(title, searchHint, header, rank - 1, uiModel)
    }

    /**
     * On success, requests player stats for the season described by the loaded
     * AvailableSeasonStats. Otherwise it returns an error stream.
     */
    private fun handleResponse(response: LoadResult<*>): Any {
        // The success path needs both a non-failure state and a non-null value. A non-failure
        // result without a value also takes the error path.
        if (response.state !is LoadFailure && response.value() != null) {
            val season = (response.requireValue() as AvailableSeasonStats).season
            val interactor = first as PlayerStatsInteractor
            // When the season is null, stats is null, so there is no first stat type and the
            // fallback below is PLAYERSTATTYPE_UNKNOWN.
            val stats = (response.requireValue() as AvailableSeasonStats).takeIf { it.season != null }
            val firstStatName = stats?.statTypes?.firstOrNull()
            // A missing season gives an empty season id, which is still passed to the request.
            val seasonId = season?.id ?: ""
            // The requested stat type is kept only if the season offers it.
            val requestedType = (second as Int?)?.takeIf { type ->
                (response.requireValue() as AvailableSeasonStats).statTypes.any { it.type.value == type }
            }
            // For example, if second is 5 and the season offers types 3 and 5, the type is 5. If
            // second is 7, it falls back to the first offered type, 3. With no offered type at
            // all, the type is the value of PLAYERSTATTYPE_UNKNOWN.
            val statType = requestedType
                ?: (firstStatName?.type ?: PlayerStatType.PLAYERSTATTYPE_UNKNOWN).value
            val competitionId = (response.requireValue() as AvailableSeasonStats).season?.competitionId
            val remoteSource = interactor.remoteSource
            val request = j_2(remoteSource.api(), PlayerStatsCall(statType, 2, remoteSource, seasonId), 0)
            // PlayerStatsMapper receives the original response together with the competition,
            // season and stat type used for the request.
            return j_2(request, PlayerStatsMapper(response, competitionId, seasonId, statType, 0), 1)
        }
        val error = response.errorOrNull()
        // An error from the result is passed on as is. If there is none, a generic Throwable is
        // used so the stream still fails.
        return SingleStream.error<Any>(error ?: Throwable("Exception occurred."))
    }

    /**
     * Loads one team's stats for the given season. The team id comes from second and the rest
     * manager from the interactor in first.
     */
    private fun handleResponse(seasonInfo: SeasonInfo): Any {
        val remoteSource = (first as TeamSeasonsInteractor).statsRestManager
        val teamId = second as String
        val request = j_2(remoteSource.api(), TeamSeasonCall(remoteSource, teamId, seasonInfo.seasonId, 5), 0)
        // ResultMappers.toSuccess and toFailure are applied in turn before SeasonResultMapper,
        // which also receives the season info.
        val mapped = j_2(request, ResultMappers.toSuccess, 1)
        val resumed = j_2(mapped, ResultMappers.toFailure, 2)
        return j_2(resumed, SeasonResultMapper(17, seasonInfo), 1)
    }

    /**
     * Turns a provider access-token result into a stream of StreamState. Case 15 and the else
     * branch follow the same steps with their own token type, URL call, mapper and error mapper.
     */
    fun mapAccessToken(result: Outcome<*>): EventSource<*> = when (caseId) {
        15 -> if (result.state is OutcomeFailure) {
            val error = result.errorOrNull()
            // A failed token result becomes a single StreamState carrying the error, or a
            // StreamTokenException when the error is null, and the provider type.
            EventStream.just(
                StreamState(
                    null,
                    error ?: StreamTokenException("An error occurred while obtaining IMG arena access token."),
                    StreamProviderType.IMG_ARENA,
                ),
            )
        } else {
            val token = result.value() as ImgArenaAccessToken?
            if (token != null) {
                val provider = first as ImgArenaStreamProvider
                val eventId = second as String
                val remoteSource = provider.statsStreamRestManager
                val url = token.url
                val accessToken = token.accessToken
                val clientId = token.clientId
                val timestamp = token.timestamp
                // Every token field is passed to the URL call together with the event id captured
                // in second.
                val request = j_2(
                    remoteSource.api(),
                    ImgArenaStreamUrlCall(timestamp, url, eventId, clientId, accessToken),
                    0,
                )
                val mapped = V_2(request.toObservable(), ImgArenaStreamMapper(provider, 0), 1)
                // The error mapper is applied after the stream mapper, so it also covers failures
                // from the mapping step.
                V_2(mapped, StreamErrorMappers.imgArena, 2)
            } else {
                // A successful result with a null token still emits one StreamState with an error,
                // but without a provider type, unlike the failure branch.
                EventStream.just(StreamState(null, StreamTokenException("Obtained IMG access token is null.")))
            }
        }
        else -> if (result.state is OutcomeFailure) {
            val error = result.errorOrNull()
            EventStream.just(
                StreamState(
                    null,
                    error ?: StreamTokenException("An error occurred while obtaining Perform access token."),
                    StreamProviderType.PERFORM,
                ),
            )
        } else {
            val token = result.value() as StatsPerformAccessToken?
            if (token != null) {
                val provider = first as PerformStreamProvider
                val assetUuid = second as String
                val remoteSource = provider.statsStreamRestManager
                val accessToken = token.accessToken
                val userUuid = token.uuid
                // The asset id comes from second, and the access token and user id come from the
                // token.
                val request = j_2(
                    remoteSource.api(),
                    PerformStreamUrlCall(remoteSource, assetUuid, accessToken, userUuid, 1),
                    0,
                )
                val mapped = V_2(request.toObservable(), PerformStreamMapper(provider, 0), 1)
                V_2(mapped, StreamErrorMappers.perform, 2)
            } else {
                // As in case 15, a null token emits an error state without a provider type.
                EventStream.just(StreamState(null, StreamTokenException("Obtained Perform access token is null.")))
            }
        }
    }

    /**
     * The location type from second goes with the match detail to the interactor's visualization
     * mapper.
     */
    private fun mapVisualization(detail: MatchDetail): Any =
        (first as VisualizationInteractor).mapper.map(detail, second as VisualizationLocationType)

    /**
     * Fetches the social ticket by id and maps the response with the captured mapper.
     */
    private fun loadData(ticket: SocialTicket): Any {
        val ticketSource = (first as SocialTicketInteractor).ticketSource
        val request = j_2(ticketSource.api(), TicketByIdCall(ticket.id, 15), 0)
        val mapper = second as SocialTicketMapper
        // On any error, the stream resumes with SocialTicketFallback built from the same mapper
        // and ticket, so subscribers get a value instead of the error.
        return j_2(request, TicketResponseMapper(mapper, 29, ticket), 1)
            .onErrorResumeNext(SocialTicketFallback(mapper, ticket, null))
    }

    /**
     * Combines the captured ticket, the user with state and the captured metrics into a
     * SocialTicketDetails, with the other two fields left null.
     */
    private fun toEntityRow(userWithState: UserWithState): Any =
        SocialTicketDetails(first as SocialTicket, userWithState, null, second as TicketMetrics, null)

    private fun toEntityRow(owner: User): Any {
        val interactor = first as SocialTicketInteractor
        val reference = second as SocialTicketReference
        // Cached details for the ticket id are reused. Only when the cache has none are they
        // loaded from the details source.
        val cached = interactor.detailsCache.store.get(reference.ticketId) as SocialTicketDetails?
        val details = if (cached != null) {
            SingleStream.just(cached)
        } else {
            interactor.detailsSource.load(reference.ticketId)
        }
        // OwnerMapper joins the given owner with the details from either source.
        return j_2(details, OwnerMapper(owner, 1), 1)
    }

    /**
     * Both cases load from visualizationUrl followed by a fixed path and the id in second.
     * StringConcat adds no separator, so a base of "base/" and id "123" give
     * "base/event/detail-ticker/123" in case 8.
     */
    fun loadVisualisationImage(pair: Pair<*, *>): EventSource<*> = when (caseId) {
        8 -> {
            val context = pair.first as CallContext
            val config = pair.second as StatsConfig
            (first as DetailTickerSource).load(
                context,
                StringConcat.concat(config.visualizationUrl, "event/detail-ticker/", second as String),
                1L,
            )
        }
        else -> {
            // Case 9 uses VisualizationSource and the "visualisation/small/" path instead.
            val context = pair.first as CallContext
            val config = pair.second as StatsConfig
            (first as VisualizationSource).load(
                context,
                StringConcat.concat(config.visualizationUrl, "visualisation/small/", second as String),
                1L,
            )
        }
    }

    /**
     * The two cases swap roles. In case 5, first is the remote source and second the table type;
     * in case 6, first is the search query and second the remote source.
     */
    fun fetchTable(api: StatsApi): ResultSource<*> = when (caseId) {
        5 -> {
            val remoteSource = first as StatsRemoteSource
            val config = remoteSource.config() as StatsConfig
            val config1 = remoteSource.config() as StatsConfig
            // Language and region both come from the source's config.
            api.getTennisTables(config.languageId, config1.regionId, second as TennisTablesType)
        }
        else -> {
            val query = first as SearchQuery
            val remoteSource = second as StatsRemoteSource
            val config = remoteSource.config() as StatsConfig
            val config1 = remoteSource.config() as StatsConfig
            // The search uses the same language and region config as the tables request.
            api.search(query, config.languageId, config1.regionId)
        }
    }

    @Suppress("UNCHECKED_CAST")
    /**
     * A tennis player's stats page: [first] is its presenter, [second] the player's details and
     * [pair] his ranking tables with the rows' image URL config (TennisRankingsFunction's pair).
     */
    private fun fetchFilter(pair: Pair<*, *>): Any {
        val presenter = first as app.stats.teamdetails.TennisTeamDetailsPresenterImpl
        @Suppress("UNCHECKED_CAST")
        val rankings = pair.first as List<TennisRankings>
        // pair.second is passed to the mapper without a cast.
        return presenter.mapper.mapTennisPlayerStats(second as TeamDetails, rankings, pair.second)
    }

    /**
     * Requests a stream URL for the id in second. The endpoint is built from the configured API
     * base URL and a fixed video-stream path.
     */
    private fun mapStreamProviderResult(api: StreamApi): Any {
        val config = (first as StreamRemoteSource).config() as StatsConfig
        // The second argument is the media type string "application/protobuf".
        return api.fetchStreamUrl(
            q0_2.l(config.endpoints.api.url, "video-stream/betradar/stream/url"),
            "application/protobuf",
            second as String,
        )
    }
}
