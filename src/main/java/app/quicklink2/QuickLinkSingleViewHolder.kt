/*
 * Shows a single quick-link card. The holder inflates through QuickLinkSingleBindingInflater and
 * adds a ripple to rightCard once, when it is created. Each bind then sets the card's click
 * handler and themed background from the QuickLinkSingleUi.
 */
package app.quicklink2

import android.view.ViewGroup
import app.social.home.ChallengesActionListener
import extensions.inflateWith
import quicklinkui.QuickLinkSingleUi
import ripple.RippleAttacher
import theme.getThemeColorOrDefault
import viewbinding.CardPairBinding
import viewholder.BaseViewHolder

class QuickLinkSingleViewHolder(
    parent: ViewGroup,
    actionListener: ChallengesActionListener
) : BaseViewHolder<CardPairBinding, QuickLinkSingleUi>(
    parent.inflateWith(QuickLinkSingleBindingInflater),
) {

    private val actionListener: QuickLinkActionListener = actionListener

    init {
        RippleAttacher().attach(binding.rightCard)
    }

    override fun CardPairBinding.bind(viewModel: QuickLinkSingleUi) {
        // Set again on every bind so that a click reports the model bound at that moment.
        rightCard.setOnClickListener { actionListener.onActionClick(viewModel) }
        val context = rightCard.context
        rightCard.setCardBackgroundColor(getThemeColorOrDefault(viewModel.backgroundColor, context))
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
