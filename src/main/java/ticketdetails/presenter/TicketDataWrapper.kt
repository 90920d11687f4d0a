package ticketdetails.presenter

import com.norrivia.ticket.data.model.Ticket
import com.norrivia.ticket.data.model.TicketEvent
import ticket.details3.TicketDetailsData
import ticket.details3.TicketDetailsSocialData
import ticket.details3.TicketDetailsSocialUser

/**
 * A ticket loaded for its bets page ([ticketdata.TicketDetailsInteractor]): the ticket with its
 * owner and social state ([data]).
 */
data class TicketDataWrapper(val data: Data) {

    /** The ticket, as the ticket details input (competition.offer.presenter.OfferStateCombiner) reads it. */
    val ticket: Ticket
        get() = data.ticket

    /** What is known about the ticket besides its bets: the signed-in user, the owner and the social state. */
    val ticketMeta: Data
        get() = data

    /** The ticket's bets (its events) by their event id. */
    val betsById: Map<String, TicketEvent>
        get() = data.ticket.events.orEmpty()
            .mapNotNull { event -> event.eventIdWithPrefix?.let { it to event } }
            .toMap()

    /** The ticket's social state (published, owner, followed); null when it has none. */
    val extras: SocialData?
        get() = data.socialData

    /**
     * The ticket ([ticket]), the signed-in user ([userId], whether that user has a social profile: [currentUserHasSocial]),
     * the ticket's social state ([socialData]) and the ticket's owner ([ownerUser]; null when it is
     * the signed-in user's own ticket).
     */
    data class Data(
        val ticket: Ticket,
        val userId: String?,
        val currentUserHasSocial: Boolean,
        val socialData: SocialData?,
        val ownerUser: User?,
    ) {
        /** The details as the ticket details mapper reads them. */
        fun toDetailsData(): TicketDetailsData = TicketDetailsData(
            currentUserId = userId,
            currentUserHasSocial = currentUserHasSocial,
            currentUserSocial = null,
            ticket = ticket,
            socialTicketData = socialData?.let { social ->
                TicketDetailsSocialData(
                    ticketOwner = (social.user ?: ownerUser)?.let { TicketDetailsSocialUser(it.id, it.name, it.avatarUrl.orEmpty()) },
                    isCurrentUserFollowingTicketOwner = social.isFollowing,
                    isTicketPublishedToFeed = social.isPublic,
                    ticketInfoViewModel = social.ticketInfoViewModel,
                    ticketOwnerViewModel = null,
                )
            },
        )
    }

    /**
     * The social state of a ticket: published to the feed ([isPublic]), by [user], followed by the signed-in user,
     * and its social info card (its analyses; null: none).
     */
    data class SocialData(
        val isPublic: Boolean,
        val user: User?,
        val isFollowing: Boolean,
        val ticketInfoViewModel: ticketinfo.TicketInfoViewModel? = null,
    )

    /** A social user. */
    data class User(val id: String, val name: String, val avatarUrl: String?)
}
