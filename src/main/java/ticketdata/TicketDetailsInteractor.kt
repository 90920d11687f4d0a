package ticketdata

import app.session.UserManagerImpl
import app.ticket.rest.TicketRestManager
import app.user.model.SuperBetUser
import com.norrivia.social.data.rest.social.model.SocialCommentType
import com.norrivia.ticket.feature.details.sport.bets.model.TicketDetailsArgsData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import ticketdetails.presenter.TicketDataWrapper
import ticketproviders.TicketSocialProvider

/**
 * The ticket of a bets page ([argsData]) with its owner and social state: the ticket from the
 * ticket back end (GET v1/tickets/{ticketId}), the signed-in user from the session, the social state
 * from the social part (none where the social back end has none). [observeTicketDetails] loads it
 * when subscribed and gives it again whenever the social state changes.
 */
class TicketDetailsInteractor(
    private val argsData: TicketDetailsArgsData,
    private val ticketRestManager: TicketRestManager,
    private val userManager: UserManagerImpl,
    private val socialProvider: TicketSocialProvider,
) {

    private val details: Observable<TicketDataWrapper> by lazy {
        val ticket = ticketRestManager.getTicket(argsData.ticketId).subscribeOn(Schedulers.io()).cache()
        val social = socialProvider.observeSocialData(SocialCommentType.TICKET, argsData.ticketId)
        ticket.flatMapObservable { loaded ->
            social.map { socialData ->
                val owner = socialData.ticketOwner?.let { TicketDataWrapper.User(it.id, it.username, it.profilePictureUrl) }
                val userId = (userManager.currentUser as? SuperBetUser)?.userId
                TicketDataWrapper(
                    TicketDataWrapper.Data(
                        ticket = loaded,
                        userId = userId,
                        currentUserHasSocial = socialData.ticketOwner != null && socialData.ticketOwner.id == userId,
                        socialData = TicketDataWrapper.SocialData(socialData.isTicketPublishedToFeed, owner, socialData.isCurrentUserFollowingTicketOwner, socialData.ticketInfoViewModel),
                        ownerUser = owner?.takeIf { it.id != userId },
                    )
                )
            }
        }.replay(1).refCount()
    }

    /** The ticket's details: the loaded ticket, again on every change of its social state. */
    fun observeTicketDetails(): Observable<TicketDataWrapper> = details
}
