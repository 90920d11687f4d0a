/*
 * Holds the built content pieces for the odds screen: header filters, match info, bet groups and
 * two optional PellaDex sections.
 */
package odds.state

import app.pelladex.content.PellaDexContentUiState
import app.headerfilter.HeaderFilterViewModel
import pelladex.banner.PellaDexPromoBannerUiState

/**
 * Every field except betGroupsUiState is nullable, so a null marks a section with no state; for
 * bet groups, an empty list plays that role.
 */
internal data class OddsContentUiState(
    val insightsSectionUiState: Any?,
    val filtersUiState: HeaderFilterViewModel?,
    val matchInfoUiState: MatchInfoUiState?,
    val betGroupsUiState: List<BetGroupUiState>,
    val pellaDexPromoBannerUiState: PellaDexPromoBannerUiState?,
    val pellaDexContentUiState: PellaDexContentUiState?,
)
