package common

import databinding.ItemStatsScoresBinding

/**
 * Hears the position that a snapping list settled on ([invoke]); [kind] picks the reaction. Kind 2:
 * the match stats' scores row ([holder], [binding]): its start arrow is enabled while the list can
 * go back, its end arrow while a period follows the one snapped to.
 */
class BindingCallback(
    private val holder: Any,
    private val kind: Int,
    private val binding: Any,
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        when (kind) {
            2 -> {
                val scores = binding as ItemStatsScoresBinding
                val count = scores.scoresDataRecyclerView.adapter?.itemCount ?: 0
                scores.scoresArrowLeft.isEnabled = scores.scoresDataRecyclerView.canScrollHorizontally(-1)
                scores.scoresArrowRight.isEnabled = position < count - 1
            }
            else -> Unit
        }
    }
}
