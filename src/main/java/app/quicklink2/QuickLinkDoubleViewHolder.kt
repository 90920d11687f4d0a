/*
 * Shows two quick links side by side in one row. The holder inflates through
 * QuickLinkDoubleBindingInflater and adds a ripple to both cards once, when it is created. Each
 * bind then fills the left and right SectionView from the state's two QuickLinkUi values, and a
 * click sends the tapped link to the action listener.
 */
package app.quicklink2

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.offer.odds.OfferUiUtils
import app.social.home.ChallengesActionListener
import extensions.inflateWith
import quicklinkui.BettingRoomSearchUsersState
import quicklinkui.QuickLinkUi
import ripple.RippleAttacher
import section.SectionView
import theme.getThemeColorOrDefault
import viewbinding.LinearContainerBinding
import viewholder.BaseViewHolder

class QuickLinkDoubleViewHolder(
    parent: ViewGroup,
    actionListener: ChallengesActionListener
) : BaseViewHolder<LinearContainerBinding, BettingRoomSearchUsersState>(
    parent.inflateWith(QuickLinkDoubleBindingInflater),
) {

    /**
     * Kept as a QuickLinkActionListener, which compiles only if ChallengesActionListener is that
     * type or a subtype of it.
     */
    private val actionListener: QuickLinkActionListener = actionListener

    /**
     * The ripples are set up in init, so each holder attaches them once rather than on every
     * rebind.
     */
    init {
        RippleAttacher().attach((binding.leftView.quickLinkContainer as CardView))
        RippleAttacher().attach((binding.rightView.quickLinkContainer as CardView))
    }

    override fun LinearContainerBinding.bind(viewModel: BettingRoomSearchUsersState) {
        bindQuickLink(leftView, viewModel.leftQuickLink)
        bindQuickLink(rightView, viewModel.rightQuickLink)
    }

    private fun bindQuickLink(sectionView: SectionView, uiState: QuickLinkUi) {
        val container = sectionView.quickLinkContainer as CardView
        // The listener is set again on each bind so that it holds the current uiState and not one
        // from an earlier bind.
        container.setOnClickListener { actionListener.onActionClick(uiState) }
        val context = container.context
        container.setCardBackgroundColor(getThemeColorOrDefault(uiState.backgroundColor, context))

        OfferUiUtils.setImageResOrClear(sectionView.quickLinkIcon as ImageView, uiState.icon)
        (sectionView.quickLinkTitle as TextView).text = uiState.title
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
