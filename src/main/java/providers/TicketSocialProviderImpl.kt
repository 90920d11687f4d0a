package providers

import app.social.user.SocialUserInteractor
import com.norrivia.social.data.User
import com.norrivia.social.data.rest.social.model.SocialCommentType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import rest.social.RestApiManager
import ticket.details3.TicketDetailsSocialData
import ticket.details3.TicketDetailsSocialUser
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
 */
class TicketSocialProviderImpl(
    private val socialUserInteractor: SocialUserInteractor?,
    private val restApiManager: RestApiManager?,
    /** Whether the signed-in social user plays in leagues. */
    val leaguesUseCase: TicketLeaguesUseCase = TicketLeaguesUseCase(TicketLeaguesRepository()),
) : TicketSocialProvider {

    override fun observeSocialData(type: SocialCommentType, id: String): Observable<TicketDetailsSocialData> =
        observeCurrentUserId()
            .switchMapSingle { currentUserId ->
                // A social back end that doesn't answer in time counts as one that failed.
                loadSocialData(type, id, currentUserId)
                    .timeout(SOCIAL_DATA_TIMEOUT_S, TimeUnit.SECONDS)
                    .onErrorReturn { error ->
                        Timber.w(error, "No social data of %s %s", type, id)
                        NO_SOCIAL_DATA
                    }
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
                Single.zip(owner, following) { ticketOwner, isFollowing ->
                    TicketDetailsSocialData(
                        ticketOwner = ticketOwner.orElse(null),
                        isCurrentUserFollowingTicketOwner = isFollowing,
                        isTicketPublishedToFeed = ticket.sharedToFeed,
                        ticketInfoViewModel = null,
                        ticketOwnerViewModel = null,
                    )
                }
            }
        }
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
