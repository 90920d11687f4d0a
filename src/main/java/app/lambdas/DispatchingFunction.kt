/*
 * Serves as both a window-insets listener and an RxJava `Function`, and the integer `mode` fixed
 * at construction decides which body runs, while `operand` and `context` carry the collaborators
 * that body casts to. For insets, mode 0 spreads the insets over a ViewPager's children and
 * reports the smallest inset left on each side; any other mode pads and margins a bottom-sheet
 * view. In `apply`, modes 0 to 28 cover casino category saving and game launch, share items and
 * links, socket subscriptions, chat and ticket merging, Cognito challenge results, live odds
 * streams and event headers, and any other mode builds a `TicketWithMetrics`. Several modes hand
 * off to helper methods that switch on the same `mode` again, and mode 1 builds a mode 4 instance
 * so that a launch request reaches `callGamesApi`. Every input, operand and context is cast
 * without a check, so giving a mode the wrong types fails with `ClassCastException` only when the
 * body runs.
 */
package app.lambdas

import account.AccountRepository
import account.AccountRequestBlock
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.s0_2
import androidx.viewpager.widget.ViewPager
import jalvedor.JalvedorOdd
import jalvedor.JalvedorSelection
import jalvedor.SelectionLambda
import inappbrowser.launchgame.LaunchGameViewModel
import browser.UrlChange
import casinoconfig.CasinoConfig
import casinoenv.CasinoEnvironment
import casinofeatures.CasinoGameInteractor
import casinogames.LaunchGameInteractor
import casinoremote.ApiCallFunction
import casinoremote.CasinoGamesApi
import casinoremote.CasinoRemoteSource
import casinosync.CasinoCategoriesSync
import app.auth.cognito.CognitoAuthManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.launchdarkly.sdk.android.T_2
import com.norrivia.casino.data.model.games.ApiCasinoCategory
import com.norrivia.casino.data.model.games.ApiCasinoGame
import com.norrivia.casino.data.model.games.ApiCasinoGameType
import com.norrivia.casino.data.model.launchgame.ApiLaunchGameRequest
import com.norrivia.casino.feature.inappbrowser.launchgame.model.BrowserRedirectType
import com.norrivia.casino.feature.search.model.GameProductType
import com.norrivia.event.mapper.common.EventStatus
import com.norrivia.link.appsflyer.AppsFlyerLinkBuilder
import com.norrivia.link.share.GameShareItem
import com.norrivia.link.share.ShareItemData
import com.norrivia.offer.data.remote.model.ApiDailySpecial
import com.norrivia.offer.data.remote.sse.SseTopicFunction
import com.norrivia.social.data.ChatMessages
import com.norrivia.social.data.TicketMetrics
import com.norrivia.social.data.Tickets
import com.norrivia.social.data.TicketsCounters
import com.norrivia.social.data.UserTicketsReactions
import com.norrivia.social.data.Users
import com.norrivia.social.data.data.inbox.InboxItem
import com.norrivia.social.data.data.ticket.domain.model.SocialSelection
import com.norrivia.social.data.data.ticket.domain.model.SocialTicket
import com.norrivia.social.data.rest.cognito.model.CognitoAuthChallengeResponse
import com.norrivia.social.data.rest.social.model.SocialTicketRequestBody
import com.norrivia.sport.model.Sport
import com.norrivia.stats.feature.competition.model.StatsCompetitionInfo
import com.peldeto.proto.common.MatchState
import com.peldeto.proto.soccer.ScoreType
import com.peldeto.proto.soccer.TopPlayerOdd
import combiners.CombineLambda
import credentials.CognitoCredentials
import offer.api.IxtaVoApi
import dailyspecialsconfig.IxtaVoConfig
import dailyspecialsremote.IxtaVoRemoteSource
import eventdetails.EventDetailsInteractor
import eventinfo.EventHeaderState
import eventinfo.MatchEvent
import eventinfo.ScoreAlarmEvent
import eventinfo.SoccerEvent
import eventlist.EventListInteractor
import eventsummary.EventSummary
import inboxlambdas.InboxLambda
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.O_2
import io.reactivex.rxjava3.internal.operators.observable.V_2
import io.reactivex.rxjava3.internal.operators.single.j_2
import kotlin.coroutines.EmptyCoroutineContext
import linkconfig.LinkConfig
import linkconfig.LinkSettings
import linkpreview.LinkPreview
import linkremote.ShortLinkApi
import linkremote.ShortLinkRemoteSource
import mappers.Mappers
import matchtickets.MatchTicketsInteractor
import matchtickets.MatchTicketsMapper
import matchtickets.MatchTicketsState
import network.ApiResponse
import notifications.NotificationLambda
import notifications.NotificationListViewModel
import numbers.NumberLists
import optional.OptionalValue
import org.joda.time.DateTime
import org.jsoup.nodes.Document
import padding.RelativePadding
import playerodds.TopPlayersArgs
import profile.ProfileRepository
import profile.ProfileRequestBlock
import rxfunctions.IndexedFunction
import rxops.SingleOperator
import scores.MatchScores
import scoreutils.ScoreUtils
import screenargs.EventDetailsArgs
import screenargs.EventListArgs
import shared.BetslipInteractor
import shared.InboxInteractor
import shared.InboxMappers
import shared.LiveOddsInteractor
import shared.ResponseHandlerImpl
import shared.TopPlayerOddMapper
import sheet.BottomSheetInsetsCallback
import belritor.BelriTorInteractor
import socialuser.UserWrapper
import socialusers.UsersLambda
import socialusers.UsersStore
import socket.SocketListener
import socket.SocketManager
import socket.SocketSubscription
import subjects.EventSubject
import support.CapturingLambda
import ticketmapping.TicketMapperDefaults
import ticketmetrics.TicketWithMetrics
import ticketmodel.SelectionMarket
import ticketmodel.SocialTicketData
import ticketmodel.SystemInfo
import ticketmodel.TicketCommission
import ticketmodel.TicketSelection
import ticketmodel.TicketStatus
import tickets.TicketsCombiner
import time.Timestamp
import topplayers.TopPlayerOdds
import util.Extensions

