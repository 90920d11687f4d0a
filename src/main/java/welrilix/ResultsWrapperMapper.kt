package welrilix

import OQ.n_2
import com.ixvavan.CompetitionMatches
import com.norrivia.stats.feature.dravania.general.results.model.WelriLixDataWrapper

class ResultsWrapperMapper(private val presenter: WelriLixPresenter) : n_2<Any, Any> {

    override fun apply_2(o: Any): Any {
        // The unchecked cast and the !! throw if the input is not this pair or the matches are
        // null.
        val pair = o as Pair<CompetitionMatches?, String>

        return WelriLixDataWrapper(
            matchList = pair.first!!,
            data = presenter.argsData,
            asset = pair.second,
        )
    }
}
