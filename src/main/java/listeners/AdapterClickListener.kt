package listeners

import android.view.View
import com.norrivia.offer.feature.match.odds.adapter.OddsAdapter.ViewType
import offer.odds.ui.OddsAdapter

/**
 * A click on a row of [adapter] that takes the row away, picked by [kind]: 1 the stats checker's
 * (≈ZalsaZo) promo was closed (its row goes from the list until the page's next data).
 */
internal class AdapterClickListener(
    private val kind: Int,
    private val adapter: OddsAdapter,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val rowType = when (kind) {
            1 -> ViewType.ZALSA_ZO_PROMO
            else -> ViewType.STATS_CHECKER_PROMO
        }
        adapter.submitItems(adapter.currentItems().filterNot { it.itemType == rowType }, null)
    }
}
