package offer.matchlist

import com.norrivia.core.presenter.BasePresenter
import com.norrivia.offer.pref.OfferPreferencesManager
import java.util.concurrent.Callable

/**
 * The first data of a screen once its view is up, picked by [kind]: 0 tells whether the Live tab's
 * pull filter is still to be shown open (the first few times the list opens), counting this time.
 * [owner] is the screen's presenter.
 */
class InitialDataCallable(
    private val owner: Any,
    private val kind: Int,
) : Callable<Any> {

    override fun call(): Any = when (kind) {
        0 -> {
            val preferences = (owner as BasePresenter<*>).getKoin().get<OfferPreferencesManager>()
            val show = preferences.shouldShowLivePullFilter()
            if (show) preferences.pullFilterInitialShowLiveCount += 1
            show
        }
        else -> throw IllegalArgumentException("No initial data of kind $kind for ${owner.javaClass.name}")
    }
}
