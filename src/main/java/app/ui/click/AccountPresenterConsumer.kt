package app.ui.click

import app.config.BonusConfig
import app.user.model.SuperBetUser
import io.reactivex.rxjava3.functions.Consumer

/**
 * What the account presenter keeps of its streams, selected by [kind]: 0, the latest country
 * config; 1, on subscribing to the unread counts, reads them again; 2, the latest player.
 */
class AccountPresenterConsumer(
    private val presenter: AccountPresenter,
    private val kind: Int,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> presenter.config = value as BonusConfig
            1 -> (presenter.messagesCountProvider as app.jalvedor.InboxStateCoordinator).refresh()
            2 -> presenter.user = value as SuperBetUser
            else -> throw IllegalArgumentException("AccountPresenterConsumer has no kind $kind")
        }
    }
}
