/*
 * Bundles eight unrelated mapping steps into one RxJava Function, chosen by caseId and fed by four
 * loosely typed fields that each case casts to what it needs. Case 0 builds and stores an
 * analytics event for AnalyticsEventRecorder. The other cases open a comment socket, answer an
 * auth challenge, fetch comments, combine ticket streams, assemble stats-checker state, submit KYC
 * documents or build referral view state. The return type depends on the case, and a mismatch
 * between caseId and the field types only fails at run time with ClassCastException.
 */
package app.analytics.session

import analyticsdao.AnalyticsEventDao
import analyticsentities.AnalyticsEventEntity
import android.net.Uri
import app.auth.cognito.CognitoApi
import app.auth.cognito.CognitoRestManager
import cognitoconfig.CognitoConfig
import com.ixvavan.HeadToHead
import com.ixvavan.MatchDetail
import com.squareup.wire.Message
import com.norrivia.analytics.model.AnalyticsBaseEvent
import com.norrivia.analytics.model.AppPlatform
import com.norrivia.analytics.model.AppVersion
import com.norrivia.core.language.LanguageType
import com.norrivia.offer.feature.match.odds.adapter.OddsAdapter
import com.norrivia.social.data.rest.cognito.model.CognitoAuthChallengeRequest
import com.norrivia.social.data.rest.cognito.model.CognitoChallengeResponses
import com.norrivia.social.data.rest.cognito.model.CognitoChallengeType
import com.norrivia.social.data.rest.social.model.SocialCommentType
import com.norrivia.stats.config.StatsFeatureFlags
import com.norrivia.stats.feature.matchdetails.general.headtohead.adapter.viewtype.HeadToHeadViewType
import com.norrivia.user.feature.oldraf.model.ReferAFriendSourceType
import headtohead.HeadToHeadMapperInput
import headtohead.HeadToHeadScoreInput
import headtoheadmappers.HeadToHeadListMapper
import interactors.StatsCheckerInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.time.Instant
import java.util.UUID
import app.api.KycApi
import kycdata.DocumentPart
import kycdata.DocumentRequest
import referral.ReferralConfig
import referraldata.ReferralData
import referralmodel.ReferralViewState
import referralui.ReferralUiState
import result.DataWrapper
import result.ResultWrapper
import rest.social.SocialApi
import socialdata.SocialStreamManager
import socialdata.TicketSwitchMapper
import zalsazo.ZalsaZoState
import ticketinteractor.TicketInteractor
import ticketinteractor.TicketStateMappers
import ticketmappers.TicketCombiner
import ticketmodel.TicketWrapper
import timber.log.Timber
import websocket.WebSocketFactory

