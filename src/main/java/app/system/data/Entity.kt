package app.system.data

import com.norrivia.social.data.data.ticket.domain.model.SocialTicket

/** The social ticket under the name that the ticket mappers and social UI import. */
typealias Entity = SocialTicket
