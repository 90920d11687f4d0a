package h2h

import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import viewmodels.H2hContent
import wrappers.HeadToHeadResult

/**
 * The rows of a tennis match's head-to-head page ([H2hViewImpl]) as plain text rows, each of up to three columns: the
 * page's title, the players (a tap opens a player's details), their info rows, their wins, their meetings' statistics,
 * the meetings ("home - away", the sets) and each player's last matches, each list's "Show more" footer.
 */
class H2hAdapter(private val actions: ChatMessageActions) : RecyclerView.Adapter<H2hAdapter.RowHolder>() {

    /** A row: its id (the headers'), its columns, whether it is a title, and its tap. */
    class Row(
        val id: String?,
        val columns: List<CharSequence>,
        val title: Boolean = false,
        val onClick: ((Int) -> Unit)? = null,
    )

    class RowHolder(val layout: LinearLayout) : RecyclerView.ViewHolder(layout)

    private var rows: List<Row> = emptyList()

    /** Shows [result]'s rows (none for an empty result). */
    fun update(result: HeadToHeadResult) {
        rows = result.content?.let(::rowsOf).orEmpty()
        notifyDataSetChanged()
    }

    /** The position of the row whose id is [id], -1 when there is none. */
    fun findPositionById(id: String): Int = rows.indexOfFirst { it.id == id }

    private fun rowsOf(content: H2hContent): List<Row> = buildList {
        add(Row(content.header.id, listOfNotNull(content.header.title, content.header.subtitle), title = true))
        val teams = content.teamsHeader
        add(Row(null, listOf(teams.team1Name, teams.team2Name), onClick = { column ->
            if (column == 0) actions.onHomePlayerClicked(teams.team1Id, teams.team1Name, teams.competitionId, teams.matchId)
            else actions.onAwayPlayerClicked(teams.team2Id, teams.team2Name, teams.competitionId, teams.matchId)
        }))
        content.playerInfo.forEach { add(Row(null, listOf(it.player1, it.label, it.player2))) }
        content.groundTypeSection?.let { wins ->
            add(Row(null, listOf(wins.team1Wins.toString(), "Wins", wins.team2Wins.toString())))
            if (wins.groundType != null) {
                add(Row(null, listOf(wins.team1GroundWins?.toString() ?: "-", wins.groundType, wins.team2GroundWins?.toString() ?: "-")))
            }
        }
        if (content.statRows.isNotEmpty()) {
            add(Row(null, listOf(content.statsTitle), title = true))
            content.statRows.forEach { add(Row(null, listOf(it.team1, it.text, it.team2))) }
        }
        add(Row(null, listOf(content.matchesTitle), title = true))
        content.h2hMatches.forEach { add(matchRow(it)) }
        if (content.h2hFooter.visible) add(Row(null, listOf(content.h2hFooter.text), onClick = { actions.toggleSectionExpanded(0) }))
        add(Row(content.latestTitle.id, listOf(content.latestTitle.title), title = true))
        add(Row(content.team1Header.id, listOf(content.team1Header.title), title = true))
        content.team1Matches.forEach { add(matchRow(it)) }
        val footer1 = content.team1Footer.footerViewModel
        if (footer1.visible) add(Row(null, listOf(footer1.text), onClick = { actions.setLastHomeMatchesExpanded(!footer1.expanded) }))
        add(Row(content.team2Header.id, listOf(content.team2Header.title), title = true))
        content.team2Matches.forEach { add(matchRow(it)) }
        val footer2 = content.team2Footer.footerViewModel
        if (footer2.visible) add(Row(null, listOf(footer2.text), onClick = { actions.setLastAwayMatchesExpanded(!footer2.expanded) }))
    }

    private fun matchRow(match: H2hMatchViewModel) =
        Row(null, listOf(match.date, "${match.topName} - ${match.bottomName}", match.score))

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val layout = LinearLayout(parent.context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding / 2, padding, padding / 2)
        }
        return RowHolder(layout)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val row = rows[position]
        val layout = holder.layout
        layout.removeAllViews()
        row.columns.forEachIndexed { column, text ->
            val view = TextView(layout.context).apply {
                this.text = text
                gravity = when {
                    row.columns.size == 1 -> Gravity.START
                    column == 0 -> Gravity.START
                    column == row.columns.lastIndex -> Gravity.END
                    else -> Gravity.CENTER
                }
                if (row.title) setTypeface(typeface, Typeface.BOLD)
                row.onClick?.let { click -> setOnClickListener { click(column) } }
            }
            layout.addView(view, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
