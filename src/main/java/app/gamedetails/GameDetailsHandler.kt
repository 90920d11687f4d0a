/*
 * Callback that the presenter hands to its streams; the kind picks whether a value is rendered, or
 * an error clears the loading flag or emits an empty action.
 */
package app.gamedetails

import app.gamedetails.GameDetailsViewModel as ChatFragment
import kotlin.jvm.internal.Lambda
import presentation.CommonActions
import presentation.RankingsTypeState

class GameDetailsHandler(
    val presenter: GameDetailsPresenter,
    val kind: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Kind 0 treats the value as a view model, clears the loading flag and then renders it; any
     * other kind casts the value to Throwable, so a non-Throwable value throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> { val chat = value as ChatFragment
                    presenter.updateState(RankingsTypeState(2, null, false))
                presenter.render(chat)
            }
            else -> invoke(value as Throwable)
        }
    }

    /**
     * Kind 1 clears the loading flag, as a success does; every other kind emits ActionNone.
     */
    fun invoke(e: Throwable) {
        when (kind) {
            1 -> presenter.updateState(RankingsTypeState(2, null, false))
            else -> presenter.emitAction(CommonActions.ActionNone)
        }
    }
}
