package mappers

import app.flow.HomeListMapper
import app.flow.HomePresenter
import app.flow.HomeState
import app.offer.odds.MatchEvent
import com.norrivia.sport.ui.home.list.model.HomeQuickLinkGamesType
import io.reactivex.rxjava3.functions.Function
import usecase.CasinoCategory
import usecase.GetSmallVisualizationUseCase

/**
 * The map steps of the home streams, chosen by [kind], each with its [target]:
 * - 23: the home state to the list's UI state, by the presenter's mapper ([HomePresenter]).
 * - 24: a match's offer event to its small visualization match ([GetSmallVisualizationUseCase]).
 * - 25: the games lobby's categories to the one of a quick link's games type
 *   ([HomeQuickLinkGamesType]); NoSuchElementException when the lobby has none of that type.
 */
class MapFunction(private val kind: Int, private val target: Any) : Function<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any = when (kind) {
        23 -> ((target as HomePresenter).mapper as HomeListMapper).map(value as HomeState)
        24 -> (target as GetSmallVisualizationUseCase).toMatch(value as MatchEvent)
        25 -> (value as List<CasinoCategory>).first { it.type == target as HomeQuickLinkGamesType }
        else -> throw IllegalArgumentException("No mapping of kind $kind")
    }
}
