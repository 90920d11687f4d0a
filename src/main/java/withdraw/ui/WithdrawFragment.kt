/*
 * Draws the withdraw screen from the presenter's header and rows, and turns a tap on a method's
 * button into a withdrawal request. bindItems rebuilds every row on each call, so the text the
 * player typed is kept per method in typedAmounts and typedAccounts and put back into the new
 * fields. submit checks the input on the device, silently dropping bad input, and hands a
 * WithdrawalRequestData to the presenter's validateWithdrawal.
 */
package withdraw.ui

import android.content.Context
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.error.serial.appKoin
import com.norrivia.user.data.model.WithdrawalRequestData
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import fragment.BaseFragment
import moneytransfer.ExpandableItem
import java.text.NumberFormat
import java.util.Locale
import withdraw.WithdrawAmountItem
import withdraw.WithdrawContract
import withdraw.WithdrawHeaderUiModel
import withdraw.WithdrawPresenter
import withdraw.withdrawalTypeOf

/**
 * The withdraw screen (WITHDRAW): the payout methods the country offers, the chosen one open with
 * its amount (and the betshop or bank account it needs) and its button; a withdrawal goes through
 * [WithdrawPresenter] (the back end's check, then the request).
 */
class WithdrawFragment :
    BaseFragment<WithdrawScreenBinding>(WithdrawScreenBinding::inflate),
    WithdrawContract.View {

    /**
     * Resolved from Koin on first access (providePresenter or a row's click listener), not when
     * the fragment is constructed.
     */
    private val presenter: WithdrawPresenter by lazy { appKoin().get<WithdrawPresenter>() }

    /** What the player typed, by method, kept while the rows are drawn again. */
    private val typedAmounts = mutableMapOf<MoneyTransferType, String>()
    /**
     * Like typedAmounts, but for the account field; both maps are written only when the button is
     * pressed, so text typed without pressing it is lost on the next redraw.
     */
    private val typedAccounts = mutableMapOf<MoneyTransferType, String>()

    override fun providePresenter(): Any? = presenter

    override fun bindHeader(header: WithdrawHeaderUiModel) {
        // With no views (before creation or after release) a late header is dropped.
        val binding = viewBinding ?: return
        binding.title.text = header.title
        binding.subtitle.text = header.subtitle
        binding.subtitle.isVisible = header.subtitle != null
    }

    override fun bindItems(items: List<ExpandableItem>) {
        val binding = viewBinding ?: return
        val container = binding.itemsContainer
        // Every call clears the container and builds all rows again; no view is reused between
        // calls.
        container.removeAllViews()
        items.forEach { item -> container.addView(createRow(container.context, item)) }
    }

    private fun createRow(context: Context, item: ExpandableItem): View {
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val padding = WithdrawScreenBinding.dp(context, 8)
            setPadding(0, padding, 0, padding)
        }
        row.addView(TextView(context).apply {
            text = item.title
            textSize = 18f
            setOnClickListener { presenter.onMoneyTypeSelected(item.transferType) }
        })
        if (item.subtitle.isNotEmpty()) row.addView(TextView(context).apply { text = item.subtitle })
        // Collapsed rows, and rows that are not WithdrawAmountItem, show only the title and
        // subtitle; past this check item is smart-cast, so the amount fields can be read.
        if (!item.isExpanded || item !is WithdrawAmountItem) return row

        val amountInput = EditText(context).apply {
            hint = item.amountLabel
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            // Text typed earlier for this method wins over the model's amount; with nothing typed,
            // an amount of 10.0 shows as "10".
            setText(typedAmounts[item.transferType] ?: formatAmount(item.amount))
            isEnabled = !item.isLoading
        }
        row.addView(amountInput)
        if (item.needsBetshop) {
            row.addView(TextView(context).apply {
                text = item.betshopLabel
                setOnClickListener { presenter.navigateToBetshopMap(item.transferType) }
            })
        }
        // Null when the method needs no account, so the click listener stores none and submit
        // receives a null account.
        val accountInput = if (item.needsAccount) {
            EditText(context).apply {
                hint = item.accountLabel
                setText(typedAccounts[item.transferType].orEmpty())
                isEnabled = !item.isLoading
            }.also { row.addView(it) }
        } else {
            null
        }
        item.message?.let { message -> row.addView(TextView(context).apply { text = message }) }
        row.addView(Button(context).apply {
            // For example, buttonText "Withdraw" and currency "EUR" give "Withdraw (EUR)".
            text = item.buttonText + " (" + item.currency + ")"
            isEnabled = !item.isLoading
            setOnClickListener {
                // The text is stored before submitting, so it is still there if the rows are drawn
                // again.
                val typedAmount = amountInput.text.toString()
                typedAmounts[item.transferType] = typedAmount
                accountInput?.let { typedAccounts[item.transferType] = it.text.toString() }
                submit(item, parseAmount(typedAmount), accountInput?.text?.toString())
            }
        })
        return row
    }

    private fun submit(item: WithdrawAmountItem, amount: Double?, account: String?) {
        // A deposit method has no withdrawal type, so nothing is sent.
        val type = withdrawalTypeOf(item.transferType) ?: return
        // Unparseable, zero and negative amounts are dropped without any message.
        if (amount == null || amount <= 0.0) return
        // A betshop withdrawal with no betshop chosen opens the map instead of sending.
        if (item.needsBetshop && item.betshop == null) {
            presenter.navigateToBetshopMap(item.transferType)
            return
        }
        // A blank account is dropped silently; a non-blank one is sent trimmed.
        if (item.needsAccount && account.isNullOrBlank()) return
        presenter.validateWithdrawal(
            WithdrawalRequestData(
                type = type,
                amount = amount,
                betShopId = item.betshop?.id,
                accountNumber = account?.trim(),
            )
        )
    }

    override fun setLoading(loading: Boolean) {
        super.setLoading(loading)
        // The spinner follows the loading flag; without views nothing is changed.
        viewBinding?.progress?.isVisible = loading
    }

    /**
     * US digits, no grouping, at most two decimals: 1234.567 gives "1234.57" and 10.0 gives "10".
     */
    private fun formatAmount(amount: Double): String =
        NumberFormat.getNumberInstance(Locale.US).apply {
            isGroupingUsed = false
            maximumFractionDigits = 2
        }.format(amount)

    /**
     * Accepts a comma as the decimal mark: " 12,5 " gives 12.5, while "1.234,5" becomes "1.234.5"
     * and gives null.
     */
    private fun parseAmount(text: String): Double? = text.trim().replace(',', '.').toDoubleOrNull()
}