/**
 * Shared listener and mapping function; [mode] selects which body runs.
 */
class DispatchingFunction : OnApplyWindowInsetsListener, Function<Any, Any> {

    /**
     * Selects the branch in every method of this class. The same number means different things in
     * `onApplyWindowInsets` and in `apply`: mode 0 is ViewPager inset handling in the first but
     * category saving in the second.
     */
    @JvmField
    val mode: Int
    /**
     * `context` and `operand` are untyped slots whose meaning depends on `mode`; each branch casts
     * them to what it needs, and both may be null where the branch accepts a nullable cast.
     */
    @JvmField
    val context: Any?
    @JvmField
    val operand: Any?

    constructor(operand: Any?, mode: Int, context: Any?) {
        // General constructor used for the `apply` modes; it checks nothing, so the caller must
        // pair each mode with the types that branch expects.
        this.mode = mode
        this.operand = operand
        this.context = context
    }

    /**
     * Fixes mode 1, which in `onApplyWindowInsets` falls into the bottom-sheet branch; the
     * callback supplies the behavior and the gesture flag, and the padding holds the base values
     * that insets are added to.
     */
    constructor(operand: BottomSheetInsetsCallback, context: RelativePadding) {
        this.mode = 1
        this.operand = operand
        this.context = context
    }

    /**
     * Fixes mode 0 with a fresh `Rect` as `operand`; the ViewPager branch overwrites that rect on
     * each call, so one instance must not serve two pagers.
     */
    constructor(context: ViewPager) {
        this.mode = 0
        this.context = context
        this.operand = Rect()
    }

