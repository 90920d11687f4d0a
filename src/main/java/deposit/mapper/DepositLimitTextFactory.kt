package deposit.mapper

import app.config.BonusConfig
import app.user.model.SuperBetUser
import app.user.model.User
import com.norrivia.user.config.paymentiq.PaymentIqFeatureFlagConfig
import com.norrivia.user.feature.money.deposit.model.DepositState
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import deposit.eligibility.DepositEligibilityMapper
import deposit.model.DepositAmountItem
import deposit.model.DepositHeaderUiModel
import localization.LocalizationManager
import moneytransfer.ExpandableItem

/**
 * The texts and rows of the deposit screen: its header from the country config, its methods from
 * the player, the config, the screen state and the PaymentIQ flag, and (through
 * [eligibilityMapper]) the message of a refused deposit.
 */
class DepositLimitTextFactory(
    private val localizationManager: LocalizationManager,
    val eligibilityMapper: DepositEligibilityMapper,
) {

    fun mapHeader(config: BonusConfig): DepositHeaderUiModel = DepositHeaderUiModel(
        title = text("label_deposit_title"),
        limitsLabel = config.depositLimitsUrl.takeIf { it.isNotBlank() }?.let { text("label_deposit_limits") },
        limitsUrl = config.depositLimitsUrl.takeIf { it.isNotBlank() },
    )

    /**
     * The methods the country offers: online always (through PaymentIQ's cashier when its flag is
     * on), pix where the config enables it. The chosen one is open; each shows its own amount.
     */
    fun mapItems(
        user: User,
        config: BonusConfig,
        state: DepositState,
        paymentIq: PaymentIqFeatureFlagConfig,
    ): List<ExpandableItem> {
        val currency = (user as? SuperBetUser)?.balance?.currency ?: config.currency
        val balance = (user as? SuperBetUser)?.cashBalance
        val subtitle = balance?.let { text("label_deposit_balance", config.formatter.format(it) + " " + currency) }.orEmpty()
        val types = buildList {
            add(MoneyTransferType.DEPOSIT_ONLINE)
            if (config.pixDepositEnabled) add(MoneyTransferType.DEPOSIT_PIX)
        }
        // A chosen method that the country doesn't offer (any more) gives way to the first one.
        val chosen = state.type.takeIf { it in types } ?: types.first()
        return types.map { type ->
            val expanded = type == chosen
            DepositAmountItem(
                transferType = type,
                title = when (type) {
                    MoneyTransferType.DEPOSIT_PIX -> text("label_deposit_pix")
                    else -> if (paymentIq.enabled) text("label_deposit_online_paymentiq") else text("label_deposit_online")
                },
                subtitle = subtitle,
                isExpanded = expanded,
                amount = state.amountFor(type),
                currency = currency,
                amountLabel = text("label_deposit_amount"),
                buttonText = text("label_deposit_button"),
                isLoading = expanded && state.isLoading,
                errorMessage = if (expanded && state.isNotEligible) text("label_deposit_not_eligible") else null,
            )
        }
    }

    /** The title of an online deposit's payment page. */
    fun paymentPageTitle(): String = text("label_deposit_payment_page")

    /** The message of a booked deposit ([amount] when known). */
    fun depositSuccessLabel(amount: Double?): String =
        if (amount != null) text("label_deposit_success_amount", amount) else text("label_deposit_success")

    /** The message of a deposit that the payment page failed. */
    fun depositFailedLabel(): String = text("label_deposit_failed")

    /** The label of the "try again" action of a failed deposit. */
    fun retryLabel(): String = text("label_try_again")

    private fun text(key: String, vararg args: Any?): String = localizationManager.getString(key, *args)
}
