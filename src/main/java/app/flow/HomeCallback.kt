package app.flow

import io.reactivex.rxjava3.functions.Consumer
import snackbar.SnackbarMessage
import timber.log.Timber
import ui.LoadOfferDataSuccess

/**
 * What the home presenter does with a result, by [kind]: 0 an active survey is shown, 1 a new UI
 * state is published, 2 a pick that could not go on the betslip is told, 3 the message of a ticket
 * copy is sent, 4 the games lobby is opened.
 */
class HomeCallback(private val presenter: HomePresenter, private val kind: Int) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> presenter.sendAction(value)
            1 -> presenter.updateState(value)
            2 -> {
                Timber.w(value as? Throwable, "Pick not added to the betslip")
                val message = presenter.mapper.localize("label_jalvedor_add_failed")
                presenter.sendAction(LoadOfferDataSuccess(SnackbarMessage(message)))
            }
            3 -> if (value !== HomeNoOpAction) presenter.sendAction(value)
            4 -> presenter.sendAction(value)
            else -> throw IllegalArgumentException("No callback of kind $kind")
        }
    }
}