    /**
     * Returns insets for the view. Mode 0 may return reduced insets after dispatching to children;
     * every other mode changes padding and margins and returns the insets it received unchanged.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val ctx = context
        val op = operand
        return when (mode) {
            0 -> {
                // ViewPager inset dispatch
                val onApplied = ViewCompat.onApplyWindowInsets(view, insets)
                // Consumed insets are returned as they are, and the children get no dispatch.
                if (!onApplied.isConsumed) {
                    val rect = op as Rect
                    rect.left = onApplied.systemWindowInsetLeft
                    rect.top = onApplied.systemWindowInsetTop
                    rect.right = onApplied.systemWindowInsetRight
                    rect.bottom = onApplied.systemWindowInsetBottom
                    (ctx as ViewPager).let { pager ->
                        val count = pager.childCount
                        // Each child is sent the same insets, because `result` is reassigned only
                        // after the loop; one child consuming insets does not reduce what its
                        // siblings receive.
                        var result = onApplied
                        for (i in 0 until count) {
                            val child = pager.getChildAt(i)
                            val childResult = ViewCompat.dispatchApplyWindowInsets(child, result)
                            // The rect keeps the smallest inset per side across the starting
                            // values and all children. For example, a bottom of 48 with one child
                            // returning 0 and another returning 48 leaves a bottom of 0.
                            rect.left = minOf(childResult.systemWindowInsetLeft, rect.left)
                            rect.top = minOf(childResult.systemWindowInsetTop, rect.top)
                            rect.right = minOf(childResult.systemWindowInsetRight, rect.right)
                            rect.bottom = minOf(childResult.systemWindowInsetBottom, rect.bottom)
                        }
                        // This `return` leaves `onApplyWindowInsets` directly with the per-side
                        // minimums, so the `onApplied` line below runs only in the consumed case.
                        result = result.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom)
                        return result
                    }
                }
                onApplied
            }
            else -> {
                // BottomSheetBehavior inset listener
                val callback = op as BottomSheetInsetsCallback
                val padding = ctx as RelativePadding
                // Base paddings are read from the `RelativePadding` rather than from the view, so
                // repeated inset passes add insets to the same base instead of piling them onto
                // padding set by an earlier pass.
                val startPaddingBase = padding.start
                val endPaddingBase = padding.end
                val bottomPaddingBase = padding.bottom
                // System-bar insets feed padding and margins, and the mandatory gesture insets are
                // used only when `handleGestureInsets` is set.
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val gestureInsets = insets.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures())
                val behavior = callback.behavior as BottomSheetBehavior<*>

                // store top system bar inset
                behavior.w = systemBars.top

                // When `isRtl` is true, the start and end bases swap below, so the left padding
                // takes the end base. For example, RTL with start 8, end 16 and a system-bar left
                // of 24 gives a left padding of 16 + 24 = 40.
                val isRtl = s0_2.L0(view)
                // These start as the view's current padding, so any side whose behavior flag is
                // off keeps its existing value.
                var newBottomPadding = view.paddingBottom
                var newStartPadding = view.paddingLeft
                var newEndPadding = view.paddingRight

                // The flag is kept in a local because the final `behavior.A(false)` call checks it
                // again after the padding is applied.
                val applyBottomInsets = behavior.o
                if (applyBottomInsets) {
                    // apply bottom insets
                    val insetBottom = insets.systemWindowInsetBottom
                    behavior.v = insetBottom
                    newBottomPadding = insetBottom + bottomPaddingBase
                }
                if (behavior.p) {
                    // apply start insets
                    newStartPadding = (if (isRtl) endPaddingBase else startPaddingBase) + systemBars.left
                }
                if (behavior.q) {
                    // apply end insets
                    newEndPadding = (if (isRtl) startPaddingBase else endPaddingBase) + systemBars.right
                }

                // The cast assumes the view's layout params are margin params; any other kind
                // throws here.
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                var needsLayout = false
                // A margin is written only when it differs from the system-bar inset, so unchanged
                // insets do not set the layout params again.
                if (behavior.s && layoutParams.leftMargin != systemBars.left) {
                    layoutParams.leftMargin = systemBars.left
                    needsLayout = true
                }
                if (behavior.t && layoutParams.rightMargin != systemBars.right) {
                    layoutParams.rightMargin = systemBars.right
                    needsLayout = true
                }
                // Setting the layout params once in this branch also carries any left or right
                // margin written above, since both paths change the same `layoutParams` object.
                if (behavior.u && layoutParams.topMargin != systemBars.top) {
                    layoutParams.topMargin = systemBars.top
                    view.layoutParams = layoutParams
                } else if (needsLayout) {
                    view.layoutParams = layoutParams
                }

                // `setPadding` takes left, top, right and bottom, and the top padding is kept as
                // it is.
                view.setPadding(newStartPadding, view.paddingTop, newEndPadding, newBottomPadding)

                // `behavior.m` takes the bottom gesture inset only when the callback asks for
                // gesture handling, and otherwise keeps its earlier value.
                val handleGestureInsets = callback.handleGestureInsets
                if (handleGestureInsets) {
                    behavior.m = gestureInsets.bottom
                }
                // `behavior.A(false)` runs when either bottom insets or gesture insets were
                // applied, and is skipped when neither flag is set.
                if (applyBottomInsets || handleGestureInsets) {
                    behavior.A(false)
                }
                // The original insets go back unconsumed, so views further down the hierarchy
                // still receive them.
                insets
            }
        }
    }

    /**
     * RxJava entry point. Modes that share a shape (pair to completable, unit to observable, API
     * to single, user to single, suspend block) go to helper methods that switch on `mode` again,
     * and the remaining modes are handled inline.
     */
    override fun apply(input: Any): Any {
        val op = operand
        val ctx = context
        return when (mode) {
            0 -> mapPair(input as Pair<*, *>)
            1 -> {
                val interactor = op as LaunchGameInteractor
                val remoteSource = interactor.remoteSource
                val request = ctx as ApiLaunchGameRequest
                // Builds a mode 4 instance over the same remote source and launch request, so the
                // launch call itself runs in `callGamesApi`. This chains two instances of the
                // class, and the result is converted to an Observable.
                val launch = j_2(remoteSource.api(), DispatchingFunction(remoteSource, 4, request), 0)
                launch.toObservable()
            }
            // Modes 2, 3 and 4 all reach `callGamesApi`, which tells them apart by `mode`.
            2 -> callGamesApi(input as CasinoGamesApi)
            3 -> callGamesApi(input as CasinoGamesApi)
            4 -> callGamesApi(input as CasinoGamesApi)
            5 -> {
                val environment = input as CasinoEnvironment
                val screen = op as LaunchGameViewModel
                val url = (ctx as UrlChange).url
                val gameId = environment.egtDemoUrl
                val isDemo = screen.isDemo
                val gameType = screen.args.productType
                val demoId = environment.gameCloseUrl
                // The checks run in order and `endsWith` here is case-sensitive. A URL ending in
                // `egtDemoUrl` reloads only in demo mode, and a URL ending in `gameCloseUrl`
                // closes the game unless the product is bingo.
                if (url != null && url.endsWith(gameId, false) && isDemo) {
                    BrowserRedirectType.EGT_DEMO_RELOAD
                } else if (demoId != null && url != null && url.endsWith(demoId, false) && gameType != GameProductType.BINGO) {
                    BrowserRedirectType.CLOSE_GAME
                } else if (demoId != null && url != null && url.endsWith(demoId + "/deposit", false)) {
                    BrowserRedirectType.DEPOSIT
                } else {
                    BrowserRedirectType.UNKNOWN
                }
            }
            6 -> {
                val pair = input as Pair<*, *>
                // `first` must be non-null or `!!` throws, while the optional in `second` may be
                // empty, which leaves the name, image and URL null.
                val launchData = pair.first!! as CasinoEnvironment
                val data = pair.second as OptionalValue<*>
                val screenId = ctx as String
                val gameResult = data.valueOrNull() as ApiCasinoGame?
                val gameName = gameResult?.name
                val imageUrl = gameResult?.imageUrl
                // One leading slash is removed from the game path before it is joined to the share
                // base URL, so "/slots/x" becomes "slots/x", followed by "?format=" and the
                // configured share format.
                val gameUrl = if (gameResult != null) {
                    val path = gameResult.path
                    val trimmedPath = if (path != null) path.removePrefix("/") else null
                    launchData.shareBaseUrl + trimmedPath + "?format=" + launchData.shareFormat
                } else {
                    null
                }
                GameShareItem(screenId, gameName, imageUrl, gameUrl)
            }
            7 -> {
                val manager = op as SocketManager
                val screenId = ctx as String
                // Subscriptions are kept per screen id in the manager's map, so only the first
                // request for an id creates a subject and listener; later requests return the same
                // subject.
                val containsKey = manager.subscriptions.containsKey(screenId)
                val screensMap = manager.subscriptions
                if (!containsKey) {
                    val stClient = manager.socket
                    println("Socket:  " + stClient?.c + " - subscribe to: " + screenId)
                    val event = EventSubject()
                    val annotatedEvent = SocketListener(3, event)
                    screensMap[screenId] = SocketSubscription(annotatedEvent, event)
                    val socket = manager.socket
                    // With no socket, the new subscription is still stored in the map but is not
                    // passed to the socket, and a later call for the same id will not pass it
                    // either, because the key already exists.
                    if (socket != null) {
                        socket.B(screenId, screensMap[screenId]!!.listener)
                    }
                }
                // The `!!` holds because the entry was either present already or added above.
                screensMap[screenId]!!.subject
            }
            8 -> {
                val item = input as LinkSettings
                val linker = op as AppsFlyerLinkBuilder
                val shareData = ctx as ShareItemData
                // The link builder, share data and link settings are captured together in a
                // `CapturingLambda` with mode 9 and handed to `a_2`.
                io.reactivex.rxjava3.internal.operators.single.a_2(0, CapturingLambda(9, linker, shareData, item))
            }
            9 -> {
                val content = input as ShortLinkApi
                val screenInfo = op as ShortLinkRemoteSource
                val repository = screenInfo.config() as LinkConfig
                val screenName = ctx as String
                // Sends the key from the link config together with the screen name to the
                // short-link API.
                content.request(repository.key, screenName)
            }
            10 -> runSuspendBlock()
            11 -> runSuspendBlock()
            12 -> {
                val caseRepo = op as CasinoGameInteractor
                // Loads from the game interactor's repository using the string id held in
                // `context`.
                caseRepo.repository.load(ctx as String)
            }
            13 -> mapPair(input as Pair<*, *>)
            14 -> {
                val matchData = input as IxtaVoApi
                val requestData = op as DateTime
                val pageConfig = ctx as IxtaVoRemoteSource
                // Joda formats the date as year, month and day, for example "2024-03-07", and this
                // string goes to the request together with the channel from the config.
                val date = requestData.toString("yyyy-MM-dd")
                val specials: Single<List<ApiDailySpecial>> =
                    matchData.fetchIxtaVo(date, (pageConfig.config() as IxtaVoConfig).channel)
                // The fetched specials are wrapped in a `SingleOperator` with mode 1 and an
                // `IndexedFunction` with mode 1.
                SingleOperator(1, specials, IndexedFunction(1), null)
            }
            15 -> mapPair(input as Pair<*, *>)
            16 -> mapPair(input as Pair<*, *>)
            17 -> {
                val pair = input as Pair<*, *>
                val initialMessages = pair.first as ChatMessages
                val userData = pair.second as ChatMessages
                val pagingData = ctx as ChatMessages
                // Messages are concatenated with the second pair item first, then the paging
                // context, then the first pair item; user lists follow the same order.
                val chat = pagingData.chatMessages + initialMessages.chatMessages
                val mergedChat = userData.chatMessages + chat
                val users = pagingData.users + initialMessages.users
                val mergedUsers = userData.users + users
                // Each page pointer comes from a different source: current from the context,
                // previous from the first pair item and next from the second.
                val currentPage = pagingData.currentPage
                val previousPage = initialMessages.previousPage
                val nextPage = userData.nextPage
                ChatMessages(mergedChat, mergedUsers, previousPage, currentPage, nextPage)
            }
            18 -> {
                val pair = input as Pair<*, *>
                val ticketCounters = pair.first as TicketsCounters
                val reactions = pair.second as UserTicketsReactions
                val tickets = ctx as Tickets
                val converter = op as TicketsCombiner
                // The combiner receives the tickets from the context together with the counters
                // and reactions from the pair.
                converter.combine(tickets, ticketCounters, reactions)
            }
            19 -> mapUnit(input as Unit)
            20 -> mapUserWrapper(input as UserWrapper)
            21 -> {
                val ticketsData = input as UserWrapper
                // A wrapper without a user, or with a null user id, throws
                // `IllegalArgumentException` and the ticket is not mapped.
                val userId = ticketsData.user?.userId
                    ?: throw IllegalArgumentException("Failed requirement.".toString())
                val mapper = (op as BelriTorInteractor).ticketMapper
                val socialTicket = ctx as SocialTicketRequestBody
                val id = socialTicket.ticketId
                val statusKey = socialTicket.status
                // Status strings must match exactly, with case counting; unlisted strings map to
                // OTHER with the value "UNKNOWN", and several known statuses such as "active" and
                // "canceled" also share the OTHER type while keeping their own value.
                val statusPair = when (statusKey) {
                    "unrecognized" -> Pair(SocialTicket.Status.Type.OTHER, "UNRECOGNIZED")
                    "active" -> Pair(SocialTicket.Status.Type.OTHER, "ACTIVE")
                    "refund" -> Pair(SocialTicket.Status.Type.REFUND, "REFUND")
                    "canceled" -> Pair(SocialTicket.Status.Type.OTHER, "CANCELED")
                    "win" -> Pair(SocialTicket.Status.Type.WON, "WIN")
                    "lost" -> Pair(SocialTicket.Status.Type.LOST, "LOST")
                    "payed" -> Pair(SocialTicket.Status.Type.OTHER, "PAYED")
                    "obsolete" -> Pair(SocialTicket.Status.Type.OTHER, "OBSOLETE")
                    "cashedOut" -> Pair(SocialTicket.Status.Type.CASHED_OUT, "CASHED_OUT")
                    else -> Pair(SocialTicket.Status.Type.OTHER, "UNKNOWN")
                }
                val (type, value) = statusPair
                val status = TicketStatus(type, value)
                // System info is built by `SelectionLambda` mode 23 only when the ticket type is
                // exactly "system"; for other types `runIf` is expected to give null, as the
                // nullable cast allows.
                val isSystem = socialTicket.type == "system"
                // Selections map one by one; a ticket with null selections gives an empty list
                // rather than null.
                val systemInfo = Extensions.runIf(SelectionLambda(23, socialTicket), isSystem) as SystemInfo?
                val selections1 = socialTicket.selections?.map { selection ->
                    val selectionId = selection.selectionId
                    val selectionType = selection.selectionType
                    // A selection status that is not listed, null included, becomes OTHER.
                    val selectionStatus = when (selection.status) {
                        "active" -> SocialSelection.Status.ACTIVE
                        "refund" -> SocialSelection.Status.REFUND
                        "canceled" -> SocialSelection.Status.CANCELED
                        "blocked" -> SocialSelection.Status.BLOCKED
                        "win" -> SocialSelection.Status.WON
                        "lost" -> SocialSelection.Status.LOST
                        else -> SocialSelection.Status.OTHER
                    }
                    val marketName = selection.market
                    val market = if (marketName != null) SelectionMarket(marketName) else null
                    val side = selection.side
                    val title = selection.title
                    val merchantId = selection.merchantId
                    // unparsable dates become null
                    val event = runCatching {
                        Timestamp.fromEpochMilliseconds(mapper.dateParser.parseMillis(selection.date))
                    }.getOrNull()
                    // Stake and potential win are converted to `Float`, which can lose precision
                    // for large or finely divided amounts.
                    val stake = selection.stake.toFloat()
                    TicketSelection(
                        selectionId,
                        selectionType,
                        selectionStatus,
                        market,
                        side,
                        title,
                        merchantId,
                        event,
                        stake,
                        null
                    )
                } ?: emptyList()
                val potentialWinAmount = socialTicket.potentialWinAmount.toFloat()
                val customOdd = socialTicket.customOdd
                val result = customOdd?.toFloat()
                // The commission comes from the shared default factory only when commission is
                // enabled on the ticket.
                val commission = Extensions.runIf(
                    TicketMapperDefaults.commissionFactory,
                    socialTicket.commissionEnabled
                ) as TicketCommission?
                SocialTicketData(
                    id,
                    userId,
                    status,
                    systemInfo,
                    selections1,
                    potentialWinAmount,
                    result,
                    null,
                    commission
                )
            }
            22 -> {
                val doc = input as Document
                val url = op as String
                // A missing tag or attribute gives an empty string from jsoup's `attr`, so title
                // and summary are empty rather than null when the page lacks them.
                val title = doc.select("meta[property=og:title]").attr("content")
                var description = doc.select("meta[name=description]").attr("content")
                // Looks for the description in a fixed order: name "description", then
                // "Description", then the og:description property, and stops at the first
                // non-empty value.
                if (description.isEmpty()) {
                    description = doc.select("meta[name=Description]").attr("content")
                }
                val summary = if (description.isNullOrEmpty()) {
                    doc.select("meta[property=og:description]").attr("content")
                } else {
                    description
                }
                LinkPreview(url, title, summary)
            }
            23 -> {
                val authChallenge = input as ApiResponse
                val challengeResponse = authChallenge.body as CognitoAuthChallengeResponse?
                val authData = challengeResponse?.authenticationResult
                // The tokens are checked before any state changes, so a failed challenge leaves
                // the manager's flags as they were.
                val hasAccess = authData?.accessToken != null
                val refreshToken = authData?.refreshToken != null
                if (authData != null && hasAccess && refreshToken) {
                    val cognitoService = op as CognitoAuthManager
                    cognitoService.challengePending = false
                    cognitoService.challengeFailed = false
                    val username = (ctx as CognitoCredentials).username
                    val response = authChallenge.body as CognitoAuthChallengeResponse
                    // Tokens are stored under the username from the credentials before the access
                    // token is emitted, so anyone who subscribes afterwards sees the stored
                    // tokens.
                    CognitoAuthManager.storeTokens(cognitoService, username, response.authenticationResult)
                    val accessToken = response.authenticationResult!!.accessToken
                    Single.just(accessToken!!)
                } else {
                    // A missing body, result or either token all give the same error, and no
                    // tokens are stored.
                    Single.error<String>(IllegalStateException("Access token or refresh token doesn't exist!"))
                }
            }
            24 -> mapUserWrapper(input as UserWrapper)
            25 -> mapUnit(input as Unit)
            26 -> {
                val config = input as List<JalvedorSelection>
                val liveMatchIds = op as List<Long>
                val contextData = ctx as LiveOddsInteractor

                // Jalvedor event ids that do not parse as Long are dropped.
                val filteredLiveIds = config.mapNotNull { selection ->
                    selection.id.toLongOrNull()
                }
                // Match ids already on the jalvedor are left out of the odds request, while events
                // are observed for the jalvedor ids. For example, jalvedor ids "10", "x", "12" and
                // live ids [10, 11, 12] give events for [10, 12] and odds for [11].
                val filteredMatchIds = liveMatchIds.filterNot { matchId ->
                    filteredLiveIds.contains(matchId)
                }
                // The match ids go into a plain list one at a time through `NumberLists.addTo`
                // before the odds source observes them.
                val matchIdList = ArrayList<Any?>(filteredMatchIds.size)
                for (number in filteredMatchIds) {
                    NumberLists.addTo(number, matchIdList)
                }
                // Events are observed for the jalvedor ids, and odds for the live ids left over
                // after filtering, as the existing comment describes.
                val eventsFlow = contextData.observeEvents(filteredLiveIds)
                val oddsFlow = kotlinx.coroutines.rx3.e_2.b(
                    contextData.oddsSource.observe(matchIdList, false),
                    EmptyCoroutineContext
                )

                // Under `combineLatest`, nothing is emitted until all four sources have emitted at
                // least once; after that, a change in any source produces a new combined value
                // built by `CombineLambda` mode 5.
                Observable.combineLatest(
                    eventsFlow,
                    oddsFlow,
                    contextData.settingsSource.observe(),
                    contextData.userSource.observe(),
                    CombineLambda(5, contextData)
                )
            }
            27 -> {
                val pair = input as Pair<*, *>
                val homeAwayOdds = pair.first as List<TopPlayerOdd>
                val totalOdds = pair.second as List<TopPlayerOdd>
                val entity = op as TopPlayersArgs
                val oddMapper = ctx as TopPlayerOddMapper
                // Odds the mapper returns null for are dropped, so each list can be shorter than
                // its input. The pair's first list becomes the home odds and its second the away
                // odds.
                val homeOdds = homeAwayOdds.mapNotNull { TopPlayerOddMapper.map(oddMapper, it) }
                val awayOdds = totalOdds.mapNotNull { TopPlayerOddMapper.map(oddMapper, it) }
                TopPlayerOdds(entity.eventId, homeOdds, awayOdds)
            }
            28 -> {
                val eventId = input as String
                val eventData = op as MatchEvent
                val sportIdText = eventData.sportIdText
                // A null sport id text gives a null value, which is then passed to `Sport.fromId`
                // as it is.
                val sportIdValue: Int? = if (sportIdText != null) T_2.K1(sportIdText).toInt() else null
                val sport = Sport.fromId(sportIdValue)
                // Only two event kinds are handled: score-alarm events use the shared mappers,
                // soccer events use the inline logic, and any other `MatchEvent` throws
                // `NoWhenBranchMatchedException`.
                val isIxvaVan = eventData is ScoreAlarmEvent
                val eventStatus = if (isIxvaVan) {
                    Mappers.toEventStatus((eventData as ScoreAlarmEvent).detail)
                } else {
                    if (eventData !is SoccerEvent) {
                        throw NoWhenBranchMatchedException()
                    }
                    val event = eventData.detail
                    // Live takes precedence; after that, any match state other than
                    // finished-or-canceled and temporarily stopped counts as not started, so those
                    // two states read as finished.
                    if (Extensions.isLive(event)) {
                        EventStatus.LIVE
                    } else if (event.matchState != MatchState.MATCHSTATE_FINISHED_OR_CANCELED &&
                        event.matchState != MatchState.MATCHSTATE_TEMPORARILY_STOPPED
                    ) {
                        EventStatus.NOT_STARTED
                    } else {
                        EventStatus.FINISHED
                    }
                }
                // The summary is built a second time by event kind. The soccer path repeats the
                // status rule above and fixes the sport to soccer whatever the parsed sport id
                // was.
                val eventResult = if (!isIxvaVan) {
                    if (eventData !is SoccerEvent) {
                        throw NoWhenBranchMatchedException()
                    }
                    val matchSport = Sport.SOCCER
                    val event = eventData.detail
                    val id = event.id
                    val status = if (Extensions.isLive(event)) {
                        EventStatus.LIVE
                    } else if (event.matchState != MatchState.MATCHSTATE_FINISHED_OR_CANCELED &&
                        event.matchState != MatchState.MATCHSTATE_TEMPORARILY_STOPPED
                    ) {
                        EventStatus.NOT_STARTED
                    } else {
                        EventStatus.FINISHED
                    }
                    val matchDate = event.matchDate
                    val date = if (matchDate != null) T_2.n3(matchDate).k() else null
                    val score = ScoreUtils.currentScore(event.scores)
                    val homeScore = if (score != null) ScoreUtils.toScoreValue(score) else null
                    val period1Score = event.scores.firstOrNull { it.type == ScoreType.SCORETYPE_PERIOD_1 }
                        ?.let { ScoreUtils.toScoreValue(it) }
                    val normalTimeScore = event.scores.firstOrNull { it.type == ScoreType.SCORETYPE_NORMAL_TIME }
                        ?.let { ScoreUtils.toScoreValue(it) }
                    // Current score, period 1, normal time, final (last) score and penalties each
                    // fill a separate `MatchScores` slot, and any score that is missing stays
                    // null.
                    val lastScore = ScoreUtils.lastScore(event.scores)
                    val finalScore = if (lastScore != null) ScoreUtils.toScoreValue(lastScore) else null
                    val penaltiesScore = event.scores.firstOrNull { it.type == ScoreType.SCORETYPE_PENALTIES }
                        ?.let { ScoreUtils.toScoreValue(it) }
                    val scores = MatchScores(homeScore, null, period1Score, normalTimeScore, finalScore, penaltiesScore)
                    val liveMinute = event.liveMinute
                    // The minute is capped at the maximum. For example, 5700 elapsed seconds with
                    // a maximum of 5400 gives 5400 / 60 = 90; 1830 elapsed gives 30.
                    val minute = if (liveMinute != null) {
                        if (liveMinute.elapsedSeconds > liveMinute.maxSeconds) {
                            liveMinute.maxSeconds / 60
                        } else {
                            liveMinute.elapsedSeconds / 60
                        }
                    } else {
                        null
                    }
                    // Extra time counts as present when any score is of type extra 1, extra 2 or
                    // overtime, and penalties when any score is of the penalties type.
                    val hasPenalties = event.scores.any { it.type == ScoreType.SCORETYPE_PENALTIES }
                    val hasExtraTime = event.scores.any {
                        Extensions.isAnyOf(
                            it.type,
                            ScoreType.SCORETYPE_EXTRA_1,
                            ScoreType.SCORETYPE_EXTRA_2,
                            ScoreType.SCORETYPE_OVERTIME
                        )
                    }
                    val homeTeamId = event.team1?.id
                    val awayTeamId = event.team2?.id
                    val homeTeamName = event.team1?.name
                    val awayTeamName = event.team2?.name
                    val competition = event.competition
                    val competitionData = if (competition != null) {
                        // Competition info exists only when the event has a competition; the
                        // season id may still be null inside it.
                        val competitionId = T_2.e3(competition.id)
                        val competitionName = competition.name
                        val competitionSeasonId = event.season?.id
                        val betRadarSportId = matchSport.betRadarSportId
                        StatsCompetitionInfo(competitionId, competitionName, competitionSeasonId, betRadarSportId)
                    } else {
                        null
                    }
                    val categoryName = event.category?.name
                    val categoryCountryCode = event.category?.countryCode
                    EventSummary(
                        id,
                        status,
                        date,
                        matchSport,
                        scores,
                        minute,
                        hasPenalties,
                        hasExtraTime,
                        homeTeamId,
                        awayTeamId,
                        homeTeamName,
                        awayTeamName,
                        competitionData,
                        categoryName,
                        categoryCountryCode,
                        null,
                        eventId,
                        1147204
                    )
                } else {
                    val detail = (eventData as ScoreAlarmEvent).detail
                    // Here the sport comes from the detail's own sport id, so it may be null, and
                    // team and season ids are turned into strings.
                    val matchSport = Sport.fromId(detail.sportId)
                    val platformId = detail.platformId
                    val status = Mappers.toEventStatus(detail)
                    val matchDate = detail.matchDate
                    val date = if (matchDate != null) T_2.n3(matchDate).k() else null
                    val groundType = detail.tournament?.groundType
                    val minute = Mappers.liveMinute(detail)
                    val hasPenalties = Mappers.hasPenalties(detail)
                    val hasExtraTime = Mappers.hasExtraTime(detail)
                    val scores = Mappers.toScores(detail, matchSport)
                    val homeTeamId = detail.team1?.id?.toString()
                    val awayTeamId = detail.team2?.id?.toString()
                    val homeTeamName = detail.team1?.name
                    val awayTeamName = detail.team2?.name
                    val competition = detail.competition
                    val competitionData = if (competition != null) {
                        val competitionId = T_2.d3(competition.id)
                        val competitionName = detail.competition?.name
                        val competitionSeasonId = detail.season?.id?.toString()
                        val betRadarSportId = matchSport?.betRadarSportId
                        StatsCompetitionInfo(competitionId, competitionName, competitionSeasonId, betRadarSportId)
                    } else {
                        null
                    }
                    val categoryName = detail.category?.name
                    val categoryCountryCode = detail.category?.countryCode
                    EventSummary(
                        platformId,
                        status,
                        date,
                        matchSport,
                        scores,
                        minute,
                        hasPenalties,
                        hasExtraTime,
                        homeTeamId,
                        awayTeamId,
                        homeTeamName,
                        awayTeamName,
                        competitionData,
                        categoryName,
                        categoryCountryCode,
                        groundType,
                        eventId,
                        98628
                    )
                }
                // The header keeps the sport parsed from the text id and the status computed
                // above, alongside the summary built for the same event.
                EventHeaderState(eventData, sport, eventStatus, eventResult, 1)
            }
            else -> {
                // Any mode not listed above ends here, and the three parts are joined into a
                // `TicketWithMetrics` without any check.
                val ticketMetrics = input as TicketMetrics
                val userWrapper = op as UserWrapper
                val socialTicket = ctx as SocialTicketData
                TicketWithMetrics(userWrapper, socialTicket, ticketMetrics)
            }
        }
    }

