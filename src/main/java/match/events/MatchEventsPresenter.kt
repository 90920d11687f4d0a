package match.events

/**
 * The presenter of a match's events page, the type under which the screen's scope declares it:
 * news.list.ViewModelSelector resolves it (case 20).
 */
interface MatchEventsPresenter
