package consumers

import com.norrivia.core.presenter.BasePresenter
import io.reactivex.rxjava3.functions.Consumer
import offer.matchlist.MatchListView

/**
 * Applies a screen's first data to its view, picked by [kind]: 4 opens the live list's pull
 * filter bar when the value says it is to be shown. [owner] is the screen's presenter.
 */
class InitialDataConsumer(
    private val kind: Int,
    private val owner: Any,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            4 -> if (value == true) {
                ((owner as BasePresenter<*>).view as MatchListView).floatingFilterView()?.expand(false)
            }
            else -> throw IllegalArgumentException("No initial data consumer of kind $kind for ${owner.javaClass.name}")
        }
    }
}
