package flowlambdas

import app.flow.HomeExploreFeedContent
import app.flow.HomePresenter
import favorites.FavoriteCompetitionsStore
import quicklinksettings.QuickLinkSettingsSource
import quicklinksource.QuickLinkModel
import quicklinksource.QuickLinkRepository
import usecase.GetFavoriteCompetitionsForHomeUseCase
import usecase.PopularRensatorProvider
import kotlin.coroutines.Continuation

/**
 * The transform steps of the home streams, chosen by [kind], each with its [target]:
 * - 19: the quick links with their settings to those shown now ([QuickLinkRepository]).
 * - 20: the explore feed content, whose ticket ids go to the presenter's ids state ([HomePresenter]).
 * - 21: the stored favourite competitions to the home rows ([GetFavoriteCompetitionsForHomeUseCase]).
 * - 22: the rensator flags to the popular rensator state ([PopularRensatorProvider]).
 */
class TransformLambda(
    private val continuation: Continuation<*>?,
    private val target: Any,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        19 -> {
            val (links, settings) = value as Pair<*, *>
            (target as QuickLinkRepository).filter(links as List<QuickLinkModel>, settings as QuickLinkSettingsSource)
        }
        20 -> {
            val content = value as HomeExploreFeedContent
            (target as HomePresenter).idsState.value = content.tickets.map { it.ticketId }.toSet()
            content
        }
        21 -> (target as GetFavoriteCompetitionsForHomeUseCase).map(value as List<FavoriteCompetitionsStore.Entry>)
        22 -> {
            val (enabled, onHome) = value as Pair<*, *>
            (target as PopularRensatorProvider).load(enabled as Boolean, onHome as Boolean)
        }
        else -> throw IllegalArgumentException("No transform of kind $kind")
    }
}
