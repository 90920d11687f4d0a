package matchvisualization

import app.flow.HomePresenter
import io.reactivex.rxjava3.functions.Consumer

/** Kind 4: each visualization frame of [matchPlatformId] goes to the home list's visualizations. */
class VisualizationCallback(
    private val presenter: HomePresenter,
    private val kind: Int,
    private val matchPlatformId: String,
) : Consumer<Any> {
    override fun accept(frame: Any) {
        when (kind) {
            4 -> presenter.matchSingleMapper.put(matchPlatformId, frame)
            else -> throw IllegalArgumentException("No visualization callback of kind $kind")
        }
    }
}
