package app.competition.table

/**
 * A competition's table page (CompetitionTableFragment) as its presenter sees it.
 */
interface CompetitionTableView
