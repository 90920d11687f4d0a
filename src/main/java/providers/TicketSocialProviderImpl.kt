package providers

import app.social.user.SocialUserInteractor
import app.ticket.mapping.TicketMapper
import com.norrivia.social.data.Ticket
import com.norrivia.social.data.config.UserAnalysesFeatureFlag
import com.norrivia.social.data.User
import com.norrivia.social.data.rest.social.model.SocialCommentType
import com.norrivia.social.data.rest.social.model.SocialTicketRequestBody
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import localization.LocalizationManager
import rest.social.RestApiManager
import social.ConfigProvider
import social.ticket.analyses.TicketAnalysesProvider
import social.tickets.TicketsPublishManager
import social.ticket.analyses.TicketDetailsInfoAnalysesMapperInputModel
import ticketanalysis.TicketAnalysisMapper
import ticket.details3.TicketDetailsSocialData
import ticket.details3.TicketDetailsSocialUser
import ticketinfo.TicketInfoViewModel
import ticketinfo.analyses.ui.TicketInfoAnalysesUiState
import ticketproviders.TicketSocialProvider
import timber.log.Timber
import java.util.Optional
import java.util.concurrent.TimeUnit

/**
 * The ticket screens' view of the social part: the social state of a ticket (its owner, whether the
 * signed-in social user follows the owner, whether the ticket is published to the feed) from the
 * social back end ([restApiManager]), again whenever the signed-in social user
 * ([socialUserInteractor]) changes.
 *
 * Without the social back end (no [restApiManager]), or when it fails or doesn't know the ticket,
 * a ticket has no social state: no owner, not followed, not published. The ticket screens then show
 * the ticket alone.
 *
 * The signed-in social user's own ticket gets the info card (TicketInfoViewModel) of its analyses
 * while user analyses are on (the social config's userAnalysesFeatureFlag, [configProvider]): the
 * first commit's TicketAnalysesProvider builds it from the ticket's selections (its write-analysis
 * prompt while some selection is active and its event is still to start, when the flag's config is
 * on) and the user's id (the link to his analyses), with the texts of [localizationManager].
 *
 * [publishTicket] shares the player's ticket to his feed with the social back end's share call (SocialApi createTicket,
 * its id, status, type and potential win; the back end knows its selections) and tells the feeds of it
 * ([publishManager]); the ticket's social state is then loaded again.
 */
