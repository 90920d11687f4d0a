/*
 * Builds the rows' views in code, with no layouts: the companion makes a padded text cell, a
 * three-cell row and a two-cell column. createViewHolder picks a holder by view type, and each
 * holder finds its cells by child index. Each bind casts its item to the model it expects and
 * returns at once if the cast fails, so the holder keeps whatever it showed before. The two click
 * callbacks come in through the constructor and go only to the player and footer holders.
 */
package tennis.rankings.adapter

import adapter.BaseAdapter2
import adapter.ViewHolder
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.stats.feature.dravania.general.ranking.adapter.ViewType
import com.norrivia.stats.feature.rankings.tennis.model.TennisRankingsArgsData
import header.HeaderTextModel
import rankings.TennisRankingItem
import rankingsmodel.TennisRankingsHeaderState
import tennis.rankings.ui.TennisRankingsViewModel
import tennisrankingsmodel.TennisRankingsHeader

/**
 * The rows of the tennis rankings dialog: the ranking's title and date ([ViewType.RANKING_HEADER]),
 * the column titles ([ViewType.RANKING_INFO]), one row a player ([ViewType.RANKING]; a click opens
 * the player's details: [onRankingClick]) and the "see more" footer ([ViewType.RANKING_FOOTER]; a click opens
 * the rankings dialog of its args: [onFooterClick]). Spaces between them are the common rows of [BaseAdapter2].
 * The highlighted players (the user's own, or the player of the page) stand out in bold.
 */
open class TennisRankingsAdapter(
    private val onRankingClick: (TennisRankingItem) -> Unit,
    private val onFooterClick: (TennisRankingsArgsData) -> Unit,
) : BaseAdapter2<ViewType>(ViewType.values()) {

    /**
     * Builds the adapter from the dialog's presenter: player rows call its openTeamDetails, and
     * the footer calls its openRankingsDialog.
     */
    constructor(viewModel: TennisRankingsViewModel) : this(viewModel::openTeamDetails, viewModel::openRankingsDialog)

    /**
     * The when has to cover every ViewType constant to compile, so a new constant needs a holder
     * here.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: ViewType): ViewHolder = when (viewType) {
        ViewType.RANKING_HEADER -> HeaderHolder(parent)
        ViewType.RANKING_INFO -> ColumnsHolder(parent)
        ViewType.RANKING -> RankingHolder(parent, onRankingClick)
        ViewType.RANKING_FOOTER -> FooterHolder(parent, onFooterClick)
    }

    /** A row of three cells: rank, name (taking the rest of the width) and points. */
    private open class ThreeCellHolder(parent: ViewGroup) : recycler.ViewHolder(row(parent)) {
        /**
         * The indexes follow the order in which row() adds its cells (0 rank, 1 name, 2 points);
         * reordering those addView calls breaks these casts.
         */
        val rank: TextView = (itemView as LinearLayout).getChildAt(0) as TextView
        val name: TextView = (itemView as LinearLayout).getChildAt(1) as TextView
        val points: TextView = (itemView as LinearLayout).getChildAt(2) as TextView

        /**
         * A null argument clears its cell, so a reused holder keeps no text from its last row.
         */
        fun show(rankText: CharSequence?, nameText: CharSequence?, pointsText: CharSequence?) {
            rank.text = rankText
            name.text = nameText
            points.text = pointsText
        }
    }

    private class ColumnsHolder(parent: ViewGroup) : ThreeCellHolder(parent) {
        override fun bind(item: Any?) {
            // The column titles come from TennisRankingsMapper.createHeader.
            val header = item as? TennisRankingsHeader ?: return
            show(header.rank, header.player, header.points)
        }
    }

    private class RankingHolder(
        parent: ViewGroup,
        private val onClick: (TennisRankingItem) -> Unit,
    ) : ThreeCellHolder(parent) {
        override fun bind(item: Any?) {
            val ranking = item as? TennisRankingItem ?: return
            show(ranking.position, ranking.teamName, ranking.points)
            // The typeface is set both ways because a reused holder may still be bold from a
            // highlighted player.
            name.setTypeface(null, if (ranking.isHighlighted) Typeface.BOLD else Typeface.NORMAL)
            // The listener is replaced on each bind, so a click always reports the player bound
            // last.
            itemView.setOnClickListener { onClick(ranking) }
        }
    }

    private class HeaderHolder(parent: ViewGroup) : recycler.ViewHolder(column(parent)) {
        private val title = (itemView as LinearLayout).getChildAt(0) as TextView
        private val description = (itemView as LinearLayout).getChildAt(1) as TextView

        override fun bind(item: Any?) {
            val header = item as? HeaderTextModel ?: return
            title.text = header.title
            description.text = header.description
            // The description is hidden when it is null or empty, so the header then takes only
            // the title's height.
            description.visibility = if (header.description.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
        }
    }

    private class FooterHolder(
        parent: ViewGroup,
        private val onClick: (TennisRankingsArgsData) -> Unit,
    ) : recycler.ViewHolder(cell(parent, Gravity.CENTER)) {
        override fun bind(item: Any?) {
            // The footer's item carries both its text and the args of the rankings it opens.
            val footer = item as? TennisRankingsHeaderState ?: return
            (itemView as TextView).text = footer.text
            // Like the player rows, each bind sets a new listener with this footer's args.
            itemView.setOnClickListener { onClick(footer.args) }
        }
    }

    private companion object {
        fun cell(parent: ViewGroup, gravity: Int): TextView = TextView(parent.context).apply {
            this.gravity = gravity
            // Eight density-independent pixels as whole pixels: density 2.0 gives 16, and density
            // 1.33 gives 10.64, cut to 10.
            val padding = (8 * parent.resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }

        fun row(parent: ViewGroup): LinearLayout = LinearLayout(parent.context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(cell(parent, Gravity.START), LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // A width of 0 with weight 1 makes the name cell fill the width that rank and points
            // leave, so points stay at the right edge.
            addView(cell(parent, Gravity.START), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            // The points text is aligned to the end of its cell.
            addView(cell(parent, Gravity.END), LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

        fun column(parent: ViewGroup): LinearLayout = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Title first (bold), then description; HeaderHolder relies on this order.
            addView(cell(parent, Gravity.START).apply { setTypeface(null, Typeface.BOLD) })
            addView(cell(parent, Gravity.START))
        }
    }
}
