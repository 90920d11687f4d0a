/*
 * Binds a highlighted-stat row by writing both team values and the stat name, then sizing each
 * team's highlight bar as a share of its background bar's width.
 */
package app.elvitia.adapter

import androidx.viewbinding.ViewBinding
import androidx.core.view.updateLayoutParams
import app.tennis.pointsui.PointsHighlightedStatUiState
import com.norrivia.stats.feature.databinding.ItemPointsHighlightedStatBinding
import layoututil.onLayoutReady
import viewholder.BaseViewHolder
import kotlin.math.roundToInt

class HighlightedStatViewHolder(
    binding: ViewBinding
) : BaseViewHolder<ItemPointsHighlightedStatBinding, PointsHighlightedStatUiState>(binding) {

    override fun ItemPointsHighlightedStatBinding.bind(viewModel: PointsHighlightedStatUiState) {
        team1Value.text = viewModel.team1Value
        team2Value.text = viewModel.team2Value
        name.text = viewModel.name
        // Width is read inside onLayoutReady because it is only known after layout; for example, a
        // 300 px background with team1Percentage 0.42 gives 126 px after roundToInt.
        team1StatBackground.onLayoutReady {
            team1StatHighlight.updateLayoutParams {
                width = (team1StatBackground.width * viewModel.team1Percentage).roundToInt()
            }
        }
        team2StatBackground.onLayoutReady {
            team2StatHighlight.updateLayoutParams {
                width = (team2StatBackground.width * viewModel.team2Percentage).roundToInt()
            }
        }
    }
}
