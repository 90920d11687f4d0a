/*
 * Draws the footer row for a RensaTorFooterUiState: two texts, a container that can be selected or
 * locked, and a state icon. Clicks on the container go to SuperBetsPresenter. The view comes from
 * NorriviaFooterBindingFactory, and construction throws if inflateWith returns null.
 */
package app.rensator.view

import android.view.View
import android.view.ViewGroup
import app.util.AppUtils
import com.norrivia.offer.feature.R
import com.norrivia.offer.feature.databinding.ItemRensatorFooterBinding
import holder.BaseViewHolder
import holder.ViewHolder
import presenter.SuperBetsPresenter
import rensator.RensaTorFooterUiState
import ui.inflateWith

internal class NorriviaFooterViewHolder(
    parent: ViewGroup,
    private val actionListener: SuperBetsPresenter,
) : BaseViewHolder<RensaTorFooterUiState, ItemRensatorFooterBinding>(
    parent.inflateWith(NorriviaFooterBindingFactory)!!
) {

    init {
        ViewHolder.setup(this, false, true)
    }

    override fun bindViewModel(
        binding: ItemRensatorFooterBinding,
        viewModel: RensaTorFooterUiState,
    ) {
        // Each property is set on every bind, in both branches, so a reused holder keeps nothing
        // from the model it showed before.
        with(binding) {
            titleText.text = viewModel.mainText
            subtitleText.text = viewModel.secondaryText

            // The listener captures the viewModel of this bind, so a click reports the state that
            // was bound last.
            container.setOnClickListener { actionListener.onNorriViaFooterClick(viewModel) }
            container.isSelected = viewModel.isSelected
            // A locked footer is disabled, and on Android a disabled view does not deliver clicks
            // to its listener.
            container.isEnabled = !viewModel.isLocked

            // A locked footer shows the lock icon tinted colourTextPrimary. Otherwise it shows the
            // info icon, tinted colourSurfaceSecondary when selected and colourSurfaceInverse when
            // not. A null drawable clears the icon view.
            val icon = if (viewModel.isLocked) {
                AppUtils.resolveDrawableWithFallback(context, R.drawable.vector_ic_lock_24)?.apply {
                    setTint(AppUtils.getThemeColorOrDefault(R.attr.colourTextPrimary, context))
                }
            } else {
                AppUtils.resolveDrawableWithFallback(context, R.drawable.ic_info_24)?.apply {
                    val colourResId = if (viewModel.isSelected) {
                        R.attr.colourSurfaceSecondary
                    } else {
                        R.attr.colourSurfaceInverse
                    }
                    setTint(AppUtils.getThemeColorOrDefault(colourResId, context))
                }
            }
            iconView.setImageDrawable(icon)
            norriviaTotalOddsLockedImage.visibility = if (viewModel.isLocked) View.VISIBLE else View.GONE
        }
    }

    companion object {

        private const val defaultPosition: Int = 0
    }
}
