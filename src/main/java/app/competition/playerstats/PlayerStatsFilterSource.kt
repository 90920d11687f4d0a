package app.competition.playerstats

/**
 * What the rows of a competition's player statistics page (ralnonia view holders) report to: a
 * click on a filter, a player or "show more" gives the id of the statistics table that the row
 * belongs to. The page's scope declares it under this type; news.list.ViewModelSelector resolves it
 * (case 7).
 */
interface PlayerStatsFilterSource {

    /** A row of the table [tableId] was clicked. */
    fun onClick(tableId: String)
}
