package deposit.presenter

import com.google.gson.JsonElement
import com.norrivia.user.config.paymentiq.PaymentIqFeatureFlagConfig
import com.norrivia.user.data.rest.model.requests.OnlineDepositBodyRequest
import io.reactivex.rxjava3.functions.Function

/**
 * The two steps of routing an online deposit of [amount] ([retry]: the player's second try), by
 * [mode]: 0 takes the PaymentIQ flag and starts the deposit with the back end (a single of the flag
 * and the answer); 1 reads the answer into a [DepositRoute]: the payment page to open, which is
 * PaymentIQ's cashier when its flag is on and the back end names no page.
 */
class RouteStepOne(
    private val presenter: MoneyTransferDepositPresenter,
    private val amount: Double,
    private val retry: Boolean,
    private val mode: Int,
) : Function<Any, Any> {

    override fun apply(value: Any): Any = when (mode) {
        0 -> {
            val flag = value as PaymentIqFeatureFlagConfig
            presenter.submitting = true
            presenter.userInteractor.userService
                .createOnlineDeposit(
                    OnlineDepositBodyRequest(
                        amount = amount,
                        parameters = null,
                        exclusivePromotion = false,
                        optionId = null,
                        bankCode = null,
                        branch = null,
                    )
                )
                .map { answer -> flag to answer }
        }

        1 -> {
            val pair = value as Pair<*, *>
            val flag = pair.first as PaymentIqFeatureFlagConfig
            val answer = pair.second as JsonElement
            val data = answer.takeIf { it.isJsonObject }?.asJsonObject
            fun field(name: String): String? =
                data?.get(name)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }
            val transactionId = field("transactionId")
            val pageUrl = field("redirectUrl") ?: field("paymentUrl") ?: field("url")
            val cashierUrl = flag.cashierUrl?.takeIf { flag.enabled && it.isNotBlank() }
            val url = pageUrl ?: cashierUrl?.let { base ->
                val separator = if (base.contains('?')) "&" else "?"
                base + separator + "amount=" + amount + (transactionId?.let { "&transactionId=$it" } ?: "")
            }
            DepositRoute(amount, url, transactionId, viaPaymentIq = pageUrl == null && cashierUrl != null)
        }

        else -> throw IllegalArgumentException("RouteStepOne has no mode $mode (retry $retry)")
    }
}
