/*
 * Supplies four-argument scaffold content callbacks, chosen by kind, that render either an empty
 * state or content for a PlayerRankingsType.
 */
package app.rankings2

import app.composition.ComposeContext
import emptystate.EmptyStateUiModel
import app.scaffold.ScaffoldScope
import app.widgets.AdapterItemFactory
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.rankings.model.PlayerRankingsType
import kotlin.jvm.internal.Lambda

// kind selects which of the merged scaffold content bodies this instance runs.
class RankingsScaffoldContent(@JvmField val kind: Int) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (this.kind) {
            0 -> {
                // The scope in p1 and the number in p4 are only type-checked by these casts; a
                // wrong type throws ClassCastException.
                p1 as ScaffoldScope
                val uiState = p2 as EmptyStateUiModel
                val composer = p3 as ComposeContext
                (p4 as Number).toInt()
                AdapterItemFactory.renderEmptyState(uiState, null, composer, 8, 2)
                Unit
            }
            else -> {
                p1 as ScaffoldScope
                val composer = p3 as ComposeContext
                (p4 as Number).toInt()
                // The safe cast passes null when p2 is not a PlayerRankingsType.
                T_2.y0(p2 as? PlayerRankingsType, composer, 0)
                Unit
            }
        }
    }

    /**
     * Two shared instances cover both branches: rankingsContent renders the empty state and
     * statsContent the rankings type. The only field is kind, so the shared instances carry no
     * per-call state.
     */
    companion object {
        @JvmField
        val rankingsContent: RankingsScaffoldContent = RankingsScaffoldContent(0)

        @JvmField
        val statsContent: RankingsScaffoldContent = RankingsScaffoldContent(1)
    }
}
