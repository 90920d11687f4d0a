package app.social.ticket

import app.ticketfeed.TicketFeed

/** The player's own tickets as the social screens get them: the ticket feed. */
typealias SocialFeatureNorriviaTicketProvider = TicketFeed
