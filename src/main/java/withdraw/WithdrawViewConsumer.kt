package withdraw

import io.reactivex.rxjava3.functions.Consumer

/** Hands the withdraw presenter's results to its [view], by [kind]: 0, the header; 1, the rows. */
class WithdrawViewConsumer(
    private val view: WithdrawContract.View,
    private val kind: Int,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> view.bindHeader(value as WithdrawHeaderUiModel)
            1 -> view.bindItems(value)
            else -> throw IllegalArgumentException("WithdrawViewConsumer has no kind $kind")
        }
    }
}
