package pages

import io.reactivex.rxjava3.core.Observable

/** The selected page (tab) of an offer screen, each time the user switches it. */
typealias OfferPageChange = Observable<Int>