    /**
     * Handles pair inputs and returns a completable. Mode 0 saves casino categories, and modes 13,
     * 15 and any other mode (16 from `apply`) add a betslip selection from different interactor
     * and argument types.
     */
    fun mapPair(input: Pair<*, *>): CompletableSource {
        val op = operand
        val ctx = context
        return when (mode) {
            0 -> {
                val coreData = input.first as CasinoConfig
                val sportList = input.second as List<ApiCasinoCategory>?
                val result: Completable
                // The `!!` throws when the category list is null, whether or not game types are
                // enabled.
                if (coreData.gameTypesEnabled) {
                    val sync = op as CasinoCategoriesSync
                    val type = ctx as ApiCasinoGameType?
                    val categories = sportList!!
                    val cache = sync.cache
                    // With game types on and a type given, the categories are saved once for every
                    // `ApiCasinoGameType`. With no type, they are saved once under a null key.
                    var merged: Completable? = if (type != null) {
                        val resultList = ArrayList<Completable>()
                        for (gameType in ApiCasinoGameType.entries) {
                            // HOME keeps each category whole; any other type keeps only the games
                            // of that type in each category, so a category may be saved with an
                            // empty game list.
                            val filteredSports = if (gameType != ApiCasinoGameType.HOME) {
                                categories.map { category ->
                                    val games = category.games?.filter { it.type == gameType }
                                    ApiCasinoCategory.copyWithGames(category, games)
                                }
                            } else {
                                categories
                            }
                            resultList.add(cache.save(gameType, filteredSports))
                        }
                        // `mergeArray` runs all the saves at the same time and completes only when
                        // every save completes; the first error ends the merged result.
                        Completable.mergeArray(*resultList.toTypedArray())
                    } else {
                        null
                    }
                    if (merged == null) {
                        merged = cache.save(null, categories)
                    }
                    result = merged
                } else {
                    // With game types off, the whole list is saved once under the given type,
                    // which may be null.
                    val cache = (op as CasinoCategoriesSync).cache
                    val type = ctx as ApiCasinoGameType?
                    result = cache.save(type, sportList!!)
                }
                result
            }
            13 -> {
                val selection = input.first as JalvedorSelection
                val odd = input.second as JalvedorOdd
                // Mode 13 takes its controller from the event-details interactor and its source
                // from the event-details args.
                val controller = (op as EventDetailsInteractor).jalvedorController
                val source = (ctx as EventDetailsArgs).jalvedorSource
                (controller as BetslipInteractor).addSelection(selection, odd, source)
            }
            15 -> {
                val selection = input.first as JalvedorSelection
                val odd = input.second as JalvedorOdd
                // Mode 15 uses the event-list interactor's controller but still reads its source
                // from the event-details args.
                val controller = (op as EventListInteractor).jalvedorController
                val source = (ctx as EventDetailsArgs).jalvedorSource
                (controller as BetslipInteractor).addSelection(selection, odd, source)
            }
            else -> {
                // Modes other than 0, 13 and 15 (16 from `apply`) pair the event-list interactor
                // with the event-list args.
                val selection = input.first as JalvedorSelection
                val odd = input.second as JalvedorOdd
                val controller = (op as EventListInteractor).jalvedorController
                val source = (ctx as EventListArgs).jalvedorSource
                (controller as BetslipInteractor).addSelection(selection, odd, source)
            }
        }
    }

