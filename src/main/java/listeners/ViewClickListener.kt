package listeners

import android.view.View
import ui.competition.results.WelriLixMatchViewHolder

/**
 * A click on a row of a competition's results list: kind [MATCH_CLICK] hands the row's match
 * ([data], a model.WelriLixUiState) to the holder's onMatchClickedListener.
 */
class ViewClickListener(
    private val holder: WelriLixMatchViewHolder,
    private val kind: Int,
    private val data: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            MATCH_CLICK -> @Suppress("UNCHECKED_CAST") (holder.onMatchClickedListener as (Any?) -> Any?).invoke(data)
            else -> error("No click of kind $kind on a results row")
        }
    }

    companion object {
        /** A match row of the results list was clicked. */
        const val MATCH_CLICK = 22
    }
}
