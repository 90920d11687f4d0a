package match.stats

/**
 * The presenter of a match's statistics page, the type under which the screen's scope declares
 * it: news.list.ViewModelSelector resolves it (case 23).
 */
interface MatchStatsPresenter
