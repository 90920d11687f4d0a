package lineups.adapter

import VA.FormationsState
import aB.NoLineupsWarning
import aB.PlayerRow
import aB.ShowAllButton
import aB.TableHeader
import aB.TeamHeaderRow
import adapter.BaseAdapter2
import adapter.ViewHolder
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.stats.feature.matchdetails.general.lineups.adapter.LineupsAdapter
import stats.lineups.StatsScopeKey

/**
 * The list adapter of a general sport's match lineups page (stats.lineups.LineupsFragment, the
 * mappers.TvJalvedorLoader of news.list.ViewModelSelector's case 26): the rows that
 * lineups.ui.LineupsUiMapper builds ([LineupsAdapter.ViewType]: the formations pitch, the
 * no-lineups warning, a table's team title and column header, its player rows and its show all
 * button; the common spaces between them are BaseAdapter2's). A plain view: each row is built from
 * text views in code. A team title with details opens the team ([StatsScopeKey.onSelectTeam]), a
 * show all button folds or unfolds its table ([StatsScopeKey.onShowAllClick]).
 */
class TvBetslipLoader(
    private val actions: StatsScopeKey,
) : BaseAdapter2<LineupsAdapter.ViewType>(LineupsAdapter.ViewType.values()), mappers.TvJalvedorLoader {

    override fun createViewHolder(parent: ViewGroup, viewType: LineupsAdapter.ViewType): ViewHolder =
        RowHolder(
            LinearLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                orientation = LinearLayout.VERTICAL
                val padding = (12 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding / 3, padding, padding / 3)
            },
            actions,
        )

    /** One row of the list: its lines of text cells, built anew on each bind. */
    private class RowHolder(private val root: LinearLayout, private val actions: StatsScopeKey) : recycler.ViewHolder(root) {

        override fun bind(item: Any?) {
            root.removeAllViews()
            root.setOnClickListener(null)
            root.isClickable = false
            when (item) {
                is FormationsState -> {
                    formation(item.team1Name, item.team1Formation, item.team1Manager, item.team1Players.map { row -> row.map { it.name } })
                    formation(item.team2Name, item.team2Formation, item.team2Manager, item.team2Players.map { row -> row.map { it.name } })
                }
                is NoLineupsWarning -> line().text(item.message, 1f, Gravity.CENTER)
                is TeamHeaderRow -> {
                    line().text(item.teamName, 1f, Gravity.START, bold = true)
                    val args = item.teamDetailsArgsData
                    if (item.showDetails && args != null) root.setOnClickListener { actions.onSelectTeam(args) }
                }
                is TableHeader -> line().text(item.header, 1f, Gravity.START, bold = true)
                is PlayerRow -> {
                    line().apply {
                        text(item.shirtNumber, 0.4f, Gravity.START)
                        text(item.playerName, 2f, Gravity.START)
                        text(item.positionName, 1f, Gravity.END)
                    }
                    item.sequence?.let { line().text(it, 1f, Gravity.END) }
                }
                is ShowAllButton -> {
                    line().text(item.text, 1f, Gravity.CENTER, bold = true)
                    root.setOnClickListener { actions.onShowAllClick(item.key) }
                }
            }
        }

        /** A team on the pitch: its name and formation, its coach, then its players row by row. */
        private fun formation(teamName: String, formation: String, manager: String?, rows: List<List<String>>) {
            line().apply {
                text(teamName, 2f, Gravity.START, bold = true)
                text(formation, 1f, Gravity.END, bold = true)
            }
            manager?.let { line().text(it, 1f, Gravity.START) }
            rows.forEach { names -> line().text(names.joinToString("   "), 1f, Gravity.CENTER) }
        }

        private fun line(): LinearLayout = LinearLayout(root.context).also {
            it.orientation = LinearLayout.HORIZONTAL
            root.addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

        private fun LinearLayout.text(value: CharSequence?, weight: Float, gravity: Int, bold: Boolean = false): TextView =
            TextView(context).also { cell ->
                cell.text = value
                cell.gravity = gravity
                if (bold) cell.setTypeface(cell.typeface, Typeface.BOLD)
                addView(cell, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight))
            }
    }
}
