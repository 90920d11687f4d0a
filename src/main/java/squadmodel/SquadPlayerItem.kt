package squadmodel

import com.norrivia.core.flag.RemoteFlagViewModel
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData

/**
 * A player row of a team squad: the shirt [number], the country [flag], the [name], the injury
 * icon ([infoIcon], a drawable resolved from the theme; null when the player is fit), the
 * [value] (the average rating) and how it is drawn, and the args that open the player's details.
 * [isFirst] / [isLast] round the row's background at the ends of its group, [isSelected] marks it.
 */
data class SquadPlayerItem(
    val id: String,
    val number: String?,
    val flag: RemoteFlagViewModel,
    val name: CharSequence,
    val infoIcon: Int?,
    val value: CharSequence?,
    val hasAverageRatingBackground: Boolean,
    val showAverageRatingTitle: Boolean,
    val hasRatingImage: Boolean,
    val playerDetailsArgsData: PlayerDetailsArgsData,
    val isFirst: Boolean = false,
    val isLast: Boolean = false,
    val isSelected: Boolean = false,
)
