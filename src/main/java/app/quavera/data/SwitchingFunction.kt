/*
 * Acts as one RxJava Function whose work is chosen by the integer kind: given the upstream value
 * t, it casts t and the three captured values to the types that kind expects and returns a
 * request, stream, or mapped result. Kinds 15 and 18 pass a Pair to handlePair, which resolves
 * player-stats IDs for kind 15 and performs a login for every other kind, so 18 reaches the login
 * path. Any kind outside 0 to 23 falls to the last branch, which builds an HTTP call observable.
 * The captured values are set once in a constructor and never changed, and each kind gives
 * captureB, captureC and captureD a different meaning. A kind paired with captures of the wrong
 * types fails with a ClassCastException only when apply runs.
 */
package app.quavera.data

import android.net.Uri
import android.text.SpannableStringBuilder
import app.api.EventTrackingApi
import app.api.UserApi
import app.auth.cognito.CognitoApi
import app.auth.cognito.CognitoRestManager
import app.social.friends.FriendsViewModel
import app.social.notifications.NotificationsCallback
import app.social.notifications.NotificationsPresenter
import appconfig.AppConfig
import appconfig.AppFeatureConfig
import casinoconfig.CasinoConfig
import cognitoconfig.CognitoConfig
import com.launchdarkly.sdk.android.T_2
import com.ixvavan.MatchDetail
import com.ixvavan.TeamDetails
import com.ixvavan.TeamMatches
import com.ixvavan.TennisRankings
import com.norrivia.casino.data.model.freetoplay.ApiFreeToPlayGameRequest
import com.norrivia.notifications.rest.model.NotificationPostBody
import com.norrivia.offer.data.remote.model.ApiSpecialDetails
import com.norrivia.offer.data.remote.sse.OfferSseClient
import com.norrivia.offer.data.remote.sse.OfferSseFunction
import com.norrivia.offer.domain.model.OddStatus
import com.norrivia.social.data.CommentsCount
import com.norrivia.social.data.NotificationType
import com.norrivia.social.data.UserFollows
import com.norrivia.social.data.Users
import com.norrivia.social.data.rest.cognito.model.CognitoSignUpRequest
import com.norrivia.social.data.rest.cognito.model.CognitoValidationData
import com.norrivia.social.data.rest.social.model.SocialCommentType
import com.norrivia.social.feature.app.notifications.profile.data.SocialNotificationsInteractor.NotificationsSectionType
import com.norrivia.stats.config.StatsFeatureFlags.ZalsaZoFeatureFlagType
import com.norrivia.ticket.navigation.model.TicketDetailsPagerArgData
import com.norrivia.user.data.model.IncomeAccessEventType
import com.norrivia.user.data.model.WithdrawalRequestData
import com.norrivia.user.data.model.WithdrawalResponseData
import com.norrivia.user.data.model.WithdrawalType
import com.norrivia.user.data.promotions.domain.model.BetlerUpdatePlayerPromotionAction
import com.norrivia.user.data.rest.model.requests.UpdatePlayerPromotionBodyRequest
import com.peldeto.proto.soccer.DormeRo
import com.peldeto.proto.soccer.PlayerStatsFilters
import comments.CommentsFunction
import comments.CommentsInteractor
import commentscount.CommentsCountInteractor
import consumers.IndexedConsumer
import friends.SelectionsFriendsData
import friendsmodel.FriendsMarket
import friendsmodel.FriendsOdd
import friendsui.FriendsHighlightUiState
import friendsui.MarketFriendsHighlight
import headtohead.HeadToHeadRepositoryImpl
import http.HttpClient
import http.HttpRequestSpec
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach
import io.reactivex.rxjava3.internal.operators.observable.V_2
import io.reactivex.rxjava3.internal.operators.observable.ObservableIgnoreElementsCompletable
import kotlin.jvm.internal.Ref
import lambdas.CapturingFunction
import logging.Logs
import mappers.IndexedFunction
import matchdetails.MatchSelectionsInteractor
import matchdetails.MatchStatsInteractor
import network.HttpCallFactory
import notificationsconfig.NotificationsConfig
import notificationsrest.NotificationsApi
import notificationsrest.NotificationsRestManager
import notificationsui.NotificationsSectionsData
import offersettings.OfferSettings
import offerui.OddsMarket
import offerui.TextSpans
import phone.PhoneNumberFormatter
import playerstats.PlayerStatsHolder
import playerstats.StatsResultMapper
import profile.UserProfile
import reload.DataReloader
import rest.social.SocialApi
import rest.social.SocialApiCall
import result.OptionalValue
import result.ResultFailure
import result.ResultLike
import seon.SeonData
import specials.DailySpecialsData
import sse.RxSse
import sse.SseConnectionEvent
import app.soccer.ParamsApiRequest
import statsstate.SelectionsState
import teamconfig.TeamDetailsConfig
import teamdata.TeamDetailsData
import teamdetails.TeamDetailsInteractor
import tennis.TennisPlayerStats
import text.spans.SpannablePart
import ticketdetails.TicketDetailsInteractor
import ticketdetails.TicketDetailsState
import userdata.LoginRequestData
import userdata.UserSessionState
import userinteractor.UserInteractor
import userrest.BankTransferWithdrawalCall
import userrest.BetShopWithdrawalCall
import userrest.IncomeAccessTracker
import userrest.PaysafeWithdrawalCall
import userrest.PixWithdrawalCall
import usersse.UserSseEventPredicate
import usersse.UserSseService
import utils.Conditionals

