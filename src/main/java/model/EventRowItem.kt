package model

import androidx.annotation.DrawableRes
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData

/**
 * One player event of a soccer match's timeline (a card, a substitution; dorranix.ui.PlayerCardViewHolder):
 * its icon ([resIcon]) and minute ([informationChipText]), the home or the away player's text (each
 * opening that player's details where [homePlayerListener] or [awayPlayerListener] is given), the
 * players' favourite buttons, whether the row is striped ([isStripe]) and whether it closes its
 * section ([hasBottomSeparator]).
 */
data class EventRowItem(
    @DrawableRes val resIcon: Int?,
    val informationChipText: CharSequence?,
    val homePlayerInfo: CharSequence?,
    val homePlayerListener: PlayerDetailsArgsData?,
    val awayPlayerInfo: CharSequence?,
    val awayPlayerListener: PlayerDetailsArgsData?,
    val hasHomeFavoriteButton: Boolean,
    val isHomeFavoriteActive: Boolean,
    val hasAwayFavoriteButton: Boolean,
    val isAwayFavoriteActive: Boolean,
    val isStripe: Boolean,
    val hasBottomSeparator: Boolean,
)
