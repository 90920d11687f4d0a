package androidx.recyclerview.widget

/**
 * The view pool that a competition's table page (app.competition.table.CompetitionTableFragment)
 * keeps for the life of the screen and gives its sticky headers' view, so that header cells are
 * reused across view rebinds.
 */
class k0_2 : RecyclerView.RecycledViewPool()
