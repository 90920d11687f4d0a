package callbacks

import com.norrivia.offer.feature.match.odds.adapter.OddsAdapter.ViewType
import offer.odds.ui.OddsAdapter

/**
 * A tap on a row of [adapter], picked by [kind]: 24 a stats checker team performance row ([item]
 * its state), which is drawn again with its state as the list holds it now.
 */
internal class AdapterCallback(
    private val kind: Int,
    private val adapter: OddsAdapter,
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        if (kind != 24) return
        val items = adapter.currentItems()
        val index = items.indexOfFirst { it.itemType == ViewType.STATS_CHECKER_TEAM_PERFORMANCE && it.uiState == item }
        if (index < 0) return
        adapter.notifyItemChanged(index)
    }
}
