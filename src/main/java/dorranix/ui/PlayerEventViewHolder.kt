/*
 * Binds a goal row from a GoalRowItem into PlayerEventBinding views, following the player-card
 * pattern. It sets the stripe padding, optional corner shaping, the favorite buttons, the goal
 * icon, the score, both player names with a tap through to the callback, and the minutes text.
 */
package dorranix.ui

import viewholder.BaseViewHolder
import adapter.applyRoundedCorners
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import inflation.inflateWith
import model.GoalRowItem
import texts.setTextOrGone
import ui.binding.PlayerEventBinding
import imageutils.setImageResourceDrawable

class PlayerEventViewHolder(
    parent: ViewGroup,
    val onPlayerClickListener: (PlayerDetailsArgsData) -> Unit
) : BaseViewHolder<PlayerEventBinding, GoalRowItem>(inflateWith(parent, PlayerEventBindingInflater)) {

    override fun PlayerEventBinding.bind(uiState: GoalRowItem) {
        paddingView.isVisible = uiState.isStripe
        // Corners are shaped only for rows with a bottom separator, and hasBottom then follows
        // isStripe.
        if (uiState.hasBottomSeparator) applyRoundedCorners(hasBottom = uiState.isStripe)

        awayFavoriteButton.isVisible = uiState.hasAwayFavoriteButton
        awayFavoriteButton.isActivated = uiState.isAwayFavoriteActive

        homeFavoriteButton.isVisible = uiState.hasHomeFavoriteButton
        homeFavoriteButton.isActivated = uiState.isHomeFavoriteActive

        // The icon is set only when resIcon is non-null; a null value leaves the image view
        // untouched.
        uiState.resIcon?.let { goalImageView.setImageResourceDrawable(it) }

        scoreTextView.setTextOrGone(uiState.scoreText)

        awayPlayerTextView.setTextOrGone(uiState.awayPlayerInfo)
        // The handler captures this item's args and is cleared when the row carries none.
        uiState.awayPlayerListener?.let { args -> awayPlayerTextView.setOnClickListener { onPlayerClickListener(args) } }
            ?: awayPlayerTextView.setOnClickListener(null)

        homePlayerTextView.setTextOrGone(uiState.homePlayerInfo)
        // The home side works the same way: a row without home args clears any handler left by a
        // previous bind.
        uiState.homePlayerListener?.let { args -> homePlayerTextView.setOnClickListener { onPlayerClickListener(args) } }
            ?: homePlayerTextView.setOnClickListener(null)

        minutesTextView.setTextOrGone(uiState.informationText)
    }

}
