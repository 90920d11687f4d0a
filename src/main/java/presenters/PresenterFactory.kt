package presenters

import androidx.fragment.app.Fragment
import offer.sport.prematch.SportEventsContract
import org.koin.android.ext.android.get

/**
 * Resolves the presenter of a screen from Koin on first use (a lazy initializer). The [index] picks
 * the screen's presenter type: 29 is the sports tab's day list ([SportEventsContract]).
 */
internal class PresenterFactory(
    private val fragment: Fragment,
    private val index: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (index) {
        SPORT_EVENTS -> fragment.get<SportEventsContract>()
        else -> throw IllegalArgumentException("No presenter for index $index")
    }

    private companion object {
        const val SPORT_EVENTS = 29
    }
}
