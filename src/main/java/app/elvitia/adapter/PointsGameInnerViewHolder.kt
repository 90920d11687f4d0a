package app.elvitia.adapter

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import app.tennis.pointsui.PointsScoreUiState
import app.tennis.pointsui.PointsTeamsScoreUiState
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.databinding.ItemPointsGameInnerBinding
import theme.getThemeColor

/**
 * Binds one point of a game row ([PointsGameViewHolder]): both teams' scores of the point
 * ([PointsTeamsScoreUiState]), each in its colour (a theme attribute) and style. When the game
 * shows a point type for the first team ([bind]'s hasTeam1PointTypeDisplay), the first team's
 * score gets the highlighted top margin, as the game's own score does, so the row stays aligned.
 */
class PointsGameInnerViewHolder(val binding: ItemPointsGameInnerBinding) {

    fun bind(binding: ItemPointsGameInnerBinding, viewModel: Any?, hasTeam1PointTypeDisplay: Boolean) {
        val point = viewModel as? PointsTeamsScoreUiState ?: return
        binding.team1Point.show(point.team1Score)
        binding.team2Point.show(point.team2Score)
        val resources = binding.root.resources
        val topMargin = resources.getDimensionPixelSize(
            if (hasTeam1PointTypeDisplay) R.dimen.player_name_space_top_highlight_margin
            else R.dimen.live_score_table_row_space_margin
        )
        (binding.team1Point.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = topMargin
            binding.team1Point.layoutParams = it
        }
    }

    private fun TextView.show(score: PointsScoreUiState) {
        text = score.value
        setTypeface(typeface, score.typeface.takeIf { it in STYLES } ?: Typeface.NORMAL)
        // A colour that the theme doesn't resolve (0) keeps the text's own colour.
        runCatching { score.textColor.getThemeColor(context) }.getOrNull()?.takeIf { it != 0 }?.let { setTextColor(it) }
    }

    private companion object {
        val STYLES = setOf(Typeface.NORMAL, Typeface.BOLD, Typeface.ITALIC, Typeface.BOLD_ITALIC)
    }
}
