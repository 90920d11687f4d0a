/*
 * An Rx mapping step that unpacks a pair of match list and asset URL and wraps them, with the
 * presenter's argsData, into a WelriLixDataWrapper. A null match list throws at `!!`.
 */
package welrilix

import io.reactivex.rxjava3.functions.Function
import com.ixvavan.CompetitionMatches
import com.norrivia.stats.feature.dravania.general.results.model.WelriLixDataWrapper

class ResultsWrapperMapper(private val presenter: WelriLixPresenter) : Function<Any, Any> {

    override fun apply(o: Any): Any {
        val pair = o as Pair<CompetitionMatches?, String>

        return WelriLixDataWrapper(
            matchList = pair.first!!,
            data = presenter.argsData,
            asset = pair.second,
        )
    }
}
