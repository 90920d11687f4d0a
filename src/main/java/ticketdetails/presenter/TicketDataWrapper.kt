package ticketdetails.presenter

import com.norrivia.ticket.data.model.Ticket
import ticket.details3.TicketDetailsData
import ticket.details3.TicketDetailsSocialData
import ticket.details3.TicketDetailsSocialUser

/**
 * A ticket loaded for its bets page ([ticketdata.TicketDetailsInteractor]): the ticket with its
 * owner and social state ([data]).
 */
data class TicketDataWrapper(val data: Data) {

    /**
     * The ticket ([ticket]), the signed-in user ([userId], whether that user has a social profile),
     * the ticket's social state ([socialData]) and the ticket's owner ([ownerUser]; null when it is
     * the signed-in user's own ticket).
     */
    data class Data(
        val ticket: Ticket,
        val userId: String?,
        val hasSocial: Boolean,
        val socialData: SocialData?,
        val ownerUser: User?,
    ) {
        /** The details as the ticket details mapper reads them. */
        fun toDetailsData(): TicketDetailsData = TicketDetailsData(
            currentUserId = userId,
            currentUserHasSocial = hasSocial,
            currentUserSocial = null,
            ticket = ticket,
            socialTicketData = socialData?.let { social ->
                TicketDetailsSocialData(
                    ticketOwner = (social.user ?: ownerUser)?.let { TicketDetailsSocialUser(it.id, it.name, it.avatarUrl.orEmpty()) },
                    isCurrentUserFollowingTicketOwner = social.isFollowing,
                    isTicketPublishedToFeed = social.isPublic,
                    ticketInfoViewModel = null,
                    ticketOwnerViewModel = null,
                )
            },
        )
    }

    /** The social state of a ticket: published to the feed ([isPublic]), by [user], followed by the signed-in user. */
    data class SocialData(val isPublic: Boolean, val user: User?, val isFollowing: Boolean)

    /** A social user. */
    data class User(val id: String, val name: String, val avatarUrl: String?)
}
