/*
 * Builds the expandable card for betshop deposits: a title, a subtitle, a more-info text with a
 * clickable span and a submit button. The init step inflates the submit layout into the parent's
 * container and resolves four required views. It throws a NullPointerException naming the resource
 * if any lookup comes back null. bind casts the item to DepositBetshopItem, fills the texts and
 * wires the span action and the button to this view.
 */
package app.deposit

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.bottomsheet.ClickListener
import app.presentation.builders.SwitchLambda
import app.util.spans.setSpanActions
import com.norrivia.core.view.NorriviaSubmitButton
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import deposit.model.DepositBetshopItem
import deposit.presenter.DepositActionListener
import moneytransfer.ExpandableItem
import moneytransfer.MoneyTransferView
import user.databinding.DepositSubmitBinding

class DepositBetshopView(
    context: Context,
    actionListener: DepositActionListener,
) : MoneyTransferView(
    context = context,
    actionListener = actionListener
) {

    /**
     * Public so that code holding this view can reach the action listener; the constructor
     * parameter alone is only passed to the parent.
     */
    val listener: DepositActionListener = actionListener

    private val binding: DepositSubmitBinding

    override val type = MoneyTransferType.DEPOSIT_BETSHOP

    init {
        val inflater = LayoutInflater.from(context)
        val container = super.getBinding().container
        val view = inflater.inflate(2131559343, container, false)
        container.addView(view)

        // Returns Nothing so each elvis below yields a non-null view.
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val submitButton = com.bumptech.glide.c_2.C(view, 2131362552) as NorriviaSubmitButton?
            ?: missing(2131362552)
        val subtitle = com.bumptech.glide.c_2.C(view, 2131362553) as TextView?
            ?: missing(2131362553)
        val moreInfo = com.bumptech.glide.c_2.C(view, 2131362554) as TextView?
            ?: missing(2131362554)
        val title = com.bumptech.glide.c_2.C(view, 2131362555) as TextView?
            ?: missing(2131362555)

        binding = DepositSubmitBinding(view as LinearLayout, submitButton, subtitle, moreInfo, title, 0)
    }

    /**
     * A null item does nothing, not even super.bind. An item of another type throws
     * ClassCastException.
     */
    override fun bind(item: ExpandableItem?) {
        (item as DepositBetshopItem?)
            ?.let { item ->
                super.bind(item)

                with(binding) {
                    title.text = item.title
                    subtitle.text = item.subtitle

                    // LinkMovementMethod lets the spans in moreInfo receive taps. The action keyed
                    // "deposit_betshop_more_info" is attached before the text is set.
                    moreInfo.movementMethod = LinkMovementMethod.getInstance()
                    setSpanActions(
                        item.moreInfo,
                        "deposit_betshop_more_info" to SwitchLambda(this@DepositBetshopView, 22, item)
                    )
                    moreInfo.text = item.moreInfo

                    submitButton.text = item.buttonText
                    // The button listener is built from this view, not from the item, so it does
                    // not depend on which item was bound.
                    submitButton.setOnClickListener(
                        ClickListener(
                            20,
                            this@DepositBetshopView
                        )
                    )
                }
            }
    }
}
