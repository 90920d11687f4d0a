package app.ticketfeed

/**
 * The player's own tickets as the social side lists them (app.jalvedor.TicketFeedSource: his active
 * and resulted tickets with their events' offer): the share-ticket sheet's presenter is given it as
 * its app.social.ticket.SocialFeatureNorriviaTicketProvider and reads the source's streams.
 */
interface TicketFeed