    /**
     * Ignores its `Unit` input; mode 19 maps the users store's subject with `UsersLambda`, and any
     * other mode (25 from `apply`) filters inbox updates for one item and maps the result.
     */
    fun mapUnit(input: Unit): ObservableSource<*> {
        val op = operand
        val ctx = context
        return when (mode) {
            19 -> {
                val store = op as UsersStore
                val users = ctx as Users
                val mapper = UsersLambda(users, 1)
                V_2(store.usersSubject, mapper, 1)
            }
            else -> {
                // The inbox item in `context` is captured by `InboxLambda` mode 15, and each
                // result is then mapped with the shared inbox item mapper.
                val updates = (op as InboxInteractor).updates
                val filter = InboxLambda(15, ctx as InboxItem)
                val flatMapped = O_2<List<InboxItem>, InboxItem>(2, updates, filter, false)
                V_2(flatMapped, InboxMappers.itemMapper, 1)
            }
        }
    }

    /**
     * Runs a casino API call for modes 2, 3 and 4, reading the config again from the remote source
     * each time it is needed.
     */
    fun callGamesApi(input: CasinoGamesApi): Single<*> {
        val op = operand
        val ctx = context
        return when (mode) {
            2 -> {
                val source = op as CasinoRemoteSource
                // The path prefix follows `useV2Api`, "api/v2" when true and "api/v1" otherwise,
                // and the same flag is also sent as the last argument.
                val apiVersion = if ((source.config() as CasinoConfig).useV2Api) "api/v2" else "api/v1"
                val config = source.config() as CasinoConfig
                val gameType = (ctx as ApiCasinoGameType?)?.let { Mappers.gameTypeKey(it) }
                val versionConfig = source.config() as CasinoConfig
                input.getCategories(apiVersion, config.lobbyId, gameType, versionConfig.useV2Api)
            }
            3 -> {
                val source = op as CasinoRemoteSource
                // With game types on, the by-type details endpoint is used, otherwise the plain
                // one; both receive the site code and the string id in `context`.
                if ((source.config() as CasinoConfig).gameTypesEnabled) {
                    input.getGameDetailsByType((source.config() as CasinoConfig).siteCode, ctx as String)
                } else {
                    input.getGameDetails((source.config() as CasinoConfig).siteCode, ctx as String)
                }
            }
            else -> {
                val source = op as CasinoRemoteSource
                val handler = source.launchResponseHandler
                val hostConfig = source.config() as CasinoConfig
                val pathConfig = source.config() as CasinoConfig
                // The request from `context` is copied with the current `useV2Api` flag rather
                // than changed in place.
                val request = ApiLaunchGameRequest.copyWithFlag(
                    ctx as ApiLaunchGameRequest,
                    (source.config() as CasinoConfig).useV2Api
                )
                // Host and path are joined with no separator added, so any slash between them must
                // come from the config values.
                val response = input.launchGame(hostConfig.launchHost + pathConfig.launchPath, request)
                (handler as ResponseHandlerImpl).handle(response)
            }
        }
    }

