package competition.overview

/**
 * The presenter of a competition's overview page, the type under which the screen's scope
 * declares it: news.list.ViewModelSelector resolves it (case 9).
 */
interface CompetitionOverviewPresenter
