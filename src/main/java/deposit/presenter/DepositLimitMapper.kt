package deposit.presenter

import app.config.BonusConfig
import deposit.mapper.DepositLimitTextFactory
import io.reactivex.rxjava3.functions.Function

/**
 * The deposit screen's mappings through [mapper], selected by [kind]: 0, the config to the header;
 * 1, a [DepositInput] to the rows.
 */
class DepositLimitMapper(
    private val mapper: DepositLimitTextFactory,
    private val kind: Int,
) : Function<Any, Any> {

    override fun apply(value: Any): Any = when (kind) {
        0 -> mapper.mapHeader(value as BonusConfig)
        1 -> (value as DepositInput).let { mapper.mapItems(it.user, it.config, it.state, it.paymentIq) }
        else -> throw IllegalArgumentException("DepositLimitMapper has no kind $kind")
    }
}
