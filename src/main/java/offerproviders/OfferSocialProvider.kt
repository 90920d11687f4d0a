package offerproviders

import io.reactivex.rxjava3.core.Observable
import offermodels.OfferSocialUiData

/** The social betting rooms of a sport for the offer screens; the social part provides it. */
fun interface OfferSocialProvider {
    fun observeRooms(sportId: Int): Observable<OfferSocialUiData>
}
