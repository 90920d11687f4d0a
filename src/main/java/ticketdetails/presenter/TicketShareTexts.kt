package ticketdetails.presenter

import app.ticket.config.TicketAppConfig

/*
 * The texts of a ticket share (TicketDetailsBetsPresenter.ellaLix): the share carries the link
 * preview image of the ticket config, the plain one or the one of a social user's ticket.
 */

/** The text of a plain ticket share: the ticket share preview image. */
internal val TicketAppConfig.shareText: String
    get() = shareMetaDataImageUrl

/** The text of a social user's ticket share: the social ticket share preview image. */
internal val TicketAppConfig.socialShareText: String
    get() = socialTicketMetaDataImageUrl
