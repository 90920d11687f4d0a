package app.match

/**
 * The data that one of the match views binds: a match ([Match]) or a ticket's status
 * ([TicketStatus2]).
 */
abstract class ViewBinderData