class TicketSocialProviderImpl(
    private val socialUserInteractor: SocialUserInteractor?,
    private val restApiManager: RestApiManager?,
    /** Whether the signed-in social user plays in leagues. */
    val leaguesUseCase: TicketLeaguesUseCase = TicketLeaguesUseCase(TicketLeaguesRepository()),
    private val configProvider: ConfigProvider? = null,
    private val localizationManager: LocalizationManager? = null,
    private val publishManager: TicketsPublishManager? = null,
) : TicketSocialProvider {

    override fun observeSocialData(type: SocialCommentType, id: String): Observable<TicketDetailsSocialData> {
        val published: Observable<Unit> = publishManager?.publishedTickets?.filter { it.ticketId == id }?.map { }?.startWithItem(Unit)
            ?: Observable.just(Unit)
        return Observable.combineLatest(observeCurrentUserId(), published) { currentUserId, _ -> currentUserId }
            .switchMapSingle { currentUserId ->
                // A social back end that doesn't answer in time counts as one that failed.
                loadSocialData(type, id, currentUserId)
                    .timeout(SOCIAL_DATA_TIMEOUT_S, TimeUnit.SECONDS)
                    .onErrorReturn { error ->
                        Timber.w(error, "No social data of %s %s", type, id)
                        NO_SOCIAL_DATA
                    }
            }
    }

    override fun publishTicket(ticket: com.norrivia.ticket.data.model.Ticket): Completable {
        val manager = restApiManager ?: return Completable.error(IllegalStateException("No social back end"))
        val body = SocialTicketRequestBody(
            ticketId = ticket.ticketId,
            status = ticket.status?.name?.lowercase().orEmpty(),
            type = if (ticket.system != null) "system" else "sport",
            selections = null,
            potentialWinAmount = ticket.win?.potentialPayoff ?: 0.0,
        )
        return manager.firstConfig()
            .flatMap { api -> Completable.wrap(api.createTicket(body)).andThen(api.getTicket(ticket.ticketId)) }
            .doOnSuccess { shared -> publishManager?.publish(TicketMapper.mapApiTicket(shared)) }
            .ignoreElement()
    }

    /** The signed-in social user's id, empty while there is none (or no social part to ask). */
    private fun observeCurrentUserId(): Observable<String> =
        socialUserInteractor?.observeSocialUser()
            ?.map { user -> user.orElse(null)?.userId.orEmpty() }
            ?.distinctUntilChanged()
            ?: Observable.just("")

    /**
     * The social state of the [type] item [id] for the signed-in social user [currentUserId] (empty
     * when there is none): the ticket's owner, and whether that user follows the owner.
     */
    private fun loadSocialData(type: SocialCommentType, id: String, currentUserId: String): Single<TicketDetailsSocialData> {
        val manager = restApiManager
        if (manager == null || type != SocialCommentType.TICKET) return Single.just(NO_SOCIAL_DATA)
        return manager.firstConfig().flatMap { api ->
            api.getTicket(id).flatMap { ticket ->
                val ownerId = ticket.userId
                // One doesn't follow oneself, and a user without a social profile follows nobody.
                val following: Single<Boolean> = if (currentUserId.isEmpty() || ownerId.isEmpty() || ownerId == currentUserId) {
                    Single.just(false)
                } else {
                    api.getUserFollows(ownerId).map { follows -> ownerId in follows.following }
                }
                val owner: Single<Optional<TicketDetailsSocialUser>> = if (ownerId.isEmpty()) {
                    Single.just(Optional.empty())
                } else {
                    api.getUser(ownerId).map { user -> Optional.of(user.toTicketDetailsSocialUser()) }
                }
                val ownTicket = currentUserId.isNotEmpty() && ownerId == currentUserId
                val analysesFlag: Single<Optional<UserAnalysesFeatureFlag>> = if (ownTicket) userAnalysesFlag() else Single.just(Optional.empty())
                Single.zip(owner, following, analysesFlag) { ticketOwner, isFollowing, flag ->
                    TicketDetailsSocialData(
                        ticketOwner = ticketOwner.orElse(null),
                        isCurrentUserFollowingTicketOwner = isFollowing,
                        isTicketPublishedToFeed = ticket.sharedToFeed,
                        ticketInfoViewModel = flag.orElse(null)?.let { ticketInfo(ticket, currentUserId, it) },
                        ticketOwnerViewModel = null,
                    )
                }
            }
        }
    }

    /**
     * The user-analyses flag of the social config while analyses are on; empty: off, or no social config (none yet
     * within [ANALYSES_FLAG_TIMEOUT_S]: the ticket's details, which wait for its social state, don't wait for it).
     */
    private fun userAnalysesFlag(): Single<Optional<UserAnalysesFeatureFlag>> {
        val provider = configProvider ?: return Single.just(Optional.empty())
        return provider.observeConfig()
            .map { config -> Optional.ofNullable(config.featureFlags.userAnalysesFeatureFlag?.takeIf { it.isEnabled }) }
            .first(Optional.empty())
            .timeout(ANALYSES_FLAG_TIMEOUT_S, TimeUnit.SECONDS, Single.just(Optional.empty()))
    }

    /** The info card of [ticket], the signed-in social user's ([userId]) own: its analyses section. */
    private fun ticketInfo(ticket: Ticket, userId: String, flag: UserAnalysesFeatureFlag): TicketInfoViewModel? {
        val localization = localizationManager ?: return null
        val input = TicketDetailsInfoAnalysesMapperInputModel(
            userAnalysesFeatureFlag = flag,
            selections = TicketMapper.mapApiTicket(ticket).selections,
            userId = userId,
            ticketId = ticket.ticketId,
        )
        val analyses = TicketAnalysesProvider(input, TicketAnalysisMapper(localization))() as TicketInfoAnalysesUiState
        return TicketInfoViewModel(ticketMetrics = null, referenceTicketModel = null, ticketInfoAnalysesUiState = analyses)
    }

    /**
     * A ticket of [userId] was opened. Only someone else's ticket counts as a view; the social back
     * end takes views as a ticket-open backend action, which this app has no sender for yet, so
     * the view is only logged.
     */
    override suspend fun onTicketViewed(userId: String, ticketId: String) {
        if (userId.isEmpty()) return
        Timber.d("Ticket %s of user %s viewed", ticketId, userId)
    }

    private fun User.toTicketDetailsSocialUser(): TicketDetailsSocialUser =
        TicketDetailsSocialUser(id = userId, username = username, profilePictureUrl = imageUrl.orEmpty())

    private companion object {
        /** How long the social state of a ticket may take before the ticket shows without it. */
        const val SOCIAL_DATA_TIMEOUT_S = 10L

        /** How long the social config's analyses flag may take before the ticket shows without its analyses. */
        const val ANALYSES_FLAG_TIMEOUT_S = 1L

        /** The social state of a ticket that the social part doesn't know. */
        val NO_SOCIAL_DATA = TicketDetailsSocialData(
            ticketOwner = null,
            isCurrentUserFollowingTicketOwner = false,
            isTicketPublishedToFeed = false,
            ticketInfoViewModel = null,
            ticketOwnerViewModel = null,
        )
    }
}
