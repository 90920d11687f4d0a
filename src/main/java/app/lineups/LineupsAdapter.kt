/*
 * Creates a view holder for each row type of a soccer lineups list, choosing by the
 * SoccerLineupsAdapter.ViewType value the base adapter passes in. The four listeners given at
 * construction are routed to the holders. The see-more listener goes to section headers and
 * formation rows, and the player listener goes to player table rows and formation rows. The
 * show-more and report-problem listeners each go to a single row type. Table header and no-lineup
 * rows are inflated through AppUtils.inflateWith and then styled, instead of building their own
 * views.
 */
package app.lineups

import adapter.BaseAdapter2
import adapter.ViewHolder
import adapter.ViewType
import app.matchdetails.lineups.LineupClickListener
import app.util.AppUtils
import android.view.ViewGroup
import challenges2.CasinoViewBase
import com.norrivia.stats.feature.matchdetails.soccer.lineups.adapter.SoccerLineupsAdapter
import seemore.SeeMoreViewHolder
import showmore.ShowMoreViewHolder
import lineups.HeaderBindingInflater
import lineups.HeaderViewHolder
import lineups.LineupsViewHolder
import lineups.NoLineupsBindingInflater
import lineups.NoLineupsViewHolder
import lineups.PlayerTableItemViewHolder
import reportproblem.ui.ReportProblemViewHolder
import ui.binding.NoLineupsBinding

class LineupsAdapter(
    private val showMoreClickListener: CasinoViewBase,
    private val seeMoreClickListener: LineupClickListener,
    private val playerClickListener: LineupClickListener,
    private val reportProblemClickListener: LineupClickListener
) : BaseAdapter2<SoccerLineupsAdapter.ViewType>(SoccerLineupsAdapter.ViewType.values()) {
    /**
     * The cast only holds for values of SoccerLineupsAdapter.ViewType; any other ViewType throws
     * ClassCastException. The when covers every enum value, so a new value needs a new branch
     * here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: ViewType): ViewHolder = when (viewType as SoccerLineupsAdapter.ViewType) {
        SoccerLineupsAdapter.ViewType.SECTION_HEADER -> SeeMoreViewHolder(parent, seeMoreClickListener)
        SoccerLineupsAdapter.ViewType.SECTION_SHOW_MORE -> ShowMoreViewHolder(parent, showMoreClickListener)
        // The !! turns a null from inflateWith into a NullPointerException. The header is then
        // styled with loadingPosition = true.
        SoccerLineupsAdapter.ViewType.TABLE_HEADER -> AppUtils.inflateWith(parent, HeaderBindingInflater)!!
            .let { HeaderViewHolder(it).also { vh -> vh.applyItemStyle(loadingPosition = true) } }

        SoccerLineupsAdapter.ViewType.TABLE_PLAYER -> PlayerTableItemViewHolder(parent, playerClickListener)
        // Formation rows are the only type that take two listeners: player clicks and see-more
        // clicks.
        SoccerLineupsAdapter.ViewType.FORMATION -> LineupsViewHolder(parent, playerClickListener, seeMoreClickListener)
        // Same inflate-and-style path as the table header, but the binding must be a
        // NoLineupsBinding and the row also gets fullWidth = true.
        SoccerLineupsAdapter.ViewType.NO_LINEUP -> AppUtils.inflateWith(parent, NoLineupsBindingInflater)!!
            .let { NoLineupsViewHolder(it as NoLineupsBinding).also { vh -> vh.applyItemStyle(loadingPosition = true, fullWidth = true) } }

        SoccerLineupsAdapter.ViewType.REPORT_PROBLEM -> ReportProblemViewHolder(parent, reportProblemClickListener)
    }
}
