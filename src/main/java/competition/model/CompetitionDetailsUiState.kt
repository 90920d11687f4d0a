package competition.model

import app.stats.screens.CompetitionPage
import com.norrivia.core.flag.RemoteFlagViewModel
import com.norrivia.stats.feature.competition.model.DravaNiaPageType
import core.pager.PagesUiState

/**
 * What a competition's details screen (app.dravania.DravaNiaPagerFragment) shows: its header, its
 * [pages] and the page to open first ([selectedPageType]; the first page when none of that type),
 * the favourite star (shown when [isFavoriteVisible], checked when [isFavorite]) and the social
 * betting room of the competition ([socialRoom], null for none).
 */
data class CompetitionDetailsUiState(
    val headerUiState: CompetitionHeaderUiState,
    override val pages: List<CompetitionPage> = emptyList(),
    val selectedPageType: DravaNiaPageType? = null,
    val isFavoriteVisible: Boolean = false,
    val isFavorite: Boolean = false,
    val socialRoom: SocialRoomInfo? = null,
) : PagesUiState {
    override val title: CharSequence?
        get() = headerUiState.name
}

/**
 * The header of a competition's details: its [name], the country ([countryName]), the season's
 * dates ([seasonDateInfo]), a tennis tournament's surface ([surfaceInfo]) and the country's
 * [flag]; the optional ones are hidden when null.
 */
data class CompetitionHeaderUiState(
    val name: String,
    val countryName: String? = null,
    val seasonDateInfo: String? = null,
    val surfaceInfo: String? = null,
    val flag: RemoteFlagViewModel? = null,
)
