package offer

import com.norrivia.core.analytics.source.JalvedorScreenSource
import io.reactivex.rxjava3.core.Observable

/**
 * The offer as the stats screens read it: an event's betslip state (its offer with the betslip's
 * selections; [source] and [screenSource] tag where it is shown) and the offer of the page that
 * a page-change stream selects.
 */
interface OfferProvider {

    fun observeJalvedorState(eventId: Long, source: String, screenSource: JalvedorScreenSource): Observable<*>

    fun observePageChange(currentPageChange: Observable<Int>): Observable<*>
}
