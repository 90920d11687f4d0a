package app.tickets

import com.norrivia.social.data.data.ticket.domain.model.SocialTicket

/** A player's ticket as the social side shows and shares it (the ticket feed, the share-ticket sheet, the rooms). */
typealias BetTicket = SocialTicket
