/*
 * Turns each row kind of a cup tie's page into a view holder. createViewHolder picks a builder for
 * each kind: the plain rows are TextViews built in code, and the rest come from generated
 * inflaters. Every holder is an anonymous recycler.ViewHolder whose bind runs a lambda. That
 * lambda closes over the row's views, casts the item to the model its kind expects, and sets text
 * and click listeners. Clicks go to the CupDetailsActions passed in, and the class keeps no state
 * between calls.
 */
package cupadapter

import adapter.ViewHolder
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.viewmodel.SectionHeaderViewModel
import app.cup.CupHeaderViewModel
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import listener.ActionListener
import app.cup.showmore.CupShowMoreWrapper
import app.cup.viewmodel.CupFactViewModel
import app.cup.viewmodel.CupNextStageViewModel
import app.cup.viewmodel.CupShowMoreViewModel
import app.cup.viewmodel.CupStatViewModel
import app.cup.viewmodel.CupTeamMatchesHeaderViewModel
import app.cup.viewmodel.CupTeamsHeaderViewModel
import evlerio.EvleRioLegBindingInflater
import tordanor.TordaNorState
import ui.match.CupFooterInflater
import ui.match.H2hTennisBasicInfoInflater
import ui.match.TennisCupFactInflater
import ui.match.TennisCupHeaderViewHolder
import ui.matchdetails.cup.CupDetailsActions

/**
 * Builds the view holders of a tennis cup tie's page ([CupAdapter]'s row kinds): the cup's
 * header, facts, statistics and "show more" rows over their layouts, the match rows over an event
 * card, and the titles, next stage and players rows as text. Clicks go to the page's [actions]:
 * the cup tree, a player (from the players row or a player's matches title), a match, "show more".
 */
internal class TvOfferReader {

