package model

import androidx.annotation.DrawableRes
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData

/**
 * One goal of a soccer match's timeline (dorranix.ui.PlayerEventViewHolder): its icon ([resIcon],
 * none keeps the row's icon), the score after it ([scoreText]) and its minute ([informationText]),
 * the scorer's text on the home or the away side (each opening that player's details where
 * [homePlayerListener] or [awayPlayerListener] is given), the players' favourite buttons, whether
 * the row is striped ([isStripe]) and whether it closes its section ([hasBottomSeparator]).
 */
data class GoalRowItem(
    @DrawableRes val resIcon: Int?,
    val scoreText: CharSequence?,
    val informationText: CharSequence?,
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
