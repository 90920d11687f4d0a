package casino.live

import app.actions.SwitchFunction
import casinomodel.CasinoTable
import app.quavera.data.ConfigTableStateSource
import app.quavera.data.GamesRestManager
import app.quavera.data.TableStateUrlMapper
import combiners.PairCombiner
import app.config2.FeatureConfigStore
import com.norrivia.casino.data.model.quavera.ApiQuaveRaTable
import io.reactivex.rxjava3.internal.operators.observable.H_2
import io.reactivex.rxjava3.internal.operators.single.j_2
import io.reactivex.rxjava3.core.Observable
import servicestatus.ServicesStatus
import servicestatus.ServicesStatusProvider
import app.coroutine.QuaveRaService

class QuaveRaRepository(
    quaveRaRestManager: ConfigTableStateSource,
    val gamesRestManager: GamesRestManager,
    val servicesStatusProvider: ServicesStatusProvider,
    val sseManager: QuaveRaService,
) {

    /**
     * Built once during construction. quaveRaRestManager is used only here, so it is not kept
     * as a property.
     */
    val tableStates: Observable<Any> = j_2(
        H_2(
            Observable.combineLatest(
                quaveRaRestManager.restApi().toObservable(),
                (quaveRaRestManager.configProvider as FeatureConfigStore).observeFeatures(),
                PairCombiner.combiner,
            )
        ),
        TableStateUrlMapper,
        0,
    )
        .toObservable()
        .w(Integer.MAX_VALUE, SwitchFunction(7, this))

    /** The live casino's games and their tables. */
    val gamesRepository = GamesRepository(gamesRestManager)

    /** The status of the casino's services ([ServicesStatusProvider.observeServicesStatus]). */
    val servicesStatusRepository: ServicesStatusProvider
        get() = servicesStatusProvider

    /**
     * [games] as the list shows them: while the live casino's service is down every table is
     * closed; otherwise each keeps its own state.
     */
    fun processTablesStatuses(games: List<CasinoTable>, statuses: ServicesStatus): List<CasinoTable> =
        if (statuses.liveCasinoAvailable) games else games.map { it.copy(isOpen = false) }

    companion object {
        @JvmStatic
        fun mapTable(table: ApiQuaveRaTable): CasinoTable {
            val id = table.id
            // Title may be null, so fallbackTitle fills it.
            val title = table.title ?: table.fallbackTitle
            val description = table.description
            val provider = table.provider
            val category = table.category
            val gameType = table.gameType
            // Constructor order differs from the reads above: category and gameType come before
            // provider. The final flag is always true here.
            return CasinoTable(id, title, description, category, gameType, provider, true)
        }
    }
}
