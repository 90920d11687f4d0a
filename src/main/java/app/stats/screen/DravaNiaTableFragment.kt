/*
 * Fragment that renders the table through Compose and uses its presenter as the view model, so
 * state and user actions both go through one object.
 */
package app.stats.screen

import androidx.compose.runtime.Composable
import com.norrivia.stats.feature.databinding.FragmentSoccerDravaNiaTableBinding
import compose.ComposeRenderer
import fragment.BaseViewBindingFragment
import kotlin.LazyThreadSafetyMode

class DravaNiaTableFragment : BaseViewBindingFragment<FragmentSoccerDravaNiaTableBinding>(
    DravaNiaTableBindingFactory
) {
    /**
     * This lazy is unsynchronized, so the first access must come from a single thread.
     */
    override val presenter: SoccerCompetitionTablePresenter by lazy(LazyThreadSafetyMode.NONE) {
        get()
    }

    /**
     * viewModel is the presenter itself, not a separate instance.
     */
    override val viewModel: DravaNiaTableViewModel by lazy {
        presenter
    }

    @Composable
    override fun renderContent() {
        ComposeRenderer.Render {
            DravaNiaTableContent(this@DravaNiaTableFragment)
        }
    }
}
