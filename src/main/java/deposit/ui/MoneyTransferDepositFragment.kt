/*
 * Shows the deposit screen and passes the player's choices to MoneyTransferDepositPresenter, which
 * calls back through the MoneyTransferDepositView methods. Each bindItems call clears the rows and
 * builds them again. Bank-transfer, betshop and Payspot items reuse a cached view per method, and
 * the other items become rows built here, with an amount input and a button only on the expanded
 * amount row. A button tap stores the typed text, parses it and starts either PixDepositStarter or
 * the presenter's saveLastAmount route.
 */
package deposit.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.deposit.DepositBankTransferView
import app.deposit.DepositBetshopView
import app.deposit.DepositPayspotView
import app.error.serial.appKoin
import com.norrivia.user.feature.money.deposit.model.DepositArgsData
import com.norrivia.user.feature.money.deposit.model.DepositBankTransferItemType
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import deposit.model.DepositAmountItem
import deposit.model.DepositBankTransferItem
import deposit.model.DepositBetshopItem
import deposit.model.DepositPayspotItem
import deposit.model.DepositHeaderUiModel
import deposit.pix.model.PixDepositData
import deposit.presenter.DepositActionHandler
import deposit.presenter.MoneyTransferDepositPresenter
import deposit.presenter.MoneyTransferDepositView
import deposit.presenter.PixDepositStarter
import fragment.BaseFragment
import moneytransfer.ExpandableItem
import moneytransfer.MoneyTransferView
import org.koin.core.parameter.parametersOf
import java.text.NumberFormat
import java.util.Locale

/**
 * The deposit screen (DEPOSIT): the methods the country offers, the chosen one open with its
 * amount and button; a deposit goes through [MoneyTransferDepositPresenter] (the back end's check,
 * then the online route or the pix charge). Its args are a [DepositArgsData] (ARGS_DATA).
 */
