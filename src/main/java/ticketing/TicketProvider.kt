package ticketing

/**
 * Source of tickets that TicketDependencies hands on together with the social ticket mapper.
 */
interface TicketProvider
