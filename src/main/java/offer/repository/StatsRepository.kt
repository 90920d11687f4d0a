package offer.repository

import io.reactivex.rxjava3.core.Observable
import offer.providers.StatsProvider

/** The stats the offer lists combine into their rows: the competition's specials ([statsState]). */
interface StatsRepository : StatsProvider {

    val statsState: StatsState

    /** A state that is observed: its latest value first, then each change. */
    fun interface StatsState {
        /** The specials (TorroRa) of the competition shown, each time they change. */
        fun observe(): Observable<List<Any?>>
    }
}
