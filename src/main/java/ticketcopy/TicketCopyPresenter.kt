package ticketcopy

/**
 * The presenter of a screen that app.bottomsheet.ViewModelFactory names by one of its indices. The first
 * commit holds neither the screen nor its presenter's code (no member of it is used anywhere) and Koin has
 * no definition of it, so resolving it fails as for any screen that the app does not have.
 */
class TicketCopyPresenter