/**
 * Rx function whose behaviour is picked by [kind]; [captureB], [captureC] and [captureD]
 * hold the values captured for that behaviour.
 */
class SwitchingFunction : Function<Any?, Any?> {
    /**
     * Selects the branch in apply and in handlePair. It is fixed at construction, so one instance
     * always does the same work for every upstream item.
     */
    @JvmField
    val kind: Int

    /**
     * First captured value. Its meaning depends on kind: for example the game id for kind 1, the
     * request path for kind 2, the user interactor for kind 18, and the tracker for kind 20.
     */
    @JvmField
    val captureB: Any?

    @JvmField
    val captureC: Any?

    @JvmField
    val captureD: Any?

    constructor(kind: Int, b: Any?, c: Any?, d: Any?) {
        // Every constructor assigns all four fields. The second and third constructors differ only
        // in parameter order and in requiring captureB to be a String?.
        this.kind = kind
        this.captureB = b
        this.captureC = c
        this.captureD = d
    }

    /**
     * Same fields as the first constructor, in a different argument order. The parameter names,
     * not the positions, decide which field each value lands in.
     */
    constructor(c: Any?, d: Any?, b: String?, kind: Int) {
        this.kind = kind
        this.captureC = c
        this.captureD = d
        this.captureB = b
    }

    /**
     * A third argument order with captureB typed as String?, so callers with a String in the
     * middle position can build the same function.
     */
    constructor(c: Any?, b: String?, d: Any?, kind: Int) {
        this.kind = kind
        this.captureC = c
        this.captureB = b
        this.captureD = d
    }

