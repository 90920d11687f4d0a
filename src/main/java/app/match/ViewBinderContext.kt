package app.match

/**
 * What a match view binder needs from where it binds, at least the [android.content.Context] of
 * the view ([MatchContext], [TicketStatusContext]).
 */
abstract class ViewBinderContext
