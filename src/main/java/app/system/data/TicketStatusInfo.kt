package app.system.data

import com.norrivia.social.data.data.ticket.domain.model.SocialTicket

/** A social ticket's status (its type and the back end's description). */
typealias TicketStatusInfo = SocialTicket.Status
