package function

import app.config.BonusConfig
import io.reactivex.rxjava3.functions.Function
import mapper.WithdrawStateMapper
import withdraw.WithdrawInput
import withdraw.WithdrawPresenter

/**
 * The withdraw presenter's mappings, selected by [kind]: 17, the config to the header through the
 * [WithdrawStateMapper] [target]; 18, a [WithdrawInput] to the rows through the [WithdrawPresenter]
 * [target]'s mapper.
 */
class PresenterFunction(
    private val kind: Int,
    private val target: Any,
) : Function<Any, Any> {

    override fun apply(value: Any): Any = when (kind) {
        17 -> (target as WithdrawStateMapper).mapHeader(value as BonusConfig)
        18 -> (target as WithdrawPresenter).mapper.mapItems(value as WithdrawInput)
        else -> throw IllegalArgumentException("PresenterFunction has no kind $kind")
    }
}
