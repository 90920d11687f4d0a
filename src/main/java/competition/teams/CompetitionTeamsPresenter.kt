package competition.teams

/**
 * The presenter of a competition's teams page, the type under which the screen's scope declares
 * it: news.list.ViewModelSelector resolves it (case 14).
 */
interface CompetitionTeamsPresenter
