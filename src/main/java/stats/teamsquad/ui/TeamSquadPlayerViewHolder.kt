/*
 * Binds one squad player row by setting its background from whether it is first or last, its
 * selected state and its click callback. It also fills the number, info icon, flag, name and value
 * views from a SquadPlayerItem.
 */
package stats.teamsquad.ui

import android.view.ViewGroup
import com.norrivia.stats.feature.databinding.ItemTeamSquadPlayerBinding
import inflation.inflateWith
import imageviews.setImageResOrClear
import viewholder.BaseViewHolder
import squadmodel.SquadPlayerItem
import texts.setTextOrGone

class TeamSquadPlayerViewHolder(
    parent: ViewGroup,
    private val onPlayerClickListener: (SquadPlayerItem) -> Unit,
) : BaseViewHolder<ItemTeamSquadPlayerBinding, SquadPlayerItem>((parent inflateWith TeamSquadPlayerInflater)!!) {

    override fun ItemTeamSquadPlayerBinding.bind(viewModel: SquadPlayerItem) {
        updateBackground(viewModel.isFirst, viewModel.isLast, true)
        itemView.isSelected = viewModel.isSelected
        // The listener is replaced on every bind, so a recycled holder reports the item it was
        // last bound to, not an earlier one.
        itemView.setOnClickListener { onPlayerClickListener(viewModel) }
        numberTextView.setTextOrGone(viewModel.number)
        infoImageView.setImageResOrClear(viewModel.infoIcon)
        flagView.setFlag(viewModel.flag)
        nameTextView.setTextOrGone(viewModel.name)
        valueTextView.setTextOrGone(viewModel.value)
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
