package offerproviders

import io.reactivex.rxjava3.core.Observable
import offermodels.OfferSocialUiData
import result.DataResult
import result.ResultEvent

/** The social betting rooms of a sport for the offer screens; the social part provides it. */
fun interface OfferSocialProvider {
    fun observeRooms(sportId: Int): Observable<OfferSocialUiData>

    /** The social data (rooms) of every sport, as a result event for the lists without a sport. */
    fun observeAllSocialMetaData(): Observable<ResultEvent> =
        observeRooms(ALL_SPORTS).map { rooms -> ResultEvent(rooms) }

    /** The social data (rooms) of the sport [categoryId] (its offer id), as a result event. */
    fun observeSocialMetaData(categoryId: String): Observable<ResultEvent> =
        observeRooms(categoryId.toIntOrNull() ?: ALL_SPORTS).map { rooms -> ResultEvent(rooms) }

    /** The rooms of the sport [categoryId] (of every sport when null), as a data result. */
    fun observeSocialData(categoryId: String?): Observable<DataResult<OfferSocialUiData>> =
        observeRooms(categoryId?.toIntOrNull() ?: ALL_SPORTS).map { rooms -> DataResult<OfferSocialUiData>(rooms) }

    companion object {
        /** The sport id that stands for every sport. */
        const val ALL_SPORTS = 0
    }
}
