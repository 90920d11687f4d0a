package ticket2

/**
 * A part of a social ticket's list that its row holder draws from a view model with its click
 * actions (the ticket owner's row, [TicketOwnerItem]).
 */
abstract class BaseSection
