/*
 * Builds the withdraw screen's header and its rows of withdraw methods from a WithdrawInput, with
 * every label looked up by key through the LocalizationManager. mapItems reads the config, the
 * screen state, the user and the eligibility together. The user's currency and cash balance feed
 * the subtitle shared by all rows. The state picks the one open row, and only that row gets a
 * message or a loading flag.
 */
package mapper

import app.config.BonusConfig
import app.user.model.SuperBetUser
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import localization.LocalizationManager
import moneytransfer.ExpandableItem
import withdraw.WithdrawAmountItem
import withdraw.WithdrawHeaderUiModel
import withdraw.WithdrawInput

/**
 * The texts and rows of the withdraw screen: the header from the config, and the methods the
 * country offers (instant, betshop, pix as the config enables them; bank transfer always), the
 * chosen one open with its amount, the player's withdrawable cash and the back end's limit.
 */
class WithdrawStateMapper(private val localizationManager: LocalizationManager) {

    /**
     * A blank config name gives a null subtitle, so the header shows its title alone.
     */
    fun mapHeader(config: BonusConfig): WithdrawHeaderUiModel = WithdrawHeaderUiModel(
        title = text("label_withdraw_title"),
        subtitle = config.name.takeIf { it.isNotBlank() },
    )

    fun mapItems(input: WithdrawInput): List<ExpandableItem> {
        val config = input.config
        val state = input.state
        // A user that is not a SuperBetUser, or none, leaves the currency to the config and the
        // subtitle empty.
        val user = input.user as? SuperBetUser
        val currency = user?.balance?.currency ?: config.currency
        val cash = user?.cashBalance
        val subtitle = cash?.let { text("label_withdraw_available", config.formatter.format(it) + " " + currency) }.orEmpty()
        val types = buildList {
            if (config.instantWithdrawEnabled) add(MoneyTransferType.WITHDRAW_INSTANT)
            if (config.betshopWithdrawEnabled) add(MoneyTransferType.WITHDRAW_BETSHOP)
            if (config.pixWithdrawEnabled) add(MoneyTransferType.WITHDRAW_PIX)
            // Bank transfer is always added last, so the list is never empty and types.first()
            // below cannot throw.
            add(MoneyTransferType.WITHDRAW_BANK_TRANSFER)
        }
        // A stored type the config no longer enables falls back to the first listed. For example,
        // with pix disabled and instant enabled, a stored PIX opens the instant row.
        val chosen = state.type?.takeIf { it in types } ?: types.first()
        val eligibility = input.eligibility
        return types.map { type ->
            val expanded = type == chosen
            // The first match wins: the state's error, then ineligibility from either source, then
            // the submitted notice. Collapsed rows never carry a message.
            val message = when {
                !expanded -> null
                state.errorMessage != null -> state.errorMessage
                state.isNotEligible || !eligibility.isEligible -> text("label_withdraw_not_eligible")
                state.isSubmitted -> text("label_withdraw_submitted")
                else -> null
            }
            // Instant rows ask for a betshop just as betshop rows do, and only bank transfer rows
            // ask for an account.
            WithdrawAmountItem(
                transferType = type,
                title = text(
                    when (type) {
                        MoneyTransferType.WITHDRAW_INSTANT -> "label_withdraw_instant"
                        MoneyTransferType.WITHDRAW_BETSHOP -> "label_withdraw_betshop"
                        MoneyTransferType.WITHDRAW_PIX -> "label_withdraw_pix"
                        else -> "label_withdraw_bank_transfer"
                    }
                ),
                subtitle = subtitle,
                isExpanded = expanded,
                amount = state.amountFor(type),
                currency = currency,
                maxAmount = eligibility.maxAmount,
                amountLabel = text("label_withdraw_amount"),
                buttonText = text("label_withdraw_button"),
                needsBetshop = type == MoneyTransferType.WITHDRAW_BETSHOP || type == MoneyTransferType.WITHDRAW_INSTANT,
                betshop = state.betshop,
                betshopLabel = state.betshop?.name ?: text("label_withdraw_choose_betshop"),
                needsAccount = type == MoneyTransferType.WITHDRAW_BANK_TRANSFER,
                accountLabel = text("label_withdraw_account"),
                isLoading = expanded && state.isLoading,
                message = message,
            )
        }
    }

    /** The message of a withdrawal the back end accepted. */
    fun successLabel(amount: Double): String = text("label_withdraw_success", amount)

    /**
     * Every label of this mapper goes through here, with args filled into the key's text.
     */
    private fun text(key: String, vararg args: Any?): String = localizationManager.getString(key, *args)
}
