package competition.table.adapter

/**
 * The list adapter of a competition's table page, the type under which the screen's scope
 * declares it: news.list.ViewModelSelector resolves it (case 13).
 */
interface CompetitionTableAdapter
