package searchviewmodel

import com.norrivia.core.navigation.ScreenData
import com.norrivia.stats.feature.common.jersey.SimpleJerseyUiState
import flags.CountryFlag

/**
 * One row of the stats search results (a competition, a team or a player): its [id], [title] and
 * [subtitle], the country [flag] or the player's [jersey] or the team's sport ([sportId]) drawn
 * beside it, its place in its group (the rounded corners of the first and last rows), whether it
 * is one of the user's favourites ([isHighlighted]), and the screen that a tap opens
 * ([linkedScreenData]).
 */
data class SearchResultItem(
    val id: String,
    val title: String,
    val subtitle: String? = null,
    val flag: CountryFlag? = null,
    val jersey: SimpleJerseyUiState? = null,
    val sportId: Int? = null,
    val isFirstInGroup: Boolean = false,
    val isLastInGroup: Boolean = false,
    val isHighlighted: Boolean = false,
    val linkedScreenData: ScreenData? = null,
)
