package offer.ixtavo

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * The details of one daily special (≈ IxtaVo) for the special's screen, and the start of the
 * daily specials when the offer screens start (app.offer.lifecycle.OfferViewModel).
 */
interface SpecialDetailsProvider {

    /** The details of the special [id] ("S42" and "42" name the same special). */
    fun observeSpecialDetails(id: String): Observable<SpecialDM>

    /** Loads what the offer screens need of the daily specials; completes when it is held. */
    fun start(): Completable

    /** Ends what [start] began, when the offer screens are gone. */
    fun stop()
}
