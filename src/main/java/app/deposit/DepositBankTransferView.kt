/*
 * Builds the expandable card for bank-transfer deposits. The init step inflates the layout into
 * the parent's container, resolves each required child view and wraps them in a binding. It fails
 * with a NullPointerException naming the resource if any lookup comes back null. bind then fills
 * the texts, the copy buttons, the optional bank-name and swift rows and the third-row weight.
 * Copy taps go through DepositBankTransferClickListener, which reads the public listener field.
 * The expand callbacks are attached only on the first bind, tracked by isViewBound.
 */
package app.deposit

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.ui.text.ExpandCallback
import app.presentation.builders.SwitchLambda
import app.ui.setupCopyView
import app.util.onLayoutReady
import app.util.spans.setSpanActions
import app.view.createGroupHolder
import com.norrivia.core.view.NorriviaValueItemView
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import deposit.model.DepositBankTransferItem
import deposit.presenter.DepositActionListener
import moneytransfer.ExpandableItem
import moneytransfer.MoneyTransferView
import user.databinding.DepositBankTransferBinding

class DepositBankTransferView(
    context: Context,
    actionListener: DepositActionListener,
) : MoneyTransferView(
    context = context,
    actionListener = actionListener
) {

    /**
     * Kept as a public property because the constructor parameter is only passed on to the parent;
     * DepositBankTransferClickListener reads it from here.
     */
    val listener: DepositActionListener = actionListener

    override val type = MoneyTransferType.DEPOSIT_BANK_TRANSFER

    private val binding: DepositBankTransferBinding

    /**
     * Set to true after the first bind registers the layout callbacks, and never reset, so later
     * binds do not register them again.
     */
    private var isViewBound = false

    init {
        val inflater = LayoutInflater.from(context)
        // The layout goes into the container from the parent's binding, not into this view.
        // Inflating with attachToRoot false returns the inflated root itself, which is then added
        // by hand.
        val container = super.getBinding().container
        val view = inflater.inflate(2131559342, container, false)
        container.addView(view)

        // Returns Nothing so it can stand on the right of each elvis, which keeps every looked-up
        // view non-null; the message includes the resource name.
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val accountNameView = com.bumptech.glide.c_2.C(view, 2131362537) as NorriviaValueItemView?
            ?: missing(2131362537)
        val cityView = com.bumptech.glide.c_2.C(view, 2131362538) as NorriviaValueItemView?
            ?: missing(2131362538)
        val currencyView = com.bumptech.glide.c_2.C(view, 2131362539) as NorriviaValueItemView?
            ?: missing(2131362539)
        // The results of this lookup and of the other unassigned ones are discarded. They only
        // make construction fail early if those views are absent, or if the cast fails, which
        // throws ClassCastException.
        com.bumptech.glide.c_2.C(view, 2131362540) ?: missing(2131362540)
        com.bumptech.glide.c_2.C(view, 2131362541) as FrameLayout? ?: missing(2131362541)
        val ibanCopyView = com.bumptech.glide.c_2.C(view, 2131362542) as TextView?
            ?: missing(2131362542)
        val ibanView = com.bumptech.glide.c_2.C(view, 2131362543) as NorriviaValueItemView?
            ?: missing(2131362543)
        val subtitle = com.bumptech.glide.c_2.C(view, 2131362544) as TextView?
            ?: missing(2131362544)
        val moreInfo = com.bumptech.glide.c_2.C(view, 2131362545) as TextView?
            ?: missing(2131362545)
        val nameView = com.bumptech.glide.c_2.C(view, 2131362546) as NorriviaValueItemView?
            ?: missing(2131362546)
        com.bumptech.glide.c_2.C(view, 2131362547) as FrameLayout? ?: missing(2131362547)
        val referenceCopyView = com.bumptech.glide.c_2.C(view, 2131362548) as TextView?
            ?: missing(2131362548)
        val referenceView = com.bumptech.glide.c_2.C(view, 2131362549) as NorriviaValueItemView?
            ?: missing(2131362549)
        val swiftView = com.bumptech.glide.c_2.C(view, 2131362550) as NorriviaValueItemView?
            ?: missing(2131362550)
        val title = com.bumptech.glide.c_2.C(view, 2131362551) as TextView?
            ?: missing(2131362551)
        com.bumptech.glide.c_2.C(view, 2131362940) as LinearLayout? ?: missing(2131362940)
        val thirdRowContainer = com.bumptech.glide.c_2.C(view, 2131363022) as LinearLayout?
            ?: missing(2131363022)
        com.bumptech.glide.c_2.C(view, 2131364232) as LinearLayout? ?: missing(2131364232)
        val thirdRowContainerView = com.bumptech.glide.c_2.C(view, 2131364709) as LinearLayout?
            ?: missing(2131364709)

        // The inflated root must be a LinearLayout. The arguments must follow the binding
        // constructor's parameter order.
        binding = DepositBankTransferBinding(
            view as LinearLayout,
            accountNameView,
            cityView,
            currencyView,
            ibanCopyView,
            ibanView,
            subtitle,
            moreInfo,
            nameView,
            referenceCopyView,
            referenceView,
            swiftView,
            title,
            thirdRowContainer,
            thirdRowContainerView
        )

        // Both copy buttons are set up once here, not on every bind.
        binding.ibanCopyView.setupCopyView()
        binding.referenceCopyView.setupCopyView()
    }

    /**
     * A null item skips everything, including super.bind. A non-null item of any other type throws
     * ClassCastException at the cast.
     */
    override fun bind(item: ExpandableItem?) {
        (item as DepositBankTransferItem?)
            ?.let { item ->
                super.bind(item)

                with(binding) {

                    title.text = item.title
                    subtitle.text = item.subtitle

                    // Without LinkMovementMethod the clickable spans in moreInfo would not react
                    // to taps. The span actions are attached to item.moreInfo before it is
                    // assigned as the text.
                    moreInfo.movementMethod = LinkMovementMethod.getInstance()
                    setSpanActions(
                        item.moreInfo,
                        "deposit_bank_more_info" to SwitchLambda(this@DepositBankTransferView, 21, item)
                    )
                    moreInfo.text = item.moreInfo

                    ibanView.setContent(
                        item.iban,
                        item.ibanCopyText,
                        null
                    )
                    ibanCopyView.text = item.copyLabel
                    // A new listener is created on every bind, so a tap always copies from the
                    // most recently bound item rather than from an earlier one.
                    ibanCopyView.setOnClickListener(
                        DepositBankTransferClickListener(
                            view = this@DepositBankTransferView,
                            item = item,
                            clickType = 0
                        )
                    )

                    referenceView.setContent(
                        item.reference,
                        item.referenceCopyText,
                        null
                    )
                    referenceCopyView.text = item.copyLabel
                    referenceCopyView.setOnClickListener(
                        DepositBankTransferClickListener(
                            view = this@DepositBankTransferView,
                            item = item,
                            clickType = 1
                        )
                    )

                    // The row is hidden when bankName is empty or only whitespace, but its content
                    // is still set, so it is up to date if a later item shows it.
                    nameView.isVisible = item.bankName.isBlank().not()
                    nameView.setContent(
                        item.bankNameValue,
                        item.bankName,
                        null
                    )

                    swiftView.isVisible = item.swift.isBlank().not()
                    swiftView.setContent(
                        item.swiftValue,
                        item.swift,
                        null
                    )

                    // A null currency is shown as an empty string.
                    currencyView.setContent(
                        item.currencyValue,
                        item.currency.orEmpty(),
                        null
                    )

                    accountNameView.setContent(
                        item.accountName,
                        item.accountNameCopy,
                        null
                    )

                    cityView.setContent(
                        item.city,
                        item.cityCopy,
                        null
                    )

                    // The weight reads the visible count from thirdRowContainerView but changes
                    // the first child of thirdRowContainer. If thirdRowContainer has no children,
                    // this step is skipped. For example, with three visible views the weight is
                    // 2f, and with two it is 1f, which resets a weight set by an earlier bind.
                    if (thirdRowContainer.childCount > 0) {
                        // This assumes the first child is a NorriviaValueItemView; any other child
                        // type throws.
                        val view = thirdRowContainer.getChildAt(0) as NorriviaValueItemView
                        val lp =
                            view.layoutParams as LinearLayout.LayoutParams

                        // The first item takes double width when all three third-row items are shown
                        lp.weight = thirdRowContainerView.createGroupHolder()
                            .count { v -> v.isVisible }
                            .let { visibleSize ->
                                when (visibleSize) {
                                    3 -> 2f
                                    else -> 1f
                                }
                            }

                        // Reassigning layoutParams makes the view request a new layout, so the
                        // changed weight takes effect.
                        view.layoutParams = lp
                    }

                    // Registering the callbacks on the first bind only keeps the ibanView and
                    // referenceView callbacks from piling up when the card is bound again.
                    if (!isViewBound) {
                        ibanView.onLayoutReady(ExpandCallback(6, ibanView))
                        referenceView.onLayoutReady(ExpandCallback(6, referenceView))
                        isViewBound = true
                    }
                }
            }
    }
}
