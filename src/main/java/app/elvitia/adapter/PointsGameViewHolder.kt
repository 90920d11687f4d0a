/*
 * Binds one game row of the points view: connector lines and spacers, the serving team's icon, the
 * game label, both score texts in theme colours, the top margin of team 1's score, and a flexbox
 * of inner point rows. The three pixel sizes are read once per holder from dimension resources.
 * hasTeam1PointTypeDisplay is read once and used both for the margin and for every inner row's
 * bind.
 */
package app.elvitia.adapter

import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.tennis.pointsui.PointsGameDataUiState
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.databinding.ItemPointsGameDataBinding
import com.norrivia.stats.feature.matchdetails.tennis.elvitia.model.PointsDataUiState
import theme.getThemeColor
import viewholder.BaseViewHolder
import viewutil.defaultViewBinder
import viewutil.inflateAndBindViews

class PointsGameViewHolder(
    parent: ViewGroup,
) : BaseViewHolder<ItemPointsGameDataBinding, PointsGameDataUiState>(defaultViewBinder(parent, PointsGameDataBindingInflater)) {

    private val tableRowMargin = itemView.resources.getDimensionPixelSize(R.dimen.table_row_space_margin)
    private val highlightedTopMargin = itemView.resources.getDimensionPixelSize(R.dimen.player_name_space_top_highlight_margin)
    private val defaultTopMargin = itemView.resources.getDimensionPixelSize(R.dimen.live_score_table_row_space_margin)

    override fun ItemPointsGameDataBinding.bind(viewModel: PointsGameDataUiState) {
        // A hidden line stays INVISIBLE while its spacer becomes visible, and a shown line makes
        // its spacer GONE.
        eventLineTop.isInvisible = !viewModel.isTopLineVisible
        eventLineBottom.isInvisible = !viewModel.isBottomLineVisible
        topSpacing.isVisible = !viewModel.isTopLineVisible
        bottomSpacing.isVisible = !viewModel.isBottomLineVisible

        // Only the server's icon stays visible; if currentlyServing matches neither team, both
        // icons are invisible but keep their space.
        team1ServeIcon.isInvisible = viewModel.currentlyServing != PointsDataUiState.Server.TEAM_1
        team2ServeIcon.isInvisible = viewModel.currentlyServing != PointsDataUiState.Server.TEAM_2

        gameText.apply {
            // A blank game text hides the view as GONE.
            this.isVisible = viewModel.gameText.isNotBlank()
            this.text = viewModel.gameText
        }
        team1Score.apply {
            this.text = viewModel.gameScore.team1Score.value
            setTextColor(viewModel.gameScore.team1Score.textColor.getThemeColor(context))
        }
        team2Score.apply {
            this.text = viewModel.gameScore.team2Score.value
            setTextColor(viewModel.gameScore.team2Score.textColor.getThemeColor(context))
        }
        val hasTeam1PointTypeDisplay = viewModel.hasTeam1PointTypeDisplay
        // With a point-type display the score gets the player_name_space_top_highlight_margin
        // size; otherwise it gets the live_score_table_row_space_margin size.
        val team1MarginTop = if (hasTeam1PointTypeDisplay) {
            highlightedTopMargin
        } else {
            defaultTopMargin
        }
        // Only margin layout params get the top margin; others are set back unchanged.
        val team1ScoreLayoutParams = team1Score.layoutParams as? ViewGroup.MarginLayoutParams
        team1ScoreLayoutParams?.topMargin = team1MarginTop
        // Reassigning layoutParams makes the view request a new layout, so the changed margin
        // takes effect.
        team1Score.layoutParams = team1ScoreLayoutParams ?: team1Score.layoutParams

        gamePointsContainer.apply {
            inflateAndBindViews(
                items = viewModel.gamePoints,
                row = { layoutInflater, _, _ ->
                    PointsGameInnerBindingInflater
                        .invoke(layoutInflater = layoutInflater, viewGroup = this, attachToParent = false)
                },
                binder = { binding, innerViewModel, _ ->
                    PointsGameInnerViewHolder(binding).bind(
                        binding = binding,
                        viewModel = innerViewModel,
                        hasTeam1PointTypeDisplay = hasTeam1PointTypeDisplay
                    )
                }
            )
        }
    }

    companion object {
        const val viewType = 0
    }
}
