/*
 * On a banner tap, runs OddsDeferredAction 6 through the presenter's fireAndForget.
 */
package offer.odds.ui

import io.reactivex.rxjava3.core.Completable
import app.match.odds.MatchOddsPresenter
import app.match.odds.OddsDeferredAction
import rensator.RensaTorPresenter

internal class RensaTorBannerClickFunction(private val receiver: RensaTorPresenter) : Function0<Unit> {
    override fun invoke() {
        // The receiver must also be a MatchOddsPresenter, or this cast throws.
        val presenter = receiver as MatchOddsPresenter
        presenter.fireAndForget(Completable.fromAction(OddsDeferredAction(presenter, 6)))
    }
}
