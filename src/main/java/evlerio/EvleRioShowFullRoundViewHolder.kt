/*
 * A button row that expands a round. Each bind sets the button text, reports taps to the action
 * listener, and rebuilds the button's rounded, tinted background.
 */
package evlerio

import viewholder.BaseViewHolder
import cupactions.EvleRioActionListener
import cupitems.CupShowFullRoundItem
import databinding.ItemCompetitionCupShowFullRoundBinding
import background.ViewBackgroundBuilder
import util.inflateBinding
import theme.getThemeColor
import android.content.res.ColorStateList
import android.view.ViewGroup

class EvleRioShowFullRoundViewHolder(
    parent: ViewGroup,
    val actionListener: EvleRioActionListener
) : BaseViewHolder<ItemCompetitionCupShowFullRoundBinding, CupShowFullRoundItem>(parent.inflateBinding(EvleRioShowFullRoundBindingInflater)) {

    override fun ItemCompetitionCupShowFullRoundBinding.bind(uiState: CupShowFullRoundItem) {
        evleRioShowFullRoundTextView.text = uiState.buttonText
        evleRioShowFullRoundTextView.setOnClickListener { actionListener.onShowFullRoundClicked() }

        // The background is rebuilt on every bind rather than once at construction, and its radius
        // is cornerRadius truncated to whole pixels.
        ViewBackgroundBuilder(context.resources).apply {
            cornerRadiusPx = cornerRadius.toInt()
            backgroundTint = ColorStateList.valueOf(getThemeColor(2130970844, context))
            // 0.1 × 255 = 25.5, which is truncated to 25 out of 255. This is lighter than the
            // round buttons' 38.
            backgroundAlpha = (0.1f * 255).toInt()
        }.applyTo(evleRioShowFullRoundTextView)
    }
}
