package app.matchdetails

/**
 * The match details screen as the parts of its scope see it, the type under which the screen's
 * scope declares it: news.list.ViewModelSelector resolves it (case 27).
 */
interface MatchDetailsView
