/*
 * Maps each DorraNixViewType constant, by its ordinal, to the view holder for one kind of stats
 * screen row, and gives each holder the click callback it needs. Every enum constant is passed to
 * BaseAdapter at construction. Ordinals 0 to 14 each have a branch, and any other ordinal throws
 * NoWhenBranchMatchedException. Reordering the enum constants therefore changes which holder each
 * type gets.
 */
package soccer.stats.adapter

import adapters.BaseAdapter
import adapters.BaseViewHolder
import adapters.ViewType
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.SuperStatsRenderData
import app.base.SuperStatsViewProvider
import bindingutils.inflateBinding
import com.norrivia.stats.feature.matchdetails.soccer.stats.adapter.model.DorraNixViewType
import headerfilter.CompetitionFilterHandler
import highlights.AdditionalDetailsUiModel
import reportproblem.ui.ReportProblemViewHolder
import showmore.ShowMoreViewHolder
import dorranix.ui.CompetitionViewHolder
import dorranix.ui.PlayerCardViewHolder
import dorranix.ui.PlayerEventViewHolder
import dorranix.ui.PlayerLayoutKey
import dorranix.ui.PlayerSectionViewHolder
import dorranix.ui.PlayerStatsViewHolder
import dorranix.ui.PlayerSummaryViewHolder
import dorranix.ui.SimpleStatisticViewHolder
import dorranix.ui.TeamLayoutKey
import dorranix.ui.TeamSectionViewHolder
import statsheader.StatsHeaderViewHolder
import team.ChatFragment

/** Displays the content of the Soccer Stats screen. */
class DorraNixAdapter(
    private val viewProvider: SuperStatsViewProvider,
    private val onTeamClickListener: (Any?) -> Unit,
    private val onPlayerClickListener: (Any?) -> Unit,
    private val onCompetitionClickListener: (Any?) -> Unit,
    private val onSuperStatsPageChange: (Any?) -> Unit,
    private val videoHighlightItemClickListener: (Any?) -> Unit,
    private val onReportProblemClick: (Any?) -> Unit,
    private val onHeaderFilterClickListener: (Any?, Any?) -> Unit,
    private val onShowMoreClickListener: (Any?, Any?) -> Unit,
    private val statisticsInfoClickListener: (Any?, Any?) -> Unit,
) : BaseAdapter(*DorraNixViewType.values()) {

    /**
     * Created once per adapter and handed only to ordinal-0 holders, so all of them draw on one
     * pool of recycled views.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    /**
     * The cast throws ClassCastException for any ViewType that is not a DorraNixViewType.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: ViewType): BaseViewHolder {
        // Branches follow the declaration order of DorraNixViewType.
        return when ((viewType as DorraNixViewType).ordinal) {
            0 ->
                AdditionalDetailsUiModel(parent, videoHighlightItemClickListener, viewPool)
            1 ->
                StatsHeaderViewHolder(parent)
            2 ->
                CompetitionFilterHandler(parent, onHeaderFilterClickListener)
            3 ->
                ChatFragment(parent, onTeamClickListener)
            5 ->
                SimpleStatisticViewHolder(parent, statisticsInfoClickListener)
            // This branch is listed after 5, but when matches by value, so ordinal 4 still lands
            // here; if inflateBinding returns null, the !! throws NullPointerException.
            4 ->
                TeamSectionViewHolder(inflateBinding(parent, TeamLayoutKey)!!)
            6 ->
                ShowMoreViewHolder(parent, onShowMoreClickListener)
            // Uses the same inflate-and-assert pattern as ordinal 4, with the player layout key.
            7 ->
                PlayerSectionViewHolder(inflateBinding(parent, PlayerLayoutKey)!!)
            // Ordinals 8 to 11 share one player click callback, so it receives taps from cards,
            // stats, events and summaries alike.
            8 ->
                PlayerCardViewHolder(parent, onPlayerClickListener)
            9 ->
                PlayerStatsViewHolder(parent, onPlayerClickListener)
            10 ->
                PlayerEventViewHolder(parent, onPlayerClickListener)
            11 ->
                PlayerSummaryViewHolder(parent, onPlayerClickListener)
            12 ->
                CompetitionViewHolder(parent, onCompetitionClickListener)
            // The holder comes from the injected view provider, not from a constructor here, and
            // the parent is bundled with the page-change callback.
            13 ->
                viewProvider.createRenderer(
                    SuperStatsRenderData(parent, onSuperStatsPageChange)
                )
            // This is the highest handled ordinal; a constant added at ordinal 15 or later falls
            // to the else branch and throws.
            14 ->
                ReportProblemViewHolder(parent, onReportProblemClick)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
