package mytickets

/** Loads the user's active tickets from [ticketsSource]. */
class ActiveTicketsInteractor(val ticketsSource: TicketsSource)