    /**
     * Handles a Pair upstream value and returns a SingleSource. Only kind 15 takes the stats path,
     * and any other kind treats the pair as (SeonData, OptionalValue token) for a login.
     */
    fun handlePair(pair: Pair<*, *>): SingleSource<*> {
        return when (kind) {
            15 -> {
                // The holder is written to below, so it keeps the resolved IDs even if the later
                // stats request fails.
                val holder = captureC as PlayerStatsHolder
                // The requested competition and season are vars because an ID that the filters
                // reject is cleared to null, which starts the fallback chain.
                var competitionId = captureB as String?
                var seasonId = captureD as String?
                val overviewResult = pair.first as ResultLike<*>
                // A success that carries a null value is handled like a failure, because the stats
                // request needs the overview's player and next match.
                if (overviewResult.isSuccess() && overviewResult.valueOrNull() != null) {
                    val overview = overviewResult.value() as DormeRo
                    // The filters may be null when their result failed. The isValid checks and the
                    // safe calls in the fallback chains then receive null.
                    val filters = (pair.second as ResultLike<*>).valueOrNull() as PlayerStatsFilters?
                    if (!PlayerStatsHolder.isValidCompetition(filters, competitionId)) {
                        // Example: with competitionId "C9", isValidCompetition returning false
                        // clears it, so the chain below may pick competition "A" when A's seasons
                        // contain the requested seasonId.
                        competitionId = null
                    }
                    if (!PlayerStatsHolder.isValidSeason(filters, seasonId)) {
                        seasonId = null
                    }
                    // Falls back to the competition of the requested season, then the next match's
                    // competition, then the first competition that has seasons.
                    val resolvedCompetitionId = competitionId
                        ?: filters?.playerCompetitions
                            ?.firstOrNull { playerCompetition -> playerCompetition.seasons.map { it.id }.contains(seasonId) }
                            ?.competition?.id
                        ?: (overview.nextMatch?.match?.competition?.id)
                            .takeIf { PlayerStatsHolder.isValidCompetition(filters, it) }
                        ?: filters?.playerCompetitions?.firstOrNull { it.seasons.isNotEmpty() }?.competition?.id
                        ?: ""
                    // Same fallback order for the season, starting from the requested competition.
                    val resolvedSeasonId = seasonId
                        ?: filters?.playerCompetitions
                            ?.firstOrNull { it.competition?.id == competitionId }
                            ?.seasons?.firstOrNull()?.id
                        ?: (overview.nextMatch?.match?.season?.id)
                            .takeIf { PlayerStatsHolder.isValidSeason(filters, it) }
                        ?: filters?.playerCompetitions?.firstOrNull { it.seasons.isNotEmpty() }
                            ?.seasons?.firstOrNull()?.id
                        ?: ""
                    // The resolved IDs are stored on the holder before the request is built. Each
                    // one is an empty string when no fallback matched.
                    holder.competitionId = resolvedCompetitionId
                    holder.seasonId = resolvedSeasonId
                    // A missing player yields an empty id, and the request is still sent with it.
                    val playerId = overview.player?.id ?: ""
                    val repository = holder.repository
                    // The stats call starts from the repository's base and is flat-mapped into
                    // ParamsApiRequest with the player and resolved season.
                    val stats = repository.getBase()
                        .flatMap(ParamsApiRequest(repository, playerId, resolvedSeasonId, 3))
                    // The stats result is combined with a CoreFn that captures the resolved
                    // competition and season, then passed through StatsResultMapper on the next
                    // line.
                    val joined = io.reactivex.rxjava3.internal.operators.single.j_2(
                        stats,
                        CoreFn(resolvedCompetitionId, resolvedSeasonId, 5),
                        1,
                    )
                    // This Single is the branch value, so the caller subscribes to the full stats
                    // pipeline.
                    io.reactivex.rxjava3.internal.operators.single.j_2(joined, StatsResultMapper.INSTANCE, 2)
                } else {
                    // A failed or empty overview does not signal an Rx error. It emits a normal
                    // item that wraps a ResultFailure, so subscribers handle it as data.
                    val error = Throwable("Couldn't fetch stats for missing overview result.")
                    Single.just(ResultLike(ResultFailure(error)))
                }
            }
            else -> {
                // The pair is destructured as seon data first and an optional token second. The
                // token may be absent, in which case login receives null.
                val (seonData, token) = pair
                (captureB as UserInteractor).restManager.login(
                    captureC as LoginRequestData,
                    captureD as Boolean?,
                    seonData as SeonData,
                    (token as OptionalValue<*>).value() as String?,
                )
            }
        }
    }

