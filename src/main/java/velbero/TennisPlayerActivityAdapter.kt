/*
 * Maps each ViewType of the tennis player activity list to its view holder, and passes the two
 * callbacks given at construction to the match and tournament rows.
 */
package velbero

import app.table.ui.CompetitionStateAction
import android.view.ViewGroup
import com.norrivia.stats.feature.playerdetails.tennis.activity.adapter.TennisPlayerActivityAdapter.ViewType
import dateheader.DateHeaderViewHolder
import matchitem.MatchViewHolder
import details.ScreenPresenter
import recycler.BaseAdapter2
import recycler.BaseViewHolder
import tournamentlist.TournamentViewHolder

internal class TennisPlayerActivityAdapter(
  private val listener: ScreenPresenter,
  private val onMatchClicked: CompetitionStateAction,
) : BaseAdapter2<ViewType>(ViewType.values()) {

  /**
   * As an expression, this when must cover every ViewType, so a new constant fails to compile
   * until it gets a branch here.
   */
  override fun createViewHolder(parent: ViewGroup, viewType: ViewType): BaseViewHolder<*> =
    when (viewType) {
      ViewType.MATCH -> MatchViewHolder(parent, onMatchClicked)
      ViewType.TOURNAMENT -> TournamentViewHolder(parent, listener)
      // Date headers get null in place of a callback, so they receive neither listener.
      ViewType.DATE_HEADER -> DateHeaderViewHolder(parent, null)
    }
}
