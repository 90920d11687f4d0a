package ticket.navigation

/**
 * Opens the screens of the group's other app (its ticket scan) where a ticket belongs to it; the
 * app's navigation provides it.
 */
interface OtherAppNavigationProvider