    /**
     * Called by RxJava for each upstream item t. The return type depends on kind: a Single,
     * Observable, Completable, a plain model, or Unit.
     */
    override fun apply(t: Any?): Any? {
        return when (kind) {
            // Plays a free-to-play game. The platform from the repository's CasinoConfig is copied
            // into the captured request through withPlatform before the call.
            0 -> {
                val api = t as FreeToPlayApi
                val config = (captureD as FreeToPlayRepository).getConfig() as CasinoConfig
                api.playGame(
                    captureB as String,
                    ApiFreeToPlayGameRequest.withPlatform(captureC as ApiFreeToPlayGameRequest, config.platform),
                )
            }
            // Sends a notification for the game id, using the client name read from the rest
            // manager's config at the time of the call.
            1 -> {
                val api = t as NotificationsApi
                val gameId = captureB as String
                val config = (captureC as NotificationsRestManager).getConfig() as NotificationsConfig
                val body = captureD as NotificationPostBody
                api.sendNotification(gameId, config.clientName, body)
            }
            // Opens the offer SSE connection. Example: baseUrl "base/" with path "feed/{langCode}"
            // and langCode "de" gives "base/feed/de".
            2 -> {
                val (rxSse, baseUrl, langCode) = t as Triple<*, *, *>
                val urlRef = captureC as Ref.ObjectRef<String?>
                val sseClient = captureD as OfferSseClient
                val path = captureB as String
                val url = ((baseUrl as String) + path).replace("{langCode}", langCode as String)
                // The final URL is written into the shared ObjectRef before connecting, so whoever
                // captured the ref can read which URL was used.
                urlRef.element = url
                sseClient.connect(rxSse as RxSse, url, 5000L)
            }
            // Only bundles the values. The upstream list sits third, between the settings and the
            // captured list.
            3 -> {
                val ixtaVoList = t as List<*>
                DailySpecialsData(
                    captureB as ApiSpecialDetails,
                    captureC as OfferSettings,
                    ixtaVoList,
                    captureD as List<*>,
                )
            }
            // Builds the comments stream from the SSE source by chaining CommentsFunction(0), a
            // CapturingFunction that holds type, target id and rxSse, and CommentsFunction(2),
            // then applies k().
            4 -> {
                val rxSse = t as RxSse
                val interactor = captureC as CommentsInteractor
                val type = captureD as SocialCommentType
                val targetId = captureB as String
                val flowable = TQ.G_2(rxSse)
                    .i(CommentsFunction(interactor, 0))
                    .i(CapturingFunction(interactor, type, targetId, rxSse, 1))
                TQ.I_2(flowable, CommentsFunction(interactor, 2), 1).k()
            }
            // The upstream Boolean chooses whether to fetch at all. False emits a single empty
            // string instead of counts.
            5 -> {
                if (t as Boolean) {
                    val countInteractor = captureC as CommentsCountInteractor
                    val restManager = countInteractor.restManager
                    val type = captureD as SocialCommentType
                    val targetId = captureB as String
                    // Any error from the count request becomes an empty CommentsCount, so the
                    // stream continues. The result is then mapped with the interactor's mapper.
                    val counts = restManager.getBase()
                        .flatMap(SocialApiCall(type, targetId, 0))
                        .toObservable()
                        .onErrorReturnItem(CommentsCount())
                    V_2(counts, IndexedFunction(6, countInteractor.mapper), 1)
                } else {
                    Observable.just("")
                }
            }
            // Updates the follow state only for users whose userId appears in the captured id
            // list. The view model's full followStates is then pushed to its subject.
            6 -> {
                val follows = t as UserFollows
                val viewModel = captureB as FriendsViewModel
                val users = captureC as Users
                val userIds = captureD as List<*>
                val matchingUsers = users.users.filter { userIds.contains(it.userId) }
                // All updates finish before onNext, so subscribers get one emission that already
                // holds every change. With no matching users, the unchanged states are still
                // emitted.
                for (user in matchingUsers) {
                    viewModel.updateFollowState(user, follows)
                }
                val followStates = viewModel.followStates
                viewModel.followStatesSubject.onNext(followStates)
                Unit
            }
            // Signs up with the client id from the rest manager's config. The captured value is
            // sent as the only validation data entry.
            7 -> {
                val api = t as CognitoApi
                val config = (captureC as CognitoRestManager).getConfig() as CognitoConfig
                val username = captureB as String
                val validationValue = captureD as String
                val validationData = listOf(CognitoValidationData(value = validationValue))
                api.signUp(CognitoSignUpRequest(config.clientId, username, validationData))
            }
            // Passes the notification type's value, not the enum itself, between the two captured
            // strings.
            8 -> {
                val api = t as SocialApi
                api.updateNotification(captureB as String, (captureC as NotificationType).value, captureD as String)
            }
            // The upstream profile is only cast, and its contents are not read. The section type
            // picks which OfferSseFunction variant builds the request for the user id.
            9 -> {
                t as UserProfile
                val presenter = captureD as NotificationsPresenter
                val userId = captureB as String
                val request = when (captureC as NotificationsSectionType) {
                    NotificationsSectionType.PINNED ->
                        presenter.restManager.getBase().flatMap(OfferSseFunction(userId, 11))
                    NotificationsSectionType.NEW ->
                        presenter.restManager.getBase().flatMap(OfferSseFunction(userId, 10))
                    NotificationsSectionType.SEEN ->
                        presenter.restManager.getBase().flatMap(OfferSseFunction(userId, 12))
                }
                // Loading is set to true when apply runs, before anyone subscribes to the request
                // returned below.
                presenter.loadingSubject.onNext(true)
                // The two success callbacks run in order, variant 0 then variant 3, on the same
                // response.
                request
                    .doOnSuccess(NotificationsCallback(presenter, 0))
                    .doOnSuccess(NotificationsCallback(presenter, 3))
            }
            // Assembles the notifications screen data. The upstream sections list goes second,
            // between the two captured lists.
            10 -> {
                val sections = t as List<*>
                NotificationsSectionsData(
                    captureB as List<*>,
                    sections,
                    captureC as List<*>,
                    captureD as UserProfile,
                )
            }
            // Turns the captured OddsMarket list into FriendsMarket models and builds one friends
            // highlight per market that has a friend's selection. The result is a list of
            // (marketId, highlight) pairs in market order.
            11 -> {
                val data = t as SelectionsFriendsData
                val mapper = (captureB as MatchSelectionsInteractor).friendsMapper
                val eventId = captureC as Long
                // Each odd keeps a win flag (status == WIN), its id and special value as strings
                // or null, its name and its details code.
                val markets = (captureD as List<*>).map { item ->
                    val market = item as OddsMarket
                    FriendsMarket(
                        market.id,
                        market.typeId,
                        market.name,
                        market.odds.map { odd ->
                            FriendsOdd(
                                odd.status == OddStatus.WIN,
                                odd.id?.toString(),
                                odd.name,
                                odd.special?.value?.toString(),
                                odd.details.code,
                            )
                        },
                    )
                }
                // A market yields no highlight when there is no friends data, no typeId, no
                // matching friend, or no odd name for the friend's selection.
                val highlights = markets.mapNotNull { market ->
                    val selectionsFriends = data.selectionsFriends ?: return@mapNotNull null
                    val typeId = market.typeId ?: return@mapNotNull null
                    // Friends' selections placed on one of this market's odds.
                    val marketSelections = selectionsFriends.selections.filter { selection ->
                        val identifier = selection.selectionIdentifier
                        // A selection matches an odd when market and odd ids are equal and the
                        // special values are equal or both blank. For example, an odd special ""
                        // matches an identifier special null, and "1.5" matches "1.5".
                        market.odds.any { odd ->
                            odd.marketId == identifier?.marketId &&
                                odd.oddId == identifier?.oddId &&
                                (
                                    odd.specialValue.isNullOrBlank() &&
                                        (identifier?.oddSpecialValue).isNullOrBlank() ||
                                        odd.specialValue == identifier?.oddSpecialValue
                                    )
                        }
                    }
                    // Friends are kept in the order of selectionsFriends.users, so the first
                    // listed user with a match is the one named in the label.
                    val friendIds = marketSelections.map { it.userId }
                    val friends = selectionsFriends.users.filter { friendIds.contains(it.userId) }
                    val firstFriend = friends.firstOrNull() ?: return@mapNotNull null
                    val username = firstFriend.username
                    // The named friend's own selection supplies the odd name, found by T_2.M1
                    // among the market's odds.
                    val friendSelection = marketSelections.firstOrNull { it.userId == firstFriend.userId }
                        ?: return@mapNotNull null
                    val oddName = T_2.M1(market.odds, friendSelection.selectionIdentifier)?.oddName
                        ?: return@mapNotNull null
                    // Example: three matching friends give othersCount 2. Avatars are built for
                    // all three, including the named friend.
                    val othersCount = friends.size - 1
                    val avatars = friends.map { mapper.userMapper.mapUser(it, null) }
                    // The localized label takes the username and odd name as arguments. Both parts
                    // then get the same font resource through TextSpans.
                    val label = SpannableStringBuilder(
                        mapper.localizationManager.getSpannable(
                            "social_selections_label_friends_highlighted",
                            arrayOf(username, oddName),
                        ),
                    )
                    val resourceProvider = mapper.resourceProvider
                    TextSpans.applySpans(
                        label,
                        arrayOf(
                            SpannablePart(username, resourceProvider.getFont(2130970418)),
                            SpannablePart(oddName, resourceProvider.getFont(2130970418)),
                        ),
                    )
                    // The others label is built with othersCount, and Conditionals.valueIf
                    // receives othersCount > 0 as its condition. With a single friend the
                    // condition is false.
                    val othersLabel = Conditionals.valueIf(
                        androidx.compose.foundation.text.selection.t_2(othersCount, 1, mapper),
                        othersCount > 0,
                    ) as CharSequence?
                    MarketFriendsHighlight(
                        market.id,
                        FriendsHighlightUiState(eventId, typeId, label, othersLabel, avatars),
                    )
                }
                // Unwraps each MarketFriendsHighlight into a plain pair keyed by market id.
                highlights.map { Pair(it.marketId, it.highlight) }
            }
            // Loads head-to-head data for the match's two teams. A missing team or id is sent as
            // 0.
            12 -> {
                val matchDetails = t as MatchDetail
                val interactor = captureC as MatchStatsInteractor
                val team1Id = matchDetails.team1?.id ?: 0
                val team2Id = matchDetails.team2?.id ?: 0
                val headToHead = (interactor.headToHeadRepository as HeadToHeadRepositoryImpl)
                    .getHeadToHead(team1Id, team2Id)
                val flagType = captureD as ZalsaZoFeatureFlagType
                // The head-to-head stream is wrapped with a CapturingFunction that holds the
                // interactor, match details, feature flag type and captured string.
                V_2(headToHead, CapturingFunction(5, interactor, matchDetails, flagType, captureB as String), 1)
            }
            // The SSE event's content is ignored. Any connection event triggers a reload of the
            // captured data with false as the last argument.
            13 -> {
                t as SseConnectionEvent
                DataReloader.reload(captureC as DataReloader, captureB as String, captureD as String, false)
            }
            // When the captured ticket id is not in the upstream list, the function emits a state
            // with only the profile and skips loading.
            14 -> {
                val ticketIds = t as List<*>
                val args = captureB as TicketDetailsPagerArgData
                if (!ticketIds.contains(args.ticketId)) {
                    Single.just(TicketDetailsState(captureC as UserProfile, null, null))
                } else {
                    TicketDetailsInteractor.loadTicket(captureD as TicketDetailsInteractor, args, captureC as UserProfile)
                }
            }
            15 -> handlePair(t as Pair<*, *>)
            16 -> {
                // Expects a Triple of a Kotlin Result with tennis stats, the rankings and the
                // config. A failed Result gives null player stats, and the mapping goes on without
                // them.
                val (statsResult, rankings, config) = t as Triple<*, *, *>
                val mapper = (captureB as TeamDetailsInteractor).mapper
                val details = captureC as TeamDetails
                val teamMatches = captureD as TeamMatches
                val playerStats = (statsResult as Result<*>).getOrNull() as TennisPlayerStats?
                mapper.mapToUi(
                    TeamDetailsData(details, teamMatches, rankings as TennisRankings, playerStats, (config as TeamDetailsConfig).label),
                )
            }
            // Only packs the two results, the set and the upstream items into a SelectionsState.
            17 -> {
                val items = t as List<*>
                SelectionsState(captureB as ResultLike<*>, captureC as ResultLike<*>, captureD as Set<*>, items)
            }
            18 -> handlePair(t as Pair<*, *>)
            // Routes a withdrawal by type. The type is read from captureB while amounts and
            // account fields are read from captureD, and the upstream SeonData goes to every route
            // except bet shop and instant.
            19 -> {
                val seonData = t as SeonData
                when ((captureB as WithdrawalRequestData).type) {
                    // Bet shop and instant share one call that sends amount, bet shop id and type,
                    // with no seon data.
                    WithdrawalType.BET_SHOP, WithdrawalType.INSTANT -> {
                        val restManager = (captureC as UserInteractor).restManager
                        val data = captureD as WithdrawalRequestData
                        val request = restManager.getBase()
                            .flatMap(BetShopWithdrawalCall(restManager, data.amount, data.betShopId, data.type))
                        restManager.mapResponse(request, WithdrawalResponseData::class)
                    }
                    WithdrawalType.PAYSAFE -> {
                        val restManager = (captureC as UserInteractor).restManager
                        val data = captureD as WithdrawalRequestData
                        val request = restManager.getBase().flatMap(
                            PaysafeWithdrawalCall(
                                restManager,
                                data.amount,
                                data.holderName,
                                data.email,
                                data.documentNumber,
                                data.birthDate,
                                seonData,
                            ),
                        )
                        restManager.mapResponse(request, WithdrawalResponseData::class)
                    }
                    // Online withdrawals go through requestWithdrawal with no account number or
                    // name.
                    WithdrawalType.ONLINE -> {
                        val restManager = (captureC as UserInteractor).restManager
                        val data = captureD as WithdrawalRequestData
                        restManager.requestWithdrawal(data.amount, data.type, null, null, seonData)
                    }
                    WithdrawalType.BANK_TRANSFER -> {
                        val data = captureD as WithdrawalRequestData
                        val restManager = (captureC as UserInteractor).restManager
                        // Direct bank transfers use a dedicated call. Other bank transfers use the
                        // generic requestWithdrawal with the account fields.
                        if (data.isDirectBankTransfer) {
                            val request = restManager.getBase().flatMap(
                                BankTransferWithdrawalCall(restManager, data.amount, data.accountNumber, data.accountName, seonData),
                            )
                            restManager.mapResponse(request, WithdrawalResponseData::class)
                        } else {
                            restManager.requestWithdrawal(data.amount, data.type, data.accountNumber, data.accountName, seonData)
                        }
                    }
                    // PIX sends only the amount and seon data. The trailing 1 is passed to
                    // PixWithdrawalCall unchanged.
                    WithdrawalType.PIX -> {
                        val restManager = (captureC as UserInteractor).restManager
                        val amount = (captureD as WithdrawalRequestData).amount
                        val request = restManager.getBase().flatMap(PixWithdrawalCall(restManager, amount, seonData, 1))
                        restManager.mapResponse(request, WithdrawalResponseData::class)
                    }
                }
            }
            // Builds the tracking parameter map. Without a config the map holds only EventID, plus
            // Playerid when a player id is captured.
            20 -> {
                val api = t as EventTrackingApi
                val tracker = captureB as IncomeAccessTracker
                val config = tracker.config as AppConfig?
                val params: MutableMap<String, String?> = if (config != null) {
                    mutableMapOf(
                        "UserAgent" to tracker.userAgent,
                        "DeviceID" to tracker.deviceId.value,
                        "EndUserKey" to config.endUserKey,
                        "MerchantID" to config.merchantId,
                        "ApplicationName" to "com.example.sport",
                        "AppID" to config.appId,
                    )
                } else {
                    HashMap()
                }
                // EventID is set after the map is built, so it is present whether or not config
                // exists.
                params["EventID"] = (captureC as IncomeAccessEventType).id
                // Example: a player id of 42 adds "Playerid" = "42". A null id leaves the key out.
                val playerId = captureD as Long?
                if (playerId != null) {
                    params["Playerid"] = playerId.toString()
                }
                api.trackEvent(params)
            }
            21 -> {
                val api = t as UserApi
                val action = (captureC as BetlerUpdatePlayerPromotionAction).value
                api.updatePlayerPromotion(UpdatePlayerPromotionBodyRequest(captureB as String, action, captureD as String))
            }
            // Connects to the user SSE stream only while the session is not logged out. Otherwise
            // it logs and returns an empty Completable that completes at once.
            22 -> {
                val rxSse = t as RxSse
                val sseService = captureB as UserSseService
                val sessionState = captureC as UserSessionState
                val config = captureD as AppConfig
                val logger = Logs.logger
                logger.debug("start connect")
                if (!sessionState.isLoggedOut()) {
                    // The URL gets a lang query parameter from the config. Any exception while
                    // building it yields an empty string, and the connect call still runs with
                    // that string.
                    val url = runCatching {
                        Uri.parse(config.sseUrl).buildUpon().appendQueryParameter("lang", config.languageCode).toString()
                    }.getOrDefault("")
                    // Connect events are combined with UserSseEventPredicate before handling.
                    val events = io.reactivex.rxjava3.internal.operators.observable.A_2(
                        sseService.connect(rxSse, url, 1L),
                        UserSseEventPredicate.INSTANCE,
                        2,
                    )
                    // Only onNext does work: each event goes to IndexedConsumer(23) with the
                    // service. The error, complete and after-terminate slots are no-ops.
                    val handledEvents = ObservableDoOnEach(
                        events,
                        IndexedConsumer(23, sseService),
                        io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(),
                        io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION,
                        io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION,
                    )
                    // Event values are dropped, so the caller gets a Completable that ends when
                    // the event stream ends or fails.
                    ObservableIgnoreElementsCompletable(handledEvents)
                } else {
                    logger.debug("user is not logged in, end connection")
                    io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE
                }
            }
            // Normalises a phone number by removing spaces and trimming. The formatter capture is
            // only type-checked.
            23 -> {
                val featureConfig = t as AppFeatureConfig
                captureB as PhoneNumberFormatter
                val prefix = captureC as CharSequence
                val phoneNumber = captureD as CharSequence?
                val normalized = phoneNumber?.toString()?.replace(" ", "")?.trim()
                // The prefix is only prepended when the feature is enabled.
                val formatted = if (featureConfig.isPhonePrefixEnabled) prefix.toString() + normalized else normalized
                // With the feature off and a null phone number, this non-null assertion throws.
                formatted!!
            }
            else -> {
                // Used for any kind not listed above. It builds a call from the factory, default
                // client, client ref and request spec, then wraps that call as the subscribe logic
                // of a created Observable.
                val defaultClient = t as HttpClient
                val callFactory = captureB as HttpCallFactory
                val clientRef = captureC as Ref.ObjectRef<*>
                val request = captureD as HttpRequestSpec
                val call = androidx.camera.camera2.internal.J0_2(callFactory, defaultClient, clientRef, request)
                io.reactivex.rxjava3.internal.operators.observable.ObservableCreate(call)
            }
        }
    }
}