    /**
     * The when has no else branch, so every ViewType needs a branch here. The adapter must pair
     * each view type with the model its branch casts to; any other item makes that bind throw
     * ClassCastException.
     */
    fun createViewHolder(parent: ViewGroup, viewType: CupAdapter.ViewType, actions: CupDetailsActions): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            CupAdapter.ViewType.SECTION_HEADER -> textRow(parent, bold = true) { view, item ->
                view.text = (item as SectionHeaderViewModel).title
            }
            CupAdapter.ViewType.NEXT_STAGE -> textRow(parent, bold = false) { view, item ->
                view.text = (item as CupNextStageViewModel).text
            }
            CupAdapter.ViewType.TEAM_MATCHES_HEADER -> textRow(parent, bold = true) { view, item ->
                val header = item as CupTeamMatchesHeaderViewModel
                // Shows the player's name with the count of matches: teamName "Team X" and
                // matchesCount 3 give "Team X (3)".
                view.text = "${header.teamName} (${header.matchesCount})"
                // The listener is set again on every bind, so a recycled row opens the player it
                // shows now, not the one it was first bound to.
                view.setOnClickListener {
                    actions.onPrimaryTeamClick(header.teamId, header.teamName, header.competitionId, header.matchId)
                }
            }
            // The header holder reports its clicks through ActionListener, so CupHeaderActions
            // adapts them to the page's actions.
            CupAdapter.ViewType.CUP_HEADER -> TennisCupHeaderViewHolder(parent, CupHeaderActions(actions))
            CupAdapter.ViewType.FACT -> {
                val binding = TennisCupFactInflater(inflater, parent, false)
                // The lambda captures this holder's own binding, so each bind writes only into
                // this row's views.
                holder(binding.root) { item ->
                    val fact = item as CupFactViewModel
                    binding.factFlag.setFlag(fact.flag)
                    binding.factText.text = fact.text
                }
            }
            CupAdapter.ViewType.TEAMS_HEADER -> teamsRow(parent, actions)
            CupAdapter.ViewType.STAT -> {
                val binding = H2hTennisBasicInfoInflater(inflater, parent, false)
                holder(binding.root) { item ->
                    val stat = item as CupStatViewModel
                    binding.player1Text.text = stat.team1Value
                    binding.player2Text.text = stat.team2Value
                    binding.labelText.text = stat.statName
                }
            }
            CupAdapter.ViewType.MATCH -> {
                val binding = EvleRioLegBindingInflater(inflater, parent, false)
                holder(binding.root) { item ->
                    val match = item as TordaNorState
                    binding.eventView.bind(match.eventUiState)
                    // The click passes the bound match's own argsData, which opens that match's
                    // details.
                    binding.eventView.setOnClickListener { actions.onNewMatchSelected(match.argsData) }
                }
            }
            CupAdapter.ViewType.SHOW_MORE -> {
                val binding = CupFooterInflater(inflater, parent, false)
                holder(binding.root) { item ->
                    val wrapper = item as CupShowMoreWrapper
                    val showMore = wrapper.showMore as CupShowMoreViewModel
                    binding.footerText.text = showMore.text
                    binding.root.setOnClickListener {
                        // The click asks for the opposite of the current state, for the first
                        // player's list when isTeam1 and for the second's otherwise: expanded
                        // false on team 1 calls setFirstExpanded(true). The holder changes nothing
                        // itself; the row only shows the new state once it is bound with the new
                        // model.
                        if (wrapper.isTeam1) actions.setFirstExpanded(!showMore.expanded)
                        else actions.setSecondExpanded(!showMore.expanded)
                    }
                }
            }
        }
    }

    /** The players row: each player's name, a click opening the player's page. */
    private fun teamsRow(parent: ViewGroup, actions: CupDetailsActions): ViewHolder {
        val context = parent.context
        // Both halves get the same 16 dp padding on every side.
        val home = TextView(context).apply { setPadding(padding(parent), padding(parent), padding(parent), padding(parent)) }
        val away = TextView(context).apply {
            setPadding(padding(parent), padding(parent), padding(parent), padding(parent))
            // The away name sits at the end of its half, mirroring the home name.
            gravity = Gravity.END
        }
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Width 0 with weight 1 on both children splits the row into equal halves, whatever
            // the names' lengths.
            addView(home, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(away, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        return holder(row) { item ->
            val teams = item as CupTeamsHeaderViewModel
            home.text = teams.homeTeamName
            away.text = teams.awayTeamName
            // Both names call onSecondaryTeamClick with the same competition and match; only the
            // player's id and name differ.
            home.setOnClickListener {
                actions.onSecondaryTeamClick(teams.homeTeamId, teams.homeTeamName, teams.competitionId, teams.matchId)
            }
            away.setOnClickListener {
                actions.onSecondaryTeamClick(teams.awayTeamId, teams.awayTeamName, teams.competitionId, teams.matchId)
            }
        }
    }

    /**
     * Builds a full-width TextView row. The binder receives that view together with each item, so
     * callers set text and listeners without keeping their own reference.
     */
    private fun textRow(parent: ViewGroup, bold: Boolean, binder: (TextView, Any?) -> Unit): ViewHolder {
        val view = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding(parent), padding(parent), padding(parent), padding(parent))
            // Passing the view's current typeface keeps its family and only adds bold; without
            // bold the default style stays.
            if (bold) setTypeface(typeface, Typeface.BOLD)
        }
        return holder(view) { item -> binder(view, item) }
    }

    /**
     * Every bind call goes straight to the binder with the item, null included.
     */
    private fun holder(view: android.view.View, binder: (Any?) -> Unit): ViewHolder =
        object : recycler.ViewHolder(view) {
            override fun bind(item: Any?) = binder(item)
        }

    /**
     * 16 dp in pixels at the screen's density, truncated to a whole number: a density of 2.75
     * gives 44.
     */
    private fun padding(parent: ViewGroup): Int = (16 * parent.resources.displayMetrics.density).toInt()

    /**
     * The cup header row's clicks ([TennisCupHeaderViewHolder] reports them as an [ActionListener]):
     * the cup tree button opens the header's cup tree, a match opens its details; the page has no
     * season filter.
     */
    private class CupHeaderActions(private val actions: CupDetailsActions) : ActionListener {
        override fun onAction(action: Int, data: Any?) {
            // Only the cup header action is handled, and every other action code is ignored. Its
            // data must be a CupHeaderViewModel, whose wrapper opens the cup tree.
            if (action == ActionListener.CUP_HEADER) actions.onSeeTreeClicked((data as CupHeaderViewModel).wrapper)
        }

        override fun onMatchClick(matchDetailsArgsData: MatchDetailsArgsData) {
            actions.onNewMatchSelected(matchDetailsArgsData)
        }

        // Animation end and season filter events do nothing on this page.
        override fun onCupAnimationEnd(seasonId: Int) = Unit

        override fun onSeasonFilterSelected(filterLabel: String) = Unit
    }
}
