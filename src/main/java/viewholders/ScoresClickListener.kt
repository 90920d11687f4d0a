package viewholders

import android.view.View
import app.statistics.ui.ScoresViewHolder
import databinding.ItemStatsScoresBinding

/**
 * A tap on an arrow of the match stats' scores row: the period scores' list moves one period back
 * ([direction] 0, the start arrow) or forward (1, the end arrow).
 */
class ScoresClickListener(
    private val binding: ItemStatsScoresBinding,
    private val holder: ScoresViewHolder,
    private val direction: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val step = holder.itemSize
        binding.scoresDataRecyclerView.smoothScrollBy(if (direction == 0) -step else step, 0)
    }
}
