/*
 * Routes one subscription callback to the presenter: kind 0 casts the value to BaseViewModel for
 * onLiveSuccess, and any other kind casts it to Throwable for onLiveError.
 */
package offer.matchlist

import listdata.BaseViewModel

class LiveObserverAdapter(
    private val kind: Int,
    private val receiver: MatchListPresenter,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                receiver.onLiveSuccess(p1 as BaseViewModel)
            }

            else -> {
                receiver.onLiveError(p1 as Throwable)
            }
        }
    }
}