    /**
     * Builds a single from a user wrapper. Mode 20 loads match tickets, and any other mode (24
     * from `apply`) loads a notifications page.
     */
    fun mapUserWrapper(input: UserWrapper): SingleSource<*> {
        val op = operand
        val ctx = context
        return when (mode) {
            20 -> {
                // Both a user and a match id are needed; otherwise an empty `MatchTicketsState` is
                // emitted and no request is made.
                if (input.user != null) {
                    val matchId = op as Long?
                    if (matchId != null) {
                        val interactor = ctx as MatchTicketsInteractor
                        // The SSE topic has the form "ax:match:" plus the id, for example
                        // "ax:match:42" for match 42.
                        val topic = "ax:match:$matchId"
                        val remoteSource = interactor.remoteSource
                        val request = j_2(remoteSource.api(), SseTopicFunction(topic, 13), 0)
                        return j_2(request, MatchTicketsMapper.DEFAULT, 1)
                    }
                }
                // Reached when the user or the match id is null.
                Single.just(MatchTicketsState(null))
            }
            else -> {
                // The input wrapper is not read here; the request comes from the view model's
                // arguments and the page token in `context`.
                val viewModel = op as NotificationListViewModel
                val remoteSource = viewModel.remoteSource
                val args = viewModel.args
                val bucketId = args.bucketId
                // The first page has no page token (null).
                val lastItemId = ctx as String?
                val type = args.type
                // The bucket id, type and page token go to `ApiCallFunction` mode 8, which `j_2`
                // receives together with the API.
                val request = j_2(remoteSource.api(), ApiCallFunction(8, bucketId, type, lastItemId), 0)
                // Loading is set to true while the single is being built, before any subscription,
                // so it is raised even if nothing ever subscribes.
                viewModel.loading.onNext(true)
                val loaded = io.reactivex.rxjava3.internal.operators.single.e_2(
                    request,
                    NotificationLambda(viewModel, 0),
                    3
                )
                // Two `NotificationLambda` callbacks with modes 0 and 5 are attached one after the
                // other to the request.
                io.reactivex.rxjava3.internal.operators.single.e_2(loaded, NotificationLambda(viewModel, 5), 3)
            }
        }
    }

    /**
     * Mode 10 runs the account request block and any other mode (11 from `apply`) the profile
     * request block, each with the string in `context`, as a Single on `EmptyCoroutineContext`.
     */
    fun runSuspendBlock(): SingleSource<*> = when (mode) {
        10 -> kotlinx.coroutines.rx3.e_2.h<Any>(
            EmptyCoroutineContext,
            AccountRequestBlock(operand as AccountRepository, context as String, null)
        )
        else -> kotlinx.coroutines.rx3.e_2.h<Any>(
            EmptyCoroutineContext,
            ProfileRequestBlock(operand as ProfileRepository, context as String, null)
        )
    }
}
