package shared

import app.jalvedor.JalvedorProvider
import app.offer.odds.MatchEvent
import app.offer.odds.Odd
import com.norrivia.core.analytics.source.JalvedorScreenSource
import io.reactivex.rxjava3.core.Completable

/**
 * Adds an offer pick to the betslip (≈jalvedor) for the offer screens' odd taps, through
 * [jalvedorProvider]. The pick is added when the returned Completable is subscribed.
 */
class BetslipInteractor(val jalvedorProvider: JalvedorProvider) {

    /**
     * Adds [odd] of [selection] to the betslip, recording [source] as the screen it came from
     * (UNKNOWN when the screen is not known).
     */
    fun addSelection(selection: MatchEvent, odd: Odd, source: JalvedorScreenSource?): Completable =
        Completable.fromAction {
            jalvedorProvider.onOddClick(selection, odd, source ?: JalvedorScreenSource.UNKNOWN)
        }
}