class SwitchingFunction(
    val context: Any?,
    val message: Any?,
    val name: Any?,
    val extra: Any?,
    val caseId: Int
) :
    Function<Any, Any> {

    /**
     * Takes the same fields with caseId first and name last, typed as String, and passes them on
     * in the primary constructor's order.
     */
    constructor(caseId: Int, context: Any?, message: Any?, extra: Any?, name: String) :
        this(context, message, name, extra, caseId)

    override fun apply(input: Any): Any {
        return when (this.caseId) {
            0 -> {
                val recorder = this.context as AnalyticsEventRecorder
                val sessionId: String
                val sessionStatus: String
                val activeBonusName: String
                val activeBonusId: String

                // Returns an error Completable rather than throwing, so the failure reaches
                // whoever subscribed to recordEvent.
                if (recorder.currentSessionId == null || recorder.currentSession == null) {
                    return Completable.error(
                        IllegalArgumentException("Current session id is not provided.")
                    )
                }

                // Wraps the message into the matching event key by its proto adapter
                val oneOf = (this.message as Message<*, *>?)?.let { eventMessage ->
                    @Suppress("UNCHECKED_CAST")
                    (AnalyticsBaseEvent.ANALYTICS_EVENT_KEYS.firstOrNull { internalEvent ->
                        internalEvent.adapter === eventMessage.adapter
                    } as AnalyticsBaseEvent.AnalyticsEvent<Any?>?)?.create(eventMessage)
                }

                // The random UUID fills the event's first field, which later becomes the entity
                // id, while the recorder's session id goes into sessionStatus.
                sessionId = UUID.randomUUID().toString()
                sessionStatus = recorder.currentSessionId ?: ""

                val user = recorder.currentUser
                // The user counts as internal when they are an employee or a tester; with no user
                // it stays false.
                val isEmployee = user != null && user.isEmployee
                var isInternalUser = false
                if (isEmployee) {
                    isInternalUser = true
                } else if (user != null && user.isTester) {
                    isInternalUser = true
                }
                val platform = AppPlatform.ANDROID
                // Example: "5.8.0" splits into AppVersion(5, 8, 0); any missing or non-numeric
                // part becomes -1.
                val appVersion = if (recorder.currentSession != null) {
                    "5.8.0".split(".").let {
                        AppVersion(
                            it.getOrNull(0)?.toIntOrNull() ?: -1,
                            it.getOrNull(1)?.toIntOrNull() ?: -1,
                            it.getOrNull(2)?.toIntOrNull() ?: -1
                        )
                    }
                } else null
                val currentSession = recorder.currentSession
                // activeBonusName gets the fixed app id and activeBonusId the device id, each an
                // empty string when the session is null.
                activeBonusName = (if (currentSession != null) "com.example.sportsapp" else null) ?: ""
                activeBonusId = currentSession?.deviceId ?: ""
                val activeTournamentId: String?
                activeTournamentId = recorder.currentUser?.newSessionId
                val eventName = name as String
                // oneOf is null when the message is null or when no event key's adapter is the
                // same instance, and the event is still built and stored.
                val event = AnalyticsBaseEvent(
                    sessionId,
                    oneOf,
                    eventName,
                    sessionStatus,
                    extra as Instant,
                    isInternalUser,
                    activeTournamentId,
                    platform,
                    appVersion,
                    activeBonusName,
                    activeBonusId
                )
                Timber.d("Clickhouse event logged: ${recorder.currentSessionId} - $eventName")

                // A null timestamp is stored as 0 epoch milliseconds.
                val timestampMillis = event.timestamp?.toEpochMilli() ?: 0L
                // The encoded event bytes are stored together with the id, time, type and session
                // id read back from the built event.
                val a_ = AnalyticsEventEntity(event.id, timestampMillis, event.eventType, event.encode(), event.sessionId)

                val eventDao = recorder.databaseRepository.eventDao as AnalyticsEventDao
                // The insert runs only when the returned Completable is subscribed, not while this
                // function builds it.
                Completable.fromAction { eventDao.insert(a_) }
            }
            // Case 1 maps an auth token to a socket: the context's base URL plus a built path and
            // target_id query, opened with the token under the "authentication" key.
            1 -> {
                val token = input as String
                val streamManager = this.context as SocialStreamManager
                val type = this.message as SocialCommentType
                val targetId = this.name as String
                val url = when (type) {
                    // Event, ticket and community comments share the comments_stream/v2 prefix
                    // followed by the type's path; direct messages use messages_stream with no
                    // version segment.
                    SocialCommentType.EVENT, SocialCommentType.TICKET, SocialCommentType.COMMUNITY -> {
                        val uri = Uri.Builder().appendPath("comments_stream").appendPath("v2")
                            .appendPath(type.path).appendQueryParameter("target_id", targetId).build()
                        // The Uri has no scheme or host, so only its path and query are appended
                        // to socketBaseUrl.
                        streamManager.socketBaseUrl + uri
                    }
                    SocialCommentType.DIRECT -> {
                        val uri = Uri.Builder().appendPath("messages_stream").appendPath(type.path)
                            .appendQueryParameter("target_id", targetId).build()
                        streamManager.socketBaseUrl + uri
                    }
                }
                (this.extra as WebSocketFactory).create(url, mapOf("authentication" to token))
            }
            // Case 2 answers a custom auth challenge. The client id comes from the manager's
            // config, name and message fill the challenge responses in that order, and extra is
            // passed as the request's last argument.
            2 -> {
                val dataSource = input as CognitoApi
                val cognitoConfig = (this.context as CognitoRestManager).getConfig() as CognitoConfig
                val params = CognitoChallengeResponses(this.name as String, this.message as String)
                val request = CognitoAuthChallengeRequest(
                    cognitoConfig.clientId,
                    CognitoChallengeType.CUSTOM_CHALLENGE,
                    params,
                    this.extra as String
                )
                dataSource.respondToAuthChallenge(request)
            }
            // Case 3 fetches comments using the type's path, then name and message as the next two
            // arguments, then the language code from extra.
            3 -> {
                val socialApi = input as SocialApi
                socialApi.getComments(
                    (this.context as SocialCommentType).path,
                    this.name as String,
                    this.message as String,
                    (this.extra as LanguageType).code
                )
            }
            4 -> {
                val ticketWrapperResult = input as ResultWrapper
                val ticketId = (ticketWrapperResult.getData() as TicketWrapper?)?.ticket?.id
                val interactor = this.context as TicketInteractor
                // Only a non-null id with a non-whitespace character takes the live branch. Null,
                // empty or blank ids such as "  " fall back to the ticket state stream mapped with
                // EMPTY.
                if (ticketId != null && !ticketId.isBlank()) {
                    val ticketRepository = interactor.socialTicketRepository
                    // distinctUntilChanged drops repeated equal ticket emissions before switchMap,
                    // so an unchanged emission does not restart the inner stream.
                    val ticketObservable = ticketRepository.ticketSource.observeTickets()
                        .distinctUntilChanged()
                        .switchMap(TicketSwitchMapper(ticketRepository, this.name as String, 0))
                    // Emits once each of the three streams has emitted and again whenever any of
                    // them does, combined by TicketCombiner with the original result.
                    @Suppress("UNCHECKED_CAST")
                    Observable.combineLatest(
                        ticketObservable,
                        this.message as Observable<Any>,
                        this.extra as Observable<Any>,
                        TicketCombiner(1, ticketWrapperResult)
                    )
                } else {
                    interactor.ticketStateManager.observeState().map(TicketStateMappers.EMPTY)
                }
            }
            // Case 5 builds stats-checker state from head-to-head data, with name as the event id,
            // message as the match detail and extra as the feature flag.
            5 -> {
                val headToHead = input as HeadToHead
                val interactor = this.context as StatsCheckerInteractor
                val eventId = this.name as String
                // Keeps only team-performance items, re-typed for the odds adapter; every other
                // head-to-head view type is dropped by mapNotNull.
                val teamPerformanceItems = HeadToHeadListMapper.buildItems(
                    interactor.headToHeadMapper.mapToViewModel(HeadToHeadMapperInput(headToHead, null, eventId))
                )
                    .filter { it.viewType is HeadToHeadViewType }
                    .mapNotNull { item ->
                        if (item.viewType == HeadToHeadViewType.PERFORMANCE_TEAM) {
                            item.copy(viewType = OddsAdapter.ViewType.STATS_CHECKER_TEAM_PERFORMANCE)
                        } else {
                            null
                        }
                    }
                val scoreMapper = interactor.scoreMapper
                // The score section follows the same pattern: only SCORE items survive, re-typed
                // for the stats checker.
                val scoreItems = scoreMapper.toItems(
                    scoreMapper.mapToViewModel(HeadToHeadScoreInput(this.message as MatchDetail, headToHead, null, eventId))
                )
                    .filter { it.viewType is HeadToHeadViewType }
                    .mapNotNull { item ->
                        if (item.viewType == HeadToHeadViewType.SCORE) {
                            item.copy(viewType = OddsAdapter.ViewType.STATS_CHECKER_HEAD_TO_HEAD_SCORE)
                        } else {
                            null
                        }
                    }
                val featureFlagType = this.extra as StatsFeatureFlags.ZalsaZoFeatureFlagType
                // The second flag is true only for ENABLED_NEW_PROMO, while the first follows the
                // flag type's isEnabled.
                ZalsaZoState(
                    featureFlagType.isEnabled,
                    featureFlagType == StatsFeatureFlags.ZalsaZoFeatureFlagType.ENABLED_NEW_PROMO,
                    StatsCheckerInteractor.DEFAULT_SECTIONS,
                    teamPerformanceItems,
                    scoreItems
                )
            }
            // Case 6 submits the document request from context with the three parts from message,
            // name and extra, in that order, and returns the API's result unchanged.
            6 -> {
                val observable = (input as KycApi)
                    .submit(
                        this.context as DocumentRequest,
                        this.message as DocumentPart,
                        this.name as DocumentPart,
                        this.extra as DocumentPart
                    )

                observable
            }
            else -> {
                // Any caseId outside 0 to 6 builds referral view state. The boolean input becomes
                // its enabled flag, and the referral data is unwrapped from message and may be
                // null.
                val isEnabled = input as Boolean
                ReferralViewState(
                    this.context as ReferralConfig,
                    (this.message as DataWrapper).getData() as ReferralData?,
                    this.name as ReferralUiState,
                    isEnabled,
                    this.extra as ReferAFriendSourceType
                )
            }
        }
    }
}
