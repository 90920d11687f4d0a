package competition.cup

/**
 * What the rows of a competition's cup page report their clicks to, the type under which the
 * screen's scope declares it: news.list.ViewModelSelector resolves it (case 4).
 */
interface CompetitionCupActionListener
