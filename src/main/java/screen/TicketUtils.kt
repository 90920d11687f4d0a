package screen

/**
 * The error screen that the chat shows in place of its messages (not logged in, a Cognito sign-in
 * error, a generic error); each variant carries the empty-state model that it shows.
 */
abstract class TicketUtils
