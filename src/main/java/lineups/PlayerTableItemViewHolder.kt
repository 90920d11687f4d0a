/*
 * Binds one PlayerTableUiState into a player table row. The state's flags and nullable fields
 * decide whether the spacers, the divider, the substitution info and the icons are shown. The
 * rating badge takes its text and colours from the state. The row reacts to clicks only when the
 * state carries player details arguments, which are passed to the constructor's click lambda.
 */
package lineups

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import imageutils.setImageResourceDrawable
import inflation.inflateWith
import model.PlayerTableUiState
import texts.setTextOrGone
import ui.binding.PlayerTableItemBinding
import viewutils.hideGone
import viewutils.showView

class PlayerTableItemViewHolder(parent: ViewGroup,
                                    private val onPlayerClickListener: (PlayerDetailsArgsData) -> Unit,
                                   ) : BaseViewHolder<PlayerTableItemBinding>(parent.inflateWith(PlayerTableItemBindingInflater)) {



    override fun bind(binding: PlayerTableItemBinding, item: Any?) {
        item as PlayerTableUiState
        val playerDetailsNav = item.playerDetailsArgs

        // bindState is told whether the row can open player details, which matches the condition
        // for setting the listener just below.
        bindState(item.isHighlighted, item.isAway, playerDetailsNav != null)
        binding.root.isSelected = item.isSelected
        if (playerDetailsNav != null) {
            binding.root.setOnClickListener { onPlayerClickListener(playerDetailsNav) }
        }
        binding.topSpacing.isVisible = item.showTopSpacing
        binding.bottomSpacing.isVisible = item.showBottomSpacing
        binding.substitutionInfoGroup.isVisible = item.substitutionInfo != null
        // The divider and the bottom spacer never show together: the divider is visible exactly
        // when bottom spacing is hidden.
        binding.divider.isVisible = !item.showBottomSpacing

        binding.shortNameTextView.text = item.shortName
        binding.nameTextView.text = item.name
        binding.playerPositionTextView.setTextOrGone(item.positionText)
        binding.substitutionInfoTextView.setTextOrGone(item.substitutionInfo)
        binding.injuryIcon.isVisible = item.isInjured
        // Goal and card icons follow the same pattern: a non-null resource is set and the view
        // shown, and null hides the view through hideGone.
        val goalIcon = item.goalIcon
        if (goalIcon != null) {
            binding.goalIconImageView.setImageResourceDrawable(goalIcon)
            binding.goalIconImageView.showView()
        } else {
            binding.goalIconImageView.hideGone()
        }

        val cardIcon = item.cardIcon
        if (cardIcon != null) {
            binding.cardIconImageView.setImageResourceDrawable(cardIcon)
            binding.cardIconImageView.showView()
        } else {
            binding.cardIconImageView.hideGone()
        }

        val rating = item.rating
        binding.ratingTextView.also { ratingTextView ->
            if (rating != null) {
                ratingTextView.showView()
                ratingTextView.setText(rating.text)
                // The badge background is tinted with a single-colour ColorStateList built from
                // rating.tint, while rating.color sets the text colour.
                ratingTextView.backgroundTintList = ColorStateList.valueOf(rating.tint)
                ratingTextView.setTextColor(rating.color)
            } else {
                ratingTextView.hideGone()
            }
        }
     }
    companion object {

        const val VIEW_TYPE = 0
    }


}
