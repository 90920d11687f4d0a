package handler

import com.norrivia.user.data.model.WithdrawBetshop
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import withdraw.WithdrawPresenter

/**
 * The betshops loaded for the withdraw [presenter], selected by [kind]: 9, the list is kept and the
 * player's last betshop ([betshop]) is picked again when it is still in it (with its current name
 * and address). Gives the list on.
 */
class BetshopSelectionHandler(
    private val presenter: WithdrawPresenter,
    private val kind: Int,
    private val betshop: WithdrawBetshop,
) : Function<Any, Any> {

    override fun apply(value: Any): Any = when (kind) {
        9 -> {
            val betshops = (value as List<*>).filterIsInstance<WithdrawBetshop>()
            presenter.betshops = betshops
            betshops.firstOrNull { it.id == betshop.id }?.let { current ->
                presenter.stateStore.update { state -> state.copy(betshop = current, isBetshopSelected = true) }
            }
            Single.just(betshops)
        }
        else -> throw IllegalArgumentException("BetshopSelectionHandler has no kind $kind")
    }
}
