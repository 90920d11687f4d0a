package app.system.data

import com.norrivia.social.data.data.ticket.domain.model.SocialSelection

/** A selection of a social ticket, under the name that the mappers and social UI import. */
typealias TicketSelectionModel = SocialSelection
