package offer.repository

import io.reactivex.rxjava3.core.Observable

/** The jalvedor (≈betslip) as the offer lists combine it: the ids of the odds on it. */
interface JalvedorRepository {

    /** The ids (uuids) of the odds on the jalvedor, each time it changes. */
    fun observeJalvedor(): Observable<List<String>>
}
