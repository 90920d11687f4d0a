package handlers

import com.norrivia.offer.feature.match.odds.adapter.OddsAdapter.ViewType
import offer.odds.ui.OddsAdapter

/**
 * What a row of [adapter] hands back, picked by [kind]: 19 the stats checker promo was dismissed
 * (its row goes from the list until the page's next data).
 */
internal class AdapterHandler(
    private val kind: Int,
    private val adapter: OddsAdapter,
) : () -> Unit {
    override fun invoke() {
        val rowType = when (kind) {
            19 -> ViewType.STATS_CHECKER_PROMO
            else -> ViewType.ZALSA_ZO_PROMO
        }
        adapter.submitItems(adapter.currentItems().filterNot { it.itemType == rowType }, null)
    }
}
