/*
 * Wraps PlayerRankingsFactory.selectFilter as a one-argument function. The argument is cast to a
 * NorriviaFiltersViewModel.Filter, which throws ClassCastException for other types, and Unit is
 * returned.
 */
package app.rankings2

import app.rankings.PlayerRankingsFactory
import com.norrivia.core.compose.customviews.filters.NorriviaFiltersViewModel
import kotlin.jvm.internal.Lambda

class FiltersFilterHandler(viewModel: PlayerRankingsFactory) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @JvmField
    val viewModel: PlayerRankingsFactory

    init {
        this.viewModel = viewModel;
    }

    override fun invoke(p1: Any?): Any? {
        val filter = p1 as NorriviaFiltersViewModel.Filter
        viewModel.selectFilter(filter);
        return Unit;
    }
}
