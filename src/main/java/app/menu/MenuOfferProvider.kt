package app.menu

import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.asObservable
import usecase.HomeSport
import usecase.SportsSource

/** The offer's data that the menu screens show: the sports of the offer, in their order. */
class MenuOfferProvider(private val sportsSource: SportsSource) {

    /** The offer's sports; an empty list where the offer can't be had, so the screens still draw. */
    fun observeSports(): Observable<List<HomeSport>> =
        sportsSource.observe().asObservable().onErrorReturnItem(emptyList())
}
