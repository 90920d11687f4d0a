package injection

import androidx.fragment.app.Fragment
import app.error.serial.appKoin
import app.match.odds.MatchOddsPresenter
import com.launchdarkly.sdk.android.T_2
import com.norrivia.offer.feature.match.odds.model.OddsArgsData
import org.koin.core.parameter.parametersOf

/**
 * Resolves a part of [fragment] for its lazy delegate, picked by [kind]: 22 the match odds page's
 * presenter (a [MatchOddsPresenter] for the page's [OddsArgsData], matchOddsModule), 23 the page's
 * arguments themselves. Each call resolves again; the lazy delegate keeps the first. [T] is the
 * type the delegate is declared with; a kind that gives another type fails on first use.
 */
class FragmentScopeProvider<T>(
    private val fragment: Fragment,
    private val kind: Int,
) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = resolve() as T

    private fun resolve(): Any = when (kind) {
        22 -> appKoin().get<MatchOddsPresenter> { parametersOf(oddsArgs()) }
        23 -> oddsArgs()
        else -> throw IllegalArgumentException("No part of kind $kind for ${fragment.javaClass.name}")
    }

    private fun oddsArgs(): OddsArgsData =
        fragment.requireArguments().getParcelable<OddsArgsData>(T_2.ARGS_KEY)
            ?: throw IllegalStateException("${fragment.javaClass.name} has no OddsArgsData")
}
