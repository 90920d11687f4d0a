/*
 * Binds a ValdeFenUiState to a card inflated through ValdeFenBindingInflater. It sets the click
 * callback, the sport icon, a left-to-right gradient background from the two colours, the flag,
 * and the text fields.
 */
package app.valdefen

import viewholder.BaseViewHolder
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import com.norrivia.offer.feature.R
import com.norrivia.offer.feature.databinding.ItemValdeFenBinding
import imageviews.setImageResOrClear
import texts.setTextOrGone
import views.inflateWith

class ValdeFenViewHolder(
    parent: ViewGroup,
    val onFeatureCompetitionClicked: (ValdeFenUiState) -> Unit,
) : BaseViewHolder<ItemValdeFenBinding, ValdeFenUiState>(
    parent.inflateWith(ValdeFenBindingInflater)!!
) {

    companion object {
        const val VIEW_TYPE = 0
    }

    override fun ItemValdeFenBinding.bind(viewModel: ValdeFenUiState) {
        // The listener is replaced on each bind, so a recycled holder reports the state it last
        // bound.
        card.setOnClickListener {
            onFeatureCompetitionClicked(viewModel)
        }

        valdeFenImage.setImageResOrClear(viewModel.sportUiModel?.iconRes)
        // A new drawable on each bind replaces the card's layout background; the radius must be
        // set because GradientDrawable defaults to square corners.
        card.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(viewModel.startColor, viewModel.endColor)
        ).apply {
            cornerRadius = itemView.resources.getDimension(R.dimen.reg_6)
        }
        flag.bind(viewModel.flagViewModel)
        valdeFenSportName.setTextOrGone(viewModel.sportUiModel?.name)
        valdeFenSportTag.setTextOrGone(viewModel.sportTag)
        name.text = viewModel.competitionName
        valdeFenLiveCount.setTextOrGone(viewModel.liveCount)
    }
}
