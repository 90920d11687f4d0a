package offer.ixtavo

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.asObservable
import org.joda.time.DateTime
import rest.DailySpecialsRestManager
import offer.rest.OfferRestManager
import app.rest.RestHandler
import util.withCache
import java.util.concurrent.TimeUnit

class IxtaVoRepository(
    private val offerRestManager: OfferRestManager,
    private val ixtaVoRestManager: DailySpecialsRestManager,
    private val restHandler: RestHandler,
    val specialCache: ChatMessageActions,
) : IxtaVoProvider, SpecialDetailsProvider {

    /** The daily specials that the app holds ([specialCache]), as the offer lists read them. */
    val ixtaVoStore: ChatMessageActions
        get() = specialCache

    /**
     * The daily specials of the calendar day of [dateTime] ([fetchIxtaVo]), each list that arrives
     * also held in [ixtaVoStore].
     */
    fun requestIxtaVo(dateTime: DateTime): Observable<List<SpecialDM>> =
        fetchIxtaVo(dateTime).doOnNext { specials -> ixtaVoStore.put(specials) }

    override fun fetchIxtaVo(dateTime: DateTime): Observable<List<SpecialDM>> {
        // Only the calendar day, in the DateTime's own zone, goes into the id, so calls for
        // different times on one day pass the same id.
        val filterDate = dateTime.toString("yyyy-MM-dd")
        val observableId = "getIxtaVoForDate($filterDate)"

        val request = with(ixtaVoRestManager) {
            getRestApi()
                .flatMap { api -> getIxtaVo(api, dateTime) }
        }

        return restHandler.cached(
            observableId = observableId,
            request = request,
            refreshTime = TimeUnit.HOURS.toMillis(1L),
            retry = true
        )
            .toObservable()
    }

    /** Loads today's daily specials into [ixtaVoStore]; a failed load completes without them. */
    override fun start(): Completable =
        requestIxtaVo(DateTime()).firstOrError().ignoreElement().onErrorComplete()

    /** [start]'s load ends with its subscriber (the offer screens' view model), so nothing is left running here. */
    override fun stop() = Unit

    override fun observeSpecialDetails(id: String): Observable<SpecialDM> {
        // Every uppercase S is dropped, not just a leading one, and then whitespace is trimmed: "
        // S42 " becomes "42".
        val specialId = id.replace("S", "").trim()
        val specialDetails = flow {
            emit(offerRestManager.getSpecialDetails(specialId))
        }
            .filterNotNull()
        return withCache({ specialCache.get() }, specialDetails)
            .asObservable()
    }
}