class MoneyTransferDepositFragment :
    BaseFragment<DepositScreenBinding>(DepositScreenBinding::inflate),
    MoneyTransferDepositView,
    DepositActionHandler {

    /**
     * Falls back to an empty DepositArgsData when there are no arguments or no ARGS_DATA entry.
     * lazy defers the read until first use.
     */
    private val argsData: DepositArgsData by lazy {
        @Suppress("DEPRECATION")
        arguments?.getParcelable<DepositArgsData>(ARGS_DATA) ?: DepositArgsData()
    }

    /**
     * Resolved once from Koin with argsData as its parameter; lazy caches it, so providePresenter
     * hands out the same instance each time.
     */
    private val presenter: MoneyTransferDepositPresenter by lazy {
        appKoin().get<MoneyTransferDepositPresenter> { parametersOf(argsData) }
    }

    /** The amounts the player typed, by method, kept while the rows are drawn again. */
    private val typedAmounts = mutableMapOf<MoneyTransferType, String>()

    /**
     * The first commit's views of the bank-transfer, betshop and Payspot methods, by method: made
     * once and bound again on each change (they set their copy buttons and layout callbacks up once).
     */
    private val methodViews = mutableMapOf<MoneyTransferType, MoneyTransferView>()

    override fun providePresenter(): Any? = presenter

    override fun bindHeader(header: DepositHeaderUiModel) {
        // Does nothing while viewBinding is null.
        val binding = viewBinding ?: return
        binding.title.text = header.title
        // url is captured here, so the click opens this header's link; a null url hides the link
        // and makes the click a no-op.
        val url = header.limitsUrl
        binding.limitsLink.isVisible = url != null
        binding.limitsLink.text = header.limitsLabel
        binding.limitsLink.setOnClickListener { if (url != null) openPaymentPage(url, header.limitsLabel) }
    }

    override fun bindItems(items: List<ExpandableItem>) {
        val binding = viewBinding ?: return
        val container = binding.itemsContainer
        // Every call rebuilds the whole list; typed text survives only through typedAmounts, which
        // is filled on button taps, not while the player types.
        container.removeAllViews()
        items.forEach { item ->
            val view = methodView(container.context, item) ?: createRow(container.context, item)
            container.addView(view)
        }
    }

    /**
     * The first commit's view of [item]'s method (bank transfer, betshop, Payspot), bound to it;
     * null for the methods that are drawn as amount rows (online, pix).
     */
    private fun methodView(context: Context, item: ExpandableItem): View? {
        // getOrPut keyed by transferType creates each method view once. A reused view is then
        // detached from its old parent, because addView rejects a view that already has one.
        val view = when (item) {
            is DepositBankTransferItem -> methodViews.getOrPut(item.transferType) { DepositBankTransferView(context, this) }
            is DepositBetshopItem -> methodViews.getOrPut(item.transferType) { DepositBetshopView(context, this) }
            is DepositPayspotItem -> methodViews.getOrPut(item.transferType) { DepositPayspotView(context, this) }
            else -> return null
        }
        (view.parent as? android.view.ViewGroup)?.removeView(view)
        // Binding again on every rebuild lets the cached view show the latest item data.
        view.bind(item)
        return view
    }

    override fun onDestroyView() {
        // The cached views belong to the old view hierarchy; clearing them makes the next
        // bindItems create fresh ones after the view is recreated.
        methodViews.clear()
        super.onDestroyView()
    }

    private fun createRow(context: Context, item: ExpandableItem): View {
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val padding = DepositScreenBinding.dp(context, 8)
            setPadding(0, padding, 0, padding)
        }
        row.addView(TextView(context).apply {
            text = item.title
            textSize = 18f
            // Tapping the title reports the method to the presenter through
            // onTransferTypeSelected.
            setOnClickListener { onTransferTypeSelected(item.transferType) }
        })
        if (item.subtitle.isNotEmpty()) row.addView(TextView(context).apply { text = item.subtitle })
        // Collapsed rows, and expanded items that are not a DepositAmountItem, end with title and
        // subtitle; only an expanded amount row gets the input, error and button.
        if (!item.isExpanded || item !is DepositAmountItem) return row

        val input = EditText(context).apply {
            hint = item.amountLabel
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            // Text the player submitted before for this method wins over the item's amount, so a
            // rebuild does not reset it; otherwise formatAmount shows, for example, 50.0 as "50".
            setText(typedAmounts[item.transferType] ?: formatAmount(item.amount))
            // Input and button are both disabled while the item is loading, which blocks a second
            // submit during a deposit.
            isEnabled = !item.isLoading
        }
        row.addView(input)
        item.errorMessage?.let { message -> row.addView(TextView(context).apply { text = message }) }
        row.addView(Button(context).apply {
            text = item.buttonText + " (" + item.currency + ")"
            isEnabled = !item.isLoading
            setOnClickListener {
                // The raw text is stored before parsing, so even an unparsable entry reappears
                // after the next rebuild.
                val typed = input.text.toString()
                typedAmounts[item.transferType] = typed
                onTransferClick(parseAmount(typed), item.transferType)
            }
        })
        return row
    }

    override fun onTransferClick(amount: Double?, type: MoneyTransferType) {
        // Null (unparsable), zero and negative amounts are dropped silently, with no message to
        // the player.
        if (amount == null || amount <= 0.0) return
        // Pix deposits end in a pix charge; the other methods go through the online route.
        if (type == MoneyTransferType.DEPOSIT_PIX) {
            PixDepositStarter.start(presenter, amount)
        } else {
            // Passes false as saveLastAmount's second argument, while the retry action in
            // RouteFailureConsumer passes true.
            presenter.saveLastAmount(amount, false, type)
        }
    }

    override fun onTransferTypeSelected(type: MoneyTransferType) {
        presenter.onTransferTypeChanged(type)
    }

    override fun onCopyClick(text: String, type: DepositBankTransferItemType) {
        // Skipped when the fragment has no context or the clipboard service is missing; the clip's
        // label is the item type's name.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(type.name, text))
    }

    override fun showPixDeposit(data: PixDepositData) {
        val binding = viewBinding ?: return
        val container = binding.pixContainer
        container.removeAllViews()
        val context = container.context
        // copyPasteCode is preferred over qrCode, and the Pix button below copies that same code.
        val code = data.copyPasteCode ?: data.qrCode
        // Null parts are left out, so a charge with only an expiry shows a single line; when every
        // part is null the container stays hidden.
        listOfNotNull(
            data.amount?.let { formatAmount(it) },
            code,
            data.expiresAt,
        ).forEach { line -> container.addView(TextView(context).apply { text = line; setTextIsSelectable(true) }) }
        if (code != null) {
            container.addView(Button(context).apply {
                text = "Pix"
                setOnClickListener { onCopyClick(code, DepositBankTransferItemType.USERNAME) }
            })
        }
        container.isVisible = container.childCount > 0
    }

    override fun openPaymentPage(url: String, title: String?) {
        val host = activity ?: return
        // runCatching swallows a failure to start the activity, for example when no app handles
        // the URL, so the tap does nothing instead of crashing.
        runCatching { host.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
    }

    override fun closeScreen() {
        // Goes through the activity's back dispatcher, so any registered back callbacks run as for
        // a normal back press.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun setLoading(loading: Boolean) {
        super.setLoading(loading)
        // Shows the screen's own spinner in addition to whatever the base class does for loading.
        viewBinding?.progress?.isVisible = loading
    }

    /**
     * Fixed to Locale.US with no grouping and at most two decimals, so 1234.5 stays "1234.5" and
     * 10.0 becomes "10", which parseAmount reads back.
     */
    private fun formatAmount(amount: Double): String =
        NumberFormat.getNumberInstance(Locale.US).apply {
            isGroupingUsed = false
            maximumFractionDigits = 2
        }.format(amount)

    /**
     * A comma counts as the decimal point, so " 12,5 " gives 12.5, while "1,000.5" becomes
     * "1.000.5" and gives null.
     */
    private fun parseAmount(text: String): Double? = text.trim().replace(',', '.').toDoubleOrNull()

    companion object {
        const val ARGS_DATA = "args_data"

        @JvmStatic
        fun newInstance(args: DepositArgsData?): MoneyTransferDepositFragment =
            MoneyTransferDepositFragment().apply {
                // A null args is stored as an empty DepositArgsData, so fragments made here never
                // need argsData's fallback.
                arguments = Bundle().apply { putParcelable(ARGS_DATA, args ?: DepositArgsData()) }
            }
    }
}
