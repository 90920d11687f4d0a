package usecases

import com.norrivia.offer.data.remote.model.ApiPopularNorriVia
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.rxSingle
import offer.rest.OfferContentRestManager
import org.joda.time.LocalDate

/** The popular super bets (RensaTor) of a sport today, as the content service gives them. */
class OfferPopularSuperBetsUseCase(
    private val offerContentRestManager: OfferContentRestManager,
) {

    /** Today's popular bets built on events of the offer sport [sportId]. */
    operator fun invoke(sportId: Int): Observable<List<ApiPopularNorriVia>> =
        rxSingle { offerContentRestManager.fetchPopularRensaTor(LocalDate.now().toString("yyyy-MM-dd")) }
            .map { bets -> bets.filter { it.sportId == sportId } }
            .toObservable()
}
