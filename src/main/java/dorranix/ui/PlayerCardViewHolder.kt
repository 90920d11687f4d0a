/*
 * Binds a player-card row from an EventRowItem into views built by EventHomeBindingInflater. Each
 * bind sets the stripe padding, the corner shape, both favorite buttons' visibility and active
 * state, the player names, the icon and the information chip. A tap on either player name passes
 * that side's player args to the supplied callback.
 */
package dorranix.ui

import viewholder.BaseViewHolder
import adapter.applyRoundedCorners
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import inflation.inflateWith
import model.EventRowItem
import texts.setTextOrGone
import ui.binding.PlayerCardBinding
import imageutils.setImageResourceDrawable

class PlayerCardViewHolder(
    parent: ViewGroup,
    val onPlayerClickListener: (PlayerDetailsArgsData) -> Unit
) : BaseViewHolder<PlayerCardBinding, EventRowItem>(inflateWith(parent, EventHomeBindingInflater)) {
    override fun PlayerCardBinding.bind(uiState: EventRowItem) {
        paddingView.isVisible = uiState.isStripe
        // applyRoundedCorners runs only for rows with a bottom separator, and its hasBottom flag
        // then follows isStripe rather than the separator.
        if (uiState.hasBottomSeparator) applyRoundedCorners(hasBottom = uiState.isStripe)

        homeFavoriteButton.isVisible = uiState.hasHomeFavoriteButton
        // The active state is set whether or not the button is visible, so a hidden button still
        // matches the item.
        homeFavoriteButton.isActivated = uiState.isHomeFavoriteActive

        awayFavoriteButton.isVisible = uiState.hasAwayFavoriteButton
        awayFavoriteButton.isActivated = uiState.isAwayFavoriteActive

        homePlayerTextView.setTextOrGone(uiState.homePlayerInfo)

        // The handler is installed when the row has player args and cleared otherwise; it captures those args.
        uiState.homePlayerListener?.let { its ->
            homePlayerTextView.setOnClickListener {
                onPlayerClickListener(its)
            }
        } ?: homePlayerTextView.setOnClickListener(null)

        awayPlayerTextView.setTextOrGone(uiState.awayPlayerInfo)
        uiState.awayPlayerListener?.let { args ->
            awayPlayerTextView.setOnClickListener {
                onPlayerClickListener(args)
            }
        } ?: awayPlayerTextView.setOnClickListener(null)

        cardImageView.setImageResourceDrawable(uiState.resIcon)
        minutesTextView.setTextOrGone(uiState.informationChipText)
    }
}
