package mappers

/**
 * The list adapter of a match's lineups page (stats.lineups.LineupsFragment), the type under which
 * the page's scope declares it: news.list.ViewModelSelector resolves it (case 26).
 */
interface TvJalvedorLoader
