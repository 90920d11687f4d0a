/*
 * Binds a FriendsSectionUiState to a section header row. Icon, title, action button and badge each
 * take their content and visibility from the state, and a tap on the button reports the bound
 * state to onItemClick.
 */
package app.sections.ui

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.core.adapter.BaseBindingViewHolder
import app.core.binding.inflateBinding
import app.core.color.resolveColor
import app.core.view.asUnitOrNull
import app.core.view.setEndDrawable
import app.social2.FriendsSectionUiState
import com.norrivia.social.feature.databinding.ItemSectionHeaderBinding

class ActionItemViewHolder(
    parent: ViewGroup,
    val onItemClick: ((FriendsSectionUiState) -> Unit)?
) : BaseBindingViewHolder<ItemSectionHeaderBinding, FriendsSectionUiState>(parent.inflateBinding(SectionHeaderBindingInflater)) {

    /**
     * Runs once per holder, so the button's end drawable is set at creation, not on each bind.
     */
    init {
        with(containerView) {
            buttonView.setEndDrawable(2131232360, 2131165447)
        }
    }

    override fun ItemSectionHeaderBinding.bind(viewModel: FriendsSectionUiState) {
        with(imageLeft) {
            // A null iconRes or colour leaves what the view already shows, which on a recycled
            // holder is the previous item's value.
            viewModel.iconRes?.let { setImageResource(it) }

            viewModel.iconBackgroundColor?.let { background.setTint(resolveColor(it)) }

            isVisible = viewModel.isIconVisible
        }

        titleText.text = viewModel.title

        with(buttonView) {
            // With a null onItemClick the attached listener does nothing, so a visible button
            // ignores taps.
            val buttonText = viewModel.buttonText
            text = buttonText
            isVisible = viewModel.isButtonVisible
            // The listener is only attached while the button is shown
            setOnClickListener(
                View.OnClickListener { onItemClick?.invoke(viewModel) }.asUnitOrNull(viewModel.isButtonVisible)
            )
        }

        with(actionBadge) {
            // The badge is tinted through backgroundTintList, whereas the icon's background
            // drawable is tinted directly.
            viewModel.badgeBackgroundColor?.let { backgroundTintList = ColorStateList.valueOf(resolveColor(it)) }
            viewModel.badgeTextColor?.let { setTextColor(resolveColor(it)) }
            text = viewModel.badgeText
            isVisible = viewModel.isBadgeVisible
        }
    }
}
