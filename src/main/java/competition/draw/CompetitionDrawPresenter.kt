package competition.draw

/**
 * The presenter of a competition's draw page, the type under which the screen's scope declares
 * it: news.list.ViewModelSelector resolves it (case 5).
 */
interface CompetitionDrawPresenter
